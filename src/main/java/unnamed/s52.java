/*
 * A completion handler: when the job it is attached to ends, it runs the action in M.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class s52 implements Function1<Object, Object> {
    public final byte kind;
    public l61 M;

    public s52(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object cause) {
        this.M.a();
        return kotlin.Unit.INSTANCE;
    }
}
