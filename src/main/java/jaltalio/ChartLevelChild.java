/*
 * An object at the level of a chart.
 */
package jaltalio;

/**
 * An object at the level of a chart.
 */
public class ChartLevelChild extends ModelObject {
  /**
   * @param parent The owning object
   * @param name The element name
   * @param kind The kind of this object
   */
  public ChartLevelChild(final ModelObject parent, final String name, final String kind) {
    super(parent, name, kind);
  }
}
