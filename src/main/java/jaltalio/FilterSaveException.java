/*
 * Thrown when the filter store cannot write a filter.
 */
package jaltalio;

/**
 * A filter could not be saved.
 */
class FilterSaveException extends Exception {
  /**
   * @param message What failed
   * @param cause The underlying error
   */
  FilterSaveException(final String message, final Throwable cause) {
    super(message, cause);
  }
}
