/*
 * Stands in for kotlinx.coroutines' MutableStateFlow under the name the decompiled code declares it with:
 * a real MutableStateFlow that hands every call on to the one FlowFactory.create made. The code emits into
 * it from Java as `cell.emit(null, value)` (no continuation first), which sets the value, as a state flow's
 * emit does.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class StateCell implements ConnectionStateHolder {
    public final MutableStateFlow flow;

    public StateCell(MutableStateFlow flow) {
        this.flow = flow;
    }

    public final void emit(Object noContinuation, Object value) {
        flow.setValue(value);
    }

    /** Sets a submitted list as the value. */
    public final void submit(List items) {
        flow.setValue(items);
    }

    /** The current value, under the name the transition code reads it by. */
    public Object get() {
        return flow.getValue();
    }

    @Override
    public final void update(Object noContinuation, Object value) {
        flow.setValue(value);
    }

    @Override
    public Object getValue() {
        return flow.getValue();
    }

    @Override
    public void setValue(Object value) {
        flow.setValue(value);
    }

    @Override
    public boolean compareAndSet(Object expect, Object update) {
        return flow.compareAndSet(expect, update);
    }

    @Override
    public List getReplayCache() {
        return flow.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return flow.emit(value, continuation);
    }

    @Override
    public boolean tryEmit(Object value) {
        return flow.tryEmit(value);
    }

    @Override
    public StateFlow getSubscriptionCount() {
        return flow.getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        flow.resetReplayCache();
    }
}
