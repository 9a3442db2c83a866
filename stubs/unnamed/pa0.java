/*
 * One of the decompiled code's names for the Compose runtime's ComposableLambdaImpl: see ComposableLambda,
 * which holds the real ComposableLambda. d is its invoke of one argument (the argument, the composer and
 * the changed bits).
 */
package unnamed;

public class pa0 extends ComposableLambda {
    public pa0(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }

    public Object d(Object argument, Object composer, int changed) {
        return invoke(argument, composer, changed);
    }
}
