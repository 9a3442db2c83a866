/*
 * Stands in for kotlinx.serialization's plugin helper under the obfuscated name cr1: C is
 * throwMissingFieldException, which names the required elements whose bits are missing, and I stands
 * for lifecycle-viewmodel-compose's viewModel (see there).
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class cr1 {
    private cr1() {
    }

    public static void C(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    /**
     * lifecycle-viewmodel-compose's viewModel (not served here): the owner's view model of the class, made by
     * the factory with the extras when the owner's store has none yet.
     */
    @SuppressWarnings("unchecked")
    public static Object I(kotlin.reflect.KClass<?> modelClass, androidx.lifecycle.ViewModelStoreOwner owner,
            androidx.lifecycle.ViewModelProvider.Factory factory, androidx.lifecycle.viewmodel.CreationExtras extras,
            Object composer) {
        return new androidx.lifecycle.ViewModelProvider(owner.getViewModelStore(), factory, extras)
                .get((Class<androidx.lifecycle.ViewModel>) kotlin.jvm.JvmClassMappingKt.getJavaClass(modelClass));
    }
}
