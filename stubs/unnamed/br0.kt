/*
 * The insets the app's main screen leaves free around a tab's content (L: the bottom one, in dp, taken by
 * the bottom bar), as the decompiled composables read them through wu.a.
 */
package unnamed

class br0(@JvmField val L: Float = 0f)
