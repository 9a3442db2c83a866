/*
 * Stands in for kotlinx.coroutines.BuildersKt under another decompiled name: launch comes from
 * CoroutineBuilders.
 */
package unnamed;

public final class Launchers extends CoroutineBuilders {

    private Launchers() {
    }
}
