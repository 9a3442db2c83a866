/*
 * Compose UI's popup content (its SimpleStack of the popup's semantics, size and alpha, which ComposeLambda3
 * composes) under the names that body calls: the popup's layout (MovieRepository: whether it can be
 * positioned yet, and the content size it is told), the size callback (RepositoryRef kind 0), the stack's
 * measure policy (EmptyLambda: the Box policy that keeps the constraints, top-start), the semantics modifier
 * (ModifierHelpers.clickable) and the flag the popup provides around its content (ThemeHolder). Nothing in the
 * tree builds a popup through ComposeLambda3.
 */
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.IntSize

/** The popup's layout: it is shown once it can be positioned, which takes the content's size. */
interface MovieRepository {
    val canCalculatePosition: Boolean

    fun contentSizeChanged(size: IntSize)
}

/** Kind 0: hands the popup content's new size to its layout. */
class RepositoryRef(@JvmField val kind: Byte) : SuspendFunction {
    @JvmField var repository: MovieRepository? = null

    override fun invoke(size: Any?): Any? {
        repository!!.contentSizeChanged(size as IntSize)
        return kotlin.Unit
    }
}

object EmptyLambda {
    @JvmField
    val INSTANCE: Background = BoxPolicies.box(androidx.compose.ui.Alignment.TopStart, true)
}

object ModifierHelpers {
    /** Modifier.semantics(mergeDescendants, properties): properties gets the semantics receiver. */
    @JvmStatic
    fun clickable(modifier: androidx.compose.ui.Modifier, mergeDescendants: Boolean, properties: SuspendFunction): ModifierAdapter =
        ModifierAdapter.of(modifier.semantics(mergeDescendants) { properties.invoke(this as SemanticsPropertyReceiver) })
}

/** A flag the popup provides as true around its content. */
object ThemeHolder {
    @JvmField
    val local: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf { false }

    fun provide(value: Any?): ThemeArgs = ThemeArgs(local provides value as Boolean)
}
