/*
 * Routes a value from a callback into the shared holder, choosing a conversion by the kind byte
 * fixed at construction. Most kinds cast the value and store it directly. Kinds 12 to 18 instead
 * rebuild the held JSON object with one named entry changed. Kind 24 writes nothing: it forwards
 * the value to the function kept in the holder. The holder field must be set before i is called.
 */
package unnamed;

import java.time.LocalDate;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public final class StateUpdater implements n61, SuspendFunction {
   public final byte kind;
   public db2 holder;

   public StateUpdater(byte b) {
      this.kind = b;
   }

   @Override
   public final Object i(Object value) {
      byte which = this.kind;
      Object unit = g74.a;
      db2 holder = this.holder;
      switch (which) {
         case 0: case 3: case 4: case 10: case 19:
            holder.setValue((String) value);
            return unit;
         case 1: case 11:
            holder.setValue((tq1) value);
            return unit;
         case 2:
            // Dates are stored as a day count, so 1970-01-02 is written as 1.
            holder.setValue(((LocalDate) value).toEpochDay());
            return unit;
         case 5: case 6: case 8: case 9: case 21: case 22: case 23: case 25: case 26: case 28:
            holder.setValue((Boolean) value);
            return unit;
         case 7: case 27:
            holder.setValue((uc3) value);
            return unit;
         case 12: case 14:
            // Kinds 12 and 14 both replace the "name" entry, using the same string conversion.
            withEntry(holder, "name", JsonPrimitives.ofString((String) value));
            return unit;
         case 13:
            withEntry(holder, "upgradeAllowed", JsonPrimitives.ofBoolean((Boolean) value));
            return unit;
         case 15:
            withEntry(holder, "minFormatScore", JsonPrimitives.ofNumber((Integer) value));
            return unit;
         case 16:
            withEntry(holder, "cutoffFormatScore", JsonPrimitives.ofNumber((Integer) value));
            return unit;
         case 17:
            withEntry(holder, "minUpgradeFormatScore", JsonPrimitives.ofNumber((Integer) value));
            return unit;
         case 18:
            withEntry(holder, "includeCustomFormatWhenRenaming", JsonPrimitives.ofBoolean((Boolean) value));
            return unit;
         case 20: {
            // Converts the packed pair of integer coordinates into a packed pair of float coordinates.
            long packed = uq1.i((tq1) value).P();
            // Each 32-bit half is widened to a float and its raw bits are packed back into a long.
            // The low half is masked with 0xffffffffL so its sign extension cannot overwrite the
            // high half. For example, the pair (3, 4) becomes the bit patterns of 3.0f and 4.0f.
            holder.setValue(jl3.a((long) Float.floatToRawIntBits((int) (packed >> 32)) << 32
                  | Float.floatToRawIntBits((int) (packed & 0xffffffffL)) & 0xffffffffL));
            return unit;
         }
         case 24:
            // Returns the function's result as a float instead of the unit value, and leaves the
            // holder unchanged.
            return ((Number) ((n61) holder.getValue()).i((Float) value)).floatValue();
         // Any kind not listed, such as 29, is treated as a Boolean.
         default:
            holder.setValue((Boolean) value);
            return unit;
      }
   }

   // Stores a copy of the held JSON object with the given entry added or replaced.
   private static void withEntry(db2 holder, String key, JsonElement element) {
      // The held value must be a JsonObject, which is a Map. An empty map is replaced by an immutable
      // single-entry map. Otherwise the entries are copied into a LinkedHashMap, so insertion
      // order is kept and the held map is never mutated.
      Map current = (JsonObject) holder.getValue();
      Map map;
      if (current.isEmpty()) {
         map = Collections.singletonMap(key, element);
      } else {
         AbstractMap copy = new LinkedHashMap<>(current);
         copy.put(key, element);
         map = copy;
      }
      JsonObject updated = new JsonObject(map);
      holder.setValue(updated);
   }
}
