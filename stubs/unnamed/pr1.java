/*
 * The entry a session repository keeps for a key, through which it finds the key's session.
 */
package unnamed;

public class pr1 {
}
