/*
 * Element filter that matches annotation objects with no text; the constructor fixes the mode to
 * Exclude, and matches never reads it.
 */
package jaltalio;

/**
 * Filters anonymous annotations out of display.
 */
public class EmptyAnnotationFilter extends ElementFilter {

  public EmptyAnnotationFilter(final String label, final boolean enabled) {
    super(label, FilterMode.Exclude, FilterBase.ELEMENT_ORDER,
        enabled);
  }

  @Override
  public boolean matches(final ModelObject item) {
    // Empty Annotation items are ignored.
    if (item instanceof AnnotationObject) {
      // Only null text matches; any non-null text is kept.
      return ((AnnotationObject)item).getText() == null;
    }
    return false;
  }

}
