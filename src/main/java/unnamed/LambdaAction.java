/*
 * Runs one of many small deferred actions chosen by kind. Each action reads its inputs from target
 * and argument, which the creator assigns after construction and before invoke. Most kinds store,
 * forward or convert a value and return the shared unit result. Some return a computed object
 * instead: a key result, a bounds rect, a one-entry list, a locator result, an enum descriptor, a
 * name map or a list item provider. Kinds 22 and 24 are the readers that ConditionalToggle runs
 * inside observeReads to fetch the pinnable value into an ObjectHolder.
 */
package unnamed;

import android.graphics.Rect;
import android.view.KeyEvent;

import com.raldevex.arrctrl.data.settings.BackupServer;
import com.raldevex.arrctrl.ui.nav.ServerEditRoute;

import java.lang.invoke.VarHandle;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

/**
 * One Fn0 type covers all actions. The casts on target and argument depend on kind, so giving a
 * kind values of other types ends in a ClassCastException.
 */
public final class LambdaAction implements Fn0 {
    public Object target;
    public Object argument;
    /**
     * Values 0 to 28 have their own branch. Every other byte, negatives included, falls to the
     * default list item provider branch.
     */
    public final byte kind;

    public LambdaAction(byte arg) {
        kind = arg;
    }

    @Override
    public final Object invoke() {
        // Used by kinds 21 and 27 as the kind that marks an enum descriptor.
        SerialKind enumKind = EnumSerialKind.INSTANCE;
        // Shared scratch values. Kind 17 fills position and result when it finds a match, kind 13
        // returns result, and kind 12 stores result's initial null when there is no item.
        SlotPosition position = null;
        Object result = null;
        Object unit = UnitResult.INSTANCE;
        switch (kind) {
            // Stores the constant's name, not the constant itself; kind 25 does the same for
            // SettingEnum.
            case 0: {
                ChoiceEnum choice = (ChoiceEnum) target;
                ((MutableValue) argument).setValue(choice.name());
                return unit;
            }
            case 1:
                // The result is whatever handleKey returns, not the unit result.
                return KeyEventView.handleKey((KeyEventView) target, (KeyEvent) argument);
            case 2: {
                ScrollObservation observation = (ScrollObservation) target;
                AccessibilityHelper helper = (AccessibilityHelper) argument;
                AxisRange horizontal = observation.horizontalRange;
                AxisRange vertical = observation.verticalRange;
                Float oldX = observation.oldX;
                Float oldY = observation.oldY;
                // Change since the last call; a missing range or a missing remembered value counts
                // as no movement. For example, oldX 100 and a current value of 130 give deltaX 30.
                float deltaX = horizontal != null && oldX != null
                        ? ((Number) horizontal.value.invoke()).floatValue() - oldX.floatValue() : 0.0F;
                float deltaY = vertical != null && oldY != null
                        ? ((Number) vertical.value.invoke()).floatValue() - oldY.floatValue() : 0.0F;
                if (deltaX != 0.0F || deltaY != 0.0F) {
                    // Resolved before the refreshes, so the pending ranges below are keyed by the
                    // virtual id of the scrolled node.
                    int virtualId = helper.toVirtualId(observation.nodeId);
                    NodeEntry focused = (NodeEntry) helper.currentNodes().get(helper.focusedId);
                    if (focused != null) {
                        // An IllegalStateException while recomputing bounds is swallowed, so the
                        // hovered refresh and the invalidate still run.
                        try {
                            NodeInfoHolder holder = helper.focusedInfo;
                            if (holder != null) {
                                Rect rect = helper.boundsInScreen(focused);
                                holder.info.setBoundsInScreen(rect);
                            }
                        } catch (IllegalStateException ignored) {}
                    }
                    NodeEntry hovered = (NodeEntry) helper.currentNodes().get(helper.hoveredId);
                    if (hovered != null) {
                        try {
                            NodeInfoHolder holder = helper.hoveredInfo;
                            if (holder != null) {
                                Rect rect = helper.boundsInScreen(hovered);
                                holder.info.setBoundsInScreen(rect);
                            }
                        } catch (IllegalStateException ignored) {}
                    }
                    // The redraw is requested only after both bound refreshes.
                    helper.view.invalidate();
                    NodeEntry entry = (NodeEntry) helper.currentNodes().get(virtualId);
                    if (entry != null) {
                        SemanticsItem node = entry.node;
                        if (node != null) {
                            TreeNode layoutNode = node.layoutNode;
                            if (layoutNode != null) {
                                // Ranges are recorded per virtual id only when the node has a
                                // layout node. notifySubtreeChanged follows, after the new entries
                                // are in place.
                                if (horizontal != null) {
                                    helper.pendingHorizontal.set(virtualId, horizontal);
                                }
                                if (vertical != null) {
                                    helper.pendingVertical.set(virtualId, vertical);
                                }
                                helper.notifySubtreeChanged(layoutNode);
                            }
                        }
                    }
                }
                // Runs whether or not anything moved, so the next call measures from the current
                // values. A range with no remembered value gives zero delta now and a real delta
                // next time.
                if (horizontal != null) {
                    observation.oldX = (Float) horizontal.value.invoke();
                }
                if (vertical != null) {
                    observation.oldY = (Float) vertical.value.invoke();
                }
                return unit;
            }
            // Evaluates the function now and keeps its result in the holder.
            case 3:
                ((ObjectHolder) target).value = ((Fn0) argument).invoke();
                return unit;
            case 4: {
                ((ValueConsumer) target).accept(argument);
                return unit;
            }
            case 5: {
                FeedbackPerformer performer = (FeedbackPerformer) target;
                Fn1 onInput = (Fn1) argument;
                ((ViewFeedbackPerformer) performer).perform(9);
                onInput.invoke('0');
                return unit;
            }
            case 6: {
                MovieEditor selection = (MovieEditor) target;
                ((MutableValue) argument).setValue(selection);
                return unit;
            }
            case 7:
                ((CallbackHolder) target).callback = (Fn0) argument;
                return unit;
            case 8: {
                OutlineNode node = (OutlineNode) target;
                NodeDrawScope scope = (NodeDrawScope) argument;
                // The outline is rebuilt from the current canvas size and layout direction, with
                // the scope itself as the last argument.
                node.outline = node.shape.createOutline(scope.canvasScope.getSize(), scope.getLayoutDirection(), scope);
                return unit;
            }
            case 9: {
                EventSink2 navigator = (EventSink2) target;
                BackupServer server = (BackupServer) argument;
                // The route copies type, name, url and username from the server; the leading null
                // and the trailing 1 are passed as they stand.
                navigator.navigate(new ServerEditRoute(null, server.type, server.name, server.url, server.username, 1));
                return unit;
            }
            case 10: {
                TextValue value = (TextValue) target;
                MutableValue state = (MutableValue) argument;
                // Writes only when the selection or the composition differs from the stored value.
                // A value that differs in anything else leaves the state untouched.
                if (!TextRangeHelpers.equalRanges(value.selection, ((TextValue) state.getValue()).selection)
                        || !CommonHelpers.areEqual(value.composition, ((TextValue) state.getValue()).composition)) {
                    state.setValue(value);
                }
                return unit;
            }
            case 11: {
                TaskScope scope = (TaskScope) target;
                LaunchTarget launchTarget = (LaunchTarget) argument;
                // The launch is not awaited, and this branch returns Boolean.TRUE instead of the
                // unit result.
                CoroutineHelpers.launch(scope, null, null, new StateSuspendBlock(launchTarget, null, (byte) 0), 3);
                return Boolean.TRUE;
            }
            case 12: {
                IntItem item = (IntItem) target;
                ((MutableValue) argument).setValue(item != null ? Integer.valueOf(item.value) : result);
                return unit;
            }
            case 13: {
                Fn0 boundsProvider = (Fn0) target;
                Coordinator coordinator = (Coordinator) argument;
                // The provider's bounds win when it exists and yields non-null. Otherwise the
                // result is a rect built from 0L and the measured size, or null when the
                // coordinator's tail node is detached.
                if (boundsProvider != null) {
                    Bounds bounds = (Bounds) boundsProvider.invoke();
                    if (bounds != null) {
                        return bounds;
                    }
                }
                if (!coordinator.tailNode().isAttached) {
                    coordinator = null;
                }
                if (coordinator != null) {
                    result = UiFunctions.rectOf(0L, SizeHelpers.toSize(coordinator.measuredSize));
                }
                return result;
            }
            case 14: {
                PickerHost host = (PickerHost) target;
                PickerEntry entry = (PickerEntry) argument;
                host.onPick.invoke(entry);
                return unit;
            }
            case 15: {
                ((Fn1) target).invoke((LocalDate) argument);
                return unit;
            }
            case 16: {
                SourceValue source = (SourceValue) target;
                ParentScope parent = (ParentScope) argument;
                // A one-entry list of the fetcher factory paired with its data type, as the image
                // loader's registry reads each of its lazy fetcher factories.
                return kotlin.collections.CollectionsKt.listOf(new SourceEntry(source, parent));
            }
            case 17: {
                NodeLocator locator = (NodeLocator) target;
                Object wanted = argument;
                // Finds where wanted lives in the slot table by visiting groups in index order. A
                // match is by identity, either on the object itself or on the wrapped value of a
                // NodeWrapper. A node group is first checked as a node; then every group, node or
                // not, has its data slots scanned.
                ComposeContext composer = locator.composer;
                SlotStore table = composer.slotTable;
                SlotCursor reader = table.openReader();
                int group = 0;
                done: {
                    foundNode: {
                        // The reader is closed in finally on every path that leaves the scan.
                        try {
                            int nextGroup;
                            scan: for (; group < table.groupsSize; group = nextGroup) {
                                nodeCheck: {
                                    if (reader.isNode(group)) {
                                        Object node = reader.node(group);
                                        // A node that does not match falls through to the slot
                                        // scan of the same group.
                                        if (node != wanted) {
                                            NodeWrapper wrapper;
                                            if (node instanceof NodeWrapper) {
                                                wrapper = (NodeWrapper) node;
                                            } else {
                                                wrapper = null;
                                            }
                                            if ((wrapper != null ? wrapper.wrapped : null) != wanted) {
                                                break nodeCheck;
                                            }
                                        }
                                        // A node match has no slot index. break foundNode lands on
                                        // the assignment to result below.
                                        position = new SlotPosition(group, null);
                                        break foundNode;
                                    }
                                }
                                int[] groups = reader.groups;
                                int dataStart = SlotMath.dataAnchor(group, groups);
                                nextGroup = group + 1;
                                // Each group takes five ints, and entry 4 of the next group marks
                                // where that group's data starts. The slot count is that start
                                // minus this group's anchor, for example 15 - 12 = 3 slots. The
                                // last group ends at slotsSize.
                                int slotCount = (nextGroup < reader.groupsSize
                                        ? groups[nextGroup * 5 + 4] : reader.slotsSize) - dataStart;
                                int slot = 0;
                                while (slot < slotCount) {
                                    Object value = reader.slot(group, slot);
                                    if (value != wanted) {
                                        NodeWrapper wrapper;
                                        if (value instanceof NodeWrapper) {
                                            wrapper = (NodeWrapper) value;
                                        } else {
                                            wrapper = null;
                                        }
                                        if ((wrapper != null ? wrapper.wrapped : null) != wanted) {
                                            slot++;
                                            continue;
                                        }
                                    }
                                    position = new SlotPosition(group, slot);
                                    // Set here because break scan leads to break done, which skips
                                    // the later assignment.
                                    result = position;
                                    break scan;
                                }
                            }
                            // Reached either after a full scan with no match, with result still
                            // null, or after a slot match, with result already set.
                            break done;
                        } finally {
                            reader.close();
                        }
                    }
                    result = position;
                }
                List list;
                // When set, result is the same object as position.
                if (result != null) {
                    int foundGroup = position.group;
                    Integer foundSlot = position.slotIndex;
                    // A second reader is opened for the path walk and is also closed in finally.
                    SlotCursor pathReader = table.openReader();
                    ArrayList path;
                    try {
                        path = CommonHelpers.collectPath(pathReader, foundGroup, foundSlot);
                    } finally {
                        pathReader.close();
                    }
                    // The path from the found location is followed by the composer's parent path.
                    // No match gives the shared empty list.
                    list = ListHelpers.plus(path, composer.parentPath());
                } else {
                    list = EmptyListValue.INSTANCE;
                }
                return new LocatorResult(list, composer.compositionInfo);
            }
            case 18:
                // The anchor bounds come from invoking argument at this moment; they are mapped to
                // a position, which is boxed as an offset.
                return OffsetHelpers.box(NodeHelpers.toOffset(
                        ((PositionProvider) target).position((AnchorBounds) ((Fn0) argument).invoke())));
            case 19: {
                EventHost host = (EventHost) target;
                EventEntry entry = (EventEntry) argument;
                host.onEvent.invoke(entry);
                return unit;
            }
            case 20:
                ((ChildContainer) target).release((ChildEntry) argument, false);
                return unit;
            case 21: {
                EnumValuesSerializer serializer = (EnumValuesSerializer) target;
                String serialName = (String) argument;
                Enum[] values;
                int length;
                // The element count comes from the enum's values array, and the descriptor gets
                // the enum kind before anything else uses it.
                GeneratedDescriptor descriptor = new GeneratedDescriptor(serialName, null,
                        length = (values = serializer.values).length);
                descriptor.kind = enumKind;
                // The lazy parameter builder captures the count, the name and the descriptor. The
                // fences order these writes before the lambda is wrapped, and the holder write
                // before elements are added.
                DescriptorLambda lambda = new DescriptorLambda((byte) 1);
                lambda.first = length;
                lambda.second = serialName;
                lambda.third = descriptor;
                VarHandle.storeStoreFence();
                descriptor.lazyParams = new LazyValue(lambda);
                VarHandle.storeStoreFence();
                // Elements are added in the order of values, each under the constant's name and
                // with false as the second argument.
                for (Enum value : values) {
                    descriptor.addElement(value.name(), false);
                }
                return descriptor;
            }
            case 22:
                ((ObjectHolder) target).value = LocalReads.currentValueOf((SubscriptionFragment) argument, Locals.pinnable);
                return unit;
            case 23:
                ((ObjectHolder) target).value = ((ValueSourceNode) argument).readValue();
                return unit;
            case 24:
                ((ObjectHolder) target).value = LocalReads.currentValueOf((FocusableNode) argument, Locals.pinnable);
                return unit;
            case 25: {
                SettingEnum setting = (SettingEnum) target;
                ((MutableValue) argument).setValue(setting.name());
                return unit;
            }
            case 26:
                ((NodeVisitor) target).visit((ChainNode) argument);
                return unit;
            case 27: {
                SerialDescriptor descriptor = (SerialDescriptor) target;
                JsonSettings json = (JsonSettings) argument;
                Map map = new LinkedHashMap<>();
                // Maps each alternate name to the index of the element that declares it, after the
                // naming check runs. An element counts only if it carries exactly one
                // AlternateNames annotation; zero or several leave it out.
                NamingChecks.check(json, descriptor);
                int count = descriptor.getElementsCount();
                for (int i = 0; i < count; i++) {
                    Iterable annotations = descriptor.getElementAnnotations(i);
                    ArrayList matching = new ArrayList<>();
                    for (Object annotation : annotations) {
                        if (annotation instanceof AlternateNames) {
                            matching.add(annotation);
                        }
                    }
                    AlternateNames alternateNames = (AlternateNames) (matching.size() == 1 ? matching.get(0) : null);
                    if (alternateNames != null) {
                        String[] names = alternateNames.names();
                        if (names != null) {
                            for (String name : names) {
                                String what;
                                if (CommonHelpers.areEqual(descriptor.getKind(), enumKind)) {
                                    what = "enum value";
                                } else {
                                    what = "property";
                                }
                                // Any repeat among alternate names fails, whether it comes from an
                                // earlier element or the same one. For example, names {a, b} on
                                // element 0 and {b} on element 2 throw, naming elements 2 and 0.
                                // The message says "enum value" for enum descriptors and
                                // "property" otherwise.
                                if (map.containsKey(name)) {
                                    String message = "The suggested name '" + name + "' for " + what + " "
                                            + descriptor.getElementName(i)
                                            + " is already one of the names for " + what + " "
                                            + descriptor.getElementName(
                                                    ((Number) CoreHelpers.getValueOrThrow(name, map)).intValue())
                                            + " in " + descriptor;
                                    throw new JsonDecodeException(ErrorFormatter.format(-1, message, null, null, null));
                                }
                                // The map holds only alternate names, mapped to boxed indices in
                                // insertion order; primary element names never enter it.
                                map.put(name, i);
                            }
                        }
                    }
                }
                // When there are no alternate names, the shared empty map is returned instead of
                // the LinkedHashMap.
                return map.isEmpty() ? EmptyMapValue.INSTANCE : map;
            }
            case 28: {
                LayoutNode node = (LayoutNode) target;
                ObjectHolder holder = (ObjectHolder) argument;
                NodeChain nodes = node.nodes;
                // When the head's aggregateChildKindSet lacks bit 8, the whole walk is skipped.
                // Otherwise each node from head along child that has bit 8 in its kindSet is
                // processed.
                if ((nodes.head.aggregateChildKindSet & 8) != 0) {
                    for (ModifierNode current = nodes.head; current != null; current = current.child) {
                        if ((current.kindSet & 8) != 0) {
                            ModifierNode candidate = current;
                            MutableVector stack = null;
                            while (candidate != null) {
                                if (candidate instanceof SemanticsSourceNode) {
                                    SemanticsSourceNode source = (SemanticsSourceNode) candidate;
                                    // A clearing source starts a fresh SemanticsConfig in the
                                    // holder. Without clearing, holder.value must already hold a
                                    // config, because it is cast and applied to. Merging is set on
                                    // whichever config is current.
                                    if (source.clearsDescendants()) {
                                        SemanticsConfig config = new SemanticsConfig();
                                        holder.value = config;
                                        config.clearing = true;
                                    }
                                    if (source.mergesDescendants()) {
                                        ((SemanticsConfig) holder.value).merging = true;
                                    }
                                    source.applyTo((SemanticsReceiver) holder.value);
                                } else if ((candidate.kindSet & 8) != 0 && candidate instanceof DelegatingNode) {
                                    // Among delegates with bit 8, a single match becomes the next
                                    // candidate and the loop continues with it. With two or more
                                    // matches, all of them, the first included, go on a stack
                                    // created with room for 16 and are taken off it one by one.
                                    // Any other node, or no match, moves on to the stack's next
                                    // entry.
                                    ModifierNode delegate = ((DelegatingNode) candidate).delegate;
                                    int matches = 0;
                                    for (; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kindSet & 8) != 0) {
                                            if (++matches == 1) {
                                                candidate = delegate;
                                            } else {
                                                if (stack == null) {
                                                    stack = new MutableVector(new ModifierNode[16]);
                                                }
                                                if (candidate != null) {
                                                    stack.add(candidate);
                                                    candidate = null;
                                                }
                                                stack.add(delegate);
                                            }
                                        }
                                    }
                                    if (matches == 1) {
                                        continue;
                                    }
                                }
                                candidate = ComposeHelpers.pop(stack);
                            }
                        }
                    }
                }
                return unit;
            }
            default: {
                // Builds a list item provider from the current interval content and a key-index
                // map over the scroll position's nearest range. The fence orders the three field
                // writes before the provider is returned.
                DerivedValue content = (DerivedValue) target;
                LazyListStateHolder state = (LazyListStateHolder) argument;
                IntervalContent value = (IntervalContent) content.getValue();
                RangeKeyIndexMap keyIndexMap = new RangeKeyIndexMap(
                        (IntSpan) state.scrollPosition.nearestRange.getValue(), value);
                ListItemProvider provider = new ListItemProvider();
                provider.state = state;
                provider.content = value;
                provider.keyIndexMap = keyIndexMap;
                VarHandle.storeStoreFence();
                return provider;
            }
        }
    }
}
