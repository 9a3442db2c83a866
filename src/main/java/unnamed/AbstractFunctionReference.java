/*
 * Abstract base that forwards a receiver, a class, two strings and an int to ReferenceBase.
 */
package unnamed;

public abstract class AbstractFunctionReference extends ReferenceBase {
    public AbstractFunctionReference(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
