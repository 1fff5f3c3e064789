/*
 * Actions on the stored filters.
 */
package jaltalio;

import com.ensoftcorp.product.simmerge.l10n.messages.SimMergeMessageKeys;

import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;

/**
 * Filter actions.
 */
final class FilterActions {
  /**
   * Opens a window listing the stored filters with their mode, enabled state and items.
   */
  static final Action openFiltersAction = new AbstractAction(
      Messages.get(SimMergeMessageKeys.open_filters_context_menu_name)) {
    @Override
    public void actionPerformed(final ActionEvent e) {
      // JList takes a Vector, so the rows are gathered in one, one row per stored filter in the
      // store's list order.
      final Vector<String> rows = new Vector<>();
      // getInstance builds the store on first use and reads the filter folder at that moment.
      for (final Filter filter : FilterStore.getInstance().getFilters()) {
        // Each row reads like "Name [Exclude, enabled] " followed by the string form of the items
        // collection.
        rows.add(filter.getName() + " [" + filter.getMode()
            + (filter.isEnabled() ? ", enabled] " : ", disabled] ") + filter.getItems());
      }
      // The dialog title is this action's own name, the text read from the message bundle.
      JOptionPane.showMessageDialog(null, new JScrollPane(new JList<>(rows)),
          (String)getValue(NAME), JOptionPane.PLAIN_MESSAGE);
    }
  };

  private FilterActions() {
  }
}
