/*
 * Keeps the Kotlin files of package unnamed on the real kotlin types: the Java side has a class
 * named Unit, and Continuation is the real interface, so Kotlin takes these aliases first.
 */
package unnamed

typealias Unit = kotlin.Unit
typealias Continuation<T> = kotlin.coroutines.Continuation<T>
