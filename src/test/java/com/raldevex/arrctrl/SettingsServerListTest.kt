/*
 * Editing a saved server from the Settings tab, as a user does it against the Radarr stand-in: the tab
 * lists the server with its kind and connection check (and a theme picked there, or dynamic colour, is stored and shown); a tap opens its form with its fields filled; a new
 * name, tested and saved, shows in the list, in the app's storage and after the app starts again.
 * "Add server" asks for the kind of server and opens an empty form. Delete in a server's form, confirmed, removes it
 * from the list and the storage. A server that refuses its key is listed with the refusal, the one beside it as connected,
 * one whose gateway answers 502 with that status, and Bazarr, autobrr and Cleanuparr servers as connected.
 */
package com.raldevex.arrctrl

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.WindowCompat
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import unnamed.ServerConfig
import unnamed.ServerType
import unnamed.ThemeState

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsServerListTest : StandInTest() {
    @Test
    fun aServerThatRefusesItsKeyIsListedWithTheRefusal() {
        val refusing = ServerConfig("r1", ServerType.RADARR, "Home Radarr", servers.url("radarr"), "wrong", "", "", "")
        // A Lidarr behind a gateway whose server is down: the gateway answers 502.
        val gateway = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        gateway.createContext("/") { exchange -> exchange.sendResponseHeaders(502, -1); exchange.close() }
        gateway.start()
        val down = ServerConfig("l1", ServerType.LIDARR, "Home Lidarr", "http://127.0.0.1:${gateway.address.port}", "key", "", "", "")
        try {
            // Bazarr, autobrr and Cleanuparr are each checked by their own probe (status, config, statistics).
            val services = listOf(standIn("bazarr", ServerType.BAZARR, "b1", "Subs"), standIn("autobrr", ServerType.AUTOBRR, "a1", "Irc"),
                ServerConfig("c1", ServerType.CLEANUPARR, "Cleaner", servers.url("cleanuparr"), "", "", "", ""))
            val activity = startWith(listOf(refusing, standIn("sonarr", ServerType.SONARR, "s1", "Home Sonarr"), down) + services).get()
            click(activity, "Settings")
            val listed = screenText(activity, "Lidarr · Not encrypted · HTTP 502")
            assertTrue(listed, listed.contains("Radarr · Not encrypted · Authentication required") && listed.contains("Sonarr · Not encrypted · Connected") &&
                listed.contains("Lidarr · Not encrypted · HTTP 502"))
            val checked = screenText(activity, "Cleanuparr · Not encrypted · Connected")
            assertTrue(checked, checked.contains("Bazarr · Not encrypted · Connected (version 1.4.5)") &&
                checked.contains("autobrr · Not encrypted · Connected (version v1.50.0)"))
        } finally {
            gateway.stop(0)
        }
    }

    @Test
    fun opensASavedServerFromTheListAndRenamesIt() {
        val app = ApplicationProvider.getApplicationContext<ArrCtrlApp>()
        val radarr = ServerConfig("r1", ServerType.RADARR, "Home Radarr", servers.url("radarr"), servers.apiKey("radarr"), "", "", "")
        runBlocking { app.container.serverRepository.saveServer(radarr) }
        val activity = mainActivity().setup().get()
        click(activity, "Settings")
        val listed = screenText(activity, "Connected")
        assertTrue(listed, listed.contains("Home Radarr") && listed.contains("Radarr · Not encrypted · Connected") && listed.contains("Import servers"))

        // The theme choice is stored in the app's settings, and darkens the screen (its mean brightness, 0 black to 1 white).
        fun pixels(outside: ClosedFloatingPointRange<Float> = -1f..-1f): List<Int> {
            screenText(activity)
            val view = activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            return (1 until 20).flatMap { x -> (1 until 20).map { y -> view.width * x / 20 to view.height * y / 20 } }
                .filter { (_, y) -> y.toFloat() !in outside }.map { (x, y) -> bitmap.getPixel(x, y) }
        }
        fun brightness(): Double = pixels().map { (Color.red(it) + Color.green(it) + Color.blue(it)) / 765.0 }.average()
        val light = brightness()
        click(activity, "Dark")
        for (attempt in 0 until 100) {
            if (app.container.settings.loadSettings().theme == ThemeState.DARK) break
            screenText(activity)
        }
        assertEquals(ThemeState.DARK, app.container.settings.loadSettings().theme)
        assertTrue("light $light, then ${brightness()}", light > 0.7 && waitUntil(activity) { brightness() < 0.3 })
        // The system bars' icons turn light over it.
        val bars = WindowCompat.getInsetsController(activity.window, activity.window.decorView)
        assertTrue(!bars.isAppearanceLightStatusBars && !bars.isAppearanceLightNavigationBars)
        // Dynamic colour is stored and takes the system's palette in place of the app's own (on the screen beside its switch's row).
        val dynamic = switchOf(activity, "Dynamic colour")
        val row = dynamic.boundsInWindow.let { it.top..it.bottom }
        val own = pixels(row)
        dynamic.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(waitUntil(activity) { app.container.settings.loadSettings().dynamicColor && pixels(row) != own })

        click(activity, "Home Radarr")
        screenText(activity, "Test connection")
        val fields = fieldValues(activity)
        // The API key field hides the key, one dot a character.
        val hiddenKey = "\u2022".repeat(servers.apiKey("radarr").length)
        assertTrue(fields.toString(), fields.contains("Home Radarr") && fields.contains(servers.url("radarr")) && fields.contains(hiddenKey))

        type(activity, "Name", "Living room Radarr")
        click(activity, "Test connection")
        screenText(activity, "Connected (version")
        click(activity, "Save")
        val renamed = screenText(activity, "Living room Radarr")
        assertTrue(renamed, renamed.contains("Living room Radarr") && !renamed.contains("Home Radarr") && !renamed.contains("Test connection"))

        val stored = runBlocking { app.container.serverRepository.loadServers() }
        assertEquals(listOf("r1" to "Living room Radarr"), stored.map { it.id to it.name })
        val restarted = mainActivity().setup().get()
        click(restarted, "Settings")
        val again = screenText(restarted, "Living room Radarr")
        assertTrue(again, again.contains("Living room Radarr"))

        // "Add server" asks for the kind and opens the empty form for it.
        click(restarted, "Add server")
        assertTrue("the kinds don't reach Cleanuparr", scrolledIntoView(restarted, "Cleanuparr"))
        click(restarted, "Sonarr")
        val form = screenText(restarted, "Test connection")
        assertTrue(form, form.contains("Test connection") && fieldValues(restarted).none { it.contains("Radarr") })
    }

    @Test
    fun deletesASavedServerFromItsForm() {
        val app = ApplicationProvider.getApplicationContext<ArrCtrlApp>()
        val radarr = ServerConfig("r1", ServerType.RADARR, "Home Radarr", servers.url("radarr"), servers.apiKey("radarr"), "", "", "")
        val sonarr = ServerConfig("s1", ServerType.SONARR, "Home Sonarr", servers.url("sonarr"), servers.apiKey("sonarr"), "", "", "")
        runBlocking { app.container.serverRepository.saveServer(radarr); app.container.serverRepository.saveServer(sonarr) }
        val activity = mainActivity().setup().get()
        click(activity, "Settings")
        click(activity, "Home Radarr")
        // The top bar's Delete is an icon button (40 dp high), not a floating action button (56 dp)
        assertTrue(waitUntil(activity) { screenNodes(activity).any { it.config.getOrNull(SemanticsActions.OnClick) != null && allText(it).trim() == "Delete" && it.size.height <= 48 * activity.resources.displayMetrics.density } })
        clickItem(activity, "Delete")
        screenText(activity, "The server and its settings are removed from this device.")
        clickItem(activity, "Delete")
        waitUntil(activity) { screenNow(activity).let { it.contains("Home Sonarr") && !it.contains("Home Radarr") } }
        val left = screenNow(activity)
        assertTrue(left, left.contains("Home Sonarr") && !left.contains("Home Radarr") && !left.contains("Test connection"))
        assertEquals(listOf("s1"), runBlocking { app.container.serverRepository.loadServers() }.map { it.id })
        assertEquals(setOf("s1"), app.getSharedPreferences("server_ids", 0).getStringSet("ids", null))
    }
}
