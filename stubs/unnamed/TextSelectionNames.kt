/*
 * Compose foundation's text selection pieces under the names ActivityWindowCoroutine's copy job uses:
 * the text field's selection manager (TextFieldSelectionManager: the field's value, visual
 * transformation, change handler, clipboard and selection handle state), its handle states (HandleState),
 * and the text helpers it calls on the real TextFieldValue, TextRange, AnnotatedString and
 * PasswordVisualTransformation.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.input.getSelectedText

typealias StyledText = AnnotatedString

typealias MaskedTransformation = PasswordVisualTransformation

enum class SelectionHandleState { None, Selection, Cursor }

class TextSelectionManager(
    private val value: () -> TextFieldValue,
    @JvmField val transformation: VisualTransformation,
    @JvmField val onValueChange: (TextFieldValue) -> Unit,
    @JvmField val clipboard: Any?,
) {
    @JvmField var handleState: SelectionHandleState = SelectionHandleState.None

    fun currentValue(): TextFieldValue = value()

    fun setHandleState(state: SelectionHandleState) {
        handleState = state
    }

    companion object {
        /** The field's value with the given text and selection. */
        @JvmStatic
        fun createValue(text: String, selection: TextRange): TextFieldValue = TextFieldValue(text, selection)
    }
}

object TextRanges {
    @JvmStatic
    fun isCollapsed(range: TextRange): Boolean = range.collapsed

    @JvmStatic
    fun min(range: TextRange): Int = range.min
}

object RangePacking {
    @JvmStatic
    fun pack(start: Int, end: Int): TextRange = TextRange(start, end)
}

object TextValues {
    @JvmStatic
    fun selectedText(value: TextFieldValue): AnnotatedString = value.getSelectedText()
}
