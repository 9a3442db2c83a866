/*
 * Stands in for Compose UI's SolidColor brush under the name AppHelpers.kt's icon getter builds it by (see
 * SolidBrush, which it extends): made from a packed colour.
 */
package unnamed

class cn3(color: Long) : SolidBrush(color)
