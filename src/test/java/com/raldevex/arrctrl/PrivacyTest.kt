/*
 * The privacy switches of the Settings tab: "Hide screenshots" stores the setting and sets FLAG_SECURE
 * on MainActivity's window, and turned off again clears it.
 */
package com.raldevex.arrctrl

import android.view.WindowManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppSettings

@RunWith(RobolectricTestRunner::class)
class PrivacyTest : StandInTest() {
    private fun secure(activity: MainActivity) = activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0

    @Test
    fun hideScreenshotsSetsFlagSecureOnTheWindow() {
        val activity = startWith(emptyList()).get()
        click(activity, "Settings")
        assertTrue(!secure(activity))
        click(activity, "Hide screenshots")
        assertTrue(waitUntil(activity) { secure(activity) })
        assertEquals(true, (container.settings.loadSettings() as AppSettings).hideScreenshots)
        click(activity, "Hide screenshots")
        assertTrue(waitUntil(activity) { !secure(activity) })
    }
}
