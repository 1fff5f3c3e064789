/*
 * Base for collection filters that accept every model object and leave the choice of values to the
 * selectValues inherited from AbstractListFilter, which returns the item set or its lowercase
 * copy.
 */
package jaltalio;

import java.util.Collection;
import java.util.Collections;

/**
 * A list filter that matches all objects and exposes its items.
 */
public abstract class AbstractCollectionFilter extends AbstractListFilter
    implements Filter {

  /**
   * Constructor
   * @param name The name of this filter
   * @param mode FilterMode Exclude or Include
   * @param level The level of the filter
   * @param enabled Whether the filter is enabled
   */
  public AbstractCollectionFilter(final String name, final FilterMode mode,
      final int level, final boolean enabled, final Collection items) {
    super(name, mode, level, enabled, items);
  }

  /**
   * Returns true for all objects; the values are selected in selectValues.
   */
  @Override
  public boolean appliesTo(final ModelObject item) {
    return true;
  }

  /**
   * Get the unmodifiable list of items in this filter
   */
  @Override
  public Collection getItems() {
    // The view follows changes made to the current set through getValues, but not a replacement
    // set installed later by setItems.
    return Collections.unmodifiableCollection(items);
  }

}
