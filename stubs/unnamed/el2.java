/*
 * A source of entries: d tells whether it has any, a gives those for a key.
 */
package unnamed;

import java.util.List;

public interface el2 {
    boolean d();

    List a(Integer key);
}
