/*
 * TODO
 */
package unnamed;

public class LocalProviderFactory {
    public final byte kind;

    public LocalProviderFactory(byte kind) {
        this.kind = kind;
    }
}
