/*
 * Walks and edits a qp2 builder in both directions. Full blocks are read through a t44 leaf
 * iterator, and the trailing elements come from a tail array. Every mutation goes through the
 * builder and then refreshes modCount, M and the leaf iterator, so later comodification checks
 * compare against the builder's new count. lastReturned holds the index produced by the last next
 * or previous call. add and remove reset it to -1, so remove and set throw IllegalStateException
 * until next or previous is called again.
 */
package unnamed;

import java.util.ConcurrentModificationException;

public final class VectorListIterator extends f0 {
   public int modCount;
   public qp2 vector;
   public t44 leafIterator;
   public int lastReturned;

   /**
    * Any builder change not made through this iterator leaves f() different from the recorded
    * count, and the next call fails fast.
    */
   public final void checkForComodification() {
      if (this.modCount != this.vector.f()) {
         throw new ConcurrentModificationException();
      }
   }

   public final void add(Object element) {
      this.checkForComodification();
      qp2 builder = this.vector;
      builder.add(this.L, element);
      this.L++;
      this.M = builder.a();
      this.modCount = builder.f();
      this.lastReturned = -1;
      this.syncLeafIterator();
   }

   public final void syncLeafIterator() {
      qp2 builder = this.vector;
      Object[] root = builder.Q;
      if (root == null) {
         this.leafIterator = null;
      } else {
         // Rounds size minus one down to a multiple of 32, giving the index of the last 32-element
         // block; a size of 70 gives 64.
         int lastLeafStart = builder.S - 1 & -32;
         int index = this.L;
         // The cursor is clamped so the leaf iterator never starts beyond that block.
         if (index > lastLeafStart) {
            index = lastLeafStart;
         }

         // Derived as O / 5 + 1, so an O of 5 gives a height of 2.
         int height = builder.O / 5 + 1;
         t44 iterator = this.leafIterator;
         if (iterator == null) {
            this.leafIterator = new t44(root, index, lastLeafStart, height);
         } else {
            iterator.L = index;
            iterator.M = lastLeafStart;
            iterator.N = height;
            Object[] currentPath = iterator.O;
            Object[] path = currentPath;
            // The existing path array is reused and replaced only when the new height exceeds its
            // length.
            if (currentPath.length < height) {
               path = new Object[height];
               iterator.O = path;
            }

            path[0] = root;
            boolean atEnd;
            if (index == lastLeafStart) {
               atEnd = true;
            } else {
               atEnd = false;
            }

            iterator.P = atEnd;
            int offset;
            if (!atEnd) {
               offset = 0;
            } else {
               offset = 1;
            }

            // At the end position the index passed to b is one lower, so an index of 64 becomes
            // 63.
            iterator.b(index - offset, 1);
         }
      }
   }

   public final Object next() {
      qp2 builder = this.vector;
      this.checkForComodification();
      if (this.hasNext()) {
         int index = this.L;
         this.lastReturned = index;
         t44 iterator = this.leafIterator;
         // With no root, every element is read straight from the tail array.
         if (iterator == null) {
            Object[] tail = com.raldevex.arrctrl.R;
            this.L = index + 1;
            return tail[index];
         } else if (iterator.hasNext()) {
            this.L = this.L + 1;
            return iterator.next();
         } else {
            int current = this.L;
            this.L = current + 1;
            return com.raldevex.arrctrl.R[current - iterator.M];
         }
      } else {
         vr1.c();
         return null;
      }
   }

   public final Object previous() {
      qp2 builder = this.vector;
      this.checkForComodification();
      if (this.hasPrevious()) {
         int index = this.L;
         this.lastReturned = index - 1;
         t44 iterator = this.leafIterator;
         if (iterator == null) {
            Object[] tail = com.raldevex.arrctrl.R;
            this.L = index - 1;
            return tail[index - 1];
         } else {
            int leafEnd = iterator.M;
            // Positions beyond the leaf range are read from the tail; earlier positions step the
            // leaf iterator back.
            if (index > leafEnd) {
               Object[] tail = com.raldevex.arrctrl.R;
               this.L = index - 1;
               return tail[index - 1 - leafEnd];
            } else {
               this.L = index - 1;
               return iterator.previous();
            }
         }
      } else {
         vr1.c();
         return null;
      }
   }

   public final void remove() {
      qp2 builder = this.vector;
      this.checkForComodification();
      int removed = this.lastReturned;
      if (removed != -1) {
         builder.b(removed);
         removed = this.lastReturned;
         // After next, the removed index lies before the cursor, so the cursor moves back onto it
         // and the following next returns the element that came after the removed one. After
         // previous, the two values are equal and the cursor stays.
         if (removed < this.L) {
            this.L = removed;
         }

         this.M = builder.a();
         this.modCount = builder.f();
         this.lastReturned = -1;
         this.syncLeafIterator();
      } else {
         throw new IllegalStateException();
      }
   }

   public final void set(Object element) {
      this.checkForComodification();
      int target = this.lastReturned;
      if (target != -1) {
         qp2 builder = this.vector;
         // set does not change the size, so M stays as it is and only the count and the leaf
         // iterator are refreshed.
         builder.set(target, element);
         this.modCount = builder.f();
         this.syncLeafIterator();
      } else {
         throw new IllegalStateException();
      }
   }

   public VectorListIterator(int index, int size) {
      super(index, size);
   }
}
