/*
 * Element filter for Stateflow and chart-level children whose direct parent is an embedded MATLAB
 * chart, inverted for Include mode.
 */
package jaltalio;

public class EmbeddedMatlabChildFilter extends ElementFilter {

  public EmbeddedMatlabChildFilter(final String name, final FilterMode mode,
      final boolean enabled) {
    super(name, mode, FilterBase.ELEMENT_ORDER, enabled);
  }

  /**
   * Matches the StateFlow objects that are direct children of an
   * EmbeddedMatlabFunction chart.
   */
  @Override
  public boolean matches(final ModelObject item) {
    // The instanceof test runs first, so the cast only happens for chart parents, and a null
    // parent gives false.
    final boolean matches = item.getParent() instanceof ChartObject &&
        ((ChartObject)item.getParent()).isEmbeddedMatlab() &&
        (item instanceof StateflowChild || item instanceof ChartLevelChild);
    return (mode == FilterMode.Exclude && matches)
        || (mode == FilterMode.Include && !matches);
  }

}
