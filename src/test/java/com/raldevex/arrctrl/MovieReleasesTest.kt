/*
 * A movie's interactive search through the app: with the Radarr stand-in saved as a server, a movie's
 * details open its releases (MovieReleasesRoute, through NavRouteDispatcher), under the movie's title, which list the
 * stand-in's releases of that movie with their chips (quality, score, formats, languages) and a rejected
 * one's reason, which "Hide rejected" leaves out (the same torrent from two indexers is a row each), and the Seeders chip puts the most seeded first; a rejected release asks
 * first, with its rejections, and OK grabs it; tapping a release grabs it: the stand-in queues it, the row shows "Sent" and the movie's history lists the grab.
 * A server that refuses the grab says so and the release stays unsent; one that refuses the search shows its error; one that takes 35 s over the search still lists its releases.
 */
package com.raldevex.arrctrl

import androidx.compose.ui.semantics.Role
import com.raldevex.arrctrl.ui.nav.MovieReleasesRoute
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import servers.RadarrServer
import unnamed.ServerConfig
import unnamed.ServerType
import java.net.InetSocketAddress
import java.util.concurrent.Executors

// A sandbox of its own (native graphics), as MovieDetailsTest has.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MovieReleasesTest : StandInTest() {
    @Test
    fun aMoviesReleaseIsGrabbed() {
        val activity = startWith(listOf(standIn("radarr", ServerType.RADARR, "r1", "Movies"))).get()
        val radarr = (servers.servers["radarr"] as RadarrServer).data

        val list = screenText(activity, "Dune: Part Two")
        assertTrue(list, list.contains("Dune: Part Two"))
        clickItem(activity, "Dune: Part Two")
        val details = screenText(activity, "Interactive search")
        assertTrue(details, details.contains("Interactive search"))
        clickItem(activity, "Interactive search")

        val releases = screenText(activity, "Dune.Part.Two.2024.2160p")
        assertTrue(releases, releases.contains("Dune: Part Two") && releases.contains("Dune.Part.Two.2024.1080p.BluRay") && releases.contains("Existing file on disk"))
        assertTrue(releases, !releases.contains("Paddington.2.2017"))
        // the same torrent from two indexers: a row each
        assertTrue(releases, releases.contains("TorrentLeech") && releases.contains("1337x"))
        assertTrue(releases, listOf("WEBDL-2160p", "+25", "HDR", "English").all { releases.contains(it) })
        // The Seeders chip lists the most seeded first: the usenet release, with none, goes last
        clickRole(activity, "Seeders", Role.Checkbox)
        assertTrue(screenNow(activity), waitUntil(activity) { screenNow(activity).let { it.indexOf("Dune.Part.Two.2024.1080p.BluRay") in 0 until it.indexOf("Dune.Part.Two.2024.2160p") } })

        // A rejected release asks first, with its rejections; OK grabs it.
        clickItem(activity, "Dune.Part.Two.2024.1080p.BluRay")
        assertTrue(radarr.getAsJsonArray("queue").size() == 1 && screenText(activity, "OK").contains("Existing file on disk"))
        clickItem(activity, "OK")
        assertTrue(waitUntil(activity) { radarr.getAsJsonArray("queue").any { it.asJsonObject["downloadId"].asString == "magnet:?xt=urn:btih:5002" } })

        clickRole(activity, "Hide rejected", Role.Checkbox)
        assertTrue(waitUntil(activity) { screenNow(activity).let { !it.contains("Dune.Part.Two.2024.1080p.BluRay") && it.contains("Dune.Part.Two.2024.2160p") } })

        clickItem(activity, "Dune.Part.Two.2024.2160p")
        val sent = screenText(activity, "Sent")
        assertTrue(sent, sent.contains("Sent"))
        val queue = radarr.getAsJsonArray("queue")
        assertEquals(3, queue.size())
        assertEquals("https://indexer.example/release/5001", queue.last().asJsonObject["downloadId"].asString)
        assertEquals(2, queue.last().asJsonObject["movieId"].asInt)

        activity.onBackPressedDispatcher.onBackPressed()
        val history = screenText(activity, "Grabbed \u00b7 ")
        assertTrue(history, history.contains("Dune.Part.Two.2024.2160p") && history.contains("Grabbed \u00b7 WEBDL-2160p"))
    }

    @Test
    fun aSlowSearchStillShowsItsReleases() {
        // A server that answers the search after 35 s, past the shared client's 30 s: the search's own 120 s read timeout lets it finish.
        val radarr = servers.servers.getValue("radarr")
        val slow = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        slow.createContext("/") { exchange -> if (exchange.requestURI.path.endsWith("/release")) Thread.sleep(35_000); radarr.handle(exchange) }
        slow.executor = Executors.newCachedThreadPool()
        slow.start()
        try {
            container.navigation.value = MovieReleasesRoute().apply { serverId = "r1"; movieId = 2; title = "Dune: Part Two" }
            val activity = startWith(listOf(ServerConfig("r1", ServerType.RADARR, "Movies", "http://127.0.0.1:${slow.address.port}", servers.apiKey("radarr"), "", "", ""))).get()
            fun ended() = screenNow(activity).let { it.contains("Dune.Part.Two.2024.2160p") || it.contains("timeout") }
            repeat(6) { if (!ended()) waitUntil(activity) { ended() } }
            assertTrue(screenNow(activity), screenNow(activity).contains("Dune.Part.Two.2024.2160p"))
        } finally {
            slow.stop(0)
        }
    }

    @Test
    fun aRefusedGrabOrSearchSaysSo() {
        container.navigation.value = MovieReleasesRoute().apply { serverId = "r1"; movieId = 2; title = "Dune: Part Two" }
        val activity = startWith(listOf(standIn("radarr", ServerType.RADARR, "r1", "Movies"))).get()
        screenText(activity, "Dune.Part.Two.2024.2160p")

        refuseKey("radarr")
        clickItem(activity, "Dune.Part.Two.2024.2160p")
        assertTrue(waitUntil(activity) { ShadowToast.getTextOfLatestToast()?.contains("401") == true })
        assertTrue(!screenNow(activity).contains("Sent"))
        assertEquals(1, (servers.servers["radarr"] as RadarrServer).data.getAsJsonArray("queue").size())

        container.navigation.value = MovieReleasesRoute().apply { serverId = "r1"; movieId = 1; title = "The Matrix" }
        val refused = screenText(activity, "401")
        assertTrue(refused, refused.contains("The Matrix") && refused.contains("401") && !refused.contains("Dune.Part.Two"))
    }

    /** On a phone held sideways with larger text a release's seven rejections scroll to the last. */
    @Test
    @Config(qualifiers = "w640dp-h360dp-land", fontScale = 1.3f)
    fun aReleasesRejectionsScrollToTheLast() {
        val release = servers.servers.getValue("radarr").data.getAsJsonArray("releases").map { it.asJsonObject }.first { it["title"].asString == "Dune.Part.Two.2024.1080p.BluRay.x264-OLD" }
        listOf("Quality profile does not allow upgrades", "Not an upgrade for existing movie file(s)", "Custom Formats do not meet the minimum score",
            "Release is blocklisted", "Size is smaller than the minimum allowed size", "Language is not wanted in profile").forEach { release.getAsJsonArray("rejections").add(it) }
        val activity = startWith(listOf(standIn("radarr", ServerType.RADARR, "r1", "Movies"))).get()
        clickItem(activity, "Dune: Part Two")
        clickItem(activity, "Interactive search")
        clickItem(activity, "Dune.Part.Two.2024.1080p.BluRay")
        assertTrue(scrolledToItsEnd(activity, release.getAsJsonArray("rejections").joinToString("\n") { it.asString }))
    }
}
