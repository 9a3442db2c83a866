/*
 * Runs one selection action against the SelectionController in viewModel, chosen by kind;
 * viewModel must be set before execute. Cases 0 and 1 report handle offsets, 2, 3 and 7 update the
 * toolbar or end or cancel a drag, 4 exposes container coordinates, 5 computes the selection's
 * bounding rectangle, 6 builds gesture state, 8 reports whether selection is off, and the default
 * selects every item. Case 6 installs a kind 4 instance as the coordinates provider, so gesture
 * code reads the container coordinates through this class at the time it asks. The registry's
 * subselections map, keyed by item id, is the shared state that cases 3 and 5 read and the default
 * replaces.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public final class ViewModelDispatch implements SuspendBlock {
    public final byte kind;
    public SelectionController viewModel;

    public ViewModelDispatch(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        // Packed form of an unspecified offset.
        long unspecified = 9205357640488583168L;
        Object unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0: {
                PackedOffset value = (PackedOffset) this.viewModel.startHandleOffset.getValue();
                // A missing handle offset is reported as the unspecified packed value instead of
                // null, so callers always get a boxed offset.
                return PackedOffset.box(value != null ? value.packed : unspecified);
            }
            case 1: {
                PackedOffset value = (PackedOffset) this.viewModel.endHandleOffset.getValue();
                return PackedOffset.box(value != null ? value.packed : unspecified);
            }
            case 2:
                this.viewModel.updateToolbar();
                return unit;
            case 3: {
                SelectionController controller = this.viewModel;
                // Ending a drag shows the toolbar, clears the dragged handle and drag position,
                // and drops the previous selection before deciding whether to act on the change.
                controller.setShowToolbar(true);
                controller.draggingHandle.setValue(null);
                controller.dragPosition.setValue(null);
                controller.previousSelection = null;
                // Only a drag that changed the selection while the controller has focus looks for
                // text; the boxes are filled inside this block and read after it.
                if (controller.dragChanged && controller.hasFocus()) {
                    ObjectBox text = new ObjectBox();
                    ObjectBox range = new ObjectBox();
                    LongBox selectableId = new LongBox();
                    SelectableRegistry registry = controller.registry;
                    // Items come in the order registry.sort gives for the container, and both
                    // scans below rely on that order.
                    ArrayList list = registry.sort(controller.requireContainer());
                    // Find the last item that has a non-empty selection.
                    ListIterator iterator = list.listIterator(list.size());
                    int lastIndex;
                    while (true) {
                        if (!iterator.hasPrevious()) {
                            lastIndex = -1;
                            break;
                        }
                        SelectableItem item = (SelectableItem) iterator.previous();
                        TextSelection selection = (TextSelection) registry.subselections().get(item.id);
                        if (selection != null && selection.start.offset != selection.end.offset) {
                            // After previous(), nextIndex() is the index of the item just
                            // returned; with items 0..2 and only item 1 holding a non-empty range,
                            // lastIndex is 1.
                            lastIndex = iterator.nextIndex();
                            break;
                        }
                    }
                    if (lastIndex != -1) {
                        int size = list.size();
                        // The loop stops at the first item that has any subselection; its text,
                        // range and id are recorded only when its index is at least lastIndex.
                        for (int i = 0; i < size; i++) {
                            SelectableItem item = (SelectableItem) list.get(i);
                            TextSelection selection = (TextSelection) registry.subselections().get(item.id);
                            if (selection != null) {
                                RichText itemText = item.getText();
                                // Start and end offsets are packed into one long, which is then
                                // boxed as the range value.
                                long packedRange = TextRanges.pack(selection.start.offset, selection.end.offset);
                                long id = item.id;
                                if (i >= lastIndex) {
                                    text.value = itemText;
                                    range.value = TextRangeValue.box(packedRange);
                                    selectableId.value = id;
                                }
                                break;
                            }
                        }
                    }
                    Object textValue = text.value;
                    // A coroutine is launched only when text, range and a non-zero id are all
                    // present and the text is not empty; without a scope nothing is launched.
                    if (textValue != null && range.value != null && selectableId.value != 0L && ((CharSequence) textValue).length() > 0) {
                        TaskScope scope = controller.scope;
                        if (scope != null) {
                            TaskLauncher.launch(scope, null, null, new CoroutineBlock(controller, text, range, selectableId, null, (byte) 22), 3);
                        }
                    }
                }
                // Cleared on every path, so the next drag starts with no recorded change.
                controller.dragChanged = false;
                return unit;
            }
            case 4:
                return this.viewModel.containerCoordinates;
            case 5: {
                SelectionController controller = this.viewModel;
                BoundsRect bounds = LayoutGeometry.NO_BOUNDS;
                SelectableRegistry registry = controller.registry;
                controller.layoutState.getValue();
                // Null is returned when there is no selection, the container is missing or
                // detached, nothing is selected, the union equals NO_BOUNDS, or the visible part
                // has negative width or height.
                if (controller.getSelection() != null) {
                    LayoutCoords container = controller.containerCoordinates;
                    if (container != null && container.isAttached()) {
                        ArrayList list = registry.sort(controller.requireContainer());
                        int size = list.size();
                        ArrayList pairs = new ArrayList<>(size);
                        List selected = pairs;
                        int count = list.size();
                        for (int i = 0; i < count; i++) {
                            SelectableItem item = (SelectableItem) list.get(i);
                            TextSelection selection = (TextSelection) registry.subselections().get(item.id);
                            ValuePair pair;
                            // Items without a subselection are left out, so pairs holds only
                            // selected items, still in sorted order.
                            if (selection != null) {
                                pair = new ValuePair(item, selection);
                            } else {
                                pair = null;
                            }
                            if (pair != null) {
                                pairs.add(pair);
                            }
                        }
                        int pairCount = pairs.size();
                        // Only the first and last selected items bound the selection.
                        if (pairCount != 0 && pairCount != 1) {
                            // For example, three selected items reduce to the first and third; a
                            // single selected item is kept as it is.
                            selected = Lists.of(SortedListHelper.first(selected), SortedListHelper.last(selected));
                        }
                        if (!selected.isEmpty()) {
                            BoundsRect previous;
                            if (selected.isEmpty()) {
                                previous = bounds;
                            } else {
                                int selectedCount = selected.size();
                                float left = Float.POSITIVE_INFINITY;
                                float top = Float.POSITIVE_INFINITY;
                                float right = Float.NEGATIVE_INFINITY;
                                float bottom = Float.NEGATIVE_INFINITY;
                                for (int i = 0; i < selectedCount; i++) {
                                    ValuePair pair = (ValuePair) selected.get(i);
                                    SelectableItem item = (SelectableItem) pair.first;
                                    TextSelection selection = (TextSelection) pair.second;
                                    int startOffset = selection.start.offset;
                                    int endOffset = selection.end.offset;
                                    // Collapsed ranges, where start equals end, and items without
                                    // coordinates add nothing to the union.
                                    if (startOffset != endOffset) {
                                        LayoutCoords itemCoordinates = item.getCoordinates();
                                        if (itemCoordinates != null) {
                                            int min = Math.min(startOffset, endOffset);
                                            // The end offset is exclusive, so max is the last
                                            // selected character; a range 3..4 gives min 3 and max
                                            // 3, a single offset.
                                            int max = Math.max(startOffset, endOffset) - 1;
                                            int[] offsets;
                                            if (min == max) {
                                                offsets = new int[]{min};
                                            } else {
                                                offsets = new int[]{min, max};
                                            }
                                            int length = offsets.length;
                                            float itemLeft = Float.POSITIVE_INFINITY;
                                            float itemTop = Float.POSITIVE_INFINITY;
                                            float itemRight = Float.NEGATIVE_INFINITY;
                                            float itemBottom = Float.NEGATIVE_INFINITY;
                                            for (int j = 0; j < length; j++) {
                                                int offset = offsets[j];
                                                TextLayoutData layout = (TextLayoutData) item.layoutProvider.get();
                                                BoundsRect box = BoundsRect.ZERO;
                                                // A missing layout or empty text leaves the zero
                                                // box; otherwise the offset is clamped to the last
                                                // character, so offset 12 in a 10-character text
                                                // uses index 9.
                                                if (layout != null) {
                                                    int lastChar = layout.input.text.content.length();
                                                    if (lastChar >= 1) {
                                                        lastChar--;
                                                        box = layout.boundingBox(SubtitleComposablesKt.clampInt(offset, 0, lastChar));
                                                    }
                                                }
                                                itemLeft = Math.min(itemLeft, box.left);
                                                itemTop = Math.min(itemTop, box.top);
                                                itemRight = Math.max(itemRight, box.right);
                                                itemBottom = Math.max(itemBottom, box.bottom);
                                            }
                                            // Each corner is packed as two float bit patterns, x
                                            // in the high 32 bits and y in the low 32, the form
                                            // localPositionOf takes and returns.
                                            long topLeft = (long) Float.floatToRawIntBits(itemLeft) << 32
                                                    | Float.floatToRawIntBits(itemTop) & 0xffffffffL;
                                            long rightBits = Float.floatToRawIntBits(itemRight);
                                            int bottomBits = Float.floatToRawIntBits(itemBottom);
                                            long startPosition = container.localPositionOf(itemCoordinates, topLeft);
                                            long endPosition = container.localPositionOf(itemCoordinates, rightBits << 32 | bottomBits & 0xffffffffL);
                                            // The converted corners are unpacked the same way and
                                            // merged into the running union over all selected
                                            // items.
                                            left = Math.min(left, Float.intBitsToFloat((int) (startPosition >> 32)));
                                            top = Math.min(top, Float.intBitsToFloat((int) (startPosition & 0xffffffffL)));
                                            right = Math.max(right, Float.intBitsToFloat((int) (endPosition >> 32)));
                                            bottom = Math.max(bottom, Float.intBitsToFloat((int) (endPosition & 0xffffffffL)));
                                        }
                                    }
                                }
                                previous = bounds;
                                bounds = new BoundsRect(left, top, right, bottom);
                            }
                            // A union equal to the NO_BOUNDS starting value is treated as having
                            // nothing to show.
                            if (!bounds.equals(previous)) {
                                // Only the part inside the container's visible area counts; a
                                // negative width or height means the selection lies outside it.
                                BoundsRect visible = LayoutGeometry.visibleBounds(container).intersect(bounds);
                                if (!(visible.right - visible.left < 0.0F) && !(visible.bottom - visible.top < 0.0F)) {
                                    // The visible rectangle is moved into root coordinates by the
                                    // container's root position of its own origin.
                                    BoundsRect inRoot = visible.translate(container.toRoot(0L));
                                    float bottomEdge = inRoot.bottom;
                                    SelectionConfig config = SelectionDefaults.CONFIG;
                                    // The result is a copy of the root rectangle built with its
                                    // bottom edge plus 100; the 7 is passed as given.
                                    return BoundsRect.copy(inRoot, 0.0F, 0.0F, bottomEdge + 100.0F, 7);
                                }
                            }
                        }
                    }
                }
                return null;
            }
            case 6: {
                SelectionController controller = this.viewModel;
                SelectableRegistry registry = controller.registry;
                ViewModelDispatch coordinatesProvider = new ViewModelDispatch((byte) 4);
                coordinatesProvider.viewModel = controller;
                // The fence publishes viewModel on the provider before the provider is stored in
                // the gesture state; the provider returns containerCoordinates through case 4.
                VarHandle.storeStoreFence();
                SelectionGestureState gestureState = new SelectionGestureState();
                // Gesture state starts with no anchor and a zero offset, and is fenced so its
                // fields are set before it is returned.
                gestureState.anchor = null;
                gestureState.registry = registry;
                gestureState.coordinatesProvider = coordinatesProvider;
                gestureState.offset = 0L;
                VarHandle.storeStoreFence();
                return gestureState;
            }
            case 7: {
                SelectionController controller = this.viewModel;
                controller.cancelDrag();
                // After cancelling, the toolbar is refreshed only if a selection is still active.
                if (controller.isSelectionActive()) {
                    controller.updateToolbar();
                }
                return unit;
            }
            case 8: {
                SelectionController controller = this.viewModel;
                // True when selection is disabled or no selection is active.
                return !controller.enabled || !controller.isSelectionActive();
            }
            default: {
                SelectionController controller = this.viewModel;
                SelectableRegistry registry = controller.registry;
                ArrayList list = registry.sort(controller.requireContainer());
                // Selecting all with an empty item list leaves the current selection untouched.
                if (!list.isEmpty()) {
                    LongKeyMap empty = EmptyMaps.EMPTY;
                    LongKeyMap selections = new LongKeyMap();
                    int size = list.size();
                    TextSelection first = null;
                    TextSelection last = null;
                    for (int i = 0; i < size; i++) {
                        SelectableItem item = (SelectableItem) list.get(i);
                        // Items whose full selection is null are skipped, and first and last track
                        // the first and last covered items in sorted order.
                        TextSelection selection = item.getFullSelection();
                        if (selection != null) {
                            if (first == null) {
                                first = selection;
                            }
                            long id = item.id;
                            // findSlot gives the slot for this id, and the key and value are
                            // written straight into the map's arrays.
                            int slot = selections.findSlot(id);
                            Object[] values = selections.values;
                            Object previousValue = values[slot];
                            selections.keys[slot] = id;
                            values[slot] = selection;
                            last = selection;
                        }
                    }
                    // If no item offered a full selection, nothing else changes.
                    if (selections.size != 0) {
                        // Span from the start of the first item to the end of the last one.
                        if (first != last) {
                            first.getClass();
                            SelectionAnchor start = first.start;
                            last.getClass();
                            SelectionAnchor end = last.end;
                            first = new TextSelection(start, end, false);
                        }
                        // The new map replaces the registry's subselections, then the combined
                        // selection is reported, the previous selection cleared, focus requested
                        // and the toolbar shown.
                        registry.subselectionsState.setValue(selections);
                        controller.onSelectionChange.invoke(first);
                        controller.previousSelection = null;
                        FocusHelper.requestFocus(controller.focusTarget);
                        controller.setShowToolbar(true);
                    }
                }
                return unit;
            }
        }
    }
}
