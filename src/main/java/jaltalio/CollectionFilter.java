/*
 * Multi-valued collection filter at collection order; it matches every object and exposes its
 * items as a read-only view.
 */
package jaltalio;

import java.util.Collection;

/**
 * A collection filter with multiple values.
 */
public class CollectionFilter
extends AbstractCollectionFilter implements MultiValued {

  public CollectionFilter(final String name, final FilterMode mode,
      final boolean enabled, final Collection items) {
    super(name, mode, FilterBase.COLLECTION_ORDER, enabled, items);
  }

}
