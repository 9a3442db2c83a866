/*
 * Stands in for Guava's FutureCallback as a preview surface provider sees it.
 */
package unnamed;

public interface Downstream {
    void onFailure(Throwable throwable);

    void onSuccess(Object result);
}
