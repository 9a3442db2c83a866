/*
 * One of the decompiled code's names for the layout-node update that applies the compound key hash;
 * NodeUpdater is of it.
 */
package unnamed;

public interface HookLambda {
}
