/*
 * Base of filters that test single model objects, all of which report the Element target.
 */
package jaltalio;

/**
 * Sub Classes implement filtering an items contained elements from the view.
 * 
 */
public abstract class ElementFilter extends FilterBase {

    /**
     * @param name Display name for this filter
     * @param operation FilterMode Exclude or Include
     * @param level The level of the filter
     * @param enabled Should this filter be enabled or not
     */
    public ElementFilter(final String name, final FilterMode operation,
        final int level, final boolean enabled) {
        super(name, operation, level, enabled);
    }
    
    /**
     * Most subclasses shown here fold the filter mode into this result; EmptyAnnotationFilter and
     * HiddenTargetLinkFilter ignore the mode.
     */
    public abstract boolean matches(final ModelObject item);

    @Override
    public FilterTarget getTarget() {
        return FilterTarget.Element;
    }

    /**
     * @return Whether this filter is at the top of the hierarchy (level 0)
     */
    @Override
    public boolean isRoot() {
      // Only level 0 counts as root.
      return (level == COLLECTION_ORDER);
    }

}
