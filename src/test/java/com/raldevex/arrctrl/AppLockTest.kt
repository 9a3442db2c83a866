/*
 * The app lock as a user meets it: a PIN set up in the Settings tab turns the stored secrets into vault
 * ciphertext; the app sent to the background and back asks for the PIN; a wrong PIN is refused, the right
 * one opens the app where it was, whose calls carry the server's key; turned off, the secrets are plain text again.
 * A backup saved through the system's file screen, and the push address shared, are the app's own launches: it stays open. Five wrong PINs in a row lock PIN entry out for 30 s. "Forgot PIN?" and Reset (no secure lock on the device, so no
 * credential prompt) forget the PIN and the servers: the app opens as on a first start and asks for no PIN again.
 * A link that comes while the app is locked opens only once the PIN is given. What was typed on the open screen is still there after the PIN.
 */
package com.raldevex.arrctrl

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ProcessLifecycleInitializer
import androidx.startup.InitializationProvider
import android.os.SystemClock
import java.io.ByteArrayOutputStream
import java.time.Duration
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import unnamed.LockDialogs
import unnamed.UnlockResult
import unnamed.ServerType
import unnamed.SuspendBlockAction
import unnamed.dataStore

@RunWith(RobolectricTestRunner::class)
class AppLockTest : StandInTest() {
    private fun stored(): String = runBlocking {
        container.application.dataStore.data.first()[container.serverRepository.storeKey]!!
    }

