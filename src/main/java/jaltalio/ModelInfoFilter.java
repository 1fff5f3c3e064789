/*
 * Enabled exclude filter that selects the "SourceBlockDiagram" attribute for blocks whose
 * reference target is named "Reference", further limited to blocks whose source reference targets
 * "CMBlock".
 */
package jaltalio;

import java.util.Arrays;
import java.util.HashSet;

/**
 * Extends BlockTypeFilter to match only blocks whose source reference
 * targets a CMBlock.
 */
public class ModelInfoFilter extends BlockTypeFilter {

  public ModelInfoFilter() {
    super("SourceBlockDiagram attribute in Model Info Block",
        FilterMode.Exclude, FilterBase.ELEMENT_ORDER, true);
    putValues("Reference", new HashSet<String>(Arrays.asList("SourceBlockDiagram")));
  }

  @Override
  public boolean matchesEntry(final String type, final ModelObject item) {
    if (super.matchesEntry(type, item)) {
      // Reached only after the inherited check passes; a null source reference gives false.
      BlockReference ref = ((BlockObject)item).getSourceReference();
      return ref != null && "CMBlock".equals(ref.getTarget().getName());
    }
    return false;
  }

}
