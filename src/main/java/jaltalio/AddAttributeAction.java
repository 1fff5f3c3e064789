/*
 * Menu action that asks for a new filter's name and adds the selected attributes to a new enabled
 * exclude pattern filter of that name, whose pattern "*" applies to every model.
 */
package jaltalio;

import java.awt.event.ActionEvent;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;

class AddAttributeAction extends AbstractAction {
  final FilterContextMenu menu;
  final LinkedList<AttributeNode> attributes;

  /**
   * @param menu The menu that holds this action
   * @param name String text for the MenuItem
   * @param attributes The selected attribute nodes
   */
  AddAttributeAction(final FilterContextMenu menu, final String name,
      final LinkedList<AttributeNode> attributes) {
    super(name);
    this.menu = menu;
    this.attributes = attributes;
  }

  @Override
  public void actionPerformed(final ActionEvent e) {
    final String name = JOptionPane.showInputDialog(menu.getInvoker(), getValue(NAME));
    if (name != null && !name.isEmpty()) {
      menu.addAttributesToFilter(new PatternFilter(name, FilterMode.Exclude, true,
          new HashSet<String>(Collections.singleton("*")), PatternMode.Include,
          Collections.emptySet()), attributes);
    }
  }
}
