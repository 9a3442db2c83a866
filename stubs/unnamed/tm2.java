/*
 * Another of the decompiled code's names for Compose foundation's PaddingValues (a list's content
 * padding): see rm2 and ContentInsets.
 */
package unnamed;

public interface tm2 extends rm2 {
}
