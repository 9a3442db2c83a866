/*
 * Backup and restore from the Settings tab, as a user does it: a backup saved with a password (typed twice: OK waits until they match) to the file
 * the picker hands back is the encrypted five-line file (Save and Restore off while it is written); after a fresh start (only the Radarr server set up
 * again) the file picked for a restore asks for its password, refuses a wrong one, and with the right one lists
 * the backup's server that is not set up, which opens the server form of its kind filled from it. A picked file that isn't a backup is refused
 * as such, with no password asked.
 */
package com.raldevex.arrctrl

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.OutputStream
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.ServerType

@RunWith(RobolectricTestRunner::class)
class BackupTest : StandInTest() {
    private val file: Uri = Uri.parse("content://com.example.files/arrctrl-backup.txt")

    /** The picker the app started answers with the file. */
    private fun pickFile(activity: Activity) {
        waitUntil(activity) { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val started = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(file))
    }

    @Test
    fun aBackupSavedWithAPasswordIsRestoredOnAFreshStart() {
        val radarr = standIn("radarr", ServerType.RADARR, "r1", "Home Radarr")
        val sonarr = standIn("sonarr", ServerType.SONARR, "s1", "Home Sonarr")
        val saving = startWith(listOf(radarr, sonarr))
        var activity: Activity = saving.get()
        val written = ByteArrayOutputStream()
        val release = CountDownLatch(1)
        shadowOf(activity.contentResolver).registerOutputStream(file, object : OutputStream() {
            override fun write(b: Int) = release.await(20, TimeUnit.SECONDS).let { written.write(b) }
        })
        click(activity, "Settings")
        click(activity, "Save backup")
        screenText(activity, "Backup password")
        type(activity, "Password", "s3cret-pass")
        type(activity, "Repeat password", "s3cret-pas")
        // OK stays off while the two differ.
        fun off(text: String) = screenNodes(activity).last { it.config.getOrNull(SemanticsActions.OnClick) != null && allText(it).contains(text) }
            .config.contains(SemanticsProperties.Disabled)
        assertTrue(waitUntil(activity) { off("OK") })
        type(activity, "Repeat password", "s3cret-pass")
        click(activity, "OK")
        pickFile(activity)
        // Save and Restore are off while the backup is written (the write waits until they are checked).
        assertTrue(waitUntil(activity) { off("Save backup") && off("Restore backup") })
        release.countDown()
        waitUntil(activity) { ShadowToast.getTextOfLatestToast() == "Backup saved" }
        val saved = written.toString(Charsets.UTF_8)
        assertTrue(saved, saved.startsWith("ARRCTRL-BACKUP1\n310000\n") && !saved.contains("Home Radarr"))

        saving.pause().stop().destroy()
        clearStoredData()
        runBlocking { container.serverRepository.storeServers(listOf(standIn("radarr", ServerType.RADARR, "r2", "Radarr again"))) }
        activity = mainActivity().setup().get()
        shadowOf(activity.contentResolver).registerInputStream(file, ByteArrayInputStream(saved.toByteArray()))
        click(activity, "Settings")
        assertTrue(!screenText(activity, "Restore backup").contains("Home Radarr"))
        click(activity, "Restore backup")
        pickFile(activity)
        screenText(activity, "Backup password")
        type(activity, "Password", "wrong-pass")
        click(activity, "OK")
        val refused = screenText(activity, "Wrong password")
        assertTrue(refused, refused.contains("Wrong password") && !refused.contains("Home Sonarr"))
        type(activity, "Password", "s3cret-pass")
        click(activity, "OK")
        val restored = screenText(activity, "Home Sonarr")
        assertTrue(restored, !restored.contains("Home Radarr") && restored.contains("Home Sonarr"))
        click(activity, "Home Sonarr")
        val form = screenText(activity, "Test connection")
        assertTrue(form, form.contains("Find it in Sonarr") && screenNodes(activity).any { it.config.toString().contains(sonarr.url) })
    }

    @Test
    fun aFileThatIsNotABackupIsRefused() {
        val activity = startWith(emptyList()).get()
        shadowOf(activity.contentResolver).registerInputStream(file, ByteArrayInputStream("servers: none".toByteArray()))
        click(activity, "Settings")
        click(activity, "Restore backup")
        pickFile(activity)
        assertTrue(waitUntil(activity) { ShadowToast.getTextOfLatestToast() == "This file is not a valid backup." })
        assertTrue(!screenText(activity, "Restore backup").contains("Backup password"))
    }
}
