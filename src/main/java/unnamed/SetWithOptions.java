/*
 * Value pair of a set of entries and a CalendarUi options object, with equals and hashCode over
 * both and a shared empty instance.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Set;

public final class SetWithOptions {

    public Set entries;
    public CalendarUi options;

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof SetWithOptions) {
            SetWithOptions other = (SetWithOptions) obj;
            return other.entries.equals(entries) && FloatArrays.areEqual(other.options,
                    options);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // With an entries hash of 0 and null options, the result is (0 + 1517) * 41 = 62197.
        int result = (entries.hashCode() + 1517) * 41;
        result = result + (options != null ? options.hashCode() : 0);
        return result;
    }

    public static final SetWithOptions EMPTY;

    static {
        ArrayList<Object> list = new ArrayList<>();
        Set set = SortedListHelper.toSet(list);

        SetWithOptions empty = new SetWithOptions();

        empty.entries = set;
        empty.options = null;

        // The fence orders the field writes before EMPTY is published.
        VarHandle.storeStoreFence();
        EMPTY = empty;
    }
}
