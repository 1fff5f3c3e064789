/*
 * A Stateflow chart; its kind tells a truth table ("TruthTable") or an embedded MATLAB function
 * ("EmbeddedMatlab") from a plain chart.
 */
package jaltalio;

/**
 * A chart of the model.
 */
public class ChartObject extends ModelObject {
  /**
   * @param parent The owning object
   * @param name The element name
   * @param kind "TruthTable", "EmbeddedMatlab" or another chart kind
   */
  public ChartObject(final ModelObject parent, final String name, final String kind) {
    super(parent, name, kind);
  }

  /**
   * @return Whether this chart is a truth table
   */
  public boolean isTruthTable() {
    return "TruthTable".equals(getKind());
  }

  /**
   * @return Whether this chart is an embedded MATLAB function
   */
  public boolean isEmbeddedMatlab() {
    return "EmbeddedMatlab".equals(getKind());
  }
}
