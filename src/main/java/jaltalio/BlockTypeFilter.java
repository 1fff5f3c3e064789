/*
 * Attribute filter for blocks: appliesTo accepts objects named "Block" after resolving references,
 * and getKey gives MappedNameFilter the name of the block reference's target.
 */
package jaltalio;

public class BlockTypeFilter extends MappedNameFilter {

  public BlockTypeFilter(final String name, final FilterMode mode,
      final int level, final boolean enabled) {
    super(name, mode, level, enabled);
  }

  @Override
  public boolean appliesTo(ModelObject item) {
    if (item.isReference()) {
      item = resolve(item);
    }
    return item.getName().equals("Block");
  }

  @Override
  protected String getKey(ModelObject item) {
    // A block without a reference gives a null key, which selectValues turns into an empty value
    // set.
    BlockReference reference = ((BlockObject)resolve(item)).getReference();
    return reference != null ? reference.getTarget().getName() : null;
  }

}
