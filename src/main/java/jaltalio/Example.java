/*
 * Example: builds a small model, prints what the built-in element filters hide and which block
 * attributes the attribute filters hide, then opens a window whose attribute list shows the filter
 * context menu on a right-click.
 */
package jaltalio;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

/**
 * Runs the filters on a small model.
 */
public final class Example {
  private Example() {
  }

  /**
   * @param args Not used
   */
  public static void main(final String[] args) {
    // The root is the only object here with a null parent.
    final ModelObject root = new ModelObject(null, "Model", "Model");
    final ContainerObject system = new ContainerObject(root, "System", "System");
    final BlockObject gain = new BlockObject(system, "Block", "Block", "Gain");
    final BlockObject shadow = new BlockObject(system, "Block", "Block", "InportShadow");
    // The reference is not kept in a variable because its constructor registers it in shadow's
    // reference map under "BlockType", where getReference finds it.
    new BlockReference(shadow, "BlockType", new ModelObject(root, "InportShadow", "Type"));
    final BlockObject subsystem = new BlockObject(system, "Block", "Subsystem", "SubSystem");
    new BlockReference(subsystem, "BlockType", new ModelObject(root, "SubSystem", "Type"));
    final BlockObject info = new BlockObject(system, "Block", "Block", "Reference");
    new BlockReference(info, "BlockType", new ModelObject(root, "Reference", "Type"));
    new BlockReference(info, "SourceBlock", new ModelObject(root, "CMBlock", "Library"));
    // Block type "Chart" makes the ContainerObject created below, whose parent is this block, pass
    // BlockUtils.isChartSubsystem.
    final BlockObject chart = new BlockObject(system, "Block", "Subsystem", "Chart");
    final ChartObject table = new ChartObject(root, "Chart", "TruthTable");
    final FunctionObject function = new FunctionObject(root, "Function", "Function");
    // The two annotations differ only in text; the second has null text, an empty annotation. The
    // property is templated, not masked, and has no named values.
    final List<ModelObject> objects = Arrays.asList(root, system, gain, shadow, subsystem, info,
        chart, new ContainerObject(chart, "System", "System"),
        new AnnotationObject(system, "Annotation", "Annotation", "Gain stage"),
        new AnnotationObject(system, "Annotation", "Annotation", null),
        table, new StateflowChild(table, "State", "State"),
        function, new PropertyObject(function, "Data", "Property", true, false,
            Collections.emptyMap()),
        new ModelObject(root, "BlockDefaults", "Defaults"));
    for (final ModelObject object : objects) {
      // A null result means no built-in filter hides the object; otherwise the chosen filter's
      // name is printed after the object's toString, such as "Block (Block)".
      final ElementFilter filter =
          DefaultFilters.selectFilter(object, DefaultFilters.getAllFilters());
      System.out.println(object + ": " + (filter == null ? "shown" : "hidden by " + filter.getName()));
    }
    // The pattern filter is enabled and excludes, has the single pattern "block.gain" in Include
    // pattern mode, and lists "Gain" as its item.
    final List<AbstractFilter> attributeFilters = Arrays.asList(
        new PatternFilter("Gain values", FilterMode.Exclude, true,
            Collections.singleton("block.gain"), PatternMode.Include, Arrays.asList("Gain")),
        new DuplicateInportPortFilter(), new SubSystemPortsFilter(), new ModelInfoFilter());
    final List<String> attributes = Arrays.asList("Gain", "Port", "Ports", "SourceBlockDiagram");
    for (final BlockObject block : Arrays.asList(gain, shadow, subsystem, info)) {
      for (final String attribute : attributes) {
        for (final AbstractFilter filter : attributeFilters) {
          // matchesEntry first asks appliesTo, then looks up the lower-cased name, so "Gain" is
          // checked as "gain"; one attribute prints several lines if several filters hide it.
          if (filter.matchesEntry(attribute, block)) {
            System.out.println(block.getBlockType() + "." + attribute + ": hidden by "
                + filter.getName());
          }
        }
      }
    }
    // The innermost lambda returns root, which is how the view context reaches this model.
    final ViewContext context = new ViewContext(() -> () -> () -> root);
    // The Swing components are created on the event dispatch thread.
    SwingUtilities.invokeLater(() -> {
      final JList<AttributeNode> list = new JList<>(new AttributeNode[] {
          new AttributeNode("Gain", 0), new AttributeNode("Port", 0),
          new AttributeNode("SampleTime", 0) });
      list.addMouseListener(new MouseAdapter() {
        @Override
        public void mousePressed(final MouseEvent e) {
          // The popup trigger comes with the press on some platforms and with the release on
          // others, so both events go through the same check.
          mouseReleased(e);
        }

        @Override
        public void mouseReleased(final MouseEvent e) {
          if (e.isPopupTrigger()) {
            // A new menu is built for each trigger from the current selection, which may be empty.
            new FilterContextMenu(context, list.getSelectedValuesList())
                .show(list, e.getX(), e.getY());
          }
        }
      });
      final JFrame frame = new JFrame("Attributes");
      frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
      frame.add(new JScrollPane(list));
      frame.setSize(300, 200);
      frame.setVisible(true);
    });
  }
}
