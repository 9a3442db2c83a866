/*
 * TODO
 */
package unnamed;

public class ServerFieldDefault {
    public final byte kind;

    public ServerFieldDefault(byte kind) {
        this.kind = kind;
    }
}
