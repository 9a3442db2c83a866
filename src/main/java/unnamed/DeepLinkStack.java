/*
 * Keeps a count, size, over three parallel arrays of 32 slots (entries, values, flags) that
 * removeItem compacts together, so one index names the same item in each. It also turns a route
 * string into a deep-link match.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class DeepLinkStack {
    public int size;
    public Object entries;
    public Object values;
    public Object flags;
    public Object items;
    public Object lazyLink;

    public DeepLinkStack() {
        this.entries = new Ruler[32];
        this.values = new float[32];
        this.flags = new byte[32];
        ItemList defaultList = Holder.INSTANCE;
        this.items = new ItemList();
        this.lazyLink = new ItemList();
    }

    public final boolean hasPending() {
        return this.size < ((List) this.items).size() || !((ArrayList) this.lazyLink).isEmpty();
    }

    /**
     * Returns null when lazyLink holds no value, its value is null, or the deep link gives no
     * argument bundle for the URI. A null str throws from getClass.
     */
    public final NavMatch findDeepLinkEntry(String str) {
        str.getClass();
        ValueHolder valueHolder = (ValueHolder) this.lazyLink;
        if (valueHolder != null) {
            nc2 deepLink = (nc2) valueHolder.getValue();
            if (deepLink != null) {
                int i = NavDestination.P;
                // The route is appended to a fixed android-app URI prefix before matching.
                Uri uri = Uri.parse("android-app://androidx.navigation/".concat(str));
                uri.getClass();
                Bundle bundle = deepLink.d(uri, (LinkedHashMap) this.flags);
                if (bundle != null) {
                    int segments = deepLink.b(uri);
                    return new NavMatch((NavDestination) this.entries, bundle, deepLink.l, segments, false, -1);
                }
            }
        }
        return null;
    }

    /**
     * Does nothing when entry is absent. Otherwise every slot after index moves down one in all
     * three arrays and size drops by one. With size 4 and index 1, slots 2 and 3 move to 1 and 2.
     */
    public final void removeItem(Ruler entry) {
        int index = ArrayUtils.indexOf((Ruler[]) this.entries, entry);
        if (index >= 0) {
            Ruler[] entries = (Ruler[]) this.entries;
            int i = index + 1;
            ArrayUtils.copy(entries, entries, index, i, this.size);
            Ruler[] entries2 = (Ruler[]) this.entries;
            int i2 = this.size;
            // The vacated last slot is cleared so the array no longer holds the moved entry.
            entries2[i2 - 1] = null;
            float[] fArr = (float[]) this.values;
            System.arraycopy(fArr, i, fArr, index, i2 - i);

            byte[] bArr = (byte[]) this.flags;
            ArrayUtils.shiftBytes(index, i, this.size, bArr, bArr);
            this.size--;
        }
    }

    public DeepLinkStack(int i) {}
}
