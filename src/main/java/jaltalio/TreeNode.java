/*
 * A row of the outline tree.
 */
package jaltalio;

/**
 * A node of the outline tree with its kind.
 */
class TreeNode {
  private final int kind;

  /**
   * @param kind The kind of node
   */
  TreeNode(final int kind) {
    this.kind = kind;
  }

  /**
   * @return The kind of node
   */
  int getKind() {
    return kind;
  }
}
