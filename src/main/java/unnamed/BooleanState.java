/*
 * A node holding one mutable expanded flag, plus a shared descriptor lambda built with kind 26.
 */
package unnamed;

public final class BooleanState extends BaseNode {

    public boolean expanded;

    public static final FactoryLambda DESCRIPTOR = new FactoryLambda((byte) 26);

    public BooleanState() {
        super(0);
    }

}
