/*
 * The movie views under the name the decompiled screens call them by: b the poster image, a the badge row
 * of a movie (the badges from vp1.g), and the field a the colour of the round badge drawn under the
 * unmonitored icon on a poster (a translucent black, packed as a Long).
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object i82 {
    @JvmField
    val a: Long = packColor(Color.Black.copy(alpha = 0.6f))

    @JvmStatic
    fun a(badges: Any?, composer: Any?, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        composeWith(composer) { MovieBadgeRow(badges as List<MovieBadge>) }
    }

    @JvmStatic
    fun b(url: String, contentDescription: String?, modifier: Modifier, composer: Any?, changed: Int) {
        composeWith(composer) { PosterImage(url, contentDescription, modifier) }
    }
}
