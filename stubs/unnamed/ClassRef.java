/*
 * A Kotlin class reference (kotlin.reflect.KClass) as the decompiled code holds it: the real
 * KClass is kept in kotlinClass.
 */
package unnamed;

import kotlin.reflect.KClass;

public final class ClassRef {
    public final KClass kotlinClass;

    public ClassRef(KClass kotlinClass) {
        this.kotlinClass = kotlinClass;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassRef && ((ClassRef) other).kotlinClass.equals(this.kotlinClass);
    }

    @Override
    public int hashCode() {
        return this.kotlinClass.hashCode();
    }

    @Override
    public String toString() {
        return this.kotlinClass.toString();
    }
}
