/*
 * Holds up to 8192 bytes of a buffer as one node in a circular doubly linked ring of segments,
 * with pos marking the next byte to read and limit the first free slot. push and pop splice
 * segments into and out of the ring, share hands out a non-owner view over the same array, and
 * writeTo moves bytes from this segment into another, compacting the sink first when the tail
 * lacks room. Only an owner may be written, and a shared array is never compacted.
 */
package unnamed;

public final class BufferSegment {
    public BufferSegment next;
    public final boolean owner;
    public BufferSegment prev;
    public int pos;
    /**
     * Set once any view of data exists; a shared sink is never compacted because another segment
     * reads the same array.
     */
    public boolean shared;
    public final byte[] data;
    public int limit;

    public BufferSegment() {
        this.data = new byte[8192];
        this.owner = true;
        this.shared = false;
    }

    public final BufferSegment pop() {
        BufferSegment following = this.next;
        // Returns the next segment, or null when this was the only node, because next then points
        // back to itself.
        BufferSegment result = following == this ? null : following;
        BufferSegment previous = this.prev;
        previous.getClass();
        previous.next = this.next;
        BufferSegment nextSegment = this.next;
        nextSegment.getClass();
        nextSegment.prev = this.prev;
        this.next = null;
        this.prev = null;
        return result;
    }

    public final void push(BufferSegment segment) {
        segment.getClass();
        segment.prev = this;
        segment.next = this.next;
        BufferSegment following = this.next;
        following.getClass();
        following.prev = segment;
        this.next = segment;
    }

    public final BufferSegment share() {
        this.shared = true;
        // The view covers the same pos..limit bytes, is marked shared and is not an owner, so
        // writeTo rejects it as a sink.
        return new BufferSegment(this.data, this.pos, this.limit, true, false);
    }

    public final void writeTo(BufferSegment sink, int byteCount) {
        sink.getClass();
        byte[] sinkData = sink.data;
        if (!sink.owner) {
            ErrorReporter.fail("only owner can write");
            return;
        }
        int sinkLimit = sink.limit;
        if (sinkLimit + byteCount > 8192) {
            if (sink.shared) {
                throw new IllegalArgumentException();
            }
            int sinkPos = sink.pos;
            // Example: limit 8000, pos 200, writing 300 needs 8300 > 8192, but 8300 - 200 = 8100
            // fits, so the 7800 unread bytes move to the front and the write ends at limit 8100.
            if ((sinkLimit + byteCount) - sinkPos > 8192) {
                throw new IllegalArgumentException();
            }
            // Move the sink's unread bytes to the front to make room at the end.
            ArrayUtils.copyRange(0, sinkPos, sinkLimit, sinkData, sinkData);
            sink.limit -= sink.pos;
            sink.pos = 0;
        }
        // Bytes are copied from this segment's pos to the sink's limit, and both cursors then
        // advance by byteCount.
        ArrayUtils.copyRange(sink.limit, this.pos, this.pos + byteCount, this.data, sinkData);
        sink.limit += byteCount;
        this.pos += byteCount;
    }

    public BufferSegment(byte[] data, int pos, int limit, boolean shared, boolean owner) {
        data.getClass();
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = owner;
    }
}
