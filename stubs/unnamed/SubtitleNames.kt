/*
 * The stdlib's CollectionsKt.joinToString (with its defaults mask) under the name SubscriptionsContent
 * calls it by; it hands on to the stdlib through CollectionsExt. NotifyCard.show's row of the subtitles
 * card (its title, summary and icon) is drawn by subtitleCardRow.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier

object CollectionsKt {
    @JvmStatic
    fun joinToString(items: Iterable<*>, separator: CharSequence, prefix: CharSequence?, postfix: CharSequence?, transform: Any?, mask: Int): String =
        CollectionsExt.joinToString(items, separator, prefix, postfix, transform, mask)
}

/** NotifyCard.show's row: the title over the summary, the icon (tinted when a colour is given), the trailing content, clickable with onClick. */
fun subtitleCardRow(title: String, summary: String?, icon: Any?, iconColor: Long, onClick: Function0<*>?, composer: Any?, trailing: Any? = null) = composeWith(composer) {
    ListItem(
        headlineContent = { Text(title) },
        supportingContent = summary?.let { { Text(it) } },
        leadingContent = if (icon == null) null else {
            { Icon(imageVectorOf(icon), null, tint = if (iconColor == 0L) LocalContentColor.current else packedColor(iconColor)) }
        },
        modifier = if (onClick == null) Modifier else Modifier.clickable { onClick.invoke() },
        trailingContent = slotOf(trailing),
    )
}
