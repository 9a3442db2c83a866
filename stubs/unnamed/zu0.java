/*
 * Stands in for androidx.emoji2's EmojiCompat under its obfuscated name: b gives the start of the
 * emoji that covers the offset, or -1 when there is none; it hands on to the real EmojiCompat.
 */
package unnamed;

import androidx.emoji2.text.EmojiCompat;

public final class zu0 {
    public final EmojiCompat real;

    public zu0(EmojiCompat real) {
        this.real = real;
    }

    public final int b(CharSequence text, int offset) {
        return this.real.getEmojiStart(text, offset);
    }
}
