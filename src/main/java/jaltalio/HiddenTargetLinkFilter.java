/*
 * Element filter that hides items under a TargetLink frame block. It checks the item's grandparent
 * and, when that is a plain Subsystem, the Subsystem's grandparent, keeping only blocks of one
 * kind in each case.
 */
package jaltalio;

/**
 * Filters hidden elements of a TargetLink simulation frame out of the view.
 */
public class HiddenTargetLinkFilter extends ElementFilter {

  /**
   * @param name Display name for this filter
   * @param operation FilterMode Exclude or Include
   * @param enabled Whether the filter is enabled
   */
  public HiddenTargetLinkFilter(final String name, final FilterMode operation,
      final boolean enabled) {
    super(name, operation, FilterBase.ELEMENT_ORDER, enabled);
  }
  
  @Override
  public boolean matches(final ModelObject item) {
    if (item instanceof HierarchyItem) {
      // Looks two levels up for the owning block.
      ModelObject grandParent = item.getParent().getParent();
      if (grandParent instanceof BlockObject) {
        BlockObject block = (BlockObject) grandParent;
        if (BlockUtils.isTargetLinkFrame(block)) {
          // Keep Subsystem blocks of the frame, filter everything else
          if (item instanceof BlockObject &&
              item.getKind().equals("Subsystem")) {
            return false;
          }
          return true;
        } else if (grandParent.getKind().equals("Subsystem")) {
          grandParent = grandParent.getParent().getParent();
          if (grandParent instanceof BlockObject) {
            BlockObject subSystemBlock = (BlockObject) grandParent;
            if (BlockUtils.isTargetLinkFrame(subSystemBlock)) {
              // Keep blocks of the frame's own kind, filter everything else
              if (item instanceof BlockObject &&
                  item.getKind().equals(subSystemBlock.getKind())) {
                return false;
              }
              return true;
            }
          }
        }
      }
    }
    // The mode is not read; hidden items give true in both modes.
    return false;
  }
  
}
