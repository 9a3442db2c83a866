/*
 * Keeps at most maxSize camera frames whose autofocus, auto-exposure and auto-white-balance have
 * settled. New frames go to the front of the deque and the oldest are taken from the back, with
 * every deque access guarded by lock.
 */
package unnamed;

import java.util.ArrayDeque;

public final class ImageProxyPool {
   public byte maxSize;
   public ArrayDeque pool;
   public Object lock;
   public DiscardListener onDiscard;

   public final Object takeOldest() {
      Object oldest;
      synchronized(this.lock) {
         // ArrayDeque.removeLast throws NoSuchElementException when the pool is empty, so callers
         // need at least one frame stored.
         oldest = this.pool.removeLast();
      }

      return oldest;
   }

   public final void offer(CameraFrame frame) {
      try {
         TimedJobInfo info = frame.getImageInfo();
         Object evicted = null;
         CaptureMetadata metadata;
         if (info instanceof Camera2Result) {
            metadata = ((Camera2Result)info).captureResult;
         } else {
            metadata = null;
         }

         // only frames with settled focus, exposure and white balance are kept
         if (metadata == null || metadata.getAfState() != AfState.LOCKED_FOCUSED && metadata.getAfState() != AfState.PASSIVE_FOCUSED
               || metadata.getAeState() != AeState.CONVERGED || metadata.getAwbState() != AwbState.CONVERGED) {
            // A frame that fails the check is closed right here, since the pool never takes
            // ownership of it.
            frame.close();
            return;
         }

         synchronized(this.lock) {
            if (this.pool.size() >= this.maxSize) {
               // takeOldest takes the same lock again, which a Java monitor allows for the thread
               // already holding it. With maxSize 3 and three frames stored, the back frame is
               // removed and the new one is added at the front, so the size stays 3.
               evicted = this.takeOldest();
            }

            this.pool.addFirst(frame);
         }

         // The evicted frame is closed after the lock is released.
         if (evicted != null) {
            ((CameraFrame)evicted).close();
         }
      } catch (Throwable thrown) {
         // Any throwable, checked or not, leaves offer unchanged and unwrapped.
         throw sneakyThrow(thrown);
      }
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
