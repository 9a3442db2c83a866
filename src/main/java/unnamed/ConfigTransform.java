/*
 * Function object whose caseId picks one of several updates that apply the monitored flag. Cases
 * 0, 3 and 4 return an altered copy of AppSettings. Case 1 returns a JSON object with its allowed
 * entries set. Case 2 and the default write monitored into a mutable map and return Unit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public final class ConfigTransform implements SuspendFunction {
    /**
     * Read on every invoke, so changing it after construction changes what later calls write.
     */
    public boolean monitored;
    public final byte caseId;

    public ConfigTransform(byte b) {
        this.caseId = b;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.caseId;
        Object unit = Unit.INSTANCE;
        boolean z = this.monitored;
        switch (b) {
            case 0:
                AppSettings appSettings = (AppSettings) obj;
                appSettings.getClass();
                // The cases that copy AppSettings differ only in which argument slot receives the
                // flag and in the trailing int passed to copy.
                return AppSettings.copy(appSettings, null, false, false, null, false, false, null, false, false, null, false, null, 0, false, 0, null, null, z, false, null, null, false, false, 8257535);
            case 1:
                JsonObject jsonObject2 = (JsonObject) obj;
                jsonObject2.getClass();
                JsonArray items = JsonExtractor.arrayOrNull(jsonObject2, "items");
                // The top-level allowed entry is always set. items is rebuilt only when it exists
                // and is non-empty, so a missing or empty list is left as it was.
                JsonObject result = JsonExtractor.withEntry(jsonObject2, "allowed", JsonPrimitives.ofBoolean(z));
                if (items != null) {
                    List list = items;
                    if (!list.isEmpty()) {
                        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(items, 10));
                        for (JsonElement jsonElement2 : (List<JsonElement>) list) {
                            // Only object elements get allowed set; other elements are carried
                            // over unchanged, keeping the list's order and length.
                            if (jsonElement2 instanceof JsonObject) {
                                jsonElement2 = JsonExtractor.withEntry((JsonObject) jsonElement2, "allowed", JsonPrimitives.ofBoolean(z));
                            }
                            arrayList.add(jsonElement2);
                        }
                        JsonArray jsonArray = new JsonArray(arrayList);
                        result = JsonExtractor.withEntry(result, "items", jsonArray);
                    }
                }
                return result;
            case 2:
                Map map = (Map) obj;
                map.getClass();
                map.put("monitored", JsonPrimitives.ofBoolean(z));
                return unit;
            case 3:
                return AppSettings.copy((AppSettings) obj, null, false, false, null, false, false, null, false, false, null, false, null, 0, false, 0, null, null, false, false, null, null, z, false, 6291455);
            case 4:
                return AppSettings.copy((AppSettings) obj, null, false, false, null, false, false, null, false, false, null, false, null, 0, false, 0, null, null, false, false, null, null, false, z, 4194303);
            default:
                Map map2 = (Map) obj;
                map2.getClass();
                map2.put("monitored", JsonPrimitives.ofBoolean(z));
                return unit;
        }
    }
}
