/*
 * Icon getter under the name the decompiled composables call it by: p is the icon of the movie tab's empty
 * state (material's outlined PlayArrow; the app's own path data is not in the decompiled tree); and k is
 * Compose foundation's findFollowingBreak: the offset after the character (an emoji, when EmojiCompat is
 * loaded, or else a grapheme) that starts at the given offset, or -1 at the end.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.PlayArrow
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.emoji2.text.EmojiCompat
import java.text.BreakIterator

object t22 {
    @JvmStatic
    fun p(): ImageVector = Icons.Outlined.PlayArrow

    /** EmojiCompat once it is configured and loaded, else null. */
    @JvmStatic
    fun o(): zu0? {
        if (!EmojiCompat.isConfigured()) {
            return null
        }
        val emojiCompat = EmojiCompat.get()
        return if (emojiCompat.loadState == EmojiCompat.LOAD_STATE_SUCCEEDED) zu0(emojiCompat) else null
    }

    @JvmStatic
    fun k(text: String, offset: Int): Int {
        val emojiEnd = o()?.real?.getEmojiEnd(text, offset) ?: -1
        if (emojiEnd != -1) {
            return emojiEnd
        }
        val iterator = BreakIterator.getCharacterInstance()
        iterator.setText(text)
        return iterator.following(offset)
    }
}
