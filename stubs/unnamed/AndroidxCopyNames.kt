/*
 * Names under which the first commit's copies of other AndroidX internals (navigation's view model of
 * back-stack stores, the SQLite framework's cursor factory, core's helpers) refer to the libraries: each is
 * the real type or hands on to it. The app runs the real libraries, not the copies.
 */
package unnamed

import android.app.Notification
import android.content.Context
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import android.graphics.PorterDuffColorFilter
import android.os.Handler
import android.os.Looper
import androidx.collection.LruCache
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore

/** A ViewModel whose onCleared is written as b (navigation's NavControllerViewModel copy, ic2). */
abstract class ma4 : ViewModel() {
    abstract fun b()

    override fun onCleared() = b()
}

/** A back-stack entry's ViewModelStore; a clears it. */
class ta4(@JvmField val store: ViewModelStore) {
    fun a() = store.clear()
}

/** The SQLite framework's cursor factory function (query arguments to a cursor), called as create. */
interface CursorProvider : Function4<SQLiteDatabase?, SQLiteCursorDriver?, String?, SQLiteQuery?, Any?> {
    fun create(db: SQLiteDatabase?, driver: SQLiteCursorDriver?, editTable: String?, query: SQLiteQuery?): Any? =
        invoke(db, driver, editTable, query)
}

/** appcompat's cache of tint colour filters (ResourceManagerInternal's ColorFilterLruCache), an LruCache. */
class ColorFilterCache(maxSize: Int) : LruCache<Int, PorterDuffColorFilter>(maxSize)

/** appcompat's DrawableUtils, which a loaded drawable's fix-up touches: on the API levels the app runs on it changes nothing. */
object DrawableUtils {
    const val DEFAULT = 0
}

/** A notification handed to the side channel: the package, the id and the notification. */
class SideChannelTask {
    @JvmField var packageName: String? = null
    @JvmField var id = 0
    @JvmField var notification: Notification? = null
}

/** The side channel's worker: its handler posts each task through the real NotificationManagerCompat. */
class SideChannelWorker(context: Context) {
    @JvmField val handler = Handler(Looper.getMainLooper()) { message ->
        val task = message.obj as SideChannelTask
        NotificationManagerCompat.from(context).notify(task.id, task.notification!!)
        true
    }
}
