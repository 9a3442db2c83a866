/*
 * Holds three KeyedLambda specs built once during class initialization, each with a fixed key, a
 * false flag and its SpecLambdas entry.
 */
package unnamed;

public abstract class TransitionSpecs {
    public static final KeyedLambda fastSpec;
    public static final KeyedLambda slowSpec;
    public static final KeyedLambda mediumSpec;

    static {
        SpecLambdas discarded = SpecLambdas.DISCARDED;
        new KeyedLambda(-39202156, false, discarded);
        fastSpec = new KeyedLambda(1582488484, false, SpecLambdas.FAST);
        mediumSpec = new KeyedLambda(414328099, false, SpecLambdas.MEDIUM);
        slowSpec = new KeyedLambda(-1514016380, false, SpecLambdas.SLOW);
    }
}
