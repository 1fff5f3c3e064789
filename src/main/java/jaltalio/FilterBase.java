/*
 * Common state of all filters: name, mode, level in the filter hierarchy and enabled state.
 */
package jaltalio;

/**
 * Base of element and attribute filters.
 */
public abstract class FilterBase {
  /** Level of collection filters, the top of the hierarchy. */
  public static final int COLLECTION_ORDER = 0;
  /** Level of filters on single elements. */
  public static final int ELEMENT_ORDER = 1;
  /** Level of filters on values. */
  public static final int VALUE_ORDER = 2;

  private final String name;
  protected FilterMode mode;
  protected int level;
  private final boolean enabled;

  /**
   * Constructor
   * @param name The name of this filter
   * @param mode FilterMode Exclude or Include
   * @param level The level of the filter
   * @param enabled Whether the filter is enabled
   */
  public FilterBase(final String name, final FilterMode mode,
      final int level, final boolean enabled) {
    this.name = name;
    this.mode = mode;
    this.level = level;
    this.enabled = enabled;
  }

  /**
   * @return The name of this filter
   */
  public String getName() {
    return name;
  }

  /**
   * @return FilterMode Exclude or Include
   */
  public FilterMode getMode() {
    return mode;
  }

  /**
   * @return Whether the filter is enabled
   */
  public boolean isEnabled() {
    return enabled;
  }

  /**
   * @return What this filter hides
   */
  public abstract FilterTarget getTarget();

  /**
   * @return Whether this filter is at the top of the hierarchy
   */
  public boolean isRoot() {
    return false;
  }
}
