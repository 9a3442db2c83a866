/*
 * h62 node with an owner and an attached flag, whose x0 returns itself.
 */
package unnamed;

public final class ModifierNodeHolder extends h62 implements pn2 {
    public st owner;
    public boolean attached;

    @Override
    public final Object x0(Object proxy) {
        return this;
    }
}
