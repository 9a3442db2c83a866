/*
 * Stands in, under a name the decompiled layouts call, for the Compose runtime's Updater.set and
 * Updater.init (see NodeUpdater). This holds only those members; the class's many other members the code
 * calls (containerOf, listOf, singletonList, compositionLocalOf, ...) belong to the app, to the Kotlin
 * standard library or to other parts of Compose.
 */
package unnamed;

public final class CompositionLocalFactoryKt {
    private CompositionLocalFactoryKt() {
    }

    public static void update(Object setter, Object composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void apply(Object composer, Object block) {
        NodeUpdater.init(composer, block);
    }
}
