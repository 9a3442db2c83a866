/*
 * Holds a storage location's path, optional label, and free and total counts, with value equality
 * and a ratio of free to total.
 */
package unnamed;

public final class DiskSpace {
   public String path;
   public String label;
   public long free;
   public long total;

   /**
    * A non-positive total yields 1.0 instead of dividing by zero; free 25 and total 100 give 0.25.
    */
   public final double freeRatio() {
      return this.total <= 0L ? 1.0D : (double)this.free / (double)this.total;
   }

   public final boolean equals(Object o) {
      if (this != o) {
         if (o instanceof DiskSpace) {
            DiskSpace other = (DiskSpace)o;
            // path is dereferenced directly, so it must be non-null; label may be null, and
            // hashCode counts a null label as 0.
            if (!this.path.equals(other.path) || !nl1.g(this.label, other.label) || this.free != other.free || this.total != other.total) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public final int hashCode() {
      int pathHash = this.path.hashCode() * 31;
      String label = this.label;
      int labelHash = label == null ? 0 : label.hashCode();
      // Mixes path, label, free and total in that order, scaling by 31 at each step, from the same
      // four fields that equals compares.
      return Long.hashCode(this.total) + oy0.g(this.free, (pathHash + labelHash) * 31, 31);
   }

   public final String toString() {
      String path = this.path;
      String label = this.label;
      long free = this.free;
      long total = this.total;
      StringBuilder builder = new StringBuilder("DiskSpace(path=");
      builder.append(path);
      builder.append(", label=");
      builder.append(label);
      builder.append(", free=");
      builder.append(free);
      builder.append(", total=");
      builder.append(total);
      builder.append(")");
      return builder.toString();
   }
}
