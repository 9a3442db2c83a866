/*
 * Wraps a real androidx snapshot MutableState so that it is of every name the decompiled code declares
 * mutable states under (MutableState, MutableValue, StateHolder, MutableStateValue, db2, ObservableState, ReadableState).
 * Reads and writes go to the wrapped state, so the snapshot system sees them and recomposes its readers.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class MutableStateAdapter<T> implements db2<T>, ObservableState<T>, MutableCell<T> {
    public final androidx.compose.runtime.MutableState<T> real;

    public MutableStateAdapter(androidx.compose.runtime.MutableState<T> real) {
        this.real = real;
    }

    /** A new state holding value, compared structurally (the real mutableStateOf). */
    public static <T> MutableStateAdapter<T> of(T value) {
        return new MutableStateAdapter<>(androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value,
                androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy()));
    }

    @Override
    public T getValue() {
        return real.getValue();
    }

    @Override
    public void setValue(T value) {
        real.setValue(value);
    }

    @Override
    public T component1() {
        return real.component1();
    }

    @Override
    public Function1<T, kotlin.Unit> component2() {
        return real.component2();
    }

    @Override
    public String toString() {
        return "MutableStateAdapter(value=" + real.getValue() + ')';
    }
}
