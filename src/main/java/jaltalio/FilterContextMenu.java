/*
 * Builds the right-click menu for the selected outline nodes: a details entry, a submenu for
 * adding attribute nodes to attribute exclude pattern filters, and an entry that opens the filter
 * settings. The constructor first collects the attribute nodes of kind 0 from the selection. It
 * then reads the filter store twice, once for enabled and once for disabled filters, and keeps
 * only those that match the session model's root object. Each filter entry gets an action that
 * holds this menu, its filter and the collected nodes. addAttributesToFilter appends the nodes'
 * filter values to a filter and saves it through the filter store, showing an error dialog when
 * the save fails.
 */
package jaltalio;

import com.ensoftcorp.product.simmerge.l10n.messages.SimMergeMessageKeys;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import javax.swing.Action;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

class FilterContextMenu extends JPopupMenu {

  /**
   * ViewDetailsAction reads this field through the menu to reach the view.
   */
  final ViewContext owner;

  /**
   * Creates a popup menu for the selected tree nodes
   * @param owner ViewContext that owns the menu
   * @param items Selected tree nodes to create the menu for
   */
  public FilterContextMenu(final ViewContext owner, final List items) {
    this.owner = owner;
    /* "View Details" is active if exactly one attribute is selected */
    final JMenuItem details = new JMenuItem(new ViewDetailsAction(this,
        Messages.get(SimMergeMessageKeys.view_details)+"...", owner, items));
    // ViewDetailsAction reads the first element, so this guard keeps it to selections of exactly
    // one AttributeNode.
    details.setEnabled(items.size() == 1 && (items.get(0) instanceof AttributeNode));
    final JMenu addAttributeToFilterMenu = new JMenu(
        Messages.get(SimMergeMessageKeys.popup_add_attribute_to_filter));
    addAttributeToFilterMenu.setIcon(Icons.load("attr_filter.png"));
    /* Gather list of attribute nodes from current selection */
    final LinkedList<AttributeNode> selectedAttributeNodes = new LinkedList<>();
    // The list is raw, so the cast is unchecked and an element that is not a TreeNode throws
    // ClassCastException while iterating.
    for (final TreeNode selectedItem : (List<TreeNode>) items) {
      // Attribute nodes of any other kind are skipped, so a selection made only of those leaves
      // the filter submenu disabled.
      if ((selectedItem instanceof AttributeNode) &&
          selectedItem.getKind() == 0) {
        selectedAttributeNodes.add((AttributeNode)selectedItem);
      }
    }
    /* Additional actions based on selected attribute tree nodes */
    if (selectedAttributeNodes.size() > 0) {
      addAttributeToFilterMenu.add(new JMenuItem(
          this.createAddAction(selectedAttributeNodes)));


      // Fetched once and shared by the enabled and disabled filter loops below.
      final ModelObject base = owner.sessionProvider.get().getModel().getRoot();
      // LinkedHashSet keeps the store's order, so the entries appear in the order the store
      // returns them.
      final Set<PatternFilter> enabledFilters =
          getEnabledAttributeFilters();
      // Add enabled filters
      if (!enabledFilters.isEmpty()) {
        // Separates the add entry from the list of existing filters.
        addAttributeToFilterMenu.addSeparator();
        for (final PatternFilter filter : enabledFilters) {
          // If it would match the model, add it
          if (filter.appliesTo(base)) {
            final EnabledFilterAction action = new EnabledFilterAction(this,
                filter.getName(),
                owner, filter, selectedAttributeNodes);
            addAttributeToFilterMenu.add(new JMenuItem(action));
          }
        }
      }

      final Set<PatternFilter> disabledFilters =
          getDisabledAttributeFilters();
      if (!disabledFilters.isEmpty()) {
        addAttributeToFilterMenu.addSeparator();
        // Disabled filters go into a nested submenu instead of being listed directly beside the
        // enabled ones.
        final JMenu disabledFiltersMenu = new JMenu(
            Messages.get(SimMergeMessageKeys.popup_disabled_filters));
        for (final PatternFilter filter : disabledFilters) {
          // If it would match the model, add it
          if (filter.appliesTo(base)) {
            final DisabledFilterAction action = new DisabledFilterAction(this,
                filter.getName(),
                owner, filter, selectedAttributeNodes);
            disabledFiltersMenu.add(new JMenuItem(action));
          }
        }
        addAttributeToFilterMenu.add(disabledFiltersMenu);
      }
    } else { // Disable filter item for non-attribute nodes
      addAttributeToFilterMenu.setEnabled(false);
    } // --- filter menu
    final JMenuItem openFilters = new JMenuItem();
    // setAction copies the action's name into the item, so the localized text has to be set after
    // it or it would be overwritten.
    openFilters.setAction(FilterActions.openFiltersAction);
    openFilters.setText(Messages.get(SimMergeMessageKeys.open_filters_context_menu_name));
    // Items are added in display order: details, separator, filter submenu, open filters.
    add(details);
    addSeparator();
    add(addAttributeToFilterMenu);
    add(openFilters);
  }

  /**
   * Wraps all collected nodes in one AddAttributeAction labelled with the localized add-to-filter
   * text followed by an ellipsis.
   */
  private Action createAddAction(final LinkedList<AttributeNode> attributes) {
    return new AddAttributeAction(this, Messages.get(
        com.ensoftcorp.component.l10n.messages.ComponentMessageKeys.add_to_filter) + "...", attributes);
  }

  /**
   * Values are added to the filter in memory before saving, so if the save fails they remain in
   * the filter while the error dialog is shown.
   */
  final void addAttributesToFilter(final PatternFilter filter, final LinkedList<AttributeNode> attributes) {
    ViewContext.log.info("Request to add attribute/s to filter '"
        + filter.getName() + "'.");
    for (final AttributeNode attr : attributes)
      filter.addValue(ViewContext.toFilterValue(attr));
    try {
      FilterStore.getInstance().saveFilter(filter);
      // Only an enabled filter also has its name saved, passed as a one-element set.
      if (filter.isEnabled())
        FilterStore.getInstance().saveNames(Collections.singleton(filter.getName()));
    } catch (final FilterSaveException e) {
      ViewContext.log.warn("Unable to save optional filter "+filter.getName(), e);
      Dialogs.showError(Messages.get(SimMergeMessageKeys.msg_dlg_unable_save_filter, filter.getName()),
          Messages.get(
              com.ensoftcorp.component.l10n.messages.ComponentMessageKeys.error_title));
    }
  }

  private Set<PatternFilter> getEnabledAttributeFilters() {
    return getAttributeFilters(true);
  }

  private Set<PatternFilter> getDisabledAttributeFilters() {
    return getAttributeFilters(false);
  }

  /**
   * Keeps filters whose enabled state equals the argument, that exclude, that target attributes
   * and that are PatternFilter instances; store order is kept and duplicates collapse by equality.
   */
  private Set<PatternFilter> getAttributeFilters(final boolean enabled) {
    final Set<PatternFilter> filters = new LinkedHashSet<PatternFilter>();
    // Collect EXCLUDE attribute pattern filters with the given enabled state
    for (final Filter filter : FilterStore.getInstance().getFilters()) {
      if (filter.isEnabled() == enabled)
        if (filter.getMode().equals(FilterMode.Exclude))
          if (filter.getTarget().equals(FilterTarget.Attribute))
            if (filter instanceof PatternFilter)
              filters.add((PatternFilter)filter);
    }
    return filters;
  }

}
