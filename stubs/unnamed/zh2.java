/*
 * Stands in for CameraX's Observable.Observer: receives each new value of an observable.
 */
package unnamed;

public interface zh2 {
    void onNewData(Object value);
}
