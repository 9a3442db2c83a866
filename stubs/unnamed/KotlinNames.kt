/*
 * Keeps the Kotlin files of package unnamed on the real kotlin types: the Java side has a class
 * named Unit, and Continuation is the real interface, so Kotlin takes these aliases first.
 */
package unnamed

typealias Unit = kotlin.Unit
typealias Continuation<T> = kotlin.coroutines.Continuation<T>
typealias Result<T> = kotlin.Result<T>

// Other decompiled names of the continuation and of the function types, as the Kotlin files use them.
typealias Resumable = kotlin.coroutines.Continuation<Any?>
typealias CoroutineContinuation = kotlin.coroutines.Continuation<Any?>
typealias ContinuationHandle = kotlin.coroutines.Continuation<Any?>
typealias ResumableFrame = kotlin.coroutines.Continuation<Any?>
typealias ug0 = kotlin.coroutines.Continuation<Any?>
typealias Invokable0 = () -> Any?
typealias Invokable1 = (Any?) -> Any?
typealias Invokable2 = (Any?, Any?) -> Any?
typealias Invoker1 = (Any?) -> Any?
typealias Invoker2 = (Any?, Any?) -> Any?
typealias Invoker3 = (Any?, Any?, Any?) -> Any?
typealias SuspendFunction1 = (Any?) -> Any?
typealias FunctionOfOne = (Any?) -> Any?
typealias FunctionOfTwo = (Any?, Any?) -> Any?
typealias CoroutineLambda = SuspendLambdaBase
