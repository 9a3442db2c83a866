/*
 * The app's preferences DataStore ("arrctrl"), where the server repository keeps the servers list, and the
 * normal form of a stored secret: a missing one reads as empty.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "arrctrl")

fun normalizeSecret(value: String?): String = value ?: ""
