/*
 * The artist screen against the Lidarr stand-in, opened as a notification's route ("artist/<server>/<id>")
 * opens it: an album is unmonitored (the stand-in stores it; the screen then hides it until "Show all albums")
 * and another album is tapped and searched from its dialog (an AlbumSearch command for its id); the artist's own monitored switch
 * (its settings rows) unmonitors the artist on the stand-in, Delete, confirmed, removes it there, and its tags row opens the tags dialog whose
 * save stores the chosen tag on the stand-in (a save cut short as the screen closes tells no error); Refresh queues a RefreshArtist command for it. A load the server refuses shows its error, and no
 * spinner for the albums; a refresh it refuses tells why.
 */
package com.raldevex.arrctrl

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.Callback
import unnamed.ServerType
import unnamed.SuspendAction
import unnamed.ToastOnFailureCoroutine

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ArtistTest : StandInTest() {
    private fun lidarr(list: String) = servers.servers.getValue("lidarr").data.getAsJsonArray(list)?.map { it.asJsonObject }.orEmpty()

    @Test
    fun anAlbumIsUnmonitoredAndSearched() {
        container.navigation.value = "artist/l1/1"
        val activity = startWith(listOf(standIn("lidarr", ServerType.LIDARR, "l1", "Music"))).get()
        screenText(activity, "Random Access Memories")

        switchOf(activity, "Discovery").config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(waitUntil(activity) { screenNow(activity).contains("1 unmonitored album hidden") })
        assertTrue(!lidarr("albums").single { it["id"].asInt == 11 }["monitored"].asBoolean && screenNodes(activity).none { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Discovery" } })

        clickItem(activity, "Random Access Memories")
        click(activity, "Search")
        assertTrue(waitUntil(activity) { lidarr("commands").any { it["name"].asString == "AlbumSearch" } })
        assertTrue(waitUntil(activity) { ShadowDialog.getLatestDialog()?.isShowing != true })
        assertEquals("[12]", lidarr("commands").single { it["name"].asString == "AlbumSearch" }["albumIds"].toString())
    }

    @Test
    fun theArtistIsUnmonitoredAndDeleted() {
        container.navigation.value = "artist/l1/1"
        val activity = startWith(listOf(standIn("lidarr", ServerType.LIDARR, "l1", "Music"))).get()
        assertTrue(screenText(activity, "Metadata profile").contains("Monitored"))

        screenNodes(activity).first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(waitUntil(activity) { !lidarr("artists").single { it["id"].asInt == 1 }["monitored"].asBoolean })

        // The top bar's Delete, once the dialog confirms it, removes the artist from the server
        clickItem(activity, "Delete")
        screenText(activity, "Also delete the artist folder and files")
        clickItem(activity, "Delete")
        assertTrue(waitUntil(activity) { lidarr("artists").none { it["id"].asInt == 1 } })
    }

    @Test
    fun theArtistsTagsAreSaved() {
        container.navigation.value = "artist/l1/1"
        val activity = startWith(listOf(standIn("lidarr", ServerType.LIDARR, "l1", "Music"))).get()
        screenText(activity, "Metadata profile")
        clickItem(activity, "Tags")
        clickItem(activity, "vinyl")
        click(activity, "OK")
        assertTrue(waitUntil(activity) { ShadowToast.getTextOfLatestToast() == "Saved" })
        assertEquals("[1]", lidarr("artists").single { it["id"].asInt == 1 }["tags"].toString())
    }

    @Test
    fun aSaveCutShortAsItsScreenClosesTellsNoError() {
        val save = SuspendAction { throw CancellationException("The coroutine scope left the composition") }
        runBlocking { ToastOnFailureCoroutine(1, save, ApplicationProvider.getApplicationContext(), "Saved", Callback { _, _ -> null }).invoke() }
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aRefusedLoadShowsTheErrorWithoutTheAlbumsSpinner() {
        stopInfiniteAnimations()
        container.navigation.value = "artist/l1/1"
        val saved = listOf(standIn("lidarr", ServerType.LIDARR, "l1", "Music"))
        refuseKey("lidarr")
        val activity = startWith(saved).get()
        val shown = screenText(activity, "HTTP 401")
        assertTrue(shown, shown.contains("HTTP 401") && screenNodes(activity).none { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) != null })
    }

    @Test
    fun aRefreshIsQueuedAndOneTheServerRefusesTellsWhy() {
        container.navigation.value = "artist/l1/1"
        val activity = startWith(listOf(standIn("lidarr", ServerType.LIDARR, "l1", "Music"))).get()
        screenText(activity, "Random Access Memories")
        clickItem(activity, "Refresh")
        assertTrue(waitUntil(activity) { lidarr("commands").any { it["name"].asString == "RefreshArtist" && it["artistId"]?.asInt == 1 } })
        refuseKey("lidarr")
        clickItem(activity, "Refresh")
        assertTrue(waitUntil(activity) { ShadowToast.getTextOfLatestToast() == "HTTP 401" })
    }
}
