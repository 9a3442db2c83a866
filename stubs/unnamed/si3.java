/*
 * Stands in, under a name the decompiled composables call, for the Compose UI's string resource functions
 * (I stringResource, J stringResource with format arguments, C pluralStringResource; see StringResources).
 * This holds only those members; the class's other members the code calls (D, e, i, A, a) belong to the
 * Kotlin standard library or to the app.
 */
package unnamed;

public final class si3 {
    private si3() {
    }

    public static String I(int id, Object composer) {
        return StringResources.string(id, composer);
    }

    public static String J(int id, Object[] formatArgs, Object composer) {
        return StringResources.format(id, formatArgs, composer);
    }

    public static String C(int id, int count, Object[] formatArgs, Object composer) {
        return StringResources.plural(id, count, formatArgs, composer);
    }
}
