/*
 * Stands in for kotlinx.serialization's builtins under the name BuildersKt: nullable wraps a serializer
 * so that it also reads and writes null (KSerializer.nullable); and for kotlinx.coroutines'
 * CoroutineScope.cancel (cancelScope). PRIMARY_CONTENT and SECONDARY_CONTENT are the PIN screen's button
 * labels (LockButtonLabel).
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class BuildersKt {
    public static final LockButtonLabel PRIMARY_CONTENT = new LockButtonLabel(com.raldevex.arrctrl.R.string.lock_use_fingerprint);
    public static final LockButtonLabel SECONDARY_CONTENT = new LockButtonLabel(com.raldevex.arrctrl.R.string.lock_forgot_pin);

    private BuildersKt() {
    }

    public static void cancelScope(kotlinx.coroutines.CoroutineScope scope, java.util.concurrent.CancellationException cause) {
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, cause);
    }

    /** The notification settings' copy icon, built once (NotificationSettingsKt). */
    public static Icon2 contentCopyIcon;

    /** A flow's value as state (collectAsState), and a LaunchedEffect of two keys (see PushSettingsNames). */
    public static MutableStateAdapter collectAsState(kotlinx.coroutines.flow.StateFlow flow, Object composer) {
        return PushSettingsNames.collectAsState(flow, composer);
    }

    public static void launchedEffect(Object first, Object second, kotlin.jvm.functions.Function2 block, Object composer) {
        PushSettingsNames.launchedEffect(first, second, block, composer);
    }

    public static KSerializer nullable(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
