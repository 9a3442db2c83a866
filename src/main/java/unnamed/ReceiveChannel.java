/*
 * Receiving side of a channel that also extends SendChannel: cancel with a cause, non-suspending
 * tryReceive, iteration and suspending receive.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import java.util.concurrent.CancellationException;

public interface ReceiveChannel extends SendChannel {
    ChannelFactory Key = ChannelFactory.INSTANCE;

    void cancel(CancellationException cancellationException);

    Object tryReceive();

    Iterator2 iterator();

    Object receive(Continuation continuation);

    Object send(ChannelElement element);
}
