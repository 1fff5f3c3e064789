/*
 * Plain message dialogs.
 */
package jaltalio;

import javax.swing.JOptionPane;

/**
 * Dialog helpers.
 */
final class Dialogs {
  private Dialogs() {
  }

  /**
   * Shows an error message dialog.
   * @param message The message
   * @param title The dialog title
   */
  static void showError(final String message, final String title) {
    JOptionPane.showMessageDialog(null, message, title, JOptionPane.ERROR_MESSAGE);
  }
}
