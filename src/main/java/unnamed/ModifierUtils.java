/*
 * Holds a shared default local and a helper that chains an nh1 element carrying key and value onto
 * a modifier; a null value returns the modifier unchanged.
 */
package unnamed;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.ProvidableCompositionLocal;
import java.lang.invoke.VarHandle;

public abstract class ModifierUtils {
    public static final ProvidableCompositionLocal defaultLocal = CompositionLocalFactoryKt.y(new TaskD((byte) 25));

    public static final i62 wrap(i62 modifier, InteractionSource key, Indication value) {
        if (value == null) {
            return modifier;
        }
        nh1 element = new nh1();
        element.b = key;
        element.c = value;
        VarHandle.storeStoreFence();
        return modifier.c(element);
    }
}
