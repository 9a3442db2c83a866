/*
 * Hands out ids for scroll gestures from counter (never zero).
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public class Scroller {
    public final AtomicLong counter = new AtomicLong(1L);
}
