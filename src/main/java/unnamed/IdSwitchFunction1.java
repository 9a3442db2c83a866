/*
 * One-argument callback that applies the stored int id to its argument in a way chosen by kind. It
 * can pass id to an IdConsumer, copy AppSettings with id in one field, or run a RepeatBlock
 * starting at id. It can also write id into a JSON builder or map under a fixed key: artistId,
 * artistIds, qualityProfileId, seriesId or seriesIds. Kinds 0, 1 and 7 return the consumer's
 * result or the copied settings; the rest return Unit.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Map;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonObjectBuilder;

public final class IdSwitchFunction1 implements SuspendFunction {

    public final byte kind;
    public int id;

    public IdSwitchFunction1(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
        Object unit = Unit.INSTANCE;
        int i = this.id;
        switch (this.kind) {
            case 0:
                // Returns whatever accept returns, not Unit.
                return ((IdConsumer) obj).accept(i);
            case 1: {
                AppSettings settings = (AppSettings) obj;
                // id is passed in a different argument position than in kind 7, and each of the
                // two calls passes its own trailing constant to copy.
                return AppSettings.copy(settings, null, false, false, null, false, false, null, false, false, null, false, null, i, false, 0, null, null, false, false, null, null, false, false, 8384511);
            }
            case 2: {
                RepeatBlock repeat = (RepeatBlock) obj;
                // current may be null, in which case the block passed to restore is null too; the
                // captured state is restored before the loop runs.
                dm3 current = kp1.i();
                n61 block1 = current != null ? current.e() : null;
                kp1.w(current, kp1.t(current), block1);
                int count = repeat.count;
                // A count of -1 is treated as 2, so id 10 with count -1 calls runAt(10) and
                // runAt(11). A count of 0, or any other negative value, runs nothing.
                if (count == -1) {
                    count = 2;
                }
                for (int i2 = 0; i2 < count; i2++) {
                    repeat.runAt(i + i2);
                }
                return unit;
            }
            // Kind 3 performs exactly the same steps as kind 2.
            case 3: {
                RepeatBlock repeat = (RepeatBlock) obj;
                dm3 current = kp1.i();
                n61 block2 = current != null ? current.e() : null;
                kp1.w(current, kp1.t(current), block2);
                int count = repeat.count;
                if (count == -1) {
                    count = 2;
                }
                for (int i3 = 0; i3 < count; i3++) {
                    repeat.runAt(i + i3);
                }
                return unit;
            }
            case 4: {
                JsonObjectBuilder jsonObjectBuilder = (JsonObjectBuilder) obj;
                jsonObjectBuilder.getClass();
                // artistIds receives a one-element JSON array that holds only id.
                List artistIds = CompositionLocalFactoryKt.singletonList(JsonPrimitives.ofNumber(i));
                JsonArray jsonArray = new JsonArray(artistIds);
                VarHandle.storeStoreFence();
                jsonObjectBuilder.put("artistIds", jsonArray);
                return unit;
            }
            case 5: {
                JsonObjectBuilder jsonObjectBuilder = (JsonObjectBuilder) obj;
                jsonObjectBuilder.getClass();
                FloatArrays.putInt(jsonObjectBuilder, "artistId", i);
                return unit;
            }
            // Here the argument is a plain Map, so the key is put directly rather than through a
            // builder, and any earlier qualityProfileId value is replaced.
            case 6:
                ((Map) obj).put("qualityProfileId", JsonPrimitives.ofNumber(i));
                return unit;
            case 7: {
                AppSettings settings = (AppSettings) obj;
                settings.getClass();
                return AppSettings.copy(settings, null, false, false, null, false, false, null, false, false, null, false, null, 0, false, i, null, null, false, false, null, null, false, false, 8372223);
            }
            case 8: {
                JsonObjectBuilder jsonObjectBuilder = (JsonObjectBuilder) obj;
                jsonObjectBuilder.getClass();
                FloatArrays.putInt(jsonObjectBuilder, "seriesId", i);
                return unit;
            }
            // Any other kind writes both seriesId and a one-element seriesIds array, both taken
            // from id.
            default: {
                JsonObjectBuilder jsonObjectBuilder = (JsonObjectBuilder) obj;
                jsonObjectBuilder.getClass();
                FloatArrays.putInt(jsonObjectBuilder, "seriesId", i);
                List seriesIds = CompositionLocalFactoryKt.singletonList(JsonPrimitives.ofNumber(i));
                JsonArray jsonArray = new JsonArray(seriesIds);
                jsonObjectBuilder.put("seriesIds", jsonArray);
                return unit;
            }
        }
    }
}
