/*
 * Holds five resumable coroutine bodies in one class, and kind picks which one t runs: 0 completes
 * a message's acknowledgement with the block's result, 1 reads a file with a second attempt, 2 and
 * 3 apply a BatchAction through an updater or an editor, and 4 runs a block under a timeout. i
 * starts a run by copying the three slots into a new instance and calling its t. label records how
 * far that run got, so a resumed t skips the steps already done. primary, secondary and payload
 * hold different objects for each kind.
 */
package unnamed

import java.io.FileInputStream
import java.io.FileNotFoundException

// Several coroutine bodies share this class; kind selects which one runs.
class TaskContinuation : lt3, n61 {
    /**
     * Resume point of the current run: 0 before the first step, then set to the step whose result
     * the next t call brings.
     */
    var label: Byte = 0
    val kind: Byte
    /**
     * Kind 0 keeps the store here, kind 1 keeps the stream of its second attempt, and kinds 2 to 4
     * keep the updater, editor or fg source.
     */
    var secondary: Any? = null
    /**
     * Never changes after construction: the o42 message, the qz0 file source, the item list or the
     * kb2 priority, depending on kind.
     */
    val payload: Any?
    var primary: Any? = null

    constructor(primary: Any?, secondary: Any?, payload: Any?, completion: ug0?, kind: Byte) : super(1, completion) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.payload = payload
    }

    /**
     * Builds a kind 1 run, which only needs the file source.
     */
    constructor(fileSource: qz0, completion: ug0?) : super(1, completion) {
        kind = 1
        payload = fileSource
    }

    /**
     * Builds a kind 0 run, which needs only the store and the message.
     */
    constructor(store: al0, message: o42, completion: ug0?) : super(1, completion) {
        kind = 0
        secondary = store
        payload = message
    }

    /**
     * Each start gets a new instance built from the same slots, so label and the stored streams
     * belong to that one run and never leak into another.
     */
    override fun i(o: Any?): Any? {
        val completion = o as ug0
        when (kind.toInt()) {
            0 -> return TaskContinuation(secondary as al0, payload as o42, completion).t(g74.a)
            1 -> return TaskContinuation(payload as qz0, completion).t(g74.a)
            2 -> return TaskContinuation(
                primary as BatchAction, secondary as BatchUpdater, payload as List<*>, completion, 2
            ).t(g74.a)
            3 -> return TaskContinuation(
                primary as BatchAction, secondary as BatchEditor, payload as List<*>, completion, 3
            ).t(g74.a)
            else -> return TaskContinuation(primary as k24, secondary as fg, payload as kb2, completion, 4).t(g74.a)
        }
    }

    override fun t(o: Any?): Any? {
        val ownContext = M
        when (kind.toInt()) {
            0 -> {
                val store = secondary as al0
                val suspended = di0.COROUTINE_SUSPENDED
                val step = label.toInt()
                val ack: bn1
                val outcome: Any?
                if (step == 2) {
                    ack = primary as r90
                    outcome = try {
                        pq1.E(o)
                        o
                    } catch (e: Throwable) {
                        pq1.h(e)
                    }
                } else if (step == 0 || step == 1) {
                    val lastStateValue: Any?
                    if (step == 1) {
                        pq1.E(o)
                        lastStateValue = o
                    } else {
                        pq1.E(o)
                        label = 1
                        lastStateValue = null
                    }
                    val lastState = lastStateValue as bw2?
                    val message = payload as o42
                    ack = message.b
                    outcome = try {
                        // The block runs in the message's own context combined with this
                        // coroutine's context.
                        val callerContext = message.d.p(ownContext)
                        val block = f3(store, message, lastState, null)
                        // The acknowledgement is stored and label set to 2 before the call, so a
                        // resume after suspension can still complete it.
                        primary = ack
                        label = 2
                        val value = bg4.b0(callerContext, block, this)
                        if (value === suspended) {
                            return suspended
                        }
                        value
                    } catch (e: Throwable) {
                        // A failure is not rethrown; pq1.h turns it into an outcome value, so the
                        // acknowledgement is completed in every case.
                        pq1.h(e)
                    }
                } else {
                    mx0.s("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Completes the waiting caller with the value or the failure.
                val failure = y43.b(outcome)
                return if (failure == null) {
                    ack.X(outcome)
                } else {
                    ack.X(u90(failure, false))
                }
            }
            1 -> {
                val fileSource = payload as qz0
                val suspended = di0.COROUTINE_SUSPENDED
                val step = label.toInt()
                if (step == 0 || step == 1) {
                    // Step 0 opens the file for the first attempt, while step 1 resumes with the
                    // read result and takes the stream back from primary.
                    if (step == 0) {
                        pq1.E(o)
                    }
                    try {
                        val stream: FileInputStream
                        val value: Any?
                        if (step == 0) {
                            stream = FileInputStream(fileSource.a)
                            value = try {
                                primary = stream
                                secondary = null
                                label = 1
                                val read = fr2.p(stream)
                                if (read === suspended) {
                                    return suspended
                                }
                                read
                            } catch (e: Throwable) {
                                // On failure the stream goes to ml1.u together with the exception
                                // before it is rethrown. On success it goes to ml1.u with null, so
                                // each path hands it over exactly once.
                                ml1.u(stream, e)
                                throw e
                            }
                        } else {
                            stream = primary as FileInputStream
                            value = try {
                                pq1.E(o)
                                o
                            } catch (e: Throwable) {
                                ml1.u(stream, e)
                                throw e
                            }
                        }
                        ml1.u(stream, null)
                        return value
                    } catch (e: FileNotFoundException) {
                        // Handled by the second attempt below.
                    }
                } else if (step != 2) {
                    mx0.s("call to 'resume' before 'invoke' with coroutine")
                    return null
                }

                // If the file is really gone, the run returns ta2(true) instead of reading. For
                // example, a source whose file was never written gets that value instead of an
                // exception.
                if (step != 2 && !fileSource.a.exists()) {
                    return ta2(true)
                }
                return try {
                    val stream: FileInputStream
                    val value: Any?
                    if (step == 2) {
                        stream = secondary as FileInputStream
                        value = try {
                            pq1.E(o)
                            o
                        } catch (e: Throwable) {
                            ml1.u(stream, e)
                            throw e
                        }
                    } else {
                        stream = FileInputStream(fileSource.a)
                        value = try {
                            primary = null
                            // The second attempt keeps its stream in secondary and clears primary,
                            // so a resume at step 2 picks the right stream.
                            secondary = stream
                            label = 2
                            val read = fr2.p(stream)
                            if (read === suspended) {
                                return suspended
                            }
                            read
                        } catch (e: Throwable) {
                            ml1.u(stream, e)
                            throw e
                        }
                    }
                    ml1.u(stream, null)
                    value
                } catch (e: FileNotFoundException) {
                    // If the second attempt also fails to find the file, the error is rethrown
                    // through hl0.K with the file's parent directory.
                    throw hl0.K(fileSource.a.parent, e)
                }
            }
            2 -> {
                val items = payload as List<*>
                val suspended = di0.COROUTINE_SUSPENDED
                val step = label.toInt()
                // Any resume means the single batch call has finished, so the run returns g74.a;
                // labels above 3 mean t was called out of order.
                if (step != 0) {
                    if (step != 1 && step != 2 && step != 3) {
                        mx0.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    pq1.E(o)
                    return g74.a
                }
                pq1.E(o)
                val ordinal = (primary as BatchAction).ordinal
                val updater = secondary as BatchUpdater
                // Ordinal 0 calls updateAll with true, ordinal 1 calls it with false, and any
                // later ordinal uses applyAll. label is set to 1, 2 or 3 to record which call is
                // pending.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        label = 3
                        if (updater.applyAll(items, this) !== suspended) {
                            return g74.a
                        }
                    } else {
                        label = 2
                        if (BatchUpdater.updateAll(updater, items, false, null, null, false, this, 124) !== suspended) {
                            return g74.a
                        }
                    }
                } else {
                    label = 1
                    if (BatchUpdater.updateAll(updater, items, true, null, null, false, this, 124) !== suspended) {
                        return g74.a
                    }
                }
                // Reached only when the chosen call suspended.
                return suspended
            }
            3 -> {
                val items = payload as List<*>
                val suspended = di0.COROUTINE_SUSPENDED
                val step = label.toInt()
                // Same flow as kind 2, but the calls go to a BatchEditor instead of a
                // BatchUpdater.
                if (step != 0) {
                    if (step != 1 && step != 2 && step != 3) {
                        mx0.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    pq1.E(o)
                    return g74.a
                }
                pq1.E(o)
                val ordinal = (primary as BatchAction).ordinal
                val editor = secondary as BatchEditor
                // Ordinal 0 calls updateAll with true, ordinal 1 with false, and any other ordinal
                // uses applyAll.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        label = 3
                        if (editor.applyAll(items, this) !== suspended) {
                            return g74.a
                        }
                    } else {
                        label = 2
                        if (BatchEditor.updateAll(editor, items, false, null, null, false, this, 124) !== suspended) {
                            return g74.a
                        }
                    }
                } else {
                    label = 1
                    if (BatchEditor.updateAll(editor, items, true, null, null, false, this, 124) !== suspended) {
                        return g74.a
                    }
                }
                return suspended
            }
            else -> {
                val priority = payload as kb2
                val source = secondary as fg
                val target = primary as k24
                val suspended = di0.COROUTINE_SUSPENDED
                val step = label.toInt()
                // Labels above 2 mean t was called before a run started.
                if (step != 0 && step != 1 && step != 2) {
                    mx0.s("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (step == 0) {
                    pq1.E(o)
                }
                try {
                    // A resume means the timed block has already finished, and any failure it
                    // carried is raised here so the catch below still runs.
                    if (step != 0) {
                        pq1.E(o)
                    } else {
                        val block = vs(source, null, 16)
                        // label is set before the call so that a resume after suspension skips
                        // straight to the target call.
                        label = 2
                        // Runs the block with a 1500 ms timeout.
                        val timeout = r14(this, ownContext)
                        timeout.P = 1500L
                        if (eq1.s(timeout, block) === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    // target.a() runs whether the block finishes or fails, unless the priority is
                    // PreventUserInput, in which case it never runs on either path.
                    if (priority != kb2.PreventUserInput) {
                        target.a()
                    }
                    throw e
                }
                if (priority != kb2.PreventUserInput) {
                    target.a()
                }
                return g74.a
            }
        }
    }
}
