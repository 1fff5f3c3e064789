/*
 * Element filter for generated items directly under a diagram object: Stateflow and chart-level
 * children always count, and properties count when their auto-created flag is "1".
 */
package jaltalio;

/**
 * Filters generated objects out of TruthTables.
 */
public class TruthTableGeneratedFilter extends ElementFilter {

  public TruthTableGeneratedFilter(final String label,
      final FilterMode mode, final boolean enabled) {
    super(label, mode, FilterBase.ELEMENT_ORDER, enabled);
  }

  @Override
  public boolean matches(final ModelObject item) {
    boolean matches = false;
    // Generated children, not contents
    if (item.getParent() instanceof DiagramObject) {
      if (item instanceof StateflowChild || item instanceof ChartLevelChild) {
        matches = true;
      } else if (item instanceof PropertyObject) {
        // Generated properties on the truth table item itself
        final String prop = ((PropertyObject)item).getProperty("autogen.isAutoCreated");
        // "1".equals also handles a null property value, which gives false.
        matches = "1".equals(prop);
      }
    }
    // Exclude mode returns the match and Include mode its negation.
    return (mode == FilterMode.Exclude && matches)
        || (mode == FilterMode.Include && !matches);
  }

}
