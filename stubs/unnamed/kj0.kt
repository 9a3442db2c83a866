/*
 * Stands in for lifecycle's InitializerViewModelFactoryBuilder under the name the decompiled code creates
 * (with the byte it gives every merged class): a registers the initializer of a view model class (a
 * function of the CreationExtras), d builds the factory. Kind 0 is WorkManager's Data.Builder as
 * NotificationScheduler inlines it: i puts a value under a key into L, the map a Data is made of.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import kotlin.reflect.KClass

class kj0(kind: Byte) {
    private val builder = InitializerViewModelFactoryBuilder()

    @Suppress("UNCHECKED_CAST")
    fun a(type: KClass<*>, initializer: n61) {
        builder.addInitializer(type as KClass<ViewModel>) { initializer.i(this) as ViewModel }
    }

    fun d(): ViewModelProvider.Factory = builder.build()

    @JvmField
    val L = LinkedHashMap<String, Any?>()

    fun i(value: Any?, key: String) {
        L[key] = value
    }
}
