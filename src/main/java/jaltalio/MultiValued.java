/*
 * Marks filters that hold several values.
 */
package jaltalio;

/**
 * A filter with multiple values.
 */
public interface MultiValued {
}
