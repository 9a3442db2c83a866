/*
 * Writes the first length entries of bytes to the sink in G; m reports that same length and n
 * returns source.
 */
package unnamed;

public final class ByteArrayPayload extends xp1 {
    public d42 source;
    public byte[] bytes;
    public int length;

    @Override
    public final void G(xw sink) {
        sink.J(this.length, this.bytes);
    }

    @Override
    public final long m() {
        return this.length;
    }

    @Override
    public final d42 n() {
        return this.source;
    }
}
