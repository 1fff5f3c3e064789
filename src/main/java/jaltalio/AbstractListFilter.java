/*
 * Holds a filter's string items and a lowercase copy built on demand; selectValues returns one or
 * the other without looking at the model object, so every object sees the same values.
 */
package jaltalio;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A filter holding a set of string items.
 */
public abstract class AbstractListFilter
extends AbstractFilter {

  protected Set items;
  /**
   * Null until first requested; any code that changes items must reset it to null, as the
   * PatternFilter setters do.
   */
  protected Set lowerCaseCache = null;

  /**
   * Constructor
   * @param name The name of this filter
   * @param mode FilterMode Exclude or Include
   * @param level The level of the filter
   * @param enabled Whether the filter is enabled
   */
  public AbstractListFilter(final String name, final FilterMode mode,
      final int level, final boolean enabled, final Collection items) {
    super(name, mode, level, enabled);
    // Copies into an insertion-ordered set, so duplicates collapse and the caller's collection is
    // not shared.
    this.items = new LinkedHashSet<String>(items);
  }

  /**
   * Returns the live set; adding to it does not clear lowerCaseCache.
   */
  public Set getValues () {
    return items;
  }

  /**
   * Get the set that applies to the item and return it.
   * @param item
   * @param lowerCase Whether we need a set of strings with all
   * lower case values.
   * @return Set of Strings
   */
  @Override
  protected Set selectValues(final ModelObject item, final boolean lowerCase) {
    if (lowerCase) {
      return getLowerCaseValues();
    }
    return items;
  }

  /**
   * Returns a lower case version of the values
   * @return a set of lower case strings
   */
  public Set getLowerCaseValues() {
    if (lowerCaseCache == null) {
      lowerCaseCache = new HashSet<String>(items.size());
      for (final Object value : items) {
        lowerCaseCache.add(((String)value).toLowerCase());
      }
    }
    return lowerCaseCache;
  }

  /**
   * Stores the set itself and leaves lowerCaseCache alone; PatternFilter.setValues clears the
   * cache right after calling this.
   */
  public void setItems(final Set items) {
    this.items = items;
  }

}
