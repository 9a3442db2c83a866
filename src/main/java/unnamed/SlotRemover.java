/*
 * Removes this entry from its buffer's ring of slots under the buffer's lock, clearing the slot
 * and then calling the buffer's i().
 */
package unnamed;

public final class SlotRemover implements SlotRemoval {
    public RetryPolicy buffer;
    public long sequence;
    public Object slotValue;
    public m30 listener;

    @Override
    public final void remove() {
        RetryPolicy retryPolicy = this.buffer;
        synchronized (retryPolicy) {
            // Nothing is removed when sequence lies below the buffer's o() value.
            if (this.sequence >= retryPolicy.o()) {
                Object[] slots = retryPolicy.S;
                slots.getClass();
                long index = this.sequence;
                // only clear the slot while it still holds this entry
                if (slots[((int) index) & (slots.length - 1)] == this) {
                    ak3.c(slots, index, ak3.a);
                    retryPolicy.i();
                }
            }
        }
    }
}
