/*
 * Wraps the custom-format loading calls as a restartable suspend lambda, with typeCode choosing
 * the behaviour. Codes 0 and 1 both pass the client and all three state holders to
 * CustomFormatActions.load and leave the loading flag to that call. Code 2 is set only by the
 * second constructor. It raises the loading flag itself, calls CustomFormatActions.fetch with the
 * client and the item and error holders, and lowers the flag when that call finishes. invoke
 * copies this object through create, keeping the same code and holders, runs the copy with Unit
 * and resumes it later if the call suspends.
 */
package unnamed

class LoadingFlagContinuation : SuspendLambdaBase, SuspendFunction2 {
    val typeCode: Byte

    val client: CustomFormatClient

    val loading: StateHolder<Boolean>

    val items: StateHolder<*>

    val errors: StateHolder<*>

    var started = false

    constructor(
        client: CustomFormatClient,
        loading: StateHolder<Boolean>,
        items: StateHolder<*>,
        errors: StateHolder<*>,
        completion: Continuation<*>?,
        caseIndex: Byte
    ) : super(2, completion) {
        typeCode = caseIndex
        this.client = client
        this.loading = loading
        this.items = items
        this.errors = errors
    }

    constructor(
        loading: StateHolder<Boolean>,
        client: CustomFormatClient,
        items: StateHolder<*>,
        errors: StateHolder<*>,
        completion: Continuation<*>?
    ) : super(2, completion) {
        typeCode = TYPE_FLOW
        this.loading = loading
        this.client = client
        this.items = items
        this.errors = errors
    }

    override fun invoke(p: Any?, p2: Any?): Any? {
        val Unit = Unit

        return (create(p2 as Continuation<*>, p as CoroutineScope2) as LoadingFlagContinuation).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> {
        return when (typeCode) {
            // Passes the original code through, so 0 and 1 stay distinct even though invokeSuspend
            // treats them alike.
            0.toByte(), 1.toByte() -> LoadingFlagContinuation(client, loading, items, errors, completion, typeCode)

            else -> LoadingFlagContinuation(
                loading,
                client,
                items,
                errors,
                completion
            )
        }
    }

    override fun resume(result: Any?): Any? {
        val Unit = Unit
        val COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED

        // For codes 0 and 1, takeIf turns any value other than the suspension marker into null,
        // and the trailing elvis turns that into Unit.
        return when (typeCode) {
            0.toByte(), 1.toByte() ->
                when {
                    started -> {
                        if (!started) {
                            ErrorReporter.illegalState("call to 'resume' before 'invoke' with coroutine")

                            return null
                        }

                        ResultUtils.throwOnFailure(result)
                    }
                    else -> {
                        ResultUtils.throwOnFailure(result)
                        started = true

                        CustomFormatActions.load(client, loading, items, errors, this)
                            .takeIf { it == COROUTINE_SUSPENDED }
                    }
                }

            else -> {
                when {
                    started -> {
                        if (!started) {
                            ErrorReporter.illegalState("call to 'resume' before 'invoke' with coroutine")

                            return null
                        }

                        ResultUtils.throwOnFailure(result)
                    }
                    else -> {
                        ResultUtils.throwOnFailure(result)
                        // Raised before started is set and before the fetch begins, so observers
                        // see loading for the whole first call.
                        loading.value = true
                        started = true

                        // A suspended fetch returns the marker at once, so the flag is lowered
                        // only on the resume that ends the fetch.
                        CustomFormatActions.fetch(client, items, errors, this)
                            .takeIf { it == COROUTINE_SUSPENDED }
                            ?.run {
                                return this
                            }
                    }
                }

                // Cleared both after an immediate result and after resuming
                loading.value = false
                Unit
            }
        } ?: Unit
    }


    private companion object {
        const val TYPE_FLOW: Byte = 2
    }
}
