/*
 * Receiving side of a channel that also extends SendChannel: cancel with a cause, non-suspending
 * tryReceive, iteration and suspending receive.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.channels.ChannelIterator;
import kotlinx.coroutines.channels.SendChannel;

public interface ReceiveChannel extends SendChannel {
    ChannelFactory Key = ChannelFactory.INSTANCE;

    void cancel(CancellationException cancellationException);

    Object tryReceive();

    ChannelIterator iterator();

    Object receive(Continuation continuation);

    Object send(ChannelElement element);
}
