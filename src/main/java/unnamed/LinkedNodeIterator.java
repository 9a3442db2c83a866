/*
 * Walks the entries of a LinkedEntryMap from head.start along next links. It stays valid under
 * removal because onNodeRemoved moves the cursor back to the removed entry's previous entry. If
 * there is no previous entry, the cursor returns to the head state.
 */
package unnamed;

import java.util.Iterator;

public final class LinkedNodeIterator extends EntryRemovalObserver implements Iterator {

    public LinkedEntryMap head;

    public LinkedEntry current;

    /**
     * When true, the next call to next returns head.start instead of following current.next.
     */
    public boolean pendingHead;


    @Override
    public final void onNodeRemoved(LinkedEntry node) {
        if (node == this.current) {
            LinkedEntry removed = this.current;
            this.current = removed.previous;
            // Removing the first entry leaves no previous entry, so iteration resumes from
            // whatever head.start holds at the next call.
            this.pendingHead = this.current == null;
        }
    }

    @Override
    public final boolean hasNext() {
        if (this.pendingHead) {
           return this.head.start != null;
        } else {
         LinkedEntry entry = this.current;
         return entry != null && entry.next != null;
        }
     }

    @Override
    public final Object next() {
       LinkedEntry entry;
       if (this.pendingHead) {
          this.pendingHead = false;
          entry = this.head.start;
          this.current = entry;
          return entry;
       } else {
          LinkedEntry last = this.current;
          LinkedEntry following;
          // Once the iterator is exhausted, next returns null instead of throwing, and current
          // becomes null.
          if (last != null) {
             following = last.next;
          } else {
             following = null;
          }

          this.current = following;
          return following;
       }
   }
}
