/*
 * TODO
 */
package unnamed;

public class ServerFieldInit {
    public final byte kind;

    public ServerFieldInit(byte kind) {
        this.kind = kind;
    }
}
