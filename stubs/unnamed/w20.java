/*
 * Stands in for CameraX's CameraUnavailableException.
 */
package unnamed;

public class w20 extends Exception {
    public w20(String message) {
        super(message);
    }
}
