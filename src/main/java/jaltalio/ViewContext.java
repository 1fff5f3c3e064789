/*
 * The view that owns the context menu: it gives the model in view and shows a node's details.
 */
package jaltalio;

import com.ensoftcorp.product.simmerge.l10n.messages.SimMergeMessageKeys;

import java.util.function.Supplier;

import javax.swing.JOptionPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The compare view's context.
 */
class ViewContext {
  /**
   * A compare session.
   */
  interface Session {
    /**
     * @return The model in view
     */
    Model getModel();
  }

  /**
   * A loaded model.
   */
  interface Model {
    /**
     * @return The root object of the model
     */
    ModelObject getRoot();
  }

  static final Logger log = LoggerFactory.getLogger(ViewContext.class);

  final Supplier<Session> sessionProvider;

  /**
   * @param sessionProvider Gives the current session
   */
  ViewContext(final Supplier<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  /**
   * Opens a dialog showing the node.
   * @param node The node
   */
  void showDetails(final Object node) {
    JOptionPane.showMessageDialog(null, String.valueOf(node),
        Messages.get(SimMergeMessageKeys.view_details), JOptionPane.INFORMATION_MESSAGE);
  }

  /**
   * @param attr The attribute node
   * @return The value a pattern filter's items hold for the attribute: its name
   */
  static String toFilterValue(final AttributeNode attr) {
    return attr.getName();
  }
}
