/*
 * Every Robolectric test runs in one process: the app's DataStore (its delegate keeps the first
 * instance) and the main thread's Compose recomposer outlive a test. So tests that start the app empty
 * clear what an earlier test stored, and the activities a test starts are closed after it.
 */
package com.raldevex.arrctrl

import android.content.Intent
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import unnamed.dataStore

private val started = mutableListOf<ActivityController<MainActivity>>()

fun clearStoredData() = runBlocking<Unit> {
    ApplicationProvider.getApplicationContext<ArrCtrlApp>().dataStore.edit { it.clear() }
}

/** MainActivity, not yet created, with the given intent; closed by closeActivities. */
fun mainActivity(intent: Intent? = null): ActivityController<MainActivity> =
    Robolectric.buildActivity(MainActivity::class.java, intent).also { started += it }

fun closeActivities() {
    started.forEach { controller -> runCatching { controller.pause().stop().destroy() } }
    started.clear()
}
