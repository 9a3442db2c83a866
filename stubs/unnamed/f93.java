/*
 * A shared int state under its obfuscated decompiled name: a starts at 0, and ValueConverter's kind
 * 27 raises it by one on each call.
 */
package unnamed;

public final class f93 {
    public static final ln2 a = new IntStateAdapter(0);

    private f93() {
    }
}
