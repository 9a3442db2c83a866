/*
 * A Suspender that takes three arbitrary arguments and returns one result.
 */
package unnamed;

public interface TriFunction extends Suspender, kotlin.jvm.functions.Function3<Object, Object, Object, Object> {

    Object invoke(Object first, Object second, Object third);
}
