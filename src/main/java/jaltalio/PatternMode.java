/*
 * What a matching pattern of a PatternFilter means.
 */
package jaltalio;

/**
 * Include: a matching pattern makes the filter apply; Exclude: it keeps the filter off.
 */
public enum PatternMode {
  Include,
  Exclude
}
