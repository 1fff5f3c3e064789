/*
 * Selects attribute values for each model object by key: subclasses derive the key with getKey,
 * and selectValues returns a fresh copy of the values stored for that key, lowercased on request.
 * The shown subclasses register their keys with putValues in their constructors.
 */
package jaltalio;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Filters attribute values looked up by a key derived from the model object
 * (via getKey)
 */
public abstract class MappedNameFilter extends AbstractFilter {

  /**
   * The values for each key
   */
  protected final HashMap<String,Set<String>> valuesByKey =
      new HashMap<String,Set<String>>();

  /**
   * May return null, which selectValues treats as having no values.
   */
  protected abstract String getKey(final ModelObject item);

  /**
   * Constructor
   * @param name The name of this filter
   * @param mode FilterMode Exclude or Include
   * @param level The level of the filter
   * @param enabled Whether the filter is enabled
   */
  public MappedNameFilter(final String name, final FilterMode mode,
      final int level, final boolean enabled) {
    super(name, mode, level, enabled);
  }

  /**
   * Replaces any set already stored for the key; the given set is stored itself, not copied.
   */
  public void putValues(final String type, final Set<String> values) {
    valuesByKey.put(type, values);
  }

  @Override
  protected Set<String> selectValues(final ModelObject item,
      final boolean lowerCase) {
    // A new set is built on every call, so callers may change it without touching the stored
    // values; a null key or an unknown key gives an empty set.
    final Set<String> result = new HashSet<String>();
    final String key = getKey(item);
    if (key != null) {
      final Set<String> values = valuesByKey.get(key);
      if (values != null) {
        if (lowerCase) {
          for (final String value : values) {
            result.add(value.toLowerCase());
          }
        } else {
          result.addAll(values);
        }
      }
    }
    return result;
  }

}
