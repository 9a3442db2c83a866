/*
 * Draws a draw scope's content as it is (for a node too small to record into a layer).
 */
package unnamed;

public final class NotifyCard {
    public static void show(rr1 drawScope) {
        drawScope.drawContent();
    }
}
