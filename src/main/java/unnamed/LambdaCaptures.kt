/*
 * The fields a merged lambda object of the movie list's screens keeps its captured values in (L to U, as
 * the decompiled screens set them). Each lambda class extends this and reads the fields its kind uses.
 */
package unnamed

open class LambdaCaptures {
    @JvmField var L: Any? = null
    @JvmField var M: Any? = null
    @JvmField var N: Any? = null
    @JvmField var O: Any? = null
    @JvmField var P: Any? = null
    @JvmField var Q: Any? = null
    @JvmField var R: Any? = null
    @JvmField var S: Any? = null
    @JvmField var T: Any? = null
    @JvmField var U: Any? = null
}
