/*
 * A callback that takes a replacement ImportFile, rebuilds the items list with it, drops the
 * item's path from the selection and clears the pending state. The caller must set item and the
 * three state holders before invoke. Both the case 0 branch and the default branch do exactly the
 * same steps, so variant does not change the result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 경로가 같은 항목을 새 값으로 바꾸고, 선택에서 빼며 대기 상태를 비움
 */
public final class ItemUpdateAction implements SuspendFunction {
    /**
     * Holds the Set that the matched path is removed from.
     */
    public StateHolder selectedFlow;
    /**
     * Only its path is used, as the key to match; this object itself is never put into the list.
     */
    public ImportFile item;
    /**
     * Holds the List of ImportFile, which is replaced by a newly built list on each call.
     */
    public StateHolder itemsFlow;
    /**
     * Set to null after every update.
     */
    public StateHolder pendingFlow;
    public final byte variant;

    public ItemUpdateAction(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object o) {
        byte kind = variant;
        Object unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0:
                {
                    String path = item.path;
                    StateHolder items = itemsFlow;
                    StateHolder selected = selectedFlow;
                    StateHolder pending = pendingFlow;
                    ImportFile updated = (ImportFile) o;
                    // Throws NullPointerException when the replacement is null, before any state
                    // is changed.
                    updated.getClass();
                    Iterable value = (List) items.getValue();
                    ArrayList list;
                    // A null items list stays null, but the selection and pending state are still
                    // updated.
                    if (value != null) {
                        list = new ArrayList<>(CollectionUtils.sizeOrDefault(value, 10));
                        for (ImportFile file : (Iterable<ImportFile>) value) {
                            // Every entry with the same path is replaced, not only the first, and
                            // the order is kept. For example, [a, b, a] matched on path a becomes
                            // [new, b, new].
                            if (file.path.equals(path)) {
                                file = updated;
                            }
                            list.add(file);
                        }
                    } else {
                        list = null;
                    }
                    // A new list is set even when nothing matched, so the holder always receives a
                    // fresh reference.
                    items.setValue(list);
                    // Uses the old item's path, so a replacement with a different path still
                    // clears the old selection entry.
                    selected.setValue(SetUtils.remove((Set) selected.getValue(), path));
                    pending.setValue(null);
                    return unit;
                }
            // Any variant other than 0 runs these same steps.
            default:
                {
                    String path = item.path;
                    StateHolder items = itemsFlow;
                    StateHolder selected = selectedFlow;
                    StateHolder pending = pendingFlow;
                    ImportFile updated = (ImportFile) o;
                    updated.getClass();
                    Iterable value = (List) items.getValue();
                    ArrayList list;
                    if (value != null) {
                        list = new ArrayList<>(CollectionUtils.sizeOrDefault(value, 10));
                        for (ImportFile file : (Iterable<ImportFile>) value) {
                            // As in case 0, every matching path is replaced and the list order is
                            // kept.
                            if (file.path.equals(path)) {
                                file = updated;
                            }
                            list.add(file);
                        }
                    } else {
                        list = null;
                    }
                    items.setValue(list);
                    selected.setValue(SetUtils.remove((Set) selected.getValue(), path));
                    pending.setValue(null);
                    return unit;
                }
        }
    }
}
