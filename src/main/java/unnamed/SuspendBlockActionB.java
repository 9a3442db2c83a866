/*
 * Runs one of two release or media actions selected by label, reading its inputs from the public
 * fields, which must be filled before run. Label 0 either records a rejected release in state or
 * launches a PageLoadingCoroutine. Every other label launches a MediaActionCoroutine built from
 * the server, callback and list item. Both paths return unit.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Set;

/*
 * Action lambdas that capture multiple outer values.
 */
public final class SuspendBlockActionB implements SuspendBlock {
	public CoroutineScope2 scope;

    public Context context;
    public String str;

    public StateHolder state;
    /**
     * value, extra and source hold different types depending on label; the casts in run define
     * them.
     */
    public Object value;

    public Object extra;
    public Object source;

    public final byte label;

    public SuspendBlockActionB(byte label) {
        this.label = label;
    }

    @Override
    public final Object invoke() {
	    Object unit = g74.a;
        switch (label) {
            case 0: {
                Release release = ((Release) this.value);

				// A rejected release is stored in state and nothing is launched. Otherwise source
				// must be a SuspendFunction2 and extra a StateHolder holding the toast.
				if (release.rejected) {
					this.state.setValue(release);
				} else {
					CoroutineScope2 scope = this.scope;
					SuspendFunction2 successBlock = (SuspendFunction2) this.source;

					Context appContext = this.context;
					String magnet = this.str;

					StateHolder toast = (StateHolder) this.extra;
					TorrentUiUtils.launch(scope, null, null, new PageLoadingCoroutine(successBlock, release, appContext, magnet, toast, null, (byte) 11), 3);
				}
                return unit;
			}
			default: {
				CoroutineScope2 scope = this.scope;
				ActionCallback actionCallback = (ActionCallback) this.extra;
				ServerConfig serverConfig = (ServerConfig) this.source;

				Context context = this.context;
				String str = this.str;

				StateHolder state = this.state;

				Object value = this.value;
				// value must be a ListItem; its entries are wrapped by listOf before being handed
				// to the coroutine.
				List listOf = CompositionLocalFactoryKt.listOf(((ListItem) value).entries);
				Set set = SearchActionsKt.activeStates;
				TorrentUiUtils.launch(scope, null, null, new MediaActionCoroutine(new AppServices(AppGraph.of(actionCallback)), serverConfig, listOf, context, str, state, null, (byte) 6), 3);
				return unit;
			}
		}
    }
}
