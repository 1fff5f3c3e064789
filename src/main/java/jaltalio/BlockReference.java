/*
 * A named reference from a model object to another one. A reference whose parent is a block
 * registers itself with that block, so the block finds it by name.
 */
package jaltalio;

/**
 * A reference to another model object.
 */
public class BlockReference extends ModelObject {
  private final ModelObject target;

  /**
   * @param parent The owning object
   * @param name The reference name, such as "BlockType"
   * @param target The object referred to
   */
  public BlockReference(final ModelObject parent, final String name, final ModelObject target) {
    super(parent, name, "Reference");
    this.target = target;
    if (parent instanceof BlockObject) {
      ((BlockObject)parent).references.put(name, this);
    }
  }

  @Override
  public boolean isReference() {
    return true;
  }

  /**
   * @return The object referred to
   */
  public ModelObject getTarget() {
    return target;
  }
}
