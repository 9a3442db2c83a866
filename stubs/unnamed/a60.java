/*
 * One of the decompiled code's names for the step that writes a new layout node's compound key hash:
 * see KeyHashApplier, which it extends.
 */
package unnamed;

public interface a60 extends KeyHashApplier {
}
