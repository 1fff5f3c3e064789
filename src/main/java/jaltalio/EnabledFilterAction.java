/*
 * Menu action that adds the selected attributes to a stored filter and saves it.
 */
package jaltalio;

import java.awt.event.ActionEvent;
import java.util.LinkedList;

import javax.swing.AbstractAction;

class EnabledFilterAction extends AbstractAction {
  final FilterContextMenu menu;
  final ViewContext owner;
  final PatternFilter filter;
  final LinkedList<AttributeNode> attributes;

  /**
   * @param menu The menu that holds this action
   * @param name String text for the MenuItem
   * @param owner The using ViewContext
   * @param filter The filter to add the attributes to
   * @param attributes The selected attribute nodes
   */
  EnabledFilterAction(final FilterContextMenu menu, final String name,
      final ViewContext owner, final PatternFilter filter,
      final LinkedList<AttributeNode> attributes) {
    super(name);
    this.menu = menu;
    this.owner = owner;
    this.filter = filter;
    this.attributes = attributes;
  }

  @Override
  public void actionPerformed(final ActionEvent e) {
    menu.addAttributesToFilter(filter, attributes);
  }
}
