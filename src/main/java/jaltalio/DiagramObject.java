/*
 * A diagram, such as the one of a truth table.
 */
package jaltalio;

/**
 * A diagram, such as the one of a truth table.
 */
public class DiagramObject extends ModelObject {
  /**
   * @param parent The owning object
   * @param name The element name
   * @param kind The kind of this object
   */
  public DiagramObject(final ModelObject parent, final String name, final String kind) {
    super(parent, name, kind);
  }
}
