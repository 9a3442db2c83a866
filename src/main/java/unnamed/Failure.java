/*
 * Serializable wrapper for a Throwable. Two Failures are equal when Intrinsics.areEqual holds for
 * their exceptions, and hashCode and toString are based on the exception.
 */
package unnamed;

import java.io.Serializable;

public final class Failure implements Serializable {
   public Throwable exception;

   @Override
   public final boolean equals(Object other) {
      boolean same;
      if (other instanceof Failure && Intrinsics.areEqual(this.exception, ((Failure)other).exception)) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }

   @Override
   public final int hashCode() {
      return this.exception.hashCode();
   }

   @Override
   public final String toString() {
      return "Failure(" + this.exception + ')';
   }
}
