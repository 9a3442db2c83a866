/*
 * Suspend block whose label picks one of two reset actions on holder, which must be set before
 * run. Label 0 clears the cache, republishes servers re-parsed from the repository's last token,
 * and empties the client factory's client and session maps. Any other label publishes an empty
 * list to stateHolder. Both return Unit.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import com.raldevex.arrctrl.data.server.ServerRepository;

public final class ResetTask implements SuspendBlock {
    public final byte label;
    public ActionCallback holder;

    public ResetTask(byte label) {
        this.label = label;
    }

    @Override
    public final Object invoke() {
        switch (label) {
            case 0 -> {
                holder.requestBuilder.cache.clear();
                ServerRepository serverRepository = holder.serverRepository;
                ConnectionStateHolder connectionStateHolder = serverRepository.serversFlow;
                List parsedServers = serverRepository.parseServers(serverRepository.lastToken);
                connectionStateHolder.getClass();
                connectionStateHolder.update(null, parsedServers);
                ClientFactory clientFactory = holder.httpFactory;
                ((ConcurrentHashMap) clientFactory.second).clear();
                ((ConcurrentHashMap) clientFactory.third).clear();
            }
            default -> {
                ActionCallback entry = holder;
                ConnectionStateHolder stateHolder = entry.pendingLinks;
                EmptyList emptyList = EmptyList.INSTANCE;
                stateHolder.getClass();
                stateHolder.update(null, emptyList);
            }
        }
        return Unit.INSTANCE;
    }
}
