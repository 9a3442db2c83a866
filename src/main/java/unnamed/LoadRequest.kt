/*
 * The image loader's request, as the loading engine and the screens use it: what to load (data)
 * and where it goes (target), the context it loads in, how the size is found (sizeSource), the
 * scaling and precision, the placeholder factory, the options the caller set itself
 * (definedOptions, null where the defaults apply) and the loader defaults. builderOf copies a
 * request into a Builder whose build gives a new one with the changed values. cancel stops the
 * load that runs for the request (its job), if any.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.Job

class LoadRequest(
    @JvmField val context: Context,
    @JvmField val data: Any?,
    @JvmField val target: ImageTarget?,
    @JvmField val sizeSource: SizeSource,
    @JvmField val scaling: Any?,
    @JvmField val precision: PrecisionMode,
    @JvmField val placeholderFactory: (LoadRequest) -> Any?,
    @JvmField val definedOptions: DefinedOptions,
    @JvmField val defaults: Any?,
) {
    @JvmField
    var job: Job? = null

    /** Where the loader's fetch and decode run. */
    @JvmField
    var workContext: kotlin.coroutines.CoroutineContext = kotlinx.coroutines.Dispatchers.IO

    /** The options the caller set on the request; null means the defaults decide. */
    class DefinedOptions(
        @JvmField val sizeSource: SizeSource?,
        @JvmField val scaling: Any?,
        @JvmField val precision: PrecisionMode?,
    )

    class Builder(private val request: LoadRequest) {
        @JvmField var defaults: Any? = request.defaults
        @JvmField var sizeSource: SizeSource = request.sizeSource
        @JvmField var scaling: Any? = request.scaling
        @JvmField var precision: PrecisionMode = request.precision

        fun build(): LoadRequest = LoadRequest(
            request.context, request.data, request.target, sizeSource, scaling, precision,
            request.placeholderFactory, request.definedOptions, defaults,
        )
    }

    fun cancel() {
        job?.cancel()
    }

    companion object {
        @JvmStatic
        fun builderOf(request: LoadRequest): Builder = Builder(request)
    }
}
