/*
 * The shared object that ValueConverter's kind 5 returns for any int. No code makes a kind 5
 * converter, and nothing reads the object.
 */
package unnamed;

public final class gy3 {
    public static final gy3 a = new gy3();

    private gy3() {
    }
}
