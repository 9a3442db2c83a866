/*
 * The credentials MultipartBuilder.enqueueRequest hands to a call spec; the code reads no members of them.
 */
package unnamed;

public interface Credentials {
}
