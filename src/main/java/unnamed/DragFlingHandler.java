/*
 * Lets a scroller follow a drag by turning drag deltas into positions relative to the layout's
 * placed coordinates. startFling binds the callback, starts the scroller's update and records
 * lastFrameTime and lastOffset. onMove adds each delta to pendingDelta and passes the scroller a
 * corrected position. stopAnimation and onCancel end the update and reset both stored values, so
 * startFling has to run before onMove for them to hold real values.
 */
package unnamed;

public final class DragFlingHandler implements Target {
   public long lastFrameTime;
   public long lastOffset;
   public long pendingDelta;
   public DragCallback dragCallback;
   public ValueSource speedSource;
   public ValueSource stateSource;
   public Scroller scroller;

   @Override
   public final void startFling(long position, DragCallback callback) {
      this.dragCallback = callback;
      PlacedCoordinates coordinates = (PlacedCoordinates)this.stateSource.getValue();
      if (coordinates != null) {
         Scroller scroller = this.scroller;
         if (!coordinates.isAttached()) {
            return;
         }

         scroller.beginUpdate(coordinates, position, this.dragCallback, true);
         this.lastFrameTime = position;
         // The window origin mapped into local space is kept so onMove can tell how far the layout
         // itself has shifted since this frame.
         this.lastOffset = coordinates.windowToLocal(0L);
      }

      if (FlingUtils.isActive(this.scroller, ((Number)this.speedSource.getValue()).longValue())) {
         // Deltas left over from an earlier drag are dropped only when the scroller reports active
         // for the current speed.
         this.pendingDelta = 0L;
      }
   }

   @Override
   public final void stopAnimation() {
      final Scroller scroller = this.scroller;
      if (FlingUtils.isActive(scroller, ((Number)this.speedSource.getValue()).longValue())) {
         scroller.endUpdate();
      }

      // packed NaN pair marks an unspecified offset
      this.lastFrameTime = 9205357640488583168L;
      this.lastOffset = 9205357640488583168L;
   }

   @Override
   public final void onStart() {
   }

   @Override
   public final void onEnd() {
   }

   @Override
   public final void onMove(long delta) {
      PlacedCoordinates coordinates = (PlacedCoordinates)this.stateSource.getValue();
      if (coordinates != null) {
         Scroller scroller = this.scroller;
         if (coordinates.isAttached() && FlingUtils.isActive(scroller, ((Number)this.speedSource.getValue()).longValue())) {
            this.pendingDelta = LongValue.plus(this.pendingDelta, delta);
            long offsetChange = LongValue.minus(coordinates.windowToLocal(0L), this.lastOffset);
            // The target is the last accepted position plus the accumulated deltas, minus the
            // layout's own shift. With lastFrameTime 100, pendingDelta 10 and a shift of 4, the
            // position passed on is 106.
            long position = LongValue.minus(LongValue.plus(this.lastFrameTime, this.pendingDelta), offsetChange);
            if (scroller.update(coordinates, position, this.lastFrameTime, this.dragCallback, true)) {
               this.lastFrameTime = position;
               this.lastOffset = coordinates.windowToLocal(0L);
               // These fields change only when the scroller accepts the position. A rejected move
               // keeps pendingDelta, so the next move carries both deltas.
               this.pendingDelta = 0L;
            }
         }
      }
   }

   @Override
   public final void onCancel() {
      final Scroller scroller = this.scroller;
      if (FlingUtils.isActive(scroller, ((Number)this.speedSource.getValue()).longValue())) {
         scroller.endUpdate();
      }

      // packed NaN pair marks an unspecified offset
      this.lastFrameTime = 9205357640488583168L;
      this.lastOffset = 9205357640488583168L;
   }
}
