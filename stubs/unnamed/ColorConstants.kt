/*
 * Stands in for Compose UI's Color.Black under the decompiled name ColorConstants, as a packed colour.
 */
package unnamed

object ColorConstants {
    @JvmField
    val black: Long = ColorValues.black
}
