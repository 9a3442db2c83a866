/*
 * The Json { ... } setup that ServerConfigParser builds its kotlinx.serialization Json with (R8's
 * merged lambda, kind 3): pasted server lists may carry unknown keys and loose syntax.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonBuilder;

public final class JsonConfigurer implements Function1<JsonBuilder, kotlin.Unit> {
    public final byte kind;

    public JsonConfigurer(byte kind) {
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke(JsonBuilder builder) {
        builder.setIgnoreUnknownKeys(true);
        builder.setLenient(true);
        return kotlin.Unit.INSTANCE;
    }
}
