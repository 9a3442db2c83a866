/*
 * Loads schedule items and a related map for a date range, a recommend flag and a list, and
 * exposes them through Compose states. The previous query and list are kept so an identical call
 * can return early. A forced call, a changed query or list, or a cleared validState triggers a
 * reload. loadingState is true only during the await and is reset in finally, even when the load
 * throws.
 */
package unnamed

import androidx.compose.runtime.MutableState
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class ScheduleViewModel : BaseViewModel() {
    lateinit var repository: CalendarRepository
    lateinit var loadingState: MutableState<Boolean>
    lateinit var itemsState: MutableState<List<Any>?>
    lateinit var mapState: MutableState<Map<Any, Any>?>
    var lastRange: ScheduleQuery? = null
    var lastList: ArrayList<Any>? = null
    lateinit var validState: MutableState<Boolean>

    @Suppress("UNCHECKED_CAST")
    suspend fun loadData(list: ArrayList<Any>, date1: LocalDate, date2: LocalDate, recommend: Boolean, force: Boolean) {
        val params = ScheduleQuery(date1, date2, recommend)
        // Reuse the loaded data when nothing changed since the last load
        if (!force && params == lastRange && list == lastList && validState.value) {
            return
        }
        loadingState.value = true
        try {
            val repo = repository
            val result = AsyncRunner.await(ScheduleLoadTask(repo, date1, date2, recommend, list, null)) as Pair<*, *>
            itemsState.value = result.first as List<Any>
            mapState.value = result.second as Map<Any, Any>
            // The query and list are recorded only after both states are set, so a failed load is
            // never treated as already loaded.
            lastRange = params
            lastList = list
            validState.value = true
        } finally {
            loadingState.value = false
        }
    }

    companion object {
        @JvmField
        val TIME_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")
    }
}
