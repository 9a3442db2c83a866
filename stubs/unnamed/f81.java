/*
 * One of the decompiled code's names for the Compose composer: see Composer. ComposerAdapter, the one
 * composer object, is of this type too.
 */
package unnamed;

public abstract class f81 extends UiComposer {
    /** The runtime composer's current scope, slot table, int stack and provider map (SuspendBlockAction case 7). */
    public ComposerScope currentScope;
    public sl3 slots;
    public int[] intStack;
    public z92 map;
}
