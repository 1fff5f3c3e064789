/*
 * Holds the built-in element and annotation filters as shared static instances and combines the
 * results of a list of element filters for one model object. getAllFilters returns all fourteen
 * element filters declared here. The annotations filter, the only one created disabled, is kept
 * apart and returned by getAnnotationFilters.
 */
package jaltalio;

import java.util.Arrays;
import java.util.List;

public class DefaultFilters {

  private static final ElementFilter emptyAnnotation = new EmptyAnnotationFilter(
      "Empty annotation", true);
  private static final ElementFilter truthTableGenerated = new TruthTableGeneratedFilter(
      "TruthTable Generated Contents", FilterMode.Exclude, true);
  private static final ElementFilter truthTableChild = new TruthTableChildFilter(
      "Hidden Simulink TruthTable children", FilterMode.Exclude, true);
  private static final ElementFilter embeddedMatlabChild = new EmbeddedMatlabChildFilter(
      "Hidden Simulink Embedded MATLAB Function children", FilterMode.Exclude,
      true);
  private static final ElementFilter chartChild = new ChartSubsystemFilter(
      "Hidden Subsystem for Chart children", FilterMode.Exclude, true);
  private static final ElementFilter configurableSubsystem = new ConfigurableSubsystemFilter(
      "Configurable Subsystem children", FilterMode.Exclude, true);
  private static final ElementFilter stateflowInstance = new NameFilter(
      "Stateflow Instance object", FilterMode.Exclude, FilterBase.ELEMENT_ORDER, true,
      "Stateflow.Instance");
  /**
   * Public and shared, so a change to this instance is seen by every user of it.
   */
  public static final AnnotationFilter annotations = new AnnotationFilter(
      "Annotations", FilterMode.Exclude, false, "Annotation");
  private static final ElementFilter graphicalInterface = new NameFilter(
      "GraphicalInterfaceFilter", FilterMode.Exclude, FilterBase.ELEMENT_ORDER, 
      true, "GraphicalInterface");
  private static final ElementFilter blockDefaults = new NameFilter(
      "BlockDefaultsFilter", FilterMode.Exclude, FilterBase.ELEMENT_ORDER,
      true, "BlockDefaults");
  private static final ElementFilter blockParameterDefaults = new NameFilter(
      "BlockParameterDefaultsFilter", FilterMode.Exclude, FilterBase.ELEMENT_ORDER,
      true, "BlockParameterDefaults");
  private static final ElementFilter annotationDefaults = new NameFilter(
      "AnnotationDefaultsFilter", FilterMode.Exclude, FilterBase.ELEMENT_ORDER,
      true, "AnnotationDefaults");
  private static final ElementFilter lineDefaults = new NameFilter(
      "LineDefaultsFilter", FilterMode.Exclude, FilterBase.ELEMENT_ORDER, true,
      "LineDefaults");
  private static final ElementFilter simulinkFunctionData = new SimulinkFunctionDataFilter(
      "Data inside Simulin Function", FilterMode.Exclude, true);
  private static final ElementFilter targetLinkFrame = new HiddenTargetLinkFilter(
    "Hidden Elements for TargetLink Simulation Frame", FilterMode.Exclude, true);

  public static List getAllFilters() {
    // Each call builds a new fixed-size list, but the filters inside are the shared static
    // instances.
    return Arrays.asList(new ElementFilter[] { stateflowInstance,
        truthTableGenerated, truthTableChild, embeddedMatlabChild, chartChild,
        emptyAnnotation, configurableSubsystem, targetLinkFrame,
        graphicalInterface, blockDefaults,
        blockParameterDefaults, annotationDefaults, lineDefaults,
        simulinkFunctionData });
  }

  public static List getAnnotationFilters() {
    return Arrays.asList(new AnnotationFilter[] { annotations });
  }

  /**
   * Interprets the results of multiple element filters.
   * @param item The model object to test
   * @param filterArgs The element filters to apply
   * @return The first matching exclude filter; otherwise the first matching
   * include filter if all include filters match; otherwise null
   */
  public static ElementFilter selectFilter(final ModelObject item, final List filterArgs) {
    // Last include filter that did not match; once set, no include filter is returned.
    ElementFilter failedInclude = null;
    // First include filter that matched, returned only if no include filter failed.
    ElementFilter include = null;
    for (final Object object : filterArgs) {
      final ElementFilter filter = (ElementFilter) object;
      if (filter.getMode().equals(FilterMode.Exclude)) {
        if (filter.matches(item)) {
          
          // A matching exclude filter wins at once, even if it comes after include filters in the
          // list.
          return filter;
        }
      } else {
        if (filter.matches(item)) {
          if (include == null) {
            include = filter;
          }
        } else {
          failedInclude = filter;
        }
      }
    }
    // Example: if the exclude filter E does not match and the include filters I1 and I2 both
    // match, the result is I1; if I2 fails, the result is null. An empty list or a list with no
    // include filters also gives null.
    if (failedInclude == null) {
      return include;
    }
    return null;
  }

}
