/*
 * Matches model objects against wildcard patterns, ignoring case, where "*" stands for any run of
 * characters and "?" for at most one. The pattern set is kept in values and mirrored in
 * lowerCaseValues, which is the only set appliesTo reads, so every replacement of the patterns has
 * to rebuild it. The item set inherited from AbstractListFilter, reached through setValues,
 * addValue and getItems, is separate from the patterns.
 */
package jaltalio;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Filters based on string pattern matching. Includes everything, then excludes
 * what matches OR excludes everything, then includes what matches.
 */
public class PatternFilter extends NameSetFilter implements EditableFilter {

  /**
   * Decides whether a matching pattern gives true (Include) or false (Exclude).
   */
  private PatternMode patternMode;
  /**
   * Lowercase copy of values, rebuilt by rebuildLowerCaseValues.
   */
  private Set lowerCaseValues;

  /**
   * Constructor
   * @param name The name of this filter
   * @param filterMode FilterMode Exclude or Include
   * @param enabled Whether the filter is enabled
   * @param values The wildcard patterns
   * @param patternMode What a matching pattern means
   * @param items The items of this filter
   */
  public PatternFilter(final String name, final FilterMode filterMode,
      final boolean enabled, final Set values,
      final PatternMode patternMode, final Collection items) {
    super(name, filterMode, FilterBase.VALUE_ORDER, enabled, values, items);
    this.patternMode = patternMode;
    // Runs after super has stored the pattern set, because the rebuild reads values.
    rebuildLowerCaseValues();
  }

  /**
   * @return the pattern mode
   */
  public PatternMode getPatternMode() {
    return this.patternMode;
  }

  /**
   * @param patternMode the pattern mode to set
   */
  public void setPatternMode(final PatternMode patternMode) {
    this.patternMode = patternMode;
  }

  /**
   * Returns the live pattern set; changes made to it are not reflected in lowerCaseValues until
   * replaceValues is called.
   */
  public Set getPatterns() {
    return values;
  }

  public void replaceValues(final Set values) {
    this.values = values;
    // Required because appliesTo reads only the lowercase copy.
    rebuildLowerCaseValues();
  }

  private void rebuildLowerCaseValues() {
    // The existing set is cleared and reused rather than replaced.
    if (lowerCaseValues == null) {
      lowerCaseValues = new HashSet(values.size());
    } else {
      lowerCaseValues.clear();
    }
    for (final Object value : values) {
      lowerCaseValues.add(((String)value).toLowerCase());
    }
  }

  @Override
  public void setValues (final Set set) {
    setItems(set);
    // Replaces the item set and clears its lowercase cache; the patterns used by appliesTo stay as
    // they were.
    lowerCaseCache = null;
  }

  /**
   * Adds a string to the values and resets the case insensitive cache
   * @param value
   */
  public void addValue(final String value) {
    // Adds to the item set returned by getValues, not to the pattern set that appliesTo reads.
    getValues().add(value);
    lowerCaseCache = null;
  }

  /**
   * Get the unmodifiable list of items in this filter
   */
  @Override
  public Collection getItems() {
    return Collections.unmodifiableCollection(items);
  }

  /**
   * Tests the object against the wildcard patterns of this filter
   * @param item The model object being tested
   * @return boolean True, if item is matched by this filter
   */
  @Override
  public boolean appliesTo(final ModelObject item) {
    for (final Object value : lowerCaseValues) {
      // The whole pattern is quoted, so every other character stands for itself, and only "*" and
      // "?" are let out of the quote. Example: "gain*.?" becomes "\Qgain\E.*\Q.\E.?\Q\E".
      String regExString = Pattern.quote((String)value);
      if (regExString.contains("*")) {
        regExString = regExString.replace("*", "\\E.*\\Q");
      }
      if (regExString.contains("?")) {
        // "?" becomes ".?", so it matches zero or one character: "in?" matches both "in" and
        // "in1".
        regExString = regExString.replace("?", "\\E.?\\Q");
      }
      final Pattern pattern = Pattern.compile(regExString);
      String name = null;
      if (item instanceof PortObject) {
        name = getLookupName((PortObject)item);
        name = name.toLowerCase();
      } else if (item.isReference()) {
        name = getLookupName(item);
        name = name.toLowerCase();
      } else {
        // A block is tested twice against the same pattern: first "block." plus its type, then the
        // type alone. Example: the pattern "block.gain" matches a block whose type is Gain.
        if (item instanceof BlockObject) {
          String blockName = ((BlockObject)item).getBlockType().toLowerCase();
          // Filter should match either type name
          // or full MDL type name with 'Block.' prefix
          if (pattern.matcher("block." + blockName).matches()) {
            return patternMode == PatternMode.Include;
          }
          name = blockName;
        } else {
          name = item.getName().toLowerCase();
        }
      }
      if (pattern.matcher(name).matches()) {
        // The first matching pattern decides the result; the remaining patterns are not tried.
        return patternMode == PatternMode.Include;
      }
    }
    // No pattern matched: the result is true for Exclude mode and false for Include mode, which
    // also covers an empty pattern set.
    return patternMode == PatternMode.Exclude;
  }

}
