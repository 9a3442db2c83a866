/*
 * A Suspender that takes three arbitrary arguments and returns one result.
 */
package unnamed;

public interface TriFunction extends Suspender {

    Object invoke(Object first, Object second, Object third);
}
