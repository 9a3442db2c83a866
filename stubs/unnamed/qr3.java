/*
 * The result a session repository gives when a pending change is applied.
 */
package unnamed;

public class qr3 {
}
