/*
 * Matches model objects whose name is in a set, compared case-sensitively: ports and references
 * use getLookupName, other objects use getName.
 */
package jaltalio;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

/**
 * A filter based on names in a set. If the set contains the
 * string "*", the filter matches all items.
 */
public class NameSetFilter extends AbstractListFilter {

  /**
   * Raw set of names; the constructor stores the caller's set itself, so the caller's later
   * changes show through here.
   */
  protected Set values;

  /**
   * Constructor
   * @param name The name of this filter
   * @param mode FilterMode Exclude or Include
   * @param level The level of the filter
   * @param enabled Whether the filter is enabled
   */
  public NameSetFilter(final String name, final FilterMode mode,
      final int level, final boolean enabled,
      final Set values, final Collection items) {
    super(name, mode, level, enabled, items);
    this.values = values;
  }

  public NameSetFilter(final String name, final FilterMode mode,
      final int level, final boolean enabled,
      final String value, final Collection items) {
    // Wraps the single value in an immutable one-element set.
    this(name, mode, level, enabled, Collections.singleton(value), items);
  }

  @Override
  public boolean appliesTo(final ModelObject item) {
    if (values.contains("*")) {
      return true;
    }
    // Ports are tested first, so a port that is also a reference uses the PortObject form of
    // getLookupName.
    if (item instanceof PortObject) {
      return values.contains(getLookupName((PortObject)item));
    } else if (item.isReference()) {
      return values.contains(getLookupName(item));
    } else {
      return values.contains(item.getName());
    }
  }

}
