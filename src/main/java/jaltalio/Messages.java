/*
 * Reads the texts of the jaltalio/messages bundle.
 */
package jaltalio;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * Message texts.
 */
final class Messages {
  private static final ResourceBundle bundle = ResourceBundle.getBundle("jaltalio.messages");

  private Messages() {
  }

  /**
   * @param key The message key
   * @param args The values for the text's placeholders
   * @return The formatted text
   */
  static String get(final String key, final Object... args) {
    return MessageFormat.format(bundle.getString(key), args);
  }
}
