/*
 * UI node that keeps one ScrollableLayer delegate in step with its scroll settings and the layout
 * direction. attach builds the layer once and installs an observer delegate taken from whichever
 * remembered slot is active. applyConfig and onBindingChanged push new settings into the layer and
 * rebuild the observer when the slot choice changes. updateLayoutDirection re-applies the settings
 * only when the resolved direction flips. useAlternateSlot chooses between alternateSlot and
 * primarySlot everywhere a slot is read.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.ObserverModifierNodeKt;
import androidx.compose.ui.unit.LayoutDirection;

import java.lang.invoke.VarHandle;

public final class DirectionAwareNode extends DelegatingUiNode implements LocalReader, ReadObserverNode {
    public ScrollTarget measurePolicy;
    public Orientation orientation;
    public boolean clipToBounds;
    public FlingConfig alignment;
    public SuspendConsumer arrangement;
    public BringIntoViewConfig spacing;
    /**
     * True makes alternateSlot feed the layer and observer; false makes primarySlot feed them.
     */
    public boolean useAlternateSlot;
    public RememberedValue primarySlot;
    public ScrollableLayer boundLayer;
    /**
     * The NodeHolder currently added as a delegate, or null. Only ensureObserver sets it, and it
     * is removed before any rebuild.
     */
    public NodeDelegate activeObserver;
    /**
     * Last value read from BindingLocals.current; onBindingChanged compares against it to skip
     * repeat work.
     */
    public LocalDataSource modifierBinding;
    public RememberedValue alternateSlot;
    /**
     * Cached result of resolveIsLtr, passed to the layer as its direction flag.
     */
    public boolean isLtr;

    public DirectionAwareNode(RememberedValue remembered, FlingConfig alignment, SuspendConsumer arrangement, Orientation orientation, ScrollTarget measurePolicy, BringIntoViewConfig spacing, boolean z, boolean z2) {
        this.primarySlot = remembered;
        this.alignment = alignment;
        this.arrangement = arrangement;
        this.orientation = orientation;
        this.measurePolicy = measurePolicy;
        this.spacing = spacing;
        this.useAlternateSlot = z;
        this.clipToBounds = z2;
    }

    @Override
    public final void updateLayoutDirection() {
        boolean resolveIsLtr = resolveIsLtr();
        if (this.isLtr != resolveIsLtr) {
            this.isLtr = resolveIsLtr;
            ScrollTarget target = this.measurePolicy;
            Orientation orient = this.orientation;
            boolean z = this.useAlternateSlot;
            applyConfig(this.primarySlot, this.alignment, this.arrangement, orient, target, this.spacing, z, this.clipToBounds);
        }
    }

    @Override
    public final boolean isSelfDirty() {
        return false;
    }

    @Override
    public final void attach() {
        // Resolved before the layer is built so the layer starts with the right direction.
        this.isLtr = resolveIsLtr();
        ensureObserver();
        // The layer is created only on the first attach. detach does not clear it, so a later
        // attach reuses the same layer.
        if (this.boundLayer == null) {
            ScrollTarget target = this.measurePolicy;
            boolean z = this.useAlternateSlot;
            ScrollableLayer layer = new ScrollableLayer(z ? this.alternateSlot : this.primarySlot, this.alignment, this.arrangement, this.orientation, target, this.spacing, this.clipToBounds, this.isLtr);
            addDelegate(layer);
            this.boundLayer = layer;
        }
    }

    @Override
    public final void detach() {
        // Only the delegate is removed; activeObserver keeps its reference, so ensureObserver can
        // re-add the same holder on the next attach.
        NodeDelegate observer = this.activeObserver;
        if (observer != null) {
            removeDelegate(observer);
        }
    }

    @Override
    public final void onBindingChanged() {
        LocalDataSource localDataSource = (LocalDataSource) LocalReads.currentValueOf(this, BindingLocals.current);
        // No change in the binding means nothing is rebuilt.
        if (Equality.areEqual(localDataSource, this.modifierBinding)) {
            return;
        }
        this.modifierBinding = localDataSource;
        // A new binding drops alternateSlot and the observer, rebuilds the observer, then updates
        // an existing layer with the current settings.
        this.alternateSlot = null;
        NodeDelegate observer = this.activeObserver;
        if (observer != null) {
            removeDelegate(observer);
        }
        this.activeObserver = null;
        ensureObserver();
        ScrollableLayer layer = this.boundLayer;
        if (layer != null) {
            ScrollTarget target = this.measurePolicy;
            Orientation orient = this.orientation;
            RememberedValue remembered = this.useAlternateSlot ? this.alternateSlot : this.primarySlot;
            boolean z = this.clipToBounds;
            boolean z2 = this.isLtr;
            layer.update(remembered, this.alignment, this.arrangement, orient, target, this.spacing, z, z2);
        }
    }

    /**
     * With no observer, alternate mode first runs a read observation with a NodeAction owned by
     * this node. The active slot's NodeHolder is then added and recorded, but only if its node is
     * not yet attached. An existing observer is re-added only when its node is detached.
     */
    public final void ensureObserver() {
        NodeDelegate observer = this.activeObserver;
        if (observer == null) {
            if (this.useAlternateSlot) {
                ReadLocalAction action = new ReadLocalAction((byte) 24);
                action.owner = this;
                // Makes the owner write visible before the action is handed to observeReads.
                VarHandle.storeStoreFence();
                ObserverModifierNodeKt.observeReads(this, action);
            }
            RememberedValue remembered;
            if (this.useAlternateSlot) {
                remembered = this.alternateSlot;
            } else {
                remembered = this.primarySlot;
            }
            // A null slot, or a holder whose node is already attached, leaves activeObserver null.
            if (remembered != null) {
                NodeHolder holder = remembered.nodeHolder;
                if (!holder.node.isAttached) {
                    addDelegate(holder);
                    this.activeObserver = holder;
                    return;
                }
            }
        } else if (!((NodeHolder) observer).node.isAttached) {
            addDelegate(observer);
        }
    }

    // False only when the layout is right-to-left and the orientation is not vertical
    public final boolean resolveIsLtr() {
        LayoutDirection ltr = LayoutDirection.Ltr;
        // While detached, the layout node is not consulted and Ltr is assumed. For example, Rtl
        // with a horizontal orientation gives false, and Rtl with a vertical one gives true.
        LayoutDirection direction = this.isAttached ? DelegatableNodeKt.requireLayoutDirection(this) : ltr;
        Orientation orient = this.orientation;
        return direction != LayoutDirection.Rtl || orient == Orientation.Vertical;
    }

    /**
     * z is the new useAlternateSlot value and z2 the new clipToBounds value.
     */
    public final void applyConfig(RememberedValue remembered, FlingConfig alignment, SuspendConsumer arrangement, Orientation orientation, ScrollTarget measurePolicy, BringIntoViewConfig spacing, boolean z, boolean z2) {
        this.measurePolicy = measurePolicy;
        this.orientation = orientation;
        boolean z3 = false;
        if (this.useAlternateSlot != z) {
            this.useAlternateSlot = z;
            z3 = true;
        }
        boolean z4 = true;
        if (!Equality.areEqual(this.primarySlot, remembered)) {
            this.primarySlot = remembered;
        } else {
            z4 = false;
        }
        // The observer is rebuilt when the slot mode flips, or when primarySlot changed while
        // primary mode is in use. For example, a new primarySlot with z true and an unchanged mode
        // keeps the current observer.
        if (z3 || (z4 && !z)) {
            NodeDelegate observer = this.activeObserver;
            if (observer != null) {
                removeDelegate(observer);
            }
            this.activeObserver = null;
            ensureObserver();
        }
        this.clipToBounds = z2;
        this.alignment = alignment;
        this.arrangement = arrangement;
        this.spacing = spacing;
        // Recomputed after orientation is stored, because the result depends on it.
        boolean ltr = this.isLtr = resolveIsLtr();
        ScrollableLayer layer = this.boundLayer;
        // Before attach there is no layer, so the settings are only stored in fields.
        if (layer != null) {
            layer.update(this.useAlternateSlot ? this.alternateSlot : this.primarySlot, alignment, arrangement, orientation, measurePolicy, spacing, z2, ltr);
        }
    }
}
