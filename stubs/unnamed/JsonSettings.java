/*
 * Stands in for the kotlinx Json instance whose configuration a decoder reads: the real Json.
 */
package unnamed;

import kotlinx.serialization.json.Json;

public class JsonSettings {
    public Json json;
}
