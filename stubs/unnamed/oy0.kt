/*
 * A string-template helper the build outlined under one obfuscated name: r starts a StringBuilder with
 * two labelled numbers (q the same for floats) and a trailing label, for the caller to append the last value; g is a data
 * class's hash step for a Long field (the hash so far plus the field's, times the factor).
 */
package unnamed

object oy0 {
    @JvmStatic
    fun g(value: Long, hash: Int, factor: Int): Int = (hash + value.hashCode()) * factor

    @JvmStatic
    fun q(first: String, firstValue: Float, second: String, secondValue: Float, third: String): StringBuilder =
        StringBuilder().append(first).append(firstValue).append(second).append(secondValue).append(third)

    @JvmStatic
    fun r(first: String, firstValue: Int, second: String, secondValue: Int, third: String): StringBuilder =
        StringBuilder().append(first).append(firstValue).append(second).append(secondValue).append(third)
}
