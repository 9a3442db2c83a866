/*
 * Identifies a work spec together with its generation. Two ids are equal only when both the id
 * string and the generation match, and hashCode mixes the same two fields so that equal ids hash
 * alike.
 */
package unnamed;

public final class WorkGenerationalId {
   public final String workSpecId;
   public final int generation;

   public WorkGenerationalId(String workSpecId, int generation) {
      super();
      this.workSpecId = workSpecId;
      this.generation = generation;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WorkGenerationalId)) {
         return false;
      } else {
         if (!FloatArrays.areEqual(this.workSpecId, ((WorkGenerationalId)other).workSpecId)) {
            return false;
         } else {
            return this.generation == ((WorkGenerationalId)other).generation;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Integer.hashCode returns the int itself, so an id whose string hashes to h with generation
      // 2 yields 31 * h + 2.
      return Integer.hashCode(this.generation) + this.workSpecId.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return "WorkGenerationalId(workSpecId=" + this.workSpecId + ", generation=" + this.generation + ')';
   }
}
