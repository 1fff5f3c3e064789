/*
 * A function, whose data may be templated or masked.
 */
package jaltalio;

/**
 * A function, whose data may be templated or masked.
 */
public class FunctionObject extends ModelObject {
  /**
   * @param parent The owning object
   * @param name The element name
   * @param kind The kind of this object
   */
  public FunctionObject(final ModelObject parent, final String name, final String kind) {
    super(parent, name, kind);
  }
}
