/*
 * Tests of the attribute filters: patterns, name sets, block types and editable names.
 */
package jaltalio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

/**
 * Each filter type is checked through matches or matchesEntry against a small fixed tree: a model
 * root, a Gain block under it, a SourceBlock reference from that block to a Library object, and an
 * In1 port on the block.
 */
class AttributeFiltersTest {
  private final ModelObject root = new ModelObject(null, "Model", "Model");
  private final BlockObject gain = new BlockObject(root, "Block", "Block", "Gain");
  private final BlockReference library = new BlockReference(gain, "SourceBlock",
      new ModelObject(root, "Library", "Library"));
  private final PortObject port = new PortObject(gain, "In1", "Port");

  /**
   * Every filter built here is named p, in FilterMode.Exclude, enabled and with no items, so only
   * the PatternMode and the patterns vary between cases.
   */
  private static PatternFilter pattern(final PatternMode mode, final String... patterns) {
    return new PatternFilter("p", FilterMode.Exclude, true,
        new HashSet<>(Arrays.asList(patterns)), mode, Collections.emptySet());
  }

  /**
   * Builds a block whose type argument and BlockType reference target both carry the given name,
   * which is the shape the block-type filters are tested against.
   */
  private BlockObject typed(final String type) {
    final BlockObject block = new BlockObject(root, "Block", "Block", type);
    new BlockReference(block, "BlockType", new ModelObject(root, type, "Type"));
    return block;
  }

  @Test
  void patternFilterMatchesWildcardsOnNamesTypesReferencesAndPorts() {
    assertTrue(pattern(PatternMode.Include, "*").appliesTo(root));
    // Patterns must cover the whole name, ignore case, and let ? stand for at most one character:
    // mod?l and model? both match Model, while m?l fails because ? cannot cover the three letters
    // ode.
    assertTrue(pattern(PatternMode.Include, "mod?l").appliesTo(root));
    assertTrue(pattern(PatternMode.Include, "model?").appliesTo(root));
    assertFalse(pattern(PatternMode.Include, "m?l").appliesTo(root));
    // A typed block is matched by its name and type joined by a dot, Block.Gain, or by its type
    // alone, GAIN; the bare name Block does not match, and the dot is literal, so BlockXGain
    // fails.
    assertTrue(pattern(PatternMode.Include, "block.gain").appliesTo(gain));
    assertTrue(pattern(PatternMode.Include, "GAIN").appliesTo(gain));
    assertFalse(pattern(PatternMode.Include, "block").appliesTo(gain));
    assertFalse(pattern(PatternMode.Include, "block.gain")
        .appliesTo(new ModelObject(root, "BlockXGain", "Kind")));
    // A reference is matched through its target's name, Library, and a port through its parent's
    // name and its own, Block.In1.
    assertTrue(pattern(PatternMode.Include, "lib*").appliesTo(library));
    assertTrue(pattern(PatternMode.Include, "block.in?").appliesTo(port));
    // Regex characters such as [ ] + ( and $ are taken literally, with * as the wildcard.
    assertTrue(pattern(PatternMode.Include, "sum[1]+(*$")
        .appliesTo(new ModelObject(root, "Sum[1]+(2)$", "Kind")));
    // An Include pattern filter with no patterns matches nothing, and Exclude mode inverts the
    // result: with model among the patterns the root fails, while sum alone lets it pass.
    assertFalse(pattern(PatternMode.Include).appliesTo(root));
    assertFalse(pattern(PatternMode.Exclude, "sum", "model").appliesTo(root));
    assertTrue(pattern(PatternMode.Exclude, "sum").appliesTo(root));
  }

  @Test
  void patternFilterKeepsItsItemsApartFromItsPatterns() {
    // Items are the attribute names an entry must carry, and matchesEntry also needs the object to
    // match the patterns; with no items yet, Port on gain fails.
    final PatternFilter filter = pattern(PatternMode.Include, "gain");
    assertFalse(filter.matchesEntry("Port", gain));
    // addValue appends an item that is then compared without regard to case, and getItems keeps
    // insertion order.
    filter.addValue("Port");
    assertTrue(filter.matchesEntry("PORT", gain));
    assertEquals(List.of("Port"), List.copyOf(filter.getItems()));
    // setValues replaces the items, so Port no longer matches while ports now does.
    filter.setValues(new HashSet<>(Set.of("Ports")));
    assertFalse(filter.matchesEntry("Port", gain));
    assertTrue(filter.matchesEntry("ports", gain));
    // getItems is a read-only view, so changes must go through addValue or setValues.
    assertThrows(UnsupportedOperationException.class, () -> filter.getItems().add("x"));
    // replaceValues changes the patterns, not the items: the item Ports stays, but gain no longer
    // matches sum, so the entry fails.
    filter.replaceValues(Set.of("sum"));
    assertFalse(filter.matchesEntry("Ports", gain));
    assertEquals(Set.of("sum"), filter.getPatterns());
  }

