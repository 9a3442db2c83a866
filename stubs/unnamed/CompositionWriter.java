/*
 * One of the decompiled code's names for the Compose composer: see Composer. ComposerAdapter, the one
 * composer object, is of this type too.
 */
package unnamed;

public abstract class CompositionWriter extends GroupComposer {
}
