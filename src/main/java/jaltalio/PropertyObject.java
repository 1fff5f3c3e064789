/*
 * A property element with its templated and masked flags and its named values.
 */
package jaltalio;

import java.util.Map;

/**
 * A property of a model object.
 */
public class PropertyObject extends ModelObject {
  private final boolean templated;
  private final boolean masked;
  private final Map<String, String> properties;

  /**
   * @param parent The owning object
   * @param name The element name
   * @param kind The kind of this object
   * @param templated Whether the property comes from a template
   * @param masked Whether the property is masked
   * @param properties The named values
   */
  public PropertyObject(final ModelObject parent, final String name, final String kind,
      final boolean templated, final boolean masked, final Map<String, String> properties) {
    super(parent, name, kind);
    this.templated = templated;
    this.masked = masked;
    this.properties = properties;
  }

  /**
   * @return Whether the property comes from a template
   */
  public boolean isTemplated() {
    return templated;
  }

  /**
   * @return Whether the property is masked
   */
  public boolean isMasked() {
    return masked;
  }

  /**
   * @param key The value's name, such as "autogen.isAutoCreated"
   * @return The value, or null
   */
  public String getProperty(final String key) {
    return properties.get(key);
  }
}
