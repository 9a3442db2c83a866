/*
 * Importing servers from JSON, as a user does it: the Settings tab's
 * "Import servers" opens the import screen; a pasted list of a Radarr and a Sonarr server (the stand-ins'
 * addresses and keys) and a Lidarr entry without a key previews the Radarr entry as updating the Radarr
 * server saved at its address, the Sonarr one as new and the entry's problem; Import saves the two under
 * their names (the saved Radarr server in place), with their keys and fingerprints, and the More tab counts them. Text that
 * is no server list, pasted from the clipboard with Paste, is said to be one and previews nothing.
 */
package com.raldevex.arrctrl

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CompositionLocalFactoryKt
import unnamed.ServerType

@RunWith(RobolectricTestRunner::class)
class ServerImportTest : StandInTest() {
    /** Clicks the last clickable node showing text (a dialog's button before the screen's). */
    private fun click(activity: Activity, text: String) {
        val screen = screenText(activity, text)
        val node = screenNodes(activity).lastOrNull { textOf(it).startsWith(text) && it.config.getOrNull(SemanticsActions.OnClick) != null }
        checkNotNull(node) { "no \"$text\" to click on:\n$screen" }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Types text into the server-list field. */
    private fun paste(activity: Activity, text: String) {
        screenText(activity, "Choose file")
        screenNodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }

    @Test
    fun textThatIsNoServerListIsSaidToBeOne() {
        val activity = mainActivity().setup().get()
        click(activity, "Settings")
        click(activity, "Import servers")
        activity.getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(ClipData.newPlainText("servers", """{"servers": "radarr"}"""))
        click(activity, "Paste")
        val shown = screenText(activity, "This is not a server list in JSON")
        assertTrue(shown, shown.contains("This is not a server list in JSON") && !shown.contains("Preview"))
    }

    @Test
    fun importsTwoServersWithTheirKeysAndFingerprints() {
        val activity = startWith(listOf(standIn("radarr", ServerType.RADARR, "r1", "Old Radarr"))).get()
        click(activity, "Settings")
        click(activity, "Import servers")
        val json = """{"servers": [
            {"type": "radarr", "name": "Home Radarr", "url": "${servers.url("radarr")}", "apiKey": "${servers.apiKey("radarr")}"},
            {"type": "sonarr", "name": "Home Sonarr", "url": "${servers.url("sonarr")}", "apiKey": "${servers.apiKey("sonarr")}", "certSha256": "${"ab".repeat(32)}"},
            {"type": "lidarr", "url": "http://127.0.0.1:1"},
            {"type": "sonarr", "url": "ftp://127.0.0.1", "apiKey": "k"}
        ]}"""
        paste(activity, json)
        val preview = screenText(activity, "Import 2")
        assertTrue(preview, preview.contains("Home Radarr Radarr · http") && preview.contains("Radarr · ${servers.url("radarr")} · Updates a saved server")
            && preview.contains("Sonarr · ${servers.url("sonarr")} · New") && preview.contains("Entry 3") && preview.contains("API key missing")
            && preview.contains("Entry 4") && preview.contains("Bad address: ftp://127.0.0.1"))

        click(activity, "Import 2")
        screenText(activity, "Add server")
        click(activity, "More")
        val more = screenText(activity, "Sonarr Set up")
        assertTrue(more, more.contains("Radarr Set up") && more.contains("Sonarr Set up") && more.contains("Lidarr Not set up"))

        val container = CompositionLocalFactoryKt.containerOf(activity)
        val imported = runBlocking { container.serverRepository.loadServers() }
        assertEquals(listOf("Home Radarr", "Home Sonarr"), imported.map { it.name })
        assertEquals("r1", imported[0].id)
        assertEquals(listOf(servers.apiKey("radarr"), servers.apiKey("sonarr")), imported.map { it.apiKey })
        assertEquals("ab".repeat(32), imported[1].certSha256)
    }
}
