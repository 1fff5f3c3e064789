/*
 * A filter whose values can be replaced after construction.
 */
package jaltalio;

import java.util.Set;

/**
 * A filter with replaceable values.
 */
public interface EditableFilter {
  /**
   * Replaces the values of this filter.
   * @param set The new values
   */
  void setValues(final Set set);
}
