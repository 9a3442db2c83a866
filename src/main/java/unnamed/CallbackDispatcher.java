/*
 * Consumer whose kind picks a delivery route. It forwards to a target consumer, passes a v41
 * result to an xi1, or releases all listeners waiting under a string key.
 */
package unnamed;

import java.util.ArrayList;

public final class CallbackDispatcher implements tf0 {
    public final byte kind;
    public Object target;

    public CallbackDispatcher() {
        this.kind = 0;
    }

    @Override
    public final void accept(Object arg1) {
        switch (this.kind) {
            case 0: {
                tf0 consumer = (tf0) this.target;
                consumer.accept(arg1);
                return;
            }
            case 1: {
                v41 result = (v41) arg1;
                if (result == null) {
                    // A null result is replaced by v41(-3), so k always receives a value.
                    result = new v41(-3);
                }
                ((xi1) this.target).k(result);
                return;
            }
            default: {
                v41 result = (v41) arg1;
                ArrayList listeners;
                synchronized (w41.c) {
                    uk3 pending = w41.d;
                    // Taking and removing the list under w41.c means each waiting list is
                    // delivered once. A later call for the same key finds nothing and returns.
                    listeners = (ArrayList) pending.get((String) this.target);
                    if (listeners == null) {
                        return;
                    }
                    pending.remove((String) this.target);
                }
                // listeners are notified outside the lock
                for (int i = 0; i < listeners.size(); i++) {
                    ((tf0) listeners.get(i)).accept(result);
                }
                return;
            }
        }
    }
}
