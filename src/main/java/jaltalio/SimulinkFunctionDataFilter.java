/*
 * Element filter that flags properties directly under a function object when they are templated or
 * masked, with the result inverted for Include mode.
 */
package jaltalio;

public class SimulinkFunctionDataFilter extends ElementFilter {

    /**
     * @param label       Human readable label
     * @param mode        FilterMode Include or Exclude.
     * @param enabled     Should this filter be enabled or not
     */
    public SimulinkFunctionDataFilter(final String label,
        final FilterMode mode, final boolean enabled) {
        super(label, mode, FilterBase.ELEMENT_ORDER, enabled);
    }

    @Override
    public boolean matches(final ModelObject item) {
        boolean matches = false;
        // Both checks are needed: a templated property under any other parent does not match.
        if (item instanceof PropertyObject &&
            item.getParent() instanceof FunctionObject) {
            final PropertyObject prop = (PropertyObject) item;
            if (prop.isTemplated() || prop.isMasked()) {
                matches = true;
            }
        }
        // Exclude mode returns the match and Include mode its negation, the same folding the other
        // element filters use.
        return (mode == FilterMode.Exclude && matches)
            || (mode == FilterMode.Include && !matches);
    }

}
