/*
 * Where a ServiceClient sends its calls: the address.
 */
package unnamed;

public class ServiceTarget {
    public Object address;
}
