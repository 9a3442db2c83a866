/*
 * Wraps one int. Two instances are equal, and hash the same, exactly when their values match;
 * toString passes the value with a fixed prefix and suffix to RequestFactory.wrap.
 */
package unnamed;

public final class AutoClearFocusBehavior {
    public int value;

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof AutoClearFocusBehavior) && this.value == ((AutoClearFocusBehavior) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return RequestFactory.wrap(this.value, "AutoClearFocusBehavior(value=", ")");
    }
}
