/*
 * Stand in for the pieces of Compose foundation's text classification that TextClassifierController
 * and its builder (NavRouteDispatcher's default kind) name: the settings and locale holders it is
 * built with (Settings, SettingsHolder, LocaleSettings over a real ui-text LocaleList, LocaleHolder),
 * the current default locales (DefaultLocales, the real LocaleList.current), a selection range packed
 * in a long as Compose's TextRange packs it (TimeValue reads its start and end), the result it
 * publishes (ClassificationResult) and its mutex (sb2, a real kotlinx Mutex).
 */
package unnamed

import android.graphics.drawable.Drawable
import android.view.textclassifier.TextClassification
import androidx.compose.ui.text.intl.LocaleList
import kotlinx.coroutines.sync.Mutex

/** The text settings a controller is built with. */
interface Settings

/** The decompiled builder's name for Settings. */
interface SettingsHolder : Settings

/** A list of locales: each entry's locale is the platform locale of an entry of the real LocaleList. */
open class LocaleSettings(@JvmField val list: LocaleList) {
    val locales: List<Entry>
        get() = list.localeList.map { Entry(java.util.Locale.forLanguageTag(it.toLanguageTag())) }

    class Entry(val locale: java.util.Locale)
}

/** The decompiled builder's name for LocaleSettings. */
class LocaleHolder(list: LocaleList) : LocaleSettings(list)

/** The device's current default locales (the real LocaleList.current). */
class DefaultLocales {
    fun current(): LocaleSettings = LocaleSettings(LocaleList.current)

    companion object {
        val instance = DefaultLocales()
    }
}

/** Start and end of a selection packed in a long as Compose's TextRange packs them: start high, end low. */
object TimeValue {
    @JvmStatic
    fun startMillis(range: Long): Int = (range shr 32).toInt()

    @JvmStatic
    fun endMillis(range: Long): Int = (range and 0xFFFFFFFFL).toInt()
}

/** One classification of a selected text and range, with the icon of each suggested action (or null). */
class ClassificationResult(
    val text: CharSequence,
    val time: Long,
    val classification: TextClassification,
    val icons: List<Drawable?>,
)

/** The controller's mutex: a real kotlinx Mutex, created unlocked. */
class sb2 : Mutex by Mutex()
