/*
 * Builds values on demand, one kind per construction site: the serializer of the argument-less
 * ActivityRoute (2).
 * The byte kind, fixed at construction, picks what invoke builds; it is handed to the kotlin
 * stdlib's lazy as the initializer of a route's serializer.
 */
package unnamed;

import java.lang.annotation.Annotation;

import com.raldevex.arrctrl.ui.nav.ActivityRoute;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ObjectSerializer;

public final class SerializerSupplier implements Function0 {
    public final byte kind;

    public SerializerSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2:
                return new ObjectSerializer("com.raldevex.arrctrl.ui.nav.ActivityRoute", ActivityRoute.INSTANCE, new Annotation[0]);
            default:
                throw new IllegalArgumentException("No value of kind " + this.kind);
        }
    }
}
