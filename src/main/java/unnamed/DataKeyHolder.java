/*
 * Hands out the app's data key: the 32-byte AES key that encrypts data the app keeps in files, such as the
 * seen-notification store. currentKey throws when the key can't be had on this device.
 */
package unnamed;

public interface DataKeyHolder {
    byte[] currentKey();
}
