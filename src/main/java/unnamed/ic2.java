/*
 * Keeps a LinkedHashMap of ta4 values keyed by String. b() calls a() on every value and then
 * empties the map, and toString lists the keys in insertion order.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;

public final class ic2 extends ma4 {
    public final LinkedHashMap b = new LinkedHashMap();

    @Override
    public final void b() {
        LinkedHashMap linkedHashMap = this.b;
        Iterator it = linkedHashMap.values().iterator();
        while (it.hasNext()) {
            ((ta4) it.next()).a();
        }
        linkedHashMap.clear();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NavControllerViewModel{");
        int identityHashCode = System.identityHashCode(this);
        c12.o(16);
        // The identity hash is masked to its unsigned 32-bit value before sq1.G formats it, so -1
        // becomes 4294967295 rather than a negative number.
        sb.append(sq1.G(16, identityHashCode & 4294967295L));
        sb.append("} ViewModelStores (");
        Iterator it = this.b.keySet().iterator();
        while (it.hasNext()) {
            sb.append((String) it.next());
            if (it.hasNext()) {
                sb.append(", ");
            }
        }
        sb.append(')');
        return sb.toString();
    }
}
