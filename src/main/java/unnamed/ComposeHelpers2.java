/*
 * Launch helpers that the decompiled actions call on ComposeHelpers2, written from their callers, and the
 * torrent details' tab row and expandable section, a share limit's value and a speed limit's field.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeHelpers2 {

    /** A speed limit's text field (ComposeLambdaSlot case 21's restart): label, value, and the change handler. */
    public static void SpeedLimitField(String label, String value, n61 onValueChange, Object composer, int changed) {
        ComposeLambdaSlotParts.speedLimitField(label, value, onValueChange, composer);
    }

    private ComposeHelpers2() {
    }

    /** Launches task in scope and runs block once it has finished; a failure is not caught, so it reaches the scope. */
    public static void launchWithRethrow(Context context, CoroutineScope2 scope, SuspendBlock block, Function2 task) {
        Launcher.launch(scope, null, null, task, 3).invokeOnCompletion(failure -> {
            if (failure == null) {
                block.invoke();
            }
            return Unit.INSTANCE;
        });
    }

    /** Launches task in scope and hands its end (null on success, else the failure) to onEnd. */
    public static void launchCoroutine(Context context, CoroutineScope2 scope, ComposeSlot onEnd, Function2 task) {
        Launcher.launch(scope, null, null, task, 3).invokeOnCompletion(onEnd);
    }

    /** material3's TabRow (see TorrentDetailsNames). */
    public static void tabRow(int selectedIndex, Object modifier, long containerColor, long contentColor, Object indicator, Object divider,
            androidx.compose.runtime.internal.ComposableLambda tabs, Object composer, int changed) {
        TorrentDetailsNamesKt.tabRow(selectedIndex, containerColor, tabs, composer);
    }

    /** The composable BindingLambda restarts, whose body no file holds: see TorrentDetailsParts' expandableSection. */
    public static void ExpandableSection(Torrent torrent, java.util.List items, SuspendBlock onFirst, SuspendBlock onSecond, SuspendBlock onThird,
            Object composer, int changed, int defaults) {
        TorrentDetailsPartsKt.expandableSection(torrent, items, onFirst, onSecond, onThird, composer);
    }

    /** A share limit given in unit, as qBittorrent takes it (SuspendLoadTask's default kind). */
    public static double resolveLimit(NumberValue unit, double value) {
        return unit.resolve(value);
    }
}
