/*
 * Abstract base that forwards a receiver, a class, two strings and an int to kotlin's PropertyReference.
 */
package unnamed;

public abstract class AbstractFunctionReference extends kotlin.jvm.internal.PropertyReference {
    public AbstractFunctionReference(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
