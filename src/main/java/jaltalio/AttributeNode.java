/*
 * An attribute row of the outline; kind 0 is a plain attribute.
 */
package jaltalio;

/**
 * An attribute of a model object shown in the outline.
 */
class AttributeNode extends TreeNode {
  private final String name;

  /**
   * @param name The attribute name
   * @param kind 0 for a plain attribute
   */
  AttributeNode(final String name, final int kind) {
    super(kind);
    this.name = name;
  }

  /**
   * @return The attribute name
   */
  String getName() {
    return name;
  }

  @Override
  public String toString() {
    return name;
  }
}
