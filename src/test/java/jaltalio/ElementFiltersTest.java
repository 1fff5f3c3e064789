/*
 * Tests of the built-in element filters and of DefaultFilters.selectFilter.
 */
package jaltalio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * Each test asks which built-in filter, if any, hides an object in a tree of a model root with a
 * System container, a diagram, a TruthTable chart, a function and a TL_SimFrame subsystem block
 * whose own System holds the frame contents.
 */
class ElementFiltersTest {
  private final ModelObject root = new ModelObject(null, "Model", "Model");
  private final ContainerObject system = new ContainerObject(root, "System", "System");
  private final DiagramObject diagram = new DiagramObject(root, "Diagram", "Diagram");
  private final ChartObject table = new ChartObject(root, "Chart", "TruthTable");
  private final FunctionObject function = new FunctionObject(root, "Function", "Function");
  private final BlockObject frame = new BlockObject(system, "Block", "Subsystem", "TL_SimFrame");
  private final ContainerObject frameSystem = new ContainerObject(frame, "System", "System");

  /**
   * Returns the name of the filter that selectFilter picks from every default filter, or null when
   * the object stays visible.
   */
  private String hiddenBy(final ModelObject item) {
    final ElementFilter filter = DefaultFilters.selectFilter(item, DefaultFilters.getAllFilters());
    return filter == null ? null : filter.getName();
  }

  /**
   * Builds a SubSystem block with one reference per given name, each pointing at the root, and
   * returns the System inside it, so a test can vary which reference names the block carries.
   */
  private ContainerObject configurable(final String... references) {
    final BlockObject block = new BlockObject(system, "Block", "Subsystem", "SubSystem");
    for (final String reference : references) {
      new BlockReference(block, reference, root);
    }
    return new ContainerObject(block, "System", "System");
  }

  @Test
  void builtInFiltersHideWhatTheirNamesSay() {
    // Each object is built just inside the rule it targets, and the kept cases in the next test
    // differ by one field, such as annotation text null against Text, or autogen.isAutoCreated 1
    // against 0.
    assertEquals("Empty annotation",
        hiddenBy(new AnnotationObject(system, "Annotation", "Annotation", null)));
    assertEquals("TruthTable Generated Contents", hiddenBy(new PropertyObject(diagram, "Label",
        "Property", false, false, Map.of("autogen.isAutoCreated", "1"))));
    assertEquals("TruthTable Generated Contents",
        hiddenBy(new ChartLevelChild(diagram, "Data", "Data")));
    // A Stateflow child directly under a TruthTable chart is hidden, but one nested a level
    // deeper, or one under a chart of kind Chart, is kept.
    assertEquals("Hidden Simulink TruthTable children",
        hiddenBy(new StateflowChild(table, "State", "State")));
    assertEquals("Hidden Simulink Embedded MATLAB Function children", hiddenBy(
        new ChartLevelChild(new ChartObject(root, "Chart", "EmbeddedMatlab"), "Data", "Data")));
    assertEquals("Hidden Subsystem for Chart children", hiddenBy(new ContainerObject(
        new BlockObject(system, "Block", "Subsystem", "Chart"), "System", "System")));
    // The three references TemplateBlock, BlockChoice and MemberBlocks together hide the blocks in
    // that System; with only the first two, the block stays visible.
    assertEquals("Configurable Subsystem children", hiddenBy(new BlockObject(
        configurable("TemplateBlock", "BlockChoice", "MemberBlocks"), "Block", "Block", "Gain")));
    assertEquals("Stateflow Instance object",
        hiddenBy(new ModelObject(root, "Stateflow.Instance", "Instance")));
    // Each defaults object is hidden by a filter named after it with Filter appended, for example
    // GraphicalInterfaceFilter.
    for (final String name : Arrays.asList("GraphicalInterface", "BlockDefaults",
        "BlockParameterDefaults", "AnnotationDefaults", "LineDefaults")) {
      assertEquals(name + "Filter", hiddenBy(new ModelObject(root, name, "Defaults")));
    }
    // Of the PropertyObject flag pairs tried, only false, true inside a function is hidden; false,
    // false there and true, true in a System are kept.
    assertEquals("Data inside Simulin Function", hiddenBy(new PropertyObject(function, "Data",
        "Property", false, true, Collections.emptyMap())));
    assertEquals("Hidden Elements for TargetLink Simulation Frame",
        hiddenBy(new BlockObject(frameSystem, "Block", "Block", "Gain")));
  }

