/*
 * Base of the attribute filters: appliesTo decides whether a filter applies to a model object, and
 * selectValues gives the attribute names that it hides there.
 */
package jaltalio;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

/**
 * A filter that hides attributes of the model objects that it applies to.
 */
public abstract class AbstractFilter extends FilterBase implements Filter {
  /**
   * Constructor
   * @param name The name of this filter
   * @param mode FilterMode Exclude or Include
   * @param level The level of the filter
   * @param enabled Whether the filter is enabled
   */
  public AbstractFilter(final String name, final FilterMode mode,
      final int level, final boolean enabled) {
    super(name, mode, level, enabled);
  }

  /**
   * @param item The model object being tested
   * @return Whether this filter applies to the object
   */
  public abstract boolean appliesTo(final ModelObject item);

  /**
   * @param item The model object
   * @param lowerCase Whether the names are wanted in lower case
   * @return The attribute names that this filter selects for the object
   */
  protected abstract Set selectValues(final ModelObject item, final boolean lowerCase);

  /**
   * @param item The model object
   * @param name The attribute name
   * @param selected The selected attribute names
   * @param matchCase Whether case counts; if not, the selected names are lower case
   * @return Whether the name is among the selected ones
   */
  protected boolean matchesValue(final ModelObject item, final String name,
      final Set selected, final boolean matchCase) {
    return selected.contains(matchCase ? name : name.toLowerCase());
  }

  /**
   * Whether this filter hides the attribute of the item, case ignored.
   * @param name The attribute name
   * @param item The model object that holds the attribute
   * @return True, if the filter applies to the item and selects the name
   */
  public boolean matchesEntry(final String name, final ModelObject item) {
    return appliesTo(item)
        && matchesValue(item, name, selectValues(item, true), false);
  }

  @Override
  public FilterTarget getTarget() {
    return FilterTarget.Attribute;
  }

  /**
   * @return No items
   */
  @Override
  public Collection getItems() {
    return Collections.emptyList();
  }

  /**
   * @return The target of a reference, any other object itself
   */
  protected ModelObject resolve(final ModelObject item) {
    return item.isReference() ? ((BlockReference)item).getTarget() : item;
  }

  /**
   * @return The name of the object that a reference points to
   */
  protected String getLookupName(final ModelObject item) {
    return resolve(item).getName();
  }

  /**
   * @return The port's name qualified by its owner's name, such as "Block.In1"
   */
  protected String getLookupName(final PortObject port) {
    return port.getParent().getName() + "." + port.getName();
  }
}
