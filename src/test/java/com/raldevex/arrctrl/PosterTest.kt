/*
 * Posters through the app: with the Radarr stand-in saved as a server, the movies tab asks the stand-in for
 * each movie's poster (by the movie's id) with the server's API key (the stand-in refuses a request without it),
 * and the poster's colour is drawn on the screen.
 */
package com.raldevex.arrctrl

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.test.core.app.ApplicationProvider
import coil3.SingletonImageLoader
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import servers.RadarrServer
import unnamed.ServerType

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PosterTest : StandInTest() {
    /** The colour of the stand-in's posters. */
    private val posterColour = 0xFF3F51B5.toInt()

    /** How many of the screen's pixels have the poster's colour. */
    private fun posterPixels(activity: Activity): Int {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return pixels.count { it == posterColour }
    }

    @Test
    fun theMoviesTabShowsThePostersFromTheServer() {
        val stand = servers.servers["radarr"] as RadarrServer
        // Coil keeps its disk cache in the system's temporary folder, which every run on the machine shares: a
        // poster cached there under the same address (a port an earlier stand-in had) is drawn without a request.
        val images = SingletonImageLoader.get(ApplicationProvider.getApplicationContext())
        images.diskCache?.clear()
        images.memoryCache?.clear()
        val activity = startWith(listOf(standIn("radarr", ServerType.RADARR, "r1", "Movies"))).get()

        val list = screenText(activity, "The Matrix")
        assertTrue(list, list.contains("The Matrix"))
        assertTrue("posters asked for: ${stand.posterIds}", waitUntil(activity) { stand.posterIds.containsAll(listOf(1L, 2L, 3L)) })
        assertTrue("no poster is drawn", waitUntil(activity) { posterPixels(activity) > 0 })
    }
}
