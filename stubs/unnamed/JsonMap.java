/*
 * Another of the code's names for kotlinx.serialization's JsonObject: see JsonObjectNode.
 */
package unnamed;

public class JsonMap extends JsonObjectNode {
}
