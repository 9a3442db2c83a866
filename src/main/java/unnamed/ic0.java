/*
 * Handles destinations of kind "composable": a() creates an hc0 destination whose Q is kb0.a, d()
 * processes a list of entries, e() forwards to b().e, and g() marks a single entry. The on2 field
 * c records the last operation: it starts FALSE, d() sets it FALSE after its loop and e() sets it
 * TRUE after forwarding. All methods reach the shared state through b(), whose set in c is
 * replaced through j rather than changed in place.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

@je2("composable")
public final class ic0 extends le2 {
    public on2 c = StateFactory.mutableStateOf(Boolean.FALSE);

    @Override
    public final pc2 a() {
        pa0 content = kb0.a;
        hc0 destination = new hc0(this);
        destination.Q = content;
        VarHandle.storeStoreFence();
        return destination;
    }

    @Override
    public final void d(List entries, fd2 fd) {
    // For each entry, membership is checked by identity, first in the set held in navigatorState.c
    // and then in the list in listState.L; only an entry found in both is skipped.
    l1: for (yb2 backStackEntry : (List<yb2>) entries) {
            ec2 navigatorState = b();
            r03 listState = navigatorState.e;
            jp3 setState = navigatorState.c;
            Iterable iterable = (Iterable) setState.getValue();
            boolean inMap = false;
            // Entries that are tracked in both states are skipped.
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator it = iterable.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    } else if (((yb2) it.next()) == backStackEntry) {
                        inMap = true;
                        break;
                    }
                }
                if (inMap) {
                    Iterable queue = (Iterable) listState.L.getValue();
                    // If the list is an empty collection, this block is skipped with inMap still
                    // true from the set check, so continue is never reached and the entry is
                    // processed below.
                    if (!(queue instanceof Collection) || !((Collection) queue).isEmpty()) {
                        Iterator it2 = queue.iterator();
                        while (true) {
                            if (!it2.hasNext()) {
                                inMap = false;
                                break;
                            } else if (((yb2) it2.next()) == backStackEntry) {
                                inMap = true;
                                break;
                            }
                        }
                        if (inMap) {
                            continue l1;
                        }
                    }
                }
            }
            // The list's current last element, when there is one, is folded into the set through
            // si3.D before the entry itself, and f is then called with the entry.
            yb2 last = (yb2) b80.z0((List) listState.L.getValue());
            if (last != null) {
                setState.j(null, si3.D((Set) setState.getValue(), last));
            }
            setState.j(null, si3.D((Set) setState.getValue(), backStackEntry));
            navigatorState.f(backStackEntry);
        }
        this.c.setValue(Boolean.FALSE);
    }

    @Override
    public final void e(yb2 popUpTo, boolean z) {
        b().e(popUpTo, z);
        this.c.setValue(Boolean.TRUE);
    }

    public final void g(yb2 entry) {
        ec2 navigatorState = b();
        jp3 setState = navigatorState.c;
        setState.j(null, si3.D((Set) setState.getValue(), entry));
        hc2 controller = navigatorState.h.b;
        // The set is updated before this check, so an entry outside controller.f has already been
        // added when mx0.s is called with the message.
        if (controller.f.contains(entry)) {
            entry.a(nw1.STARTED);
            return;
        }
        mx0.s("Cannot transition entry that is not in the back stack");
    }
}
