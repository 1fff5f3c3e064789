/*
 * Element filter for Stateflow and chart-level children of a truth table chart, built like
 * EmbeddedMatlabChildFilter but with isTruthTable as the chart test.
 */
package jaltalio;

public class TruthTableChildFilter extends ElementFilter {

  public TruthTableChildFilter(final String name, final FilterMode mode, final boolean enabled) {
    super(name, mode, FilterBase.ELEMENT_ORDER, enabled);
  }

  /**
   * Matches the StateFlow objects that are direct children of a
   * TruthTable chart.
   */
  @Override
  public boolean matches(final ModelObject item) {
    // Only the direct parent is checked; deeper descendants of the chart do not match.
    boolean matches = item.getParent() instanceof ChartObject &&
      ((ChartObject)item.getParent()).isTruthTable() &&
      (item instanceof StateflowChild || item instanceof ChartLevelChild);
    return (mode == FilterMode.Exclude && matches) ||
           (mode == FilterMode.Include && !matches);
  }

}
