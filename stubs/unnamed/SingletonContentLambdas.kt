/*
 * The merged lambda classes behind AppHelpers.kt's shared composable lambdas c to B (qa0 6 to 8, ta0 7,
 * xa0 15 and 16, wb0 18 to 29, yb0 5 to 12): content the screens pass to buttons, fields and bars. Their
 * bodies are not in the decompiled tree and nothing shows which text or icon each one draws, so running one
 * fails with an UnsupportedOperationException that names its class and kind instead of drawing something
 * made up.
 */
package unnamed

/** The common part: a content lambda of the composer and the changed bits whose body is missing. */
abstract class MissingContentLambda(@JvmField val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? =
        throw UnsupportedOperationException("${javaClass.simpleName} kind $kind: content not in the decompiled tree")
}

class qa0(kind: Byte) : MissingContentLambda(kind)

class ta0(kind: Byte) : MissingContentLambda(kind)

class xa0(kind: Byte) : MissingContentLambda(kind)

class wb0(kind: Byte) : MissingContentLambda(kind)

class yb0(kind: Byte) : MissingContentLambda(kind)

/** The list toolbars' content slots (ComposeScreens.k and l, the search field's; nl1.E, an icon button's; ComposeScreens' field labels), not in the tree either. */
class ToolbarSlotLambda(kind: Byte) : MissingContentLambda(kind)

/** The icons of the icon buttons PreviewLambda's kinds show (kind 0 xk.k ... the default ComposeScreens.f, kind 2 ImageIcons.h), not in the tree either. */
class PreviewIconContent(kind: Byte) : MissingContentLambda(kind)

object ImageIcons {
    @JvmField val h = PreviewIconContent(2)
}

/** TransitionSpecs' three composable singletons and the one it builds and drops; their bodies are not in the tree either. */
class SpecLambdas(kind: Byte) : MissingContentLambda(kind) {
    companion object {
        @JvmField val DISCARDED = SpecLambdas(0)

        @JvmField val FAST = SpecLambdas(1)

        @JvmField val MEDIUM = SpecLambdas(2)

        @JvmField val SLOW = SpecLambdas(3)
    }
}
