/*
 * An annotation with its text, which is null for an empty annotation.
 */
package jaltalio;

/**
 * An annotation of the model.
 */
public class AnnotationObject extends ModelObject {
  private final String text;

  /**
   * @param parent The owning object
   * @param name The element name, usually "Annotation"
   * @param kind The kind of this object
   * @param text The text, or null
   */
  public AnnotationObject(final ModelObject parent, final String name, final String kind,
      final String text) {
    super(parent, name, kind);
    this.text = text;
  }

  /**
   * @return The text, or null for an empty annotation
   */
  public String getText() {
    return text;
  }
}
