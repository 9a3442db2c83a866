/*
 * Builds values on demand, one kind per construction site: the serializer of ConfigBackup's
 * servers list (12) and those of the argument-less HealthRoute (19) and ImportRoute (24) routes.
 * The byte kind, fixed at construction, picks what invoke builds; it is handed to the kotlin
 * stdlib's lazy as the initializer of a route's serializer.
 */
package unnamed;

import java.lang.annotation.Annotation;

import com.raldevex.arrctrl.data.settings.BackupServer;
import com.raldevex.arrctrl.ui.nav.HealthRoute;
import com.raldevex.arrctrl.ui.nav.ImportRoute;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.ObjectSerializer;

public final class TaskD implements Function0 {
    public final byte kind;

    public TaskD(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 12:
                // A list of BackupServer records.
                return BuiltinSerializersKt.ListSerializer(BackupServer.$serializer.INSTANCE);
            case 19:
                return new ObjectSerializer("com.raldevex.arrctrl.ui.nav.HealthRoute", HealthRoute.INSTANCE, new Annotation[0]);
            case 24:
                return new ObjectSerializer("com.raldevex.arrctrl.ui.nav.ImportRoute", ImportRoute.INSTANCE, new Annotation[0]);
            default:
                throw new IllegalArgumentException("No value of kind " + this.kind);
        }
    }
}
