/*
 * A block of the model with its block type and its named references: "BlockType" to the object
 * that defines its type, "SourceBlock" to the block it was made from.
 */
package jaltalio;

import java.util.HashMap;
import java.util.Map;

/**
 * A block of the model.
 */
public class BlockObject extends ModelObject implements HierarchyItem {
  private final String blockType;
  /**
   * Filled by the BlockReference constructor.
   */
  final Map<String, BlockReference> references = new HashMap<>();

  /**
   * @param parent The owning object
   * @param name The element name, usually "Block"
   * @param kind The kind, such as "Subsystem"
   * @param blockType The block type, such as "Gain"
   */
  public BlockObject(final ModelObject parent, final String name, final String kind,
      final String blockType) {
    super(parent, name, kind);
    this.blockType = blockType;
  }

  /**
   * @return The block type
   */
  public String getBlockType() {
    return blockType;
  }

  /**
   * @param name The reference name
   * @return The reference of that name, or null
   */
  public BlockReference findReference(final String name) {
    return references.get(name);
  }

  /**
   * @return The "BlockType" reference, or null
   */
  public BlockReference getReference() {
    return findReference("BlockType");
  }

  /**
   * @return The "SourceBlock" reference, or null
   */
  public BlockReference getSourceReference() {
    return findReference("SourceBlock");
  }
}
