/*
 * Keeps a DragState in step with the node's on-screen layout and its pointer input. While the node
 * is started, the state sits in the registry's shared collection, and its offset, size and window
 * id are filled from layout coordinates. On stop, the state is reset and removed. onDrag creates
 * or reuses an indicator from the indicator factory and stores it in the state's indicatorState.
 * resetState and onStop write the same packed marker into offset and size, and onTouchDown checks
 * for that marker to decide whether to measure again.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import java.lang.invoke.VarHandle;

public final class DragGestureNode extends ModifierNodeBase implements PointerModifier, ModifierNodeDelegate, TouchTarget, InputSourceProvider, TraversalNode, CameraStateHolder {
    public DragState state;
    public SuspendSource job;
    public CameraResultHolder registry;

    @Override
    public final boolean shouldInterceptBack() {
        return false;
    }

    @Override
    public final void onStart() {
        CameraResultHolder cameraResultHolder = this.registry;
        DragState dragState = this.state;
        // getClass acts as a null check, so a node started without a registry throws
        // NullPointerException before anything is added.
        cameraResultHolder.getClass();
        ((MutableSharedState) cameraResultHolder.primary).add(dragState);
        Context context = (Context) oj2.E(this, CompositionLocals.contextLocal);
        // Walk the wrapper chain until the activity context is found.
        ActivityContext activityContext;
        while (true) {
            if (context instanceof ActivityContext) {
                activityContext = (ActivityContext) context;
                break;
            }
            if (!(context instanceof ContextWrapper)) {
                activityContext = null;
                break;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        // If no ActivityContext turns up in the wrapper chain, the PollRoutine is never launched,
        // but observing still starts.
        if (activityContext != null) {
            TorrentUiUtils.launch(coroutineScope(), null, null, new PollRoutine(activityContext, this, null, (byte) 29), 3);
        }
        startObserving();
    }

    @Override
    public final void onStop() {
        DragState dragState = this.state;
        // Packed pair of NaN floats.
        dragState.offset.setValue(LongValue.packed(9205357640488583168L));
        dragState.size.setValue(SizeValues.packed(9205357640488583168L));
        dragState.active = false;
        // The indicator is read and passed to the factory's show before indicatorState is cleared.
        // Removal from the registry comes last, after the state is back to its reset values.
        DragIndicator dragIndicator = dragState.indicator();
        if (dragIndicator != null) {
            ((IndicatorFactory) oj2.E(this, LocalUiEvents.indicatorFactory)).show(dragIndicator);
        }
        dragState.indicatorState.setValue(null);
        CameraResultHolder cameraResultHolder = this.registry;
        cameraResultHolder.getClass();
        ((MutableSharedState) cameraResultHolder.primary).remove(dragState);
    }

    @Override
    public final void startObserving() {
        // The dispatcher of kind 24 targets this node, and the fence publishes that field before
        // observeReads receives the dispatcher.
        ActionDispatcher actionDispatcher = new ActionDispatcher((byte) 24);
        actionDispatcher.target = this;
        VarHandle.storeStoreFence();
        MapUtils.observeReads(this, actionDispatcher);
    }

    @Override
    public final void resetState() {
        // Performs the same reset as the first part of onStop, but keeps the indicator and the
        // registry entry.
        DragState dragState = this.state;
        dragState.offset.setValue(LongValue.packed(9205357640488583168L));
        dragState.size.setValue(SizeValues.packed(9205357640488583168L));
        dragState.active = false;
    }

    @Override
    public final void onDrag(rr1 pointerEvent) {
        PointerData pointerData = pointerEvent.L;
        DragState dragState = this.state;
        try {
            // active is true only while this method runs. The finally block clears it and launches
            // the update job even when the node is detached or an exception escapes.
            dragState.active = true;
            if (isAttached) {
                if (ModifierMaterializer.pointerCount(SizeValues.unpack(pointerData.positionPacked())) >= 1) {
                    IndicatorFactory indicatorFactory = (IndicatorFactory) oj2.E(this, LocalUiEvents.indicatorFactory);
                    // An existing indicator is reused unless it is dismissed. A dismissed or
                    // missing one is replaced by a new one from the factory and stored in
                    // indicatorState, so later calls and onStop see it.
                    DragIndicator indicator = dragState.indicator();
                    if (indicator != null) {
                        if (indicator.dismissed) {
                            indicator = null;
                        }
                        if (indicator == null) {
                            indicator = indicatorFactory.create();
                            dragState.indicatorState.setValue(indicator);
                        }
                    } else {
                        indicator = indicatorFactory.create();
                        dragState.indicatorState.setValue(indicator);
                    }
                    RecordContentLambda recordContent = new RecordContentLambda((byte) 1);
                    recordContent.scope = pointerEvent;
                    VarHandle.storeStoreFence();
                    pointerEvent.g(indicator, PointerUtils.unpackOffset(pointerData.positionPacked()), recordContent);
                    ModifierMaterializer.applyPointer(pointerEvent, indicator);
                } else {
                    // When the count is below 1, no indicator is created and the event goes to
                    // NotifyCard.show instead.
                    NotifyCard.show(pointerEvent);
                }
            }
        } finally {
            dragState.active = false;
            launchUpdateJob();
        }
    }

    /**
     * Each call launches a new ReleaseRoutine; the returned job is not kept in the job field.
     */
    public final SuspendSource launchUpdateJob() {
        return TorrentUiUtils.launch(coroutineScope(), null, null, new ReleaseRoutine(this, null, (byte) 6), 3);
    }

    @Override
    public final void onTouchDown(tq1 layoutCoordinates) {
        DragState dragState = this.state;
        layoutCoordinates.getClass();
        // The current scope is entered around the measurement and restored in finally, using the
        // suspend function captured beforehand. An exception while measuring therefore still
        // leaves the scope as it was.
        ScopeToken currentScope = ContextHelpers.currentScope();
        n61 createSuspendFunctionPublic = currentScope != null ? currentScope.createSuspendFunctionPublic() : null;
        ScopeToken enterScope = ContextHelpers.enterScope(currentScope);
        try {
            // Measurement happens only while the masked size still equals the marker written by
            // resetState and onStop. After the first measurement, later touches keep the stored
            // values until the next reset.
            if ((dragState.sizeValue() & 9223372034707292159L) == 9205357640488583168L) {
                if (isAttached) {
                    long localToWindow = layoutCoordinates.a(0L);
                    dragState.offset.setValue(LongValue.packed(localToWindow));
                    long unpackSize = PointerUtils.unpackSize(layoutCoordinates.P());
                    dragState.size.setValue(SizeValues.packed(unpackSize));
                    dragState.windowId = ((View) oj2.E(this, CompositionLocals.viewLocal)).getWindowId();
                }
            }
        } finally {
            ContextHelpers.exitScope(currentScope, enterScope, createSuspendFunctionPublic);
        }
    }

    @Override
    public final Object getInputSource() {
        return InputSourceType.Source;
    }

    @Override
    public final void onScroll(DrawScopeRef drawScopeRef) {
        DragState dragState = this.state;
        // Unlike onTouchDown, this path has no marker check: every scroll while attached
        // overwrites the offset, size and window id.
        if (!isAttached) {
            return;
        }
        long localToWindow = drawScopeRef.localToWindow(0L);
        dragState.offset.setValue(LongValue.packed(localToWindow));
        long unpackSize = PointerUtils.unpackSize(drawScopeRef.getSizePacked());
        dragState.size.setValue(SizeValues.packed(unpackSize));
        dragState.windowId = ((View) oj2.E(this, CompositionLocals.viewLocal)).getWindowId();
    }
}