    /**
     * The host starts androidx.startup's provider with the app, which starts the process lifecycle. Robolectric
     * makes a new app for each test but keeps androidx.startup's record of what it started, so the test runs the
     * provider's process-lifecycle initializer on each later test's app itself.
     */
    private fun startLifecycle() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.raldevex.arrctrl.androidx-startup")
        if (lifecycleStarted) ProcessLifecycleInitializer().create(container.application)
        lifecycleStarted = true
    }

    /**
     * The app leaves the screen (the process lifecycle stops a moment after the activity) and comes back, the
     * stopped activity through onRestart, as a device brings it back.
     */
    private fun leaveAndComeBack(controller: ActivityController<MainActivity>) {
        controller.pause().stop()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        controller.restart().resume()
    }

    /** The app on the Radarr stand-in's movies, with the PIN 246810 set up. */
    private fun radarrWithPin(): ActivityController<MainActivity> {
        startLifecycle()
        val controller = startWith(listOf(standIn("radarr", ServerType.RADARR, "r1", "Home Radarr")))
        screenText(controller.get(), "The Matrix")
        runBlocking { LockDialogs.setPin(container, "246810") }
        return controller
    }

    @Test
    fun aPinSetInSettingsIsAskedForWhenTheAppComesBack() {
        startLifecycle()
        val radarr = standIn("radarr", ServerType.RADARR, "r1", "Home Radarr")
        val controller = startWith(listOf(radarr))
        val activity = controller.get()
        click(activity, "Settings")
        click(activity, "Set PIN")
        screenText(activity, "6 to 12 digits")
        type(activity, "PIN", "12345")
        click(activity, "Save PIN")
        assertTrue(screenText(activity, "must be 6 to 12 digits").contains("The PIN must be 6 to 12 digits"))
        type(activity, "PIN", "246810")
        click(activity, "Save PIN")
        screenText(activity, "Turn off app lock")
        waitUntil(activity) { stored().contains("vault1:") }
        assertTrue(stored(), stored().contains("vault1:") && !stored().contains(radarr.apiKey))
        // A second tap on Save PIN whose run ends after the first keeps the secrets.
        runBlocking { LockDialogs.setPin(container, "246810") }

        leaveAndComeBack(controller)
        val locked = screenText(activity, "Enter your PIN")
        assertTrue(locked, locked.contains("Enter your PIN") && !locked.contains("Turn off app lock"))

        type(activity, "PIN", "111111")
        click(activity, "Unlock")
        assertTrue(screenText(activity, "Wrong PIN").contains("Wrong PIN"))
        type(activity, "PIN", "246810")
        click(activity, "Unlock")
        // The app opens again where it was, and its calls carry the server's key: the stand-in lists its movies.
        val opened = screenText(activity, "Turn off app lock")
        assertTrue(opened, opened.contains("Turn off app lock") && !opened.contains("Enter your PIN"))
        click(activity, "Movies")
        assertTrue(screenText(activity, "The Matrix").contains("The Matrix"))
        waitUntil(activity) { container.serverRepository.servers.value.single().apiKey == radarr.apiKey }
        assertEquals(radarr.apiKey, container.serverRepository.servers.value.single().apiKey)

        // Saving a backup leaves for the system's file screen: the app's own launch, after which it stays open.
        val file = Uri.parse("content://com.example.files/arrctrl-backup.txt")
        val written = ByteArrayOutputStream()
        shadowOf(activity.contentResolver).registerOutputStream(file, written)
        click(activity, "Settings")
        click(activity, "Save backup")
        type(activity, "Password", "s3cret-pass")
        type(activity, "Repeat password", "s3cret-pass")
        click(activity, "OK")
        waitUntil(activity) { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val picker = shadowOf(activity).nextStartedActivityForResult
        leaveAndComeBack(controller)
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(file))
        assertTrue(waitUntil(activity) { ShadowToast.getTextOfLatestToast() == "Backup saved" })
        assertTrue(written.toString(Charsets.UTF_8), written.toString(Charsets.UTF_8).startsWith("ARRCTRL-BACKUP1"))

        // Turned off, the lock leaves the secret stored as plain text again.
        click(activity, "Settings")
        click(activity, "Turn off app lock")
        screenText(activity, "Set PIN")
        waitUntil(activity) { stored().contains(radarr.apiKey) }
        assertTrue(stored(), stored().contains(radarr.apiKey) && !stored().contains("vault1:"))
    }

    @Test
    fun sharingThePushAddressKeepsTheAppOpen() {
        val controller = radarrWithPin()
        val activity = controller.get()
        // The push card's share button (its click, SuspendBlockAction 17) leaves for the system's share sheet: the app's own launch.
        SuspendBlockAction(17).apply { stateA = activity; stateB = "http://push.example/up-test"; stateC = "Share" }.invoke()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity.application).nextStartedActivity.action)
        leaveAndComeBack(controller)
        val back = screenText(activity, "The Matrix")
        runBlocking { LockDialogs.turnOff(container) }
        assertTrue(back, back.contains("The Matrix") && !back.contains("Enter your PIN"))
    }

    @Test
    fun forgotPinResetForgetsThePinAndTheServers() {
        val controller = radarrWithPin()
        val activity = controller.get()
        clickItem(activity, "The Matrix")
        screenText(activity, "Interactive search")
        leaveAndComeBack(controller)
        screenText(activity, "Enter your PIN")
        click(activity, "Forgot PIN?")
        click(activity, "Reset")
        // From the movie the app was on when it was locked: a reset opens the app anew.
        val fresh = screenText(activity, "Add Radarr server")
        assertTrue(fresh, fresh.contains("No movie server yet") && !fresh.contains("Enter your PIN"))
        assertTrue(container.serverRepository.servers.value.isEmpty())
        leaveAndComeBack(controller)
        val back = screenText(activity, "Add Radarr server")
        assertTrue(back, back.contains("Add Radarr server") && !back.contains("Enter your PIN"))
    }

    @Test
    fun aLinkThatComesWhileLockedOpensAfterThePin() {
        val controller = radarrWithPin()
        val activity = controller.get()
        leaveAndComeBack(controller)
        screenText(activity, "Enter your PIN")
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("arrctrl://movie?tmdb=603")))
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val locked = screenText(activity, "Enter your PIN")
        assertTrue(locked, locked.contains("Enter your PIN") && !locked.contains("Interactive search"))
        type(activity, "PIN", "246810")
        click(activity, "Unlock")
        assertTrue(screenText(activity, "Interactive search").contains("Interactive search"))
        // The lock's state and keys outlive the test's app (they are the process's): turned off, the next test starts without them.
        runBlocking { LockDialogs.turnOff(container) }
    }

    @Test
    fun aFormHalfFilledBeforeTheLockKeepsItsFieldsAfterThePin() {
        startLifecycle()
        val controller = mainActivity().setup()
        val activity = controller.get()
        runBlocking { LockDialogs.setPin(container, "246810") }
        click(activity, "Add Radarr server")
        type(activity, "Name", "Films")
        type(activity, "Address", servers.url("radarr"))
        // The user leaves to copy the API key, and comes back.
        leaveAndComeBack(controller)
        screenText(activity, "Enter your PIN")
        type(activity, "PIN", "246810")
        click(activity, "Unlock")
        assertTrue(waitUntil(activity) { fieldValues(activity).containsAll(listOf("Films", servers.url("radarr"))) })
        runBlocking { LockDialogs.turnOff(container) }
    }

    @Test
    fun fiveWrongPinsLockPinEntryOutForThirtySeconds() = runBlocking {
        LockDialogs.setPin(container, "135790")
        val vault = container.lockVault
        vault.key = null
        repeat(4) { assertEquals(UnlockResult.Wrong, vault.verify("000000")) }
        assertEquals(0L, vault.lockoutTime())
        assertEquals(UnlockResult.Wrong, vault.verify("000000"))
        assertEquals(SystemClock.elapsedRealtime() + 30_000L, vault.lockoutTime())
        // While locked out even the right PIN is not tried.
        assertEquals(UnlockResult.LockedOut, vault.verify("135790"))
        ShadowSystemClock.advanceBy(Duration.ofSeconds(31))
        assertEquals(UnlockResult.Ok, vault.verify("135790"))
        assertEquals(0L, vault.lockoutTime())
        // As the other tests do: the lock outlives the test's app, so it is turned off for the next test.
        LockDialogs.turnOff(container)
    }

    companion object {
        private var lifecycleStarted = false
    }
}
