/*
 * Keeps the Kotlin standard library's failed result (kotlin.Result.Failure, internal to the standard
 * library but what a caught error becomes) under the names AppHelpers.kt and MediaActionCoroutine.kt test a
 * result against.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package unnamed

internal typealias x43 = kotlin.Result.Failure

internal typealias ResultFailure = kotlin.Result.Failure
