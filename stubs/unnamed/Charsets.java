/*
 * Stands in for kotlin.text.Charsets under the decompiled name: UTF_8, also under the short names
 * a and b, with which the backup text and its header are encoded.
 */
package unnamed;

import java.nio.charset.Charset;

public final class Charsets {
    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;
    public static final Charset a = kotlin.text.Charsets.UTF_8;
    public static final Charset b = kotlin.text.Charsets.UTF_8;

    private Charsets() {
    }
}
