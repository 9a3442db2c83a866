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

    @JvmStatic
    fun k(text: String, offset: Int): Int {
        if (EmojiCompat.isConfigured()) {
            val emojiCompat = EmojiCompat.get()
            if (emojiCompat.loadState == EmojiCompat.LOAD_STATE_SUCCEEDED) {
                val emojiEnd = emojiCompat.getEmojiEnd(text, offset)
                if (emojiEnd != -1) {
                    return emojiEnd
                }
            }
        }
        val iterator = BreakIterator.getCharacterInstance()
        iterator.setText(text)
        return iterator.following(offset)
    }
}
