/*
 * Enabled exclude filter that selects the "Port" attribute for blocks whose reference target is
 * named "InportShadow".
 */
package jaltalio;

import java.util.Arrays;
import java.util.HashSet;

public class DuplicateInportPortFilter extends BlockTypeFilter {

  public DuplicateInportPortFilter() {
    super("Port attribute in Duplicate Inport Block", 
        FilterMode.Exclude, FilterBase.ELEMENT_ORDER, true);
    putValues("InportShadow", new HashSet<String>(Arrays.asList("Port")));
  }

}
