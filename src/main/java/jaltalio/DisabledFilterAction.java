/*
 * Menu action for a disabled stored filter; it adds the selected attributes like the enabled one.
 */
package jaltalio;

import java.util.LinkedList;

class DisabledFilterAction extends EnabledFilterAction {
  /**
   * @param menu The menu that holds this action
   * @param name String text for the MenuItem
   * @param owner The using ViewContext
   * @param filter The filter to add the attributes to
   * @param attributes The selected attribute nodes
   */
  DisabledFilterAction(final FilterContextMenu menu, final String name,
      final ViewContext owner, final PatternFilter filter,
      final LinkedList<AttributeNode> attributes) {
    super(menu, name, owner, filter, attributes);
  }
}
