/*
 * Shared ValueHolder constants for the GET method, the method in RequestDefaults, and an absent
 * (null) method.
 */
package unnamed;

public abstract class RequestMethods {
    public static final ValueHolder getMethod = new ValueHolder("GET");
    public static final ValueHolder defaultMethod = new ValueHolder(RequestDefaults.METHOD);
    public static final ValueHolder unspecifiedMethod = new ValueHolder(null);
}
