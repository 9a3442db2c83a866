/*
 * Names a key and carries a saver function and an enabled flag. The constructors chain: the
 * uid-only form supplies KeyMergeLambda variant 6 and leaves isEnabled false, while the (uid, int)
 * form ignores the int and turns isEnabled on.
 */
package unnamed;

public final class AccessibilityKey {
    public boolean isEnabled;
    public final String key;
    public final SuspendFunction2 saver;

    public AccessibilityKey(String uid) {
        this(uid, new KeyMergeLambda((byte) 6));
    }

    public String toString() {
        return UrlBuilder.concat("AccessibilityKey: ", this.key);
    }

    public AccessibilityKey(String uid, SuspendFunction2 saver) {
        this.key = uid;
        this.saver = saver;
    }

    public AccessibilityKey(String uid, int i) {
        this(uid);
        this.isEnabled = true;
    }

    public AccessibilityKey(String uid, boolean isEnabled, SuspendFunction2 saver) {
        this(uid, saver);
        this.isEnabled = isEnabled;
    }
}
