/*
 * Loads icons from the classpath resources beside this class.
 */
package jaltalio;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Icon loader.
 */
final class Icons {
  private Icons() {
  }

  /**
   * @param name The resource name, such as "attr_filter.png"
   * @return The icon
   */
  static Icon load(final String name) {
    return new ImageIcon(Icons.class.getResource(name));
  }
}
