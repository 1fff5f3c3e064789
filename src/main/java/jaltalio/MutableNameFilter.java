/*
 * Name filter at value order whose name set can be replaced or extended; each change clears the
 * lowercase cache so the next match rebuilds it from the new names.
 */
package jaltalio;

import java.util.Collection;
import java.util.Set;

/**
 * Name filter whose names can be changed after construction.
 */
public class MutableNameFilter
extends NamedCollectionFilter implements EditableFilter {

  public MutableNameFilter(final String name, final FilterMode mode,
      final boolean enabled, final Collection items) {
    super(name, mode, FilterBase.VALUE_ORDER, enabled, items);
  }

  @Override
  public void setValues (final Set set) {
    setNames(set);
    // setNames keeps the old cache, so it is cleared here.
    lowerCaseNames = null;
  }

  /**
   * Adds the strings to the names and resets the case insensitive cache
   * @param set
   */
  public void addNames(final Set set) {
    // Adds to the live name set; the elements of the given set are added, and the set itself is
    // not kept.
    getNames().addAll(set);
    lowerCaseNames = null;
  }

}
