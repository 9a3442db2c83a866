/*
 * Classifies a selected text with the Android TextClassifier and publishes the result, with one
 * optional icon per suggested action, into a Compose state. classify reads the stored result under
 * the mutex and returns early for an unchanged text and range. It then calls the classifier
 * outside the lock and writes the new result back under the lock. Request locales come from
 * localeSettings when set, otherwise from the first current default locale. Every lateinit field
 * must be assigned before classify runs.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.CoroutineContext

class TextClassifierController {
    lateinit var context: Context
    lateinit var dispatcherContext: CoroutineContext
    lateinit var classifier: TextClassifier
    var localeSettings: LocaleSettings? = null
    lateinit var settings: Settings
    lateinit var resultState: MutableState<ClassificationResult?>
    lateinit var mutex: Mutex
    @JvmField var cache: Any? = null
    private var generation = 0L

    suspend fun classify(text: CharSequence, time: Long, textClassifier: TextClassifier) {
        val state = resultState
        val lock = mutex
        val request = lock.withLock {
            val current = state.value
            // Nothing to do when the same text and range were already classified
            if (current != null && time == current.time && text == current.text) {
                return
            }
            ++generation
        }
        // The mutex is not held during the classifier call, so two concurrent calls for the same
        // selection can both classify, and only the most recently started call publishes its result.
        val result = createResult(
            text,
            time,
            textClassifier.classifyText(
                TextClassification.Request.Builder(
                    text,
                    TimeValue.startMillis(time),
                    TimeValue.endMillis(time)
                ).setDefaultLocales(buildLocales()).build()
            )
        )
        lock.withLock {
            if (request == generation) {
                state.value = result
            }
        }
    }

    fun createResult(text: CharSequence, time: Long, classification: TextClassification): ClassificationResult {
        val size = classification.actions.size
        // The icons list is index-aligned with classification.actions, holding null where an
        // action's icon is hidden or the action has none.
        val icons = ArrayList<Drawable?>(size)
        for (i in 0 until size) {
            val action = classification.actions[i]
            // The first action always gets its icon, the others only if they ask for it
            val shown = if (i != 0 && !action.shouldShowIcon()) null else action
            icons.add(shown?.icon?.loadDrawable(context))
        }
        return ClassificationResult(text, time, classification, icons)
    }

    fun buildLocales(): LocaleList {
        // Without localeSettings the list holds exactly one locale: the first entry of the current
        // default locales.
        val settings = localeSettings ?: return LocaleList(DefaultLocales.instance.current().locales[0].locale)
        // Keeps every configured locale in its configured order, so the classifier sees the
        // preferred locale first.
        return LocaleList(
            *settings.locales.map { it.locale }.toTypedArray()
        )
    }
}
