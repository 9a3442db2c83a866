/*
 * Builds values on demand, one kind per construction site: the serializers of the argument-less
 * CalendarRoute (6) and CleanuparrRoute (8) routes.
 * The byte kind, fixed at construction, picks what invoke builds; it is handed to the kotlin
 * stdlib's lazy as the initializer of a route's serializer.
 */
package unnamed;

import java.lang.annotation.Annotation;

import com.raldevex.arrctrl.ui.nav.CalendarRoute;
import com.raldevex.arrctrl.ui.nav.CleanuparrRoute;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ObjectSerializer;

public final class SingletonSupplier implements Function0 {
    public final byte kind;

    public SingletonSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 6:
                return new ObjectSerializer("com.raldevex.arrctrl.ui.nav.CalendarRoute", CalendarRoute.INSTANCE, new Annotation[0]);
            case 8:
                return new ObjectSerializer("com.raldevex.arrctrl.ui.nav.CleanuparrRoute", CleanuparrRoute.INSTANCE, new Annotation[0]);
            default:
                throw new IllegalArgumentException("No value of kind " + this.kind);
        }
    }
}
