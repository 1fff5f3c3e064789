/*
 * A container of model objects, such as a subsystem's contents.
 */
package jaltalio;

/**
 * A container of model objects, such as a subsystem's contents.
 */
public class ContainerObject extends ModelObject {
  /**
   * @param parent The owning object
   * @param name The element name
   * @param kind The kind of this object
   */
  public ContainerObject(final ModelObject parent, final String name, final String kind) {
    super(parent, name, kind);
  }
}
