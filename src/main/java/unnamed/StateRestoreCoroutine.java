/*
 * Coroutine body that resets a bt1 position to index with a second value of 0. Kind 0 works on an
 * it1 receiver and kind 1 on an xu1, each using its own matching fields. q makes a fresh instance
 * bound to the new completion. f builds one through q and runs t at once, and t does all the work
 * without suspending.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class StateRestoreCoroutine extends lt3 implements b71 {
    public final byte kind;
    public final ga3 receiver;
    public final int index;

    public StateRestoreCoroutine(ga3 receiver, int index, Continuation completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.receiver = receiver;
        this.index = index;
    }

    @Override
    public final Continuation q(Continuation completion, Object obj) {
        switch (this.kind) {
            case 0:
                return new StateRestoreCoroutine((it1) this.receiver, this.index, completion, (byte) 0);
            default:
                return new StateRestoreCoroutine((xu1) this.receiver, this.index, completion, (byte) 1);
        }
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((StateRestoreCoroutine) q((Continuation) obj2, (r93) obj)).t(g74.a);
                return g74.a;
            default:
                ((StateRestoreCoroutine) q((Continuation) obj2, (r93) obj)).t(g74.a);
                return g74.a;
        }
    }

    @Override
    public final Object t(Object obj) {
        switch (this.kind) {
            case 0:
                Object suspended = di0.COROUTINE_SUSPENDED;
                pq1.E(obj);
                it1 owner = (it1) this.receiver;
                bt1 position = owner.d;
                // The tracker is cleared only when the position is not already at index with c
                // equal to 0. With index 5, b=5 and c=0 leave the tracker alone, while b=3 resets
                // it before the position becomes 5, 0.
                if (!(position.b.h() == this.index && position.c.h() == 0)) {
                    ut1 tracker = owner.m;
                    tracker.d();
                    tracker.b = null;
                }
                position.a(this.index, 0);
                position.e = null;
                pr1 node = owner.j;
                if (node != null) {
                    node.k();
                }
                return g74.a;
            default:
                Object suspended2 = di0.COROUTINE_SUSPENDED;
                pq1.E(obj);
                xu1 owner2 = (xu1) this.receiver;
                bt1 position2 = owner2.e;
                // Same steps as kind 0, applied to xu1's e, n and k fields.
                if (!(position2.b.h() == this.index && position2.c.h() == 0)) {
                    ut1 tracker2 = owner2.n;
                    tracker2.d();
                    tracker2.b = null;
                }
                position2.a(this.index, 0);
                position2.e = null;
                pr1 node2 = owner2.k;
                if (node2 != null) {
                    node2.k();
                }
                return g74.a;
        }
    }
}
