/*
 * Element filter that compares an item's name, and for blocks also its block type with and without
 * a "block." prefix, to a set of names, ignoring case. The lowercase copy of the names is built on
 * first use and cached, so code that changes the names has to reset it.
 */
package jaltalio;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Filter based on name attribute matching.
 */
public class NameFilter
extends ElementFilter {

  protected Set names;
  /**
   * Cache for getLowerCaseNames; null means it must be rebuilt.
   */
  protected Set lowerCaseNames = null;

  /**
   * Constructor
   * @param name The name of this filter
   * @param mode FilterMode Exclude or Include
   * @param level The level of the filter in the hierarchy
   * @param enabled Whether the filter is enabled
   */
  public NameFilter(final String name, final FilterMode mode,
      final int level, final boolean enabled, final Collection names) {
    super(name, mode, level, enabled);
    // A HashSet copy: order is not kept and duplicates collapse.
    this.names = new HashSet(names);
  }

  /**
   * Constructor
   * @param name The name of this filter
   * @param mode FilterMode Exclude or Include
   * @param level The level of the filter in the hierarchy
   * @param enabled Whether the filter is enabled
   */
  public NameFilter(final String name, final FilterMode mode,
      final int level, final boolean enabled, final String nameAttribute) {
    this(name, mode, level, enabled, (nameAttribute == null) ? Collections
        .emptySet() : Collections.singleton(nameAttribute));
  }

  /**
   * Matches exact names without wildcards or regular expressions, ignoring
   * case. The result is negated for an Include filter.
   */
  @Override
  public boolean matches(final ModelObject item) {
    // && binds tighter than ||, so this reads as (Exclude and matched) or (Include and not
    // matched). Example: the names {"Annotation"} in Exclude mode give true for an item named
    // "annotation", and in Include mode give false for it.
    return mode == FilterMode.Exclude && matchesName(getLowerCaseNames(), 
        item) || mode == FilterMode.Include && !matchesName(getLowerCaseNames(), 
                item);
  }

  private boolean matchesName(final Set set, final ModelObject item) {
    if (set.contains(item.getName().toLowerCase())) {
      return true;
    }
    // Example: a block whose type is Gain matches the name "gain" or "block.gain".
    if (item instanceof BlockObject) {
      final String nameLower =
          ((BlockObject)item).getBlockType().toLowerCase();
      return set.contains(nameLower) ||
          set.contains("block." + nameLower);
    }
    return false;
  }

  /**
   * Returns the live set; changing it leaves lowerCaseNames stale until the cache is reset, as
   * MutableNameFilter.addNames does.
   */
  public Set getNames () {
    return names;
  }

  public Set getLowerCaseNames () {
    if (lowerCaseNames == null) {
      lowerCaseNames = new HashSet(names.size());
      for (final Object value : names) {
        lowerCaseNames.add(((String)value).toLowerCase());
      }
    }
    return lowerCaseNames;
  }

  /**
   * Stores the set itself and keeps lowerCaseNames; MutableNameFilter.setValues clears the cache
   * right after.
   */
  public void setNames (final Set names) {
    this.names = names;
  }

}
