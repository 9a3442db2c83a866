/*
 * Wraps a camera2 CaptureCallback in a CaptureBase. fromCallback sends a null callback to
 * ProtocolChecks.fail, and otherwise sets the field behind a store-store fence before returning
 * the holder.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

import java.lang.invoke.VarHandle;

public final class CaptureCallbackHolder extends CaptureBase {
   public CameraCaptureSession.CaptureCallback captureCallback;

   public static CaptureCallbackHolder fromCallback(CameraCaptureSession.CaptureCallback callback) {
      CaptureCallbackHolder holder = new CaptureCallbackHolder();
      if(callback != null) {
         holder.captureCallback = callback;
         VarHandle.storeStoreFence();
         return holder;
      } else {
         ProtocolChecks.fail("captureCallback is null");
         return null;
      }
   }
}
