/*
 * A comparator in reverse (merged lambda, kinds 8 and 9): it orders by b with the two sides swapped,
 * so the release list sorts descending.
 */
package unnamed;

import java.util.Comparator;

public final class a2 implements Comparator<Object> {
    public final byte kind;
    public Comparator<Object> b;

    public a2(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        if (kind != 8 && kind != 9) {
            throw new IllegalStateException("a2 kind " + kind);
        }
        return b.compare(second, first);
    }
}
