/*
 * What the filter store and the context menu ask of a filter.
 */
package jaltalio;

import java.util.Collection;

/**
 * A named filter with a mode, a target and items.
 */
public interface Filter {
  /**
   * @return The name of this filter
   */
  String getName();

  /**
   * @return Whether the filter is enabled
   */
  boolean isEnabled();

  /**
   * @return FilterMode Exclude or Include
   */
  FilterMode getMode();

  /**
   * @return What this filter hides
   */
  FilterTarget getTarget();

  /**
   * @return The items of this filter
   */
  Collection getItems();
}
