/*
 * Stands in for material3's Typography under the decompiled names Typography and TypographySet (see TypeScale).
 */
package unnamed

class Typography private constructor(typography: androidx.compose.material3.Typography) : TypographySet(typography) {
    companion object {
        @JvmStatic
        fun of(typography: Any?): Typography = Typography(typography as androidx.compose.material3.Typography)

        /** material3's default body text style (bodyMedium), as the More status text takes it. */
        @JvmField
        val BODY: TextStyle2 = TextStyle2(androidx.compose.material3.Typography().bodyMedium)
    }
}

/** The series details screen's name for the typography it reads from the typography local. */
open class TypographySet(typography: androidx.compose.material3.Typography) : TypeScale(typography)
