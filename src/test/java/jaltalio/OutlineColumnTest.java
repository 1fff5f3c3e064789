/*
 * Tests of the outline column mapping.
 */
package jaltalio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import javax.swing.SwingUtilities;
import javax.swing.table.TableColumn;

import org.junit.jupiter.api.Test;
import org.netbeans.modules.websvc.manager.swing.outline.Outline;

/**
 * Each column maps to a model index and back, and toViewIndex follows where the outline currently
 * shows that column.
 */
class OutlineColumnTest {
  @Test
  void columnsMapToModelIndexesAndFollowMovedColumns() throws Exception {
    assertEquals(5, OutlineColumn.count());
    for (final OutlineColumn column : OutlineColumn.values()) {
      // fromIndex inverts columnIndex and gives null outside 0 to 4.
      assertSame(column, OutlineColumn.fromIndex(column.columnIndex));
    }
    assertNull(OutlineColumn.fromIndex(-1));
    assertNull(OutlineColumn.fromIndex(5));
    // The outline asserts that it is changed on the event thread.
    SwingUtilities.invokeAndWait(() -> {
      final Outline outline = new Outline();
      for (int index = 0; index < OutlineColumn.count(); index++) {
        outline.addColumn(new TableColumn(index));
      }
      // Moving view column 0 to 4 gives the view order 1, 2, 3, 4, 0, so ATTR_TREE, model 0, sits
      // at view 4 and TARGET_VALUE, model 1, at view 0; removing that view column gives
      // TARGET_VALUE -1.
      outline.moveColumn(0, 4);
      assertEquals(4, OutlineColumn.ATTR_TREE.toViewIndex(outline));
      assertEquals(0, OutlineColumn.TARGET_VALUE.toViewIndex(outline));
      outline.removeColumn(outline.getColumnModel().getColumn(0));
      assertEquals(-1, OutlineColumn.TARGET_VALUE.toViewIndex(outline));
    });
  }
}
