/*
 * One of the decompiled code's names for something that paints an image (Compose's Painter), as
 * painterFor makes it: a bitmap, a drawable or another image result.
 */
package unnamed;

public abstract class Painter {
}
