/*
 * Stands in for material3's Typography under the decompiled names Typography and TypographySet (see TypeScale).
 */
package unnamed

class Typography private constructor(typography: androidx.compose.material3.Typography) : TypographySet(typography) {
    /** The certificate dialog's styles (CertTrustDialog): its host as a title, its text, the fingerprint small. */
    @JvmField
    val title = TextStyle2(typography.titleMedium)

    @JvmField
    val body = TextStyle2(typography.bodyMedium)

    @JvmField
    val small = TextStyle2(typography.bodySmall)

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