  @Test
  void nameSetFiltersHideTheirItemsOfTheObjectsTheyName() {
    // Each name in the set selects an object in the forms the patterns use: Block.In1 for the
    // port, Library for the reference's target and Model for the root; only the item Port is
    // hidden, and gain, Block.Gain, is not named.
    final NameSetFilter names = new NameSetFilter("n", FilterMode.Exclude,
        FilterBase.VALUE_ORDER, true, Set.of("Block.In1", "Library", "Model"), List.of("Port"));
    assertTrue(names.matchesEntry("port", port));
    assertTrue(names.matchesEntry("Port", library));
    assertTrue(names.matchesEntry("Port", root));
    assertFalse(names.matchesEntry("Name", root));
    assertFalse(names.matchesEntry("Port", gain));
    // A name set given as * names every object, so gain is caught as well.
    assertTrue(new NameSetFilter("all", FilterMode.Exclude, FilterBase.VALUE_ORDER, true, "*",
        List.of("Port")).matchesEntry("Port", gain));
    // BlockOrModelFilter needs no names: it hides its items, ignoring case, on blocks and on the
    // model root but not on a port.
    final BlockOrModelFilter blockOrModel = new BlockOrModelFilter("b", FilterMode.Exclude,
        FilterBase.VALUE_ORDER, true, List.of("Tag"));
    assertTrue(blockOrModel.matchesEntry("TAG", gain));
    assertTrue(blockOrModel.matchesEntry("tag", root));
    assertFalse(blockOrModel.matchesEntry("Tag", port));
    assertFalse(blockOrModel.matchesEntry("Name", root));
  }

  @Test
  void blockTypeFiltersHideTheAttributeOfTheirBlockType() {
    final BlockObject shadow = typed("InportShadow");
    final BlockObject subsystem = typed("SubSystem");
    // DuplicateInportPortFilter hides only the Port attribute, and only on an InportShadow block
    // or on a reference that points to one; a SubSystem block is left alone.
    final AbstractFilter duplicatePort = new DuplicateInportPortFilter();
    final AbstractFilter ports = new SubSystemPortsFilter();
    assertTrue(duplicatePort.matchesEntry("Port", shadow));
    assertTrue(duplicatePort.matchesEntry("port", new BlockReference(root, "Ref", shadow)));
    assertFalse(duplicatePort.matchesEntry("Ports", shadow));
    assertFalse(duplicatePort.matchesEntry("Port", subsystem));
    // SubSystemPortsFilter hides Ports on a block built by typed as SubSystem, but not on gain nor
    // on a plain object that merely has that name.
    assertTrue(ports.matchesEntry("Ports", subsystem));
    assertFalse(ports.matchesEntry("Ports", gain));
    assertFalse(ports.matchesEntry("Ports", new ModelObject(root, "SubSystem", "Type")));
    final BlockObject info = typed("Reference");
    // ModelInfoFilter hides SourceBlockDiagram on a Reference block only once the block has a
    // SourceBlock reference to an object named CMBlock; no reference, or one to Other, is not
    // enough, and attributes such as Ports stay visible.
    final AbstractFilter modelInfo = new ModelInfoFilter();
    assertFalse(modelInfo.matchesEntry("SourceBlockDiagram", info));
    new BlockReference(info, "SourceBlock", new ModelObject(root, "Other", "Library"));
    assertFalse(modelInfo.matchesEntry("SourceBlockDiagram", info));
    new BlockReference(info, "SourceBlock", new ModelObject(root, "CMBlock", "Library"));
    assertTrue(modelInfo.matchesEntry("SourceBlockDiagram", info));
    assertFalse(modelInfo.matchesEntry("Ports", info));
  }

  @Test
  void mutableNamesChangeWhatItHidesAndCollectionItemsAreReadOnly() {
    // MutableNameFilter matches objects by name; setValues replaces the whole name set, so Model
    // stops matching and Block starts, and addNames adds to the set, with MODEL matching Model
    // regardless of case.
    final MutableNameFilter filter = new MutableNameFilter("m", FilterMode.Exclude, true,
        List.of("Model"));
    assertTrue(filter.matches(root));
    filter.setValues(new HashSet<>(Set.of("Block")));
    assertFalse(filter.matches(root));
    assertTrue(filter.matches(gain));
    filter.addNames(Set.of("MODEL"));
    assertTrue(filter.matches(root));
    assertThrows(UnsupportedOperationException.class, () -> filter.getItems().add("x"));
    // CollectionFilter hides its items on any object tried here, a port included, and its items
    // are read-only like the others.
    final CollectionFilter collection = new CollectionFilter("c", FilterMode.Exclude, true,
        List.of("Tag"));
    assertTrue(collection.matchesEntry("tag", port));
    assertThrows(UnsupportedOperationException.class, () -> collection.getItems().add("x"));
  }
}
