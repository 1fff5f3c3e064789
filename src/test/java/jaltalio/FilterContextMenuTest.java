/*
 * Tests of the right-click menu over a store in a temporary folder.
 */
package jaltalio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.swing.JMenu;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The tests read the filters back from the folder through a fresh FilterStore, so a menu action
 * only passes if its change was written to disk.
 */
class FilterContextMenuTest {
  /**
   * Static because seedStore, a static BeforeAll method, fills it before any test runs.
   */
  @TempDir
  static Path folder;

  private final ModelObject root = new ModelObject(null, "Model", "Model");
  /**
   * The three nested lambdas give the session, its model and that model's root.
   */
  private final ViewContext context = new ViewContext(() -> () -> () -> root);

  @BeforeAll
  static void seedStore() throws FilterSaveException {
    // The property points the store at the temporary folder and is set before the first
    // FilterStore.getInstance call in this class.
    System.setProperty("jaltalio.filters", folder.toString());
    // The four filters cover the cases the menu sorts: an enabled Exclude filter that matches
    // Model, one that does not, an Include filter, and a disabled Exclude filter.
    save("Enabled", FilterMode.Exclude, true, "model");
    save("Other model", FilterMode.Exclude, true, "other");
    save("Included", FilterMode.Include, true, "*");
    save("Disabled", FilterMode.Exclude, false, "*");
  }

  /**
   * Saves a PatternFilter whose only item is Tag, and passes the name to saveNames only for
   * enabled filters.
   */
  private static void save(final String name, final FilterMode mode, final boolean enabled,
      final String pattern) throws FilterSaveException {
    FilterStore.getInstance().saveFilter(new PatternFilter(name, mode, enabled, Set.of(pattern),
        PatternMode.Include, List.of("Tag")));
    if (enabled) {
      FilterStore.getInstance().saveNames(Collections.singleton(name));
    }
  }

  @Test
  void menuAddsTheSelectionToTheMatchingExcludeFilters() {
    final FilterContextMenu menu = new FilterContextMenu(context,
        List.of(new AttributeNode("Gain", 0), new AttributeNode("Port", 0)));
    // With two attributes selected the first entry is disabled, while a single attribute enables
    // it.
    assertFalse(menu.getComponent(0).isEnabled());
    // Of the four filters only Enabled, the enabled Exclude filter matching the root, appears
    // directly, and Disabled has its own submenu; Other model and Included are left out, giving
    // five entries.
    final JMenu add = (JMenu) menu.getComponent(2);
    assertEquals(5, add.getItemCount());
    assertEquals("Add to filter...", add.getItem(0).getText());
    assertEquals("Enabled", add.getItem(2).getText());
    final JMenu disabled = (JMenu) add.getItem(4);
    assertEquals("Disabled Filters", disabled.getText());
    assertEquals(1, disabled.getItemCount());
    // Running both actions appends Gain and Port after Tag in selection order, keeps each filter's
    // enabled flag, and leaves Other model as it was.
    add.getItem(2).getAction().actionPerformed(null);
    disabled.getItem(0).getAction().actionPerformed(null);
    final Map<String, Filter> stored = new FilterStore(folder.toFile()).getFilters().stream()
        .collect(Collectors.toMap(Filter::getName, Function.identity()));
    assertEquals(List.of("Tag", "Gain", "Port"), List.copyOf(stored.get("Enabled").getItems()));
    assertTrue(stored.get("Enabled").isEnabled());
    assertEquals(List.of("Tag", "Gain", "Port"), List.copyOf(stored.get("Disabled").getItems()));
    assertFalse(stored.get("Disabled").isEnabled());
    assertEquals(List.of("Tag"), List.copyOf(stored.get("Other model").getItems()));
  }

  @Test
  void menuDisablesWhatTheSelectionCannotUse() {
    assertTrue(new FilterContextMenu(context, List.of(new AttributeNode("Gain", 0)))
        .getComponent(0).isEnabled());
    // A tree node that is not an attribute disables the first entry.
    assertFalse(new FilterContextMenu(context, List.of(new TreeNode(0)))
        .getComponent(0).isEnabled());
    // An attribute of kind 1 gets a disabled add submenu with no entries.
    final FilterContextMenu other = new FilterContextMenu(context,
        List.of(new AttributeNode("Gain", 1)));
    assertFalse(other.getComponent(2).isEnabled());
    assertEquals(0, ((JMenu) other.getComponent(2)).getItemCount());
  }
}
