/*
 * Shared constant holders built once at class load: an empty-list default, a pair of 4096-sized
 * specs, and the false and true values, so callers reuse one instance of each.
 */
package unnamed;

public abstract class ValueHolders {
    public static final ValueHolder defaultSpec;
    public static final ValueHolder pairSpec;
    public static final ValueHolder falseHolder;
    public static final ValueHolder trueHolder;

    static {
        java.util.List emptyList = EmptyList.INSTANCE;
        defaultSpec = new ValueHolder(emptyList);
        // validate runs with the same 4096 before each create, so both halves of the pair come
        // from identically checked sizes.
        SpecFactory.validate(4096);
        SpecFactory first = SpecFactory.create(4096);
        SpecFactory.validate(4096);
        SpecFactory second = SpecFactory.create(4096);
        SpecPair pair = new SpecPair(first, second);
        pairSpec = new ValueHolder(pair);
        falseHolder = new ValueHolder(Boolean.FALSE);
        trueHolder = new ValueHolder(Boolean.TRUE);
    }
}
