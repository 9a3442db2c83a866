/*
 * Merged lambdas, selected by kind. Kinds 3 and 21 configure the Json formats that ArrCtrlApp builds for the
 * seen-notification store and for the stored servers: both read records that carry keys this version doesn't
 * know, so a newer backup or store still loads. Kinds 6 and 7 turn an offset into an animation vector and
 * back (SaverDefaults.SAVER).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonBuilder;

public final class ByteFunction implements Function1 {
    public final byte kind;

    public ByteFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        switch (kind) {
            case 3:
            case 21:
                ((JsonBuilder) argument).setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            case 6:
                return OffsetConverters.toVector(argument);
            case 7:
                return OffsetConverters.fromVector(argument);
            default:
                throw new IllegalStateException("ByteFunction kind " + kind);
        }
    }
}
