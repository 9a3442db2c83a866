/*
 * Stands in for the Kotlin reflection factory under the name the decompiled code calls it by: a gives the
 * KClass of a Java class.
 */
package unnamed

import kotlin.reflect.KClass

object q23 {
    @JvmStatic
    fun a(type: Class<*>): KClass<*> = type.kotlin
}
