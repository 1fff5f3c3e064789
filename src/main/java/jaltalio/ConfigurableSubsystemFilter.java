/*
 * Element filter that flags items whose parent is a container owned by a block carrying all three
 * configurable-subsystem references, and folds the filter mode into its answer.
 */
package jaltalio;

/**
 * Filters configurable subsystem children out of the view. A configurable
 * subsystem can be identified, because it has 3 references
 * i.e. 'TemplateBlock', 'BlockChoice' and 'MemberBlocks'.
 */
public class ConfigurableSubsystemFilter extends ElementFilter {

    /**
     * @param name Display name for this filter
     * @param operation FilterMode Exclude or Include
     * @param enabled Whether the filter is enabled
     */
    public ConfigurableSubsystemFilter(final String name,
        final FilterMode operation, final boolean enabled) {
        super(name, operation, FilterBase.ELEMENT_ORDER, enabled);
    }

    @Override
    public boolean matches(final ModelObject item) {
        boolean matches = false;
        // The path checked is item, then container, then block; an item placed anywhere else never
        // counts as a child.
        if (item.getParent() instanceof ContainerObject) {
            final ContainerObject container = (ContainerObject)item.getParent();
            if (container.getParent() instanceof BlockObject) {
                final BlockObject block =
                    (BlockObject)container.getParent();
                final BlockReference templateBlock =
                    block.findReference("TemplateBlock");
                final BlockReference blockChoice = block.findReference("BlockChoice");
                final BlockReference memberBlocks =
                    block.findReference("MemberBlocks");
                // All three lookups must succeed; a block with only one or two of these references
                // does not count.
                if ((templateBlock != null) && (blockChoice != null) && (memberBlocks != null)) {
                    matches = true;
                }
            }
        }
        // Exclude mode returns true for configurable subsystem children, while Include mode
        // returns true for every other item. For example, an Include filter returns false for such
        // a child.
        return (mode == FilterMode.Exclude && matches)
            || (mode == FilterMode.Include && !matches);
    }

}
