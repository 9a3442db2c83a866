/*
 * Geometry helpers for rotated rectangles and sizes: building a mapping matrix through a
 * normalized square, checking whether a rotation is sideways, swapping a size's dimensions for
 * such a rotation, and comparing aspect ratios with a one-pixel tolerance.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

public abstract class RotationUtils {
   public static final RectF FULL_RECT = new RectF(-1.0F, -1.0F, 1.0F, 1.0F);

   public static final Matrix getRectToRectMatrix(RectF source, RectF target, int rotation, boolean mirror) {
      Matrix matrix = new Matrix();
      // The mapping goes through FULL_RECT. The source is scaled into -1..1, rotated about the
      // origin, which is its center, optionally mirrored horizontally, and then scaled out to the
      // target, so the rotation never shifts the center.
      matrix.setRectToRect(source, FULL_RECT, Matrix.ScaleToFit.FILL);
      matrix.postRotate((float)rotation);
      if (mirror) {
         matrix.postScale(-1.0F, 1.0F);
      }

      Matrix targetMatrix = new Matrix();
      targetMatrix.setRectToRect(FULL_RECT, target, Matrix.ScaleToFit.FILL);
      matrix.postConcat(targetMatrix);
      return matrix;
   }

   public static final boolean isRotationSideways(int degrees) {
      boolean upright = false;
      boolean sideways = false;
      // 90 and 270 are sideways and 0 and 180 are not. Any other value, such as -90 or 360, is
      // logged and treated as not sideways, so callers should normalize the degrees first.
      if (degrees != 90 && degrees != 270) {
         if (degrees == 0 || degrees == 180) {
            return upright;
         }

         ErrorReporter.log(RouteText.concat("Invalid rotation degrees: ", degrees));
      } else {
         sideways = true;
      }

      return sideways;
   }

   public static final boolean isAspectRatioFlipped(Size size, boolean exact, Size other) {
      float minRatio;
      float maxRatio;
      // Without exact, each size is widened by one pixel each way into a ratio range: 640x480
      // gives 639/481 ≈ 1.328 up to 641/479 ≈ 1.338. The result is true when the two ranges
      // overlap.
      if (exact) {
         minRatio = (float)size.getWidth() / (float)size.getHeight();
         maxRatio = minRatio;
      } else {
         maxRatio = ((float)size.getWidth() + 1.0F) / ((float)size.getHeight() - 1.0F);
         minRatio = ((float)size.getWidth() - 1.0F) / ((float)size.getHeight() + 1.0F);
      }

      float otherMax = ((float)other.getWidth() + 1.0F) / ((float)other.getHeight() - 1.0F);
      return maxRatio >= ((float)other.getWidth() - 1.0F) / ((float)other.getHeight() + 1.0F) && otherMax >= minRatio;
   }

   public static final Size sizeOf(Rect rect) {
      return new Size(rect.width(), rect.height());
   }

   public static final Size rotateSize(Size size, int degrees) {
      boolean valid = false;
      // Only multiples of 90 pass the check; after normalizing, -90 becomes 270 and swaps width
      // and height.
      if (degrees % 90 == 0) {
         valid = true;
      }

      SetUtils.checkArgument("Invalid rotation degrees: " + degrees, valid);
      return isRotationSideways(normalizeDegrees(degrees)) ? new Size(size.getHeight(), size.getWidth()) : size;
   }

   public static final int normalizeDegrees(int degrees) {
      // Adding 360 before the second modulo maps negative values into 0..359: -90 % 360 is -90,
      // plus 360 is 270, and 270 % 360 stays 270.
      return (degrees % 360 + 360) % 360;
   }
}
