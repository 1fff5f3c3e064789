/*
 * Enabled exclude filter that selects the "Ports" attribute for blocks whose reference target is
 * named "SubSystem".
 */
package jaltalio;

import java.util.Arrays;
import java.util.HashSet;

public class SubSystemPortsFilter extends BlockTypeFilter {
  
  public SubSystemPortsFilter() {
    super("Ports attribute in SubSystem block", 
        FilterMode.Exclude, FilterBase.ELEMENT_ORDER, true);
    putValues("SubSystem", new HashSet<String>(Arrays.asList("Ports")));
  }
  
}
