/*
 * Stands in for okio's Timeout under the name the decompiled code uses. It extends okio's
 * AsyncTimeout (itself an okio Timeout), so the deadline, timeout and enter/exit calls are the real
 * ones. NONE is a timeout that never fires: nothing is ever set on it.
 */
package unnamed;

import okio.AsyncTimeout;

public class Timeout extends AsyncTimeout {
    public static final Timeout NONE = new Timeout();
}
