/*
 * Tests on blocks that the element filters share.
 */
package jaltalio;

/**
 * Block helpers.
 */
public final class BlockUtils {
  private BlockUtils() {
  }

  /**
   * The subsystem that a chart block keeps for its children.
   * @param item The model object
   * @return Whether the item is a container whose parent is a block of block type "Chart"
   */
  public static boolean isChartSubsystem(final ModelObject item) {
    return item instanceof ContainerObject && item.getParent() instanceof BlockObject
        && "Chart".equals(((BlockObject)item.getParent()).getBlockType());
  }

  /**
   * @param block The block
   * @return Whether the block's type is the TargetLink simulation frame, "TL_SimFrame"
   */
  public static boolean isTargetLinkFrame(final BlockObject block) {
    return "TL_SimFrame".equals(block.getBlockType());
  }
}
