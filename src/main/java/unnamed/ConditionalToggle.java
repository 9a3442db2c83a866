/*
 * Bound-reference callable whose kind selects one of three two-argument behaviors on the bound
 * receiver. Kinds 0 and 1 react to a change in focus between the previous and the current
 * FocusState of an attached node. On gaining focus they read the pinnable value through a
 * LambdaAction run by observeReads, pin it and keep it in node.pinned; on losing focus they
 * release it and clear the field. Kind 1 also notifies the focus observer, key listeners and
 * semantics, and emits focus interactions. The default kind records whether an element is required
 * yet nullable.
 */
package unnamed;

import androidx.compose.foundation.interaction.FocusInteraction;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.focus.FocusState;

import java.lang.invoke.VarHandle;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ConditionalToggle extends BoundReference implements Fn2 {
    public final byte kind;

    /**
     * The first six values go unchanged to the bound reference; kind is stored here and chooses
     * the branch on every invoke.
     */
    public ConditionalToggle(int arity, Object receiver, Class owner, String name, String signature, int flags,
            byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        byte kind = this.kind;
        Object unit = UnitResult.INSTANCE;
        Subscription handle = null;
        boolean optionalNull = true;
        Object receiver = this.receiver;
        switch (kind) {
            case 0: {
                FocusState previous = (FocusState) p0;
                FocusState current = (FocusState) p1;
                SubscriptionFragment node = (SubscriptionFragment) receiver;
                // Nothing happens on a detached node or when the focus state is the same as
                // before.
                if (node.isAttached) {
                    boolean focused = current.isFocused();
                    if (focused != previous.isFocused()) {
                        if (focused) {
                            ObjectHolder holder = new ObjectHolder();
                            LambdaAction read = new LambdaAction((byte) 22);
                            read.target = holder;
                            read.argument = node;
                            VarHandle.storeStoreFence();
                            // observeReads runs the kind 22 reader, which puts the pinnable value
                            // into holder.
                            CoreHelpers.observeReads(node, read);
                            Subscription pinned = (Subscription) holder.value;
                            if (pinned != null) {
                                pinned.start();
                                handle = pinned;
                            }
                            // handle stays null when nothing was read, so pinned is cleared in
                            // that case too.
                            node.subscription = handle;
                        } else {
                            Subscription pinned = node.subscription;
                            if (pinned != null) {
                                pinned.stop();
                            }
                            node.subscription = null;
                        }
                    }
                }
                return unit;
            }
            case 1: {
                FocusState previous = (FocusState) p0;
                FocusState current = (FocusState) p1;
                FocusableNode node = (FocusableNode) receiver;
                if (node.isAttached) {
                    boolean focused = current.isFocused();
                    if (focused != previous.isFocused()) {
                        FocusObserver observer = node.focusObserver;
                        if (observer != null) {
                            observer.onFocusChanged(focused);
                        }
                        NodeKey key = FocusableKeys.boundsKey;
                        if (focused) {
                            // The kind 4 suspend block starts undispatched on the node's scope,
                            // before the pinnable read.
                            CoroutineHelpers.launch(node.scope(), null, StartMode.UNDISPATCHED,
                                    new NodeSuspendBlock(node, null, (byte) 4), 1);
                            ObjectHolder holder = new ObjectHolder();
                            LambdaAction read = new LambdaAction((byte) 24);
                            read.target = holder;
                            read.argument = node;
                            VarHandle.storeStoreFence();
                            CoreHelpers.observeReads(node, read);
                            Subscription pinned = (Subscription) holder.value;
                            if (pinned != null) {
                                pinned.start();
                            } else {
                                pinned = null;
                            }
                            node.pinned = pinned;
                            Coordinator coordinates = node.coordinates;
                            // On gaining focus, the key notification needs attached coordinates
                            // with an attached tail node; on losing focus only the node itself
                            // must be attached.
                            if (coordinates != null && coordinates.tailNode().isAttached && node.isAttached) {
                                KeyNotifier.notifyKey(node, key);
                            }
                        } else {
                            Subscription pinned = node.pinned;
                            if (pinned != null) {
                                pinned.stop();
                            }
                            node.pinned = null;
                            if (node.isAttached) {
                                KeyNotifier.notifyKey(node, key);
                            }
                        }
                        RuntimeHelpers.invalidateSemantics(node);
                        MutableInteractionSource interactions = node.interactions;
                        if (interactions != null) {
                            FocusInteraction.Focus focusEvent = node.focusEvent;
                            // Any stale focus event is closed with an UnfocusEvent before the new
                            // FocusEvent goes out. The new event is kept so the later unfocus
                            // pairs with it.
                            if (focused) {
                                if (focusEvent != null) {
                                    node.emit(interactions, new FocusInteraction.Unfocus(focusEvent));
                                    node.focusEvent = null;
                                }
                                FocusInteraction.Focus event = new FocusInteraction.Focus();
                                node.emit(interactions, event);
                                node.focusEvent = event;
                            } else if (focusEvent != null) {
                                node.emit(interactions, new FocusInteraction.Unfocus(focusEvent));
                                node.focusEvent = null;
                            }
                        }
                    }
                }
                return unit;
            }
            default: {
                SerialDescriptor descriptor = (SerialDescriptor) p0;
                int index = ((Number) p1).intValue();
                ElementMarker marker = (ElementMarker) receiver;
                // True only for a required element whose descriptor is nullable: a non-optional
                // nullable element gives true, and any optional element gives false. The flag is
                // stored on the marker and returned boxed.
                if (descriptor.isElementOptional(index) || !descriptor.getElementDescriptor(index).isNullable()) {
                    optionalNull = false;
                }
                marker.optionalNull = optionalNull;
                return optionalNull;
            }
        }
    }
}