  @Test
  void builtInFiltersKeepEverythingElse() {
    // Objects that fit no rule, the root and a plain Gain block among them, give null.
    assertNull(hiddenBy(root));
    assertNull(hiddenBy(new BlockObject(system, "Block", "Block", "Gain")));
    assertNull(hiddenBy(new AnnotationObject(system, "Annotation", "Annotation", "Text")));
    assertNull(hiddenBy(new PropertyObject(diagram, "Label", "Property", false, false,
        Map.of("autogen.isAutoCreated", "0"))));
    assertNull(hiddenBy(new StateflowChild(new StateflowChild(table, "State", "State"), "Sub",
        "State")));
    assertNull(hiddenBy(new StateflowChild(new ChartObject(root, "Chart", "Chart"), "S", "S")));
    assertNull(hiddenBy(new BlockObject(configurable("TemplateBlock", "BlockChoice"), "Block",
        "Block", "Gain")));
    assertNull(hiddenBy(new PropertyObject(system, "Data", "Property", true, true,
        Collections.emptyMap())));
    assertNull(hiddenBy(new PropertyObject(function, "Data", "Property", false, false,
        Collections.emptyMap())));
    // A block of type SubSystem with no Chart type and no references keeps its System visible.
    assertNull(hiddenBy(new ContainerObject(new BlockObject(system, "Block", "Subsystem",
        "SubSystem"), "System", "System")));
  }

  @Test
  void targetLinkFrameKeepsItsSubsystemsAndBlocksOfItsKind() {
    // Inside the frame, subsystems are kept at any depth, a Gain block two levels down is still
    // hidden, and a property in the frame's own System is kept.
    final BlockObject inner = new BlockObject(frameSystem, "Block", "Subsystem", "SubSystem");
    final ContainerObject innerSystem = new ContainerObject(inner, "System", "System");
    assertNull(hiddenBy(inner));
    assertNull(hiddenBy(new BlockObject(innerSystem, "Block", "Subsystem", "SubSystem")));
    assertEquals("Hidden Elements for TargetLink Simulation Frame",
        hiddenBy(new BlockObject(innerSystem, "Block", "Block", "Gain")));
    assertNull(hiddenBy(new PropertyObject(frameSystem, "Data", "Property", false, false,
        Collections.emptyMap())));
  }

  @Test
  void includeModeInvertsTheFiltersThatReadTheirMode() {
    // In Include mode ChartSubsystemFilter and NameFilter invert their test: the Chart subsystem's
    // System and the block.GAIN block no longer match, while the root and a Sum block do.
    final ContainerObject chartSystem = new ContainerObject(
        new BlockObject(system, "Block", "Subsystem", "Chart"), "System", "System");
    final ElementFilter chart = new ChartSubsystemFilter("c", FilterMode.Include, true);
    assertFalse(chart.matches(chartSystem));
    assertTrue(chart.matches(root));
    final ElementFilter names = new NameFilter("n", FilterMode.Include, FilterBase.ELEMENT_ORDER,
        true, "block.GAIN");
    assertFalse(names.matches(new BlockObject(system, "Block", "Block", "Gain")));
    assertTrue(names.matches(new BlockObject(system, "Block", "Block", "Sum")));
    // In Exclude mode a NameFilter matches what it names, here model against the root Model.
    assertTrue(new NameFilter("n", FilterMode.Exclude, FilterBase.ELEMENT_ORDER, true, "model")
        .matches(root));
    // HiddenTargetLinkFilter still matches the frame's Gain block in Include mode, so its result
    // does not follow the mode.
    assertTrue(new HiddenTargetLinkFilter("t", FilterMode.Include, true)
        .matches(new BlockObject(frameSystem, "Block", "Block", "Gain")));
  }

  @Test
  void selectFilterPrefersExcludeAndNeedsEveryInclude() {
    // Include filters match the root when it is not the named object, so not other and not system
    // match while not model does not; the Exclude filter model matches the root and system does
    // not.
    final ElementFilter notOther = new NameFilter("not other", FilterMode.Include,
        FilterBase.ELEMENT_ORDER, true, "Other");
    final ElementFilter notSystem = new NameFilter("not system", FilterMode.Include,
        FilterBase.ELEMENT_ORDER, true, "System");
    final ElementFilter notModel = new NameFilter("not model", FilterMode.Include,
        FilterBase.ELEMENT_ORDER, true, "Model");
    final ElementFilter model = new NameFilter("model", FilterMode.Exclude,
        FilterBase.ELEMENT_ORDER, true, "Model");
    final ElementFilter system = new NameFilter("system", FilterMode.Exclude,
        FilterBase.ELEMENT_ORDER, true, "System");
    // When every Include filter matches and no Exclude filter does, the first one in the list is
    // returned.
    assertSame(notOther, DefaultFilters.selectFilter(root, Arrays.asList(notOther, notSystem)));
    // A single failing Include filter, not model, makes the result null.
    assertNull(DefaultFilters.selectFilter(root, Arrays.asList(notOther, notModel, notSystem)));
    // A matching Exclude filter wins even though not model fails, and the earlier system is
    // skipped because it does not match.
    assertSame(model, DefaultFilters.selectFilter(root, Arrays.asList(notModel, system, model)));
    // A list with no matching filter, or an empty list, gives null.
    assertNull(DefaultFilters.selectFilter(root, Arrays.asList(system)));
    assertNull(DefaultFilters.selectFilter(root, Collections.emptyList()));
  }
}
