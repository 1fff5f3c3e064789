/*
 * A port of a block.
 */
package jaltalio;

/**
 * A port of a block.
 */
public class PortObject extends ModelObject {
  /**
   * @param parent The owning object
   * @param name The element name
   * @param kind The kind of this object
   */
  public PortObject(final ModelObject parent, final String name, final String kind) {
    super(parent, name, kind);
  }
}
