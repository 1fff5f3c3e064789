/*
 * What a filter does with the objects or attributes that it matches.
 */
package jaltalio;

/**
 * Exclude hides what a filter matches; Include keeps only what it matches.
 */
public enum FilterMode {
  Exclude,
  Include
}
