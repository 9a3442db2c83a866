/*
 * Helpers that the build outlined from many call sites under one obfuscated name: s sets a layout node's
 * composite key hash and then its reuse block (Compose UI's Updater, through uq1), u and e end several
 * groups of a composer in a row (true ends a node, false a replace group; e then ends the restart group
 * and returns its scope), and i, m and n join strings as the Kotlin string templates they came from.
 */
package unnamed;

public final class v00 {
    private v00() {
    }

    public static void s(int hash, Object composer, Object setHash, Object reuseComposer, Object setReuse) {
        uq1.u(setHash, composer, hash);
        uq1.t(reuseComposer, setReuse);
    }

    public static void u(Object composer, boolean first, boolean second, boolean third) {
        Composer groups = (Composer) composer;
        groups.p(first);
        groups.p(second);
        groups.p(third);
    }

    public static RecomposeScope e(Object composer, boolean first, boolean second) {
        Composer groups = (Composer) composer;
        groups.p(first);
        groups.p(second);
        return groups.t();
    }

    public static String i(int first, int second, String before, String between) {
        return before + first + between + second;
    }

    public static String m(String first, String second) {
        return first + second;
    }

    public static String n(String first, String second, String third) {
        return first + second + third;
    }
}
