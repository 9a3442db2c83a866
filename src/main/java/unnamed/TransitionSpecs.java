/*
 * Holds three ComposableLambda specs built once during class initialization, each with a fixed key, a
 * false flag and its SpecLambdas entry.
 */
package unnamed;

public abstract class TransitionSpecs {
    public static final ComposableLambda fastSpec;
    public static final ComposableLambda slowSpec;
    public static final ComposableLambda mediumSpec;

    static {
        SpecLambdas discarded = SpecLambdas.DISCARDED;
        new ComposableLambda(-39202156, false, discarded);
        fastSpec = new ComposableLambda(1582488484, false, SpecLambdas.FAST);
        mediumSpec = new ComposableLambda(414328099, false, SpecLambdas.MEDIUM);
        slowSpec = new ComposableLambda(-1514016380, false, SpecLambdas.SLOW);
    }
}
