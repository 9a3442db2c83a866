/*
 * Adding a Radarr server from the app's start, as a user does it against the Radarr stand-in: the movies
 * tab's "Add Radarr server" opens the form (its API key masked until Show); testing with no address shows the address error, a
 * plain-HTTP public address the stronger warning, an
 * address whose every page is HTML (a proxy's sign-in page) shows an unexpected server, a wrong key
 * shows that the server asks for authentication (and Save then asks before saving), the right key shows
 * the server reached; Save stores the server (its address's scheme, typed in capitals, in lower case) and returns to the movies tab, which lists the server's
 * movies, also after the app starts again. The form keeps a typed name and address when the activity is
 * made again (a rotation), as its saveable fields do.
 */
package com.raldevex.arrctrl

import androidx.compose.ui.semantics.SemanticsProperties
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import unnamed.CompositionLocalFactoryKt

// Its own sandbox (native graphics, as the start command's): after other activity tests in one sandbox,
// the screen here stopped following state changes.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class ServerEditTest : StandInTest() {
    @Test
    fun addsARadarrServerAfterTestingIt() {
        val activity = mainActivity().setup().get()
        click(activity, "Add Radarr server")
        click(activity, "Test connection")
        val empty = screenText(activity, "Enter an address")
        assertTrue(empty, empty.contains("Enter an address starting with http:// or https://") && empty.contains("Enter the API key"))

        // A plain-HTTP address warns, more strongly for a public host (numbers that are no IPv4 address are one).
        type(activity, "Address", "http://19216800001.1.1.1")
        assertTrue(screenText(activity, "public address").contains("This public address uses plain HTTP"))

        val signIn = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        signIn.createContext("/") { exchange ->
            val page = "<!DOCTYPE html><html><body>Sign in</body></html>".toByteArray()
            exchange.sendResponseHeaders(200, page.size.toLong())
            exchange.responseBody.use { it.write(page) }
        }
        signIn.start()
        type(activity, "Address", "http://127.0.0.1:${signIn.address.port}")
        type(activity, "API key", servers.apiKey("radarr"))
        click(activity, "Test connection")
        val unexpected = screenText(activity, "Unexpected server")
        signIn.stop(0)
        assertTrue(unexpected, unexpected.contains("Unexpected server"))

        // Typed with the scheme in capitals, the address is stored with it in lower case, as the images' loader asks for it.
        type(activity, "Address", servers.url("radarr").replace("http://", "HTTP://"))
        type(activity, "API key", "wrong")
        // The key shows masked until the form's Show button shows it.
        fun keyShown() = "wrong" in fieldValues(activity)
        assertTrue(!keyShown())
        // and is a password field (what autofill and screen readers go by)
        assertTrue(screenNodes(activity).any { textOf(it).startsWith("API key") && SemanticsProperties.Password in it.config })
        clickItem(activity, "Show")
        assertTrue(waitUntil(activity) { keyShown() })
        click(activity, "Test connection")
        val refused = screenText(activity, "Authentication required")
        assertTrue(refused, refused.contains("Authentication required"))
        // Saving what did not pass the test asks first.
        click(activity, "Save")
        val asked = screenText(activity, "Save without a successful test?")
        assertTrue(asked, asked.contains("Save without a successful test?"))
        click(activity, "Cancel")
        assertTrue(!screenText(activity).contains("Save without a successful test?"))

        type(activity, "API key", servers.apiKey("radarr"))
        click(activity, "Test connection")
        val reached = screenText(activity, "Connected")
        assertTrue(reached, reached.contains("Connected (version 5.14.0.9383)"))

        click(activity, "Save")
        val listed = screenText(activity, "The Matrix")
        assertTrue(listed, listed.contains("The Matrix") && !listed.contains("Test connection"))

        // The server is in the app's storage, and a new start of the screen lists its movies again.
        val container = CompositionLocalFactoryKt.containerOf(activity)
        val stored = runBlocking { container.serverRepository.loadServers() }
        assertEquals(listOf("Radarr" to servers.url("radarr")), stored.map { it.name to it.url })
        val restarted = mainActivity().setup().get()
        val again = screenText(restarted, "The Matrix")
        assertTrue(again, again.contains("The Matrix"))
    }

    @Test
    fun keepsTheTypedAddressWhenTheActivityIsMadeAgain() {
        val controller = mainActivity().setup()
        click(controller.get(), "Add Radarr server")
        type(controller.get(), "Name", "Films")
        type(controller.get(), "Address", servers.url("radarr"))
        controller.recreate()
        assertTrue(waitUntil(controller.get()) { fieldValues(controller.get()).containsAll(listOf("Films", servers.url("radarr"))) })
    }
}
