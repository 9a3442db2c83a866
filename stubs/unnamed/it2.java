/*
 * The observer type an observer wrapper hands values to (CameraX's Observable.Observer as the wrapper sees it).
 */
package unnamed;

public interface it2 extends zh2 {
}
