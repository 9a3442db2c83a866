/*
 * Holds name/value pairs in one flat array, with names at even indexes and each value at the
 * following odd index, so entry i sits at 2i and 2i + 1. Lookup by name scans from the end
 * ignoring case, iteration copies the pairs into ValuePair objects, and toString prints one "name:
 * value" line per pair with sensitive values masked.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlin.internal.ProgressionUtilKt;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class StringPairs implements Iterable, KMappedMarker {
    public final String[] pairs;

    public StringPairs(String[] strArr) {
        this.pairs = strArr;
    }

    /**
     * Walks names from the last pair down in steps of 2, so the last of several equal names wins;
     * with six strings it tests indexes 4, 2 and 0, returns the string after the first match, and
     * returns null if none matches.
     */
    public final String getValueIgnoreCase(String str) {
        str.getClass();
        String[] pairs = this.pairs;
        int index = pairs.length - 2;
        int last = ProgressionUtilKt.getProgressionLastElement(index, 0, -2);
        if (last <= index) {
            for (; !ParseUtils.equalsIgnoreCase(str, pairs[index], true); index -= 2) {
                if (index == last) {
                    return null;
                }
            }
            return pairs[index + 1];
        }
        return null;
    }

    public final String nameAt(int i) {
        return this.pairs[i * 2];
    }

    public final HeadersBuilder newBuilder() {
        HeadersBuilder headersBuilder = new HeadersBuilder((byte) 0);
        CollectionsKt.addAll(headersBuilder.entries, this.pairs);
        return headersBuilder;
    }

    public final String valueAt(int i) {
        return this.pairs[(i * 2) + 1];
    }

    @Override
    public final boolean equals(Object obj) {
        // Pairs compare in order, so the same entries in another order are unequal.
        return (obj instanceof StringPairs) && Arrays.equals(this.pairs, ((StringPairs) obj).pairs);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.pairs);
    }

    @Override
    public final Iterator iterator() {
        // A new ValuePair array is built on each call, so later changes to the pairs array do not
        // affect an iterator already created.
        int size = size();
        ValuePair[] entries = new ValuePair[size];
        for (int i = 0; i < size; i++) {
            entries[i] = new ValuePair(nameAt(i), valueAt(i));
        }
        return AppHelpers.arrayIterator(entries);
    }

    public final int size() {
        return this.pairs.length / 2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        int size = size();
        for (int i = 0; i < size; i++) {
            String name = nameAt(i);
            String value = valueAt(i);
            sb.append(name);
            sb.append(": ");
            // Names flagged by HttpUtils.isSensitive have their value replaced by a mask in the
            // output.
            if (HttpUtils.isSensitive(name)) {
                value = "██";
            }
            sb.append(value);
            sb.append("\n");
        }
        return sb.toString();
    }
}
