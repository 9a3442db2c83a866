/*
 * Stands in for Guava's FutureCallback as CameraX uses it: s on success, p on failure.
 */
package unnamed;

public interface o71 {
    void p(Throwable throwable);

    void s(Object result);
}
