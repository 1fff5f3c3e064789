/*
 * Name filter whose names also serve as its items and are exposed read-only through getItems;
 * matching is inherited unchanged from NameFilter.
 */
package jaltalio;

import java.util.Collection;
import java.util.Collections;

/**
 * A name filter that exposes its names as items.
 */
public class NamedCollectionFilter
extends NameFilter implements Filter {

  /**
   * Constructor
   * @param name The name of this filter
   * @param mode FilterMode Exclude or Include
   * @param level The level of the filter in the hierarchy
   * @param enabled Whether the filter is enabled
   */
  public NamedCollectionFilter(final String name, final FilterMode mode,
      final int level, final boolean enabled, final Collection items) {
    // NameFilter copies the names into a new set, so the caller's collection is not shared.
    super(name, mode, level, enabled, items);
  }

  /**
   * Constructor
   * @param name The name of this filter
   * @param mode FilterMode Exclude or Include
   * @param level The level of the filter in the hierarchy
   * @param enabled Whether the filter is enabled
   */
  public NamedCollectionFilter(final String name, final FilterMode mode,
      final int level, final boolean enabled, final String value) {
    // A null value gives an empty name set instead of a set holding null.
    super(name, mode, level, enabled, value);
  }

  /**
   * Get the unmodifiable list of items in this filter
   */
  @Override
  public Collection getItems() {
    // The view wraps the current names set; after setNames installs another set, views obtained
    // earlier still show the old one.
    return Collections.unmodifiableCollection(names);
  }

}
