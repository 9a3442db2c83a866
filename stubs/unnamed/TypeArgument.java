/*
 * Stands in for kotlinx.serialization's KTypeWrapper: a type argument compared by the type it wraps, so
 * lists of them work as cache keys.
 */
package unnamed;

import java.util.Objects;

public final class TypeArgument {
    public final Object origin;

    public TypeArgument(Object origin) {
        this.origin = origin instanceof TypeArgument ? ((TypeArgument) origin).origin : origin;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TypeArgument && Objects.equals(origin, ((TypeArgument) other).origin);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(origin);
    }
}
