/*
 * A two-step recognizer over sample batches and timed frame batches. In the Main stage, if no
 * input is pending and the batch qualifies, the first input becomes pending; on a later Main
 * update the pending input is confirmed when every input passes its checks, and otherwise it is
 * dropped through reset. The Final stage cancels a pending input when some other input was
 * recognized, and turns a "recognized" status back into "idle", so that status lasts one update.
 * pendingSample and pendingFrame are tracked separately, and the flag passed to reset selects
 * which one is cleared.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.platform.ViewConfiguration;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Recognizer extends BaseRecognizer {
    public Frame pendingFrame;
    public Sample pendingSample;

    public Recognizer(SuspendConsumer suspendConsumer, PhaseConfig phaseConfig, boolean z, boolean z2, String str, ClockSource clockSource, SuspendBlock suspendBlock) {
        super(suspendConsumer, phaseConfig, z, z2, str, clockSource, suspendBlock);
    }

    @Override // unnamed.BaseRecognizer
    public final void onReset() {
        // An external reset clears only the sample side; the frame side keeps its pending frame.
        reset(true);
    }

    @Override // unnamed.BaseRecognizer
    public final void onUpdate(SampleBatch batch, PointerEventPass phase) {
        // The cast assumes that batch.items is an ArrayList.
        ArrayList list = (ArrayList) batch.items;
        prepare();
        // The trace handle is made lazily, once, on the first update with tracing on; the fence
        // makes owner visible before attachTrace publishes the handle.
        if (this.tracing && this.trace == null) {
            TraceHandle traceHandle = new TraceHandle();
            traceHandle.owner = this;
            VarHandle.storeStoreFence();
            attachTrace(traceHandle);
            this.trace = traceHandle;
        }
        if (phase == PointerEventPass.Main) {
            if (this.pendingSample == null) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    // Once any sample is ready, it is the first sample of the list that becomes
                    // pending, not the ready one; with [A not ready, B ready], A is taken.
                    if (FloatArrays.isReady((Sample) it.next())) {
                        Sample sample = (Sample) list.get(0);
                        sample.recognized = true;
                        this.pendingSample = sample;
                        // Status and markPending run only while tracing; the pending sample is
                        // stored either way.
                        if (this.tracing) {
                            this.status = "waiting";
                            markPending(sample);
                            return;
                        }
                        return;
                    }
                }
                return;
            } else {
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    Sample sample2 = (Sample) it2.next();
                    // Confirmation is blocked if any sample is already recognized, has no data or
                    // is stale; a blocked batch then either cancels the pending sample or keeps
                    // waiting.
                    if (sample2.recognized || !sample2.hasData || sample2.isStale) {
                        // The threshold is resolved from the sensitivity setting each time this
                        // branch runs.
                        float value = ((ViewConfiguration) LocalReads.currentValueOf(this, LocalUiEvents.sensitivity)).getTouchSlop();
                        Iterator it3 = list.iterator();
                        while (it3.hasNext()) {
                            Sample sample3 = (Sample) it3.next();
                            long j = sample3.timestamp;
                            Sample sample4 = this.pendingSample;
                            // Drift is the distance of the sample's packed position (timestamp) from
                            // the pending sample's; for example, if the distance is 10 and the threshold is
                            // 8, then 10 > 8 and the pending sample is reset.
                            boolean z = Math.abs(ei2.d(ei2.e(j, sample4.timestamp))) > value;
                            if (sample3.recognized || z) {
                                reset(true);
                                return;
                            }
                        }
                        // No sample drifted and none was recognized, so the pending sample stays
                        // for the next update.
                        return;
                    }
                }
                ((Sample) list.get(0)).recognized = true;
                // Reached only when every sample passed the check above; the first sample is
                // marked, and recording happens only while tracing.
                if (this.tracing) {
                    this.status = "recognized";
                    Sample sample5 = this.pendingSample;
                    recordTimestamp(sample5.timestamp, true);
                    finishRecognition();
                }
                // The pending sample is cleared after confirmation, whether or not tracing is on.
                this.pendingSample = null;
                return;
            }
        } else if (phase == PointerEventPass.Final) {
            if (this.pendingSample != null) {
                Iterator it4 = list.iterator();
                while (it4.hasNext()) {
                    Sample sample6 = (Sample) it4.next();
                    // A recognized sample other than the pending one cancels it; one reset is
                    // enough, so the scan stops there.
                    if (sample6.recognized && sample6 != this.pendingSample) {
                        reset(true);
                        break;
                    }
                }
            }
            if (FloatArrays.equalsNullSafe(this.status, "recognized")) {
                this.status = "idle";
            }
        }
    }

    @Override // unnamed.BaseRecognizer
    public final void onUpdateTimed(TimedBatch batch, PointerEventPass phase, long j) {
        // The base class handles the timed update before this class applies its own frame logic.
        super.onUpdateTimed(batch, phase, j);
        if (phase == PointerEventPass.Main) {
            if (this.pendingFrame != null) {
                List list = batch.frames;
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    // Any frame that is not a candidate blocks confirmation and leads to the stale
                    // or recognized check.
                    if (!Placeholder.isCandidate((Frame) list.get(i))) {
                        // The window is computed once from j and reused for every frame's stale
                        // test.
                        long computeWindow = computeWindow(j);
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            Frame frame2 = (Frame) it.next();
                            if (frame2.isRecognized() || Placeholder.isStale(frame2, j, computeWindow)) {
                                reset(false);
                                return;
                            }
                        }
                        return;
                    }
                }
                ((Frame) list.get(0)).activate();
                if (this.tracing) {
                    this.status = "recognized";
                    Frame frame3 = this.pendingFrame;
                    recordTimestamp(frame3.timestamp, false);
                    finishRecognition();
                }
                this.pendingFrame = null;
                return;
            }
            // With nothing pending, an eligible batch makes its first frame active and pending.
            if (BatchUtils.isEligible(batch, true, false)) {
                Frame frame4 = (Frame) batch.frames.get(0);
                frame4.activate();
                this.pendingFrame = frame4;
                if (this.tracing) {
                    this.status = "waiting";
                    markPendingFrame(frame4);
                    return;
                }
                return;
            }
            return;
        }
        if (phase == PointerEventPass.Final) {
            if (this.pendingFrame != null) {
                List list2 = batch.frames;
                int size2 = list2.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    Frame frame5 = (Frame) list2.get(i2);
                    // Final stage for frames: another recognized frame cancels the pending one,
                    // which mirrors the sample path.
                    if (frame5.isRecognized() && frame5 != this.pendingFrame) {
                        reset(false);
                        break;
                    }
                }
            }
            if (FloatArrays.equalsNullSafe(this.status, "recognized")) {
                this.status = "idle";
            }
        }
    }

    /**
     * true clears the sample side and false the frame side; notifyReset gets the same flag, and
     * status is always set back to "idle".
     */
    public final void reset(boolean z) {
        if (z) {
            this.pendingSample = null;
        } else {
            this.pendingFrame = null;
        }
        notifyReset(z);
        this.status = "idle";
    }

    @Override // unnamed.BaseRecognizer
    public final void onDestroy() {
        // An unsubscribe task is sent only when both a sink and a subscription exist; the
        // subscription is cleared either way.
        SuspendConsumer suspendConsumer = this.sink;
        if (suspendConsumer != null) {
            Subscription subscription = this.subscription;
            if (subscription != null) {
                suspendConsumer.tryEmit(new UnsubscribeTask(subscription));
            }
        }
        this.subscription = null;
        // Tear-down resets only the frame side; pendingSample is left as it was.
        reset(false);
    }
}
