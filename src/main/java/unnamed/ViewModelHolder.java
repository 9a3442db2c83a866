/*
 * Mutable holder exposing one PermissionState through its public field.
 * MainActivity's constructor also fills one as its saved-state registry: providers are kept by key and
 * asked for their state when the activity saves it.
 */
package unnamed;

import androidx.savedstate.SavedStateRegistry;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ViewModelHolder {
   public PermissionState state;
   public final byte kind;
   public Object target;
   public final Map providers = new LinkedHashMap<>();

   public ViewModelHolder(byte kind) {
      this.kind = kind;
   }

   public final void registerProvider(String key, SavedStateRegistry.SavedStateProvider provider) {
      if (providers.containsKey(key)) {
         throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
      }
      providers.put(key, provider);
   }
}
