/*
 * A session of a session repository; f is its condition, or null for none.
 */
package unnamed;

public class xr1 {
    public to2 f;
}
