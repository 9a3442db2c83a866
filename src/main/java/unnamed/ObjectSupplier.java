/*
 * Builds values on demand, one kind per construction site: the serializers of the argument-less
 * AutobrrRoute (26) and BazarrRoute (29) routes.
 * The byte kind, fixed at construction, picks what invoke builds; it is handed to the kotlin
 * stdlib's lazy as the initializer of a route's serializer.
 */
package unnamed;

import java.lang.annotation.Annotation;

import com.raldevex.arrctrl.ui.nav.AutobrrRoute;
import com.raldevex.arrctrl.ui.nav.BazarrRoute;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ObjectSerializer;

public final class ObjectSupplier implements Function0 {
    public final byte kind;

    public ObjectSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 26:
                return new ObjectSerializer("com.raldevex.arrctrl.ui.nav.AutobrrRoute", AutobrrRoute.INSTANCE, new Annotation[0]);
            case 29:
                return new ObjectSerializer("com.raldevex.arrctrl.ui.nav.BazarrRoute", BazarrRoute.INSTANCE, new Annotation[0]);
            default:
                throw new IllegalArgumentException("No value of kind " + this.kind);
        }
    }
}
