/*
 * Stands in for Kotlin's Function2 under the name ActionDialogContent implements, whose body it names
 * render: invoke hands on to render, so the content passes where a real composable lambda is taken.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface TwoArgFunction extends Function2<Object, Object, Object> {
    Object render(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return render(first, second);
    }
}
