/*
 * One of the decompiled code's names for the composer's current composition locals (the real
 * androidx CompositionLocalMap); CompositionLocalMapAdapter is of this type.
 */
package unnamed;

public interface LocalValueMap {
}
