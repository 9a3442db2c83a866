/*
 * The app's horizontal screen padding in dp (h), under the name the decompiled screens read it by.
 */
package unnamed

object b14 {
    @JvmField
    val h: Float = 16f
}
