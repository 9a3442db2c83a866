/*
 * Stands in for the base of the first commit's two-stage recognizer (Recognizer), which no file holds: a modifier
 * node (it reads the touch slop where it sits) that, while tracing, keeps a status, the pending mark and the
 * recorded timestamps, runs its action when a recognition finishes, and tears down when it is detached.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerEventPass;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecognizer extends ModifierNodeBase {
    public final SuspendConsumer sink;
    public final boolean tracing;
    public final SuspendBlock onRecognized;
    public String status = "idle";
    public TraceHandle trace;
    public Subscription subscription;
    /** The timestamp of the input waiting for confirmation, or null. */
    public Long pendingMark;
    public final List<Long> recordedTimestamps = new ArrayList<>();

    public BaseRecognizer(SuspendConsumer sink, PhaseConfig config, boolean shown, boolean tracing, String label, ClockSource role,
                          SuspendBlock onRecognized) {
        this.sink = sink;
        this.tracing = tracing;
        this.onRecognized = onRecognized;
    }

    public abstract void onUpdate(SampleBatch batch, PointerEventPass phase);

    public void onUpdateTimed(TimedBatch batch, PointerEventPass phase, long bounds) {
    }

    public abstract void onDestroy();

    @Override
    public void onStop() {
        onDestroy();
    }

    public void prepare() {
    }

    /** A new trace starts with nothing pending and nothing recorded. */
    public void attachTrace(TraceHandle handle) {
        pendingMark = null;
        recordedTimestamps.clear();
    }

    public void markPending(Sample sample) {
        pendingMark = sample.timestamp;
    }

    public void markPendingFrame(Frame frame) {
        pendingMark = frame.timestamp;
    }

    public void recordTimestamp(long timestamp, boolean fromSample) {
        recordedTimestamps.add(timestamp);
        pendingMark = null;
    }

    public void finishRecognition() {
        onRecognized.invoke();
    }

    public void notifyReset(boolean sampleSide) {
        pendingMark = null;
    }

    /** The margin around the bounds within which a frame still counts: none here. */
    public long computeWindow(long bounds) {
        return 0L;
    }
}
