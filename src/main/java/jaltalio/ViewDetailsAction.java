/*
 * Menu action that asks the owning view to show details for the first selected node.
 */
package jaltalio;

import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.AbstractAction;

class ViewDetailsAction extends AbstractAction {

  final ViewContext owner;
  final List<?> attributes;
  final FilterContextMenu menu;

  /**
   * ViewDetailsAction constructor.
   * @param menu The menu that holds this action
   * @param name String text for the MenuItem
   * @param owner The Using ViewContext.
   * @param attributes Selected nodes; details are shown for the first one
   */
  ViewDetailsAction(final FilterContextMenu menu, final String name, 
      final ViewContext owner, final List<?> attributes) {
    super(name);
    this.menu = menu;
    this.owner = owner;
    this.attributes = attributes;
  }
  
  @Override
  public void actionPerformed(ActionEvent e) {
    // Uses the menu's owner instead of the owner field; FilterContextMenu builds both from the
    // same ViewContext. An empty list would throw IndexOutOfBoundsException, which the menu avoids
    // by enabling this item only for one attribute node.
    menu.owner.showDetails(attributes.get(0));
  }

}
