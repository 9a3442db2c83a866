/*
 * Stands in for kotlinx.coroutines.flow.MutableStateFlow under the name part of the decompiled
 * code gives it; update(null, value) sets the value. StateCell is one.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

public interface ConnectionStateHolder extends MutableStateFlow {
    void update(Object noContinuation, Object value);
}
