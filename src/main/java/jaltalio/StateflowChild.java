/*
 * A Stateflow object inside a chart.
 */
package jaltalio;

/**
 * A Stateflow object inside a chart.
 */
public class StateflowChild extends ModelObject {
  /**
   * @param parent The owning object
   * @param name The element name
   * @param kind The kind of this object
   */
  public StateflowChild(final ModelObject parent, final String name, final String kind) {
    super(parent, name, kind);
  }
}
