/*
 * Kotlin's Charsets under the name the decompiled stream code reads it by.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class CharsetsCompat {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    private CharsetsCompat() {
    }
}
