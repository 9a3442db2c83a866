/*
 * A modal bottom sheet's state as the sheet's dismiss code reads it: d is its draggable state
 * (the current value in g, the anchors from d()), and c, e and f its colours or specs.
 */
package unnamed;

import java.util.Map;

public final class nk3 {
    public final Draggable d;
    public ro3 c;
    public ro3 e;
    public ro3 f;

    public nk3(Draggable d) {
        this.d = d;
    }

    /** The draggable part of the sheet: g is the current value, d() the anchors. */
    public static final class Draggable {
        public final gp3 g;
        public final Anchors anchors;

        public Draggable(gp3 g, Anchors anchors) {
            this.g = g;
            this.anchors = anchors;
        }

        public final Anchors d() {
            return this.anchors;
        }
    }

    /** The anchors of the sheet: a maps each sheet value to its offset. */
    public static final class Anchors {
        public final Map a;

        public Anchors(Map a) {
            this.a = a;
        }
    }
}
