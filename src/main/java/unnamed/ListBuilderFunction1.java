/*
 * Lazy-list content builder: given a LazyListScope, it registers one item per element of items.
 * kind chooses which variant of key provider, item descriptor, item type provider and
 * MovieDetailsContent row renderer to build. The branches differ only in the byte passed to those
 * constructors: 2, 3 or 4 for the key provider and 0, 1 or 2 for the others. Each branch wires the
 * same list into every helper, hands the three handlers to the row renderer wrapped in a
 * ComposableLambda, and returns Unit.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;

import java.lang.invoke.VarHandle;
import java.util.List;

public final class ListBuilderFunction1 implements SuspendFunction {

    public final byte kind;
    public List items;
    public EventSink2 handlerA;
    public ServerConfig handlerB;
    public StateHolder handlerC;

    public ListBuilderFunction1(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
        Object unit = Unit.INSTANCE;
        List list = this.items;
        EventSink2 scanner = this.handlerA;
        ServerConfig actions = this.handlerB;
        StateHolder scope = this.handlerC;
        switch (this.kind) {
            case 0: {
                LazyListScope lazyListScope = (LazyListScope) obj;
                // getClass() throws NullPointerException at once if the scope argument is null,
                // before any helper is built.
                lazyListScope.getClass();
                ItemKeyProvider keyProvider = new ItemKeyProvider((byte) 2);
                int size = list.size();
                ItemDescriptor descriptor = new ItemDescriptor((byte) 0);
                descriptor.keyProvider = keyProvider;
                descriptor.items = list;
                // Each helper is fenced after its fields are set, so its list reference is visible
                // wherever the object is read later.
                VarHandle.storeStoreFence();
                ItemTypeProvider itemTypeProvider = new ItemTypeProvider((byte) 0);
                itemTypeProvider.items = list;
                VarHandle.storeStoreFence();
                MovieDetailsContent movieDetailsContent = new MovieDetailsContent((byte) 0);
                movieDetailsContent.items = list;
                movieDetailsContent.eventSink = scanner;
                movieDetailsContent.serverConfig = actions;
                movieDetailsContent.actionContext = scope;
                VarHandle.storeStoreFence();
                // size tells the scope how many items to lay out. The descriptor, type provider
                // and row content are shared by all of them, and the row content captures the
                // list, navigator, actions and scope.
                lazyListScope.items(size, descriptor, itemTypeProvider, new ComposableLambda(802480018, true, movieDetailsContent));
                return unit;
            }
            case 1: {
                LazyListScope lazyListScope = (LazyListScope) obj;
                lazyListScope.getClass();
                ItemKeyProvider keyProvider = new ItemKeyProvider((byte) 3);
                int size = list.size();
                ItemDescriptor descriptor = new ItemDescriptor((byte) 1);
                descriptor.keyProvider = keyProvider;
                descriptor.items = list;
                VarHandle.storeStoreFence();
                ItemTypeProvider itemTypeProvider = new ItemTypeProvider((byte) 1);
                itemTypeProvider.items = list;
                VarHandle.storeStoreFence();
                MovieDetailsContent movieDetailsContent = new MovieDetailsContent((byte) 1);
                movieDetailsContent.items = list;
                movieDetailsContent.eventSink = scanner;
                movieDetailsContent.serverConfig = actions;
                movieDetailsContent.actionContext = scope;
                VarHandle.storeStoreFence();
                lazyListScope.items(size, descriptor, itemTypeProvider, new ComposableLambda(802480018, true, movieDetailsContent));
                return unit;
            }
            // Any kind other than 0 or 1 takes this branch.
            default: {
                LazyListScope lazyListScope = (LazyListScope) obj;
                lazyListScope.getClass();
                ItemKeyProvider keyProvider = new ItemKeyProvider((byte) 4);
                int size = list.size();
                ItemDescriptor descriptor = new ItemDescriptor((byte) 2);
                descriptor.keyProvider = keyProvider;
                descriptor.items = list;
                VarHandle.storeStoreFence();
                ItemTypeProvider itemTypeProvider = new ItemTypeProvider((byte) 2);
                itemTypeProvider.items = list;
                VarHandle.storeStoreFence();
                MovieDetailsContent movieDetailsContent = new MovieDetailsContent((byte) 2);
                movieDetailsContent.items = list;
                movieDetailsContent.eventSink = scanner;
                movieDetailsContent.serverConfig = actions;
                movieDetailsContent.actionContext = scope;
                VarHandle.storeStoreFence();
                lazyListScope.items(size, descriptor, itemTypeProvider, new ComposableLambda(802480018, true, movieDetailsContent));
                return unit;
            }
        }
    }
}
