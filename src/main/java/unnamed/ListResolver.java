/*
 * Contract for turning a block and an input into a list of items.
 */
package unnamed;

import java.util.List;

public interface ListResolver extends i32 {
   List resolveItems(b71 block, Object input);
}
