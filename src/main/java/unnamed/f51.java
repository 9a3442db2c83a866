/*
 * Which font styles may be synthesized: 0 none, 1 weight, 2 style, 65535 all.
 */
package unnamed;

public final class f51 {
    public final int value;

    private f51(int value) {
        this.value = value;
    }

    public static f51 a(int value) {
        return new f51(value);
    }
}
