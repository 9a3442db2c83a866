/*
 * What ApiRequestContinuation's cases name and the tree held nowhere else: a server's refusal of a
 * request with its validation messages (case 0), the two startup routines and the host they run for
 * (case 2: what they did is not in the tree and nothing launches case 2, so they end at once), and the
 * preference keys under which case 5 writes each field of the settings, named after AppSettings' fields.
 */
package unnamed

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A 400 reply's messages (at most five); the exception's message is them joined by newlines. */
class ValidationException(message: String) : IOException(message) {
    @JvmField
    var messages: List<*>? = null
}

/** What the startup routines run for. */
interface Host

class StartupRoutine(
    @JvmField val host: Host,
    @JvmField val target: Target,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}

object SettingsKeys {
    @JvmField val FIRST = stringPreferencesKey("theme")
    @JvmField val SECOND = booleanPreferencesKey("dynamicColor")
    @JvmField val THIRD = booleanPreferencesKey("moviesGrid")
    @JvmField val FOURTH = stringPreferencesKey("moviesSort")
    @JvmField val FIFTH = booleanPreferencesKey("moviesSortDescending")
    @JvmField val SIXTH = booleanPreferencesKey("seriesGrid")
    @JvmField val SEVENTH = stringPreferencesKey("seriesSort")
    @JvmField val EIGHTH = booleanPreferencesKey("seriesSortDescending")
    @JvmField val NINTH = booleanPreferencesKey("calendarMonth")
    @JvmField val TENTH = stringPreferencesKey("calendarKind")
    @JvmField val ELEVENTH = booleanPreferencesKey("calendarMonitoredOnly")
    @JvmField val TWELFTH = stringSetPreferencesKey("calendarHiddenServers")
    @JvmField val THIRTEENTH = intPreferencesKey("diskWarnPercent")
    @JvmField val FOURTEENTH = booleanPreferencesKey("notifyEnabled")
    @JvmField val FIFTEENTH = intPreferencesKey("notifyInterval")
    @JvmField val SIXTEENTH = stringSetPreferencesKey("notifyEvents")
    @JvmField val SEVENTEENTH = stringSetPreferencesKey("notifyMuted")
    @JvmField val EIGHTEENTH = booleanPreferencesKey("notifyOngoing")
    @JvmField val NINETEENTH = booleanPreferencesKey("pushEnabled")
    @JvmField val TWENTIETH = stringPreferencesKey("pushEndpoint")
    @JvmField val TWENTY_FIRST = stringPreferencesKey("lockTimeout")
    @JvmField val TWENTY_SECOND = booleanPreferencesKey("hideScreenshots")
    @JvmField val TWENTY_THIRD = booleanPreferencesKey("hideRecents")

    /** A key the write always drops; no setting is kept under it. */
    @JvmField val TWENTY_FOURTH = stringPreferencesKey("dropped")
}
