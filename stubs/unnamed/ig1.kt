/*
 * Stands in for Compose UI's ImageVector.Builder under the name AppHelpers.kt's icon getter uses (see
 * IconBuilder, which it extends): b adds one path, d builds the icon (as a jg1).
 */
package unnamed

class ig1(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long,
    tintBlendMode: Int,
    autoMirror: Boolean,
    defaults: Int,
) : IconBuilder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, defaults) {
    fun d(): jg1 = jg1(build().imageVector)

    companion object {
        @JvmStatic
        fun b(builder: Icon2.Builder, nodes: List<*>, fillType: Int, fill: Any?) = addPath(builder, nodes, fillType, fill)
    }
}
