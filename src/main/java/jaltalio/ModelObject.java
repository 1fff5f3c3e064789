/*
 * An element of a loaded model: its name (the element name, such as "Block" or "Annotation"), its
 * kind and its parent, which is null for the root.
 */
package jaltalio;

/**
 * An object of the model tree.
 */
public class ModelObject {
  private final ModelObject parent;
  private final String name;
  private final String kind;

  /**
   * @param parent The owning object, null for the root
   * @param name The element name
   * @param kind The kind, such as "Subsystem"
   */
  public ModelObject(final ModelObject parent, final String name, final String kind) {
    this.parent = parent;
    this.name = name;
    this.kind = kind;
  }

  /**
   * @return The element name
   */
  public String getName() {
    return name;
  }

  /**
   * @return The owning object, null for the root
   */
  public ModelObject getParent() {
    return parent;
  }

  /**
   * @return The kind of this object
   */
  public String getKind() {
    return kind;
  }

  /**
   * @return Whether this object is a reference to another object
   */
  public boolean isReference() {
    return false;
  }

  @Override
  public String toString() {
    return name + " (" + kind + ")";
  }
}
