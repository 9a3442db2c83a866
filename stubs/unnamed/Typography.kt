/*
 * Stands in for material3's Typography under the decompiled name Typography (see TypeScale).
 */
package unnamed

class Typography private constructor(typography: androidx.compose.material3.Typography) : TypeScale(typography) {
    companion object {
        @JvmStatic
        fun of(typography: Any?): Typography = Typography(typography as androidx.compose.material3.Typography)
    }
}
