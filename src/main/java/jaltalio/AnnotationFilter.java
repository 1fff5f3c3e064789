/*
 * Multi-valued annotation name filter at collection order. The single-value constructor goes
 * through NameFilter's one-name constructor, so a null value gives an empty name set.
 */
package jaltalio;

import java.util.Collection;

/**
 * A name collection filter with multiple values.
 */
public class AnnotationFilter
extends NamedCollectionFilter implements MultiValued {

  public AnnotationFilter(final String name, final FilterMode mode, 
      final boolean enabled, final String value) {
    super(name, mode, 
            FilterBase.COLLECTION_ORDER, enabled, value);
  }

  public AnnotationFilter(final String name, final FilterMode mode, 
      final boolean enabled, final Collection items) {
    super(name, mode, 
            FilterBase.COLLECTION_ORDER, enabled, items);
  }

}
