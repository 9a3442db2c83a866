/*
 * One of the decompiled code's names for a composable lambda (the content MainActivity hands its Compose
 * host, and composable icon slots): see ComposableLambda.
 */
package unnamed;

public class ComposableContent extends ComposableLambda {
    public ComposableContent(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
