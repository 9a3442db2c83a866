/*
 * Stands in for the image request's decode options keys, each with its default: the colour space
 * (none), premultiplied alpha (true), the bitmap config (ARGB_8888) and whether RGB_565 is allowed
 * (false).
 */
package unnamed;

import android.graphics.Bitmap;

public final class ConfigKeys {
    public static final Key emptyRef = new Key(null);
    public static final Key enabledFlag = new Key(Boolean.TRUE);
    public static final Key defaultConfig = new Key(Bitmap.Config.ARGB_8888);
    public static final Key falseFlag = new Key(Boolean.FALSE);

    private ConfigKeys() {
    }

    /** One option key and the value it has when a request doesn't set it. */
    public static final class Key {
        public final Object defaultValue;

        public Key(Object defaultValue) {
            this.defaultValue = defaultValue;
        }
    }
}
