/*
 * Stands in for kotlinx.coroutines.BuildersKt under another decompiled name: launch comes from
 * CoroutineBuilders.
 */
package unnamed;

public final class LifecycleKt extends CoroutineBuilders {

    private LifecycleKt() {
    }
}
