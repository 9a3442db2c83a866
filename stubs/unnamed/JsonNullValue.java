/*
 * Another of the code's names for kotlinx.serialization's JsonNull: the one JsonNullNode.
 */
package unnamed;

public final class JsonNullValue extends JsonNullNode {
    public static final JsonNullValue INSTANCE = new JsonNullValue();

    private JsonNullValue() {
    }
}
