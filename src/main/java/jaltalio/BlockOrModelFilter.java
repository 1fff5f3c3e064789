/*
 * Name set filter fixed to the names "Block" and "Model", whose value check lowercases the name
 * before looking it up.
 */
package jaltalio;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class BlockOrModelFilter
extends NameSetFilter {

  public BlockOrModelFilter(final String name, final FilterMode mode,
      final int level, final boolean enabled, final Collection items) {
    super(name, mode, level, enabled, new HashSet<String>(
        Arrays.asList("Block", "Model")), items);
  }

  @Override
  protected boolean matchesValue(final ModelObject item, final String name,
      final Set selected, final boolean matchCase) {
    // Only the name is lowercased, so a match needs lowercase strings in the selected set; item
    // and matchCase are not used.
    return selected.contains(name.toLowerCase());
  }

}
