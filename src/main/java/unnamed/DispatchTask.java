/*
 * Runnable whose behaviour is chosen by kind, with payload and index as its arguments; run casts
 * payload to the type each kind expects. Kinds 0 and 1 forward index to a consumer or a listener.
 * Kind 2 walks a set of TaskHandlers. Every other kind delivers Boolean.TRUE for a request code
 * held in a ResultRegistry. Both payload and index must be set before run.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.function.IntConsumer;

public final class DispatchTask implements Runnable {
    public final byte kind;
    public Object payload;
    public int index;

    public DispatchTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((IntConsumer) payload).accept(index);
                break;
            case 1:
                ((IndexListener) payload).onIndex(index);
                break;
            case 2: {
                Object state = payload;
                int targetState = index;
                AbstractCollection taskIds = (LinkedHashSet) state;
                Iterator iterator = taskIds.iterator();
                while (iterator.hasNext()) {
                    TaskHandler taskHandler = (TaskHandler) iterator.next();
                    // Only state 5 does any work: under each handler's lock, a handler that is
                    // ready and has callbacks is notified and then has its callbacks invoked.
                    // Other states only null-check the handler.
                    if (targetState == 5) {
                        synchronized (taskHandler.lock) {
                            if (taskHandler.isReady() && taskHandler.callbacks != null) {
                                TaskHandler.onNotify();
                                Iterator target = taskHandler.callbacks.iterator();
                                while (target.hasNext()) {
                                    ((Callback) target.next()).invoke();
                                }
                            }
                        }
                    } else {
                        taskHandler.getClass();
                    }
                }
                break;
            }
            default: {
                ResultRegistry state = (ResultRegistry) payload;
                int position = index;
                Boolean value = Boolean.TRUE;
                String key = (String) state.codeToKey.get(position);
                if (key != null) {
                    CallbackHolder active = (CallbackHolder) state.keyToCallback.get(key);
                    // With no active callback, the result is parked: any parsed value for the key
                    // is dropped and TRUE is stored as pending. With a callback, TRUE is emitted
                    // only if the key was still in launchedKeys. Removing the key there means a
                    // second dispatch for the same code emits nothing.
                    if ((active != null ? active.callback : null) == null) {
                        state.parsedResults.remove(key);
                        state.pendingResults.put(key, value);
                    } else {
                        ResultCallback stateHolder = active.callback;
                        if (state.launchedKeys.remove(key)) {
                            Object currentState = ((LazyValue) stateHolder.state).getValue();
                            ((ResultSink) currentState).emit(value);
                        }
                    }
                }
                break;
            }
        }
    }

}
