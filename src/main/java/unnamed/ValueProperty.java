/*
 * A property reference (kotlin's PropertyReference0Impl) that reads a value from its receiver: get
 * calls ValueSource.getValue for every kind except 2, invoke just delegates to get, and
 * computeReflected returns this same instance.
 */
package unnamed;

public final class ValueProperty extends kotlin.jvm.internal.PropertyReference0Impl {
    public final byte kind;

    public ValueProperty(Object target, Class type, String name, String label, int index, byte kind) {
        super(target, type, name, label, index);
        this.kind = kind;
    }

    @Override
    public final Object get() {
        Object target = this.receiver;
        switch (this.kind) {
            case 0:
                return ((ValueSource) target).getValue();
            case 1:
                return ((ValueSource) target).getValue();
            case 2:
                // Kind 2 returns the receiver's simple class name instead of reading a value.
                return target.getClass().getSimpleName();
            case 3:
                return ((ValueSource) target).getValue();
            default:
                return ((ValueSource) target).getValue();
        }
    }

    @Override
    public final kotlin.reflect.KCallable computeReflected() {
        return kotlin.jvm.internal.Reflection.property0(this);
    }

    @Override
    public final Object invoke() {
        return get();
    }
}
