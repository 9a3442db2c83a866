/*
 * TODO
 */
package unnamed;

public class StreamReader {
    public final byte kind;

    public StreamReader(byte kind) {
        this.kind = kind;
    }
}
