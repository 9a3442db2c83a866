/*
 * The set of nodes a TrackedSet holds, in insertion order (a LinkedHashSet).
 */
package unnamed;

import java.util.LinkedHashSet;

public class ElementSet extends LinkedHashSet<Object> {
}
