/*
 * getExtra: an image request's value for an extras key, else its defaults', else the key's default.
 */
package unnamed;

public final class ExtrasLookup {
    public static Object getExtra(ImageLoadRequest request, ExtraKey key) {
        if (request.extras.map.containsKey(key)) {
            return request.extras.map.get(key);
        }
        if (request.defaults.extras.map.containsKey(key)) {
            return request.defaults.extras.map.get(key);
        }
        return key.defaultValue;
    }
}
