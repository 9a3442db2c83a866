/*
 * Compose foundation's selection registrar: hands out selectable ids from counter (never zero), and is
 * told when a selection drag starts, moves and ends over a selectable. The selection manager that
 * implements it is the library's; nothing in the app builds one.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public abstract class Scroller {
    public final AtomicLong counter = new AtomicLong(1L);

    public abstract void beginUpdate(PlacedCoordinates coordinates, long position, DragCallback adjustment, boolean touchMode);

    public abstract boolean update(PlacedCoordinates coordinates, long position, long previousPosition, DragCallback adjustment, boolean touchMode);

    public abstract void endUpdate();

    public abstract boolean hasSelection(long selectableId);
}
