/*
 * A holder whose b slot keeps the receiver of a processor node's requests.
 */
package unnamed;

public class dn {
    public Object b;
    /** The packed state counter SuspendBlockAction case 1 decrements. */
    public Object counter;
}
