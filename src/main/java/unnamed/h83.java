/*
 * The text savers under their obfuscated decompiled name: a restores an ef text from its saved
 * form, a list whose first item is the plain text (its styled ranges are not kept). The range
 * saver (p) restores an l04 text range from its saved start and end.
 */
package unnamed;

import java.util.List;

public final class h83 {
    public static final xi1 a = new xi1((n61) saved -> new ef((String) ((List) saved).get(0)));
    public static final xi1 p = new xi1((n61) saved -> new l04((long) (Integer) ((List) saved).get(0) << 32
            | ((Integer) ((List) saved).get(1) & 0xffffffffL)));

    private h83() {
    }
}
