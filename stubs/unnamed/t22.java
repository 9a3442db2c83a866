/*
 * Compose text's break helpers under their obfuscated decompiled name: o gives androidx.emoji2's
 * EmojiCompat when it is configured and loaded (else null), k the offset of the character break
 * that follows offset, keeping an emoji whole.
 */
package unnamed;

import androidx.emoji2.text.EmojiCompat;

import java.text.BreakIterator;

public final class t22 {
    private t22() {
    }

    public static zu0 o() {
        if (!EmojiCompat.isConfigured()) {
            return null;
        }
        EmojiCompat emojiCompat = EmojiCompat.get();
        return emojiCompat.getLoadState() == EmojiCompat.LOAD_STATE_SUCCEEDED ? new zu0(emojiCompat) : null;
    }

    public static int k(String text, int offset) {
        zu0 emojiCompat = o();
        if (emojiCompat != null) {
            int emojiEnd = emojiCompat.real.getEmojiEnd(text, offset);
            if (emojiEnd != -1) {
                return emojiEnd;
            }
        }
        BreakIterator iterator = BreakIterator.getCharacterInstance();
        iterator.setText(text);
        return iterator.following(offset);
    }
}
