/*
 * Maps the five outline table columns to fixed model indexes and converts them to view positions,
 * so the outline's column order can change without changing these indexes.
 */
package jaltalio;

import org.netbeans.modules.websvc.manager.swing.outline.Outline;

public enum OutlineColumn {

  ATTR_TREE(0),
  TARGET_VALUE(1),
  BASE_VALUE(2),
  CONTRIB_VALUE(3),
  VIEW_DETAILS(4)
  ;

  final int columnIndex;

  /**
   * Returns null for any index outside 0 to 4, for example -1 or 5.
   */
  public static OutlineColumn fromIndex(final int columnIndex) {
    switch(columnIndex) {
      case 0:
        return ATTR_TREE;
      case 1:
        return TARGET_VALUE;
      case 2:
        return BASE_VALUE;
      case 3:
        return CONTRIB_VALUE;
      case 4:
        return VIEW_DETAILS;
    }
    return null;
  }

  public static final int count() {
    return OutlineColumn.values().length;
  }

  private OutlineColumn(final int columnIndex) {
    this.columnIndex = columnIndex;
  }

  /**
   * Returns -1 when this model column is not shown in the outline's view.
   */
  public int toViewIndex(final Outline outline) {
    return outline.convertColumnIndexToView(columnIndex);
  }

}
