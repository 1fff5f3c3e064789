/*
 * Element filter that delegates the test to BlockUtils.isChartSubsystem and returns that result
 * for Exclude mode, or its negation for Include mode.
 */
package jaltalio;

public class ChartSubsystemFilter extends ElementFilter {

  public ChartSubsystemFilter(final String name, final FilterMode mode,
      final boolean enabled) {
    super(name, mode, FilterBase.ELEMENT_ORDER, enabled);
  }

  @Override
  public boolean matches(final ModelObject item) {
    boolean match = BlockUtils.isChartSubsystem(item);
    return (mode == FilterMode.Exclude && match)
        || (mode == FilterMode.Include && !match);
  }

}
