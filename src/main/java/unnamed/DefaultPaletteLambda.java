/*
 * A merged lambda of the theme, picked by kind: kind 20 gives the palette the theme's palette local
 * holds where no theme provides one (the light palette).
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DefaultPaletteLambda implements Function0<Object> {
    public final byte kind;

    public DefaultPaletteLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ColorTokens.light();
    }
}
