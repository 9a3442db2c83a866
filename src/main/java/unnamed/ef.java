/*
 * Text with styled ranges (Compose text's AnnotatedString): M is the plain text and ranges the
 * df ranges over it. P is the class's companion.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ef {
    public static final Object P = new Object();
    public final String M;
    public final List ranges;

    public ef(String text) {
        this(text, Collections.emptyList());
    }

    public ef(String text, List ranges) {
        this.M = text;
        this.ranges = ranges;
    }

    @Override
    public String toString() {
        return this.M;
    }
}
