/*
 * A handler-scheduled future as MultipartBuilder.schedule reads it: the cell its completer goes into.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public class BackgroundScheduler {
    public final AtomicReference<Completer> completer = new AtomicReference<>();
}
