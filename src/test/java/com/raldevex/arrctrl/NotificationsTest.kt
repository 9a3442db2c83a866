/*
 * The notification settings as a user changes them: NotificationsRoute, opened from the Settings tab's
 * Notifications row, shows the first commit's body with the intro and the switch, off; turning
 * it on queues a check now and shows the check intervals, the event kinds and the battery section (its rows open the system's battery request
 * and the app's details), and picking
 * an interval (the periodic check follows it) and switching the ongoing notification on store them in the app's settings, as an event kind
 * switched off leaves that kind out; Check now queues a check and says so. Coming back after the system settings blocked the app's notifications, it offers those
 * settings instead; after they allowed them again, it shows the options. Switched on while blocked, notifications go on
 * once the system allows them. A saved server's row (its name and kind)
 * switched off mutes it. With no push app the push card says so; with one, its switch turns push on, which registers
 * the app with the push app; the address it answers with is shown, and Send test posts to it; its row copies it and its share button shares it;
 * the push app out of service says so, and its unregistering the app forgets the address.
 */
package com.raldevex.arrctrl

import android.app.Activity
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.work.WorkManager
import androidx.work.impl.background.systemalarm.RescheduleReceiver
import androidx.work.impl.background.systemjob.SystemJobService
import androidx.work.testing.WorkManagerTestInitHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit
import com.raldevex.arrctrl.ui.nav.NotificationsRoute
import kotlinx.coroutines.runBlocking
import unnamed.AppSettings
import unnamed.CompositionLocalFactoryKt
import unnamed.ServerConfig
import unnamed.ServerType

@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    private fun nodes(activity: Activity): List<SemanticsNode> {
        repeat(3) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        return semanticsNodes(activity.window.decorView)
    }

    private fun textOf(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString("\n") { it.text } ?: ""

    private fun screenText(activity: Activity) = nodes(activity).map { textOf(it) }.filter { it.isNotEmpty() }.joinToString("\n")

    /** The screen's text once it contains the wanted text (stored settings come back on the app's scope). */
    private fun awaitText(activity: Activity, wanted: String): String {
        repeat(100) {
            val screen = screenText(activity)
            if (screen.contains(wanted)) return screen
            Thread.sleep(50)
        }
        return screenText(activity)
    }

    private fun click(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @After
    fun close() = closeActivities()

    @Test
    fun turnOnAndPickAnInterval() {
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        val controller = mainActivity().setup()
        val activity = controller.get()
        val container = CompositionLocalFactoryKt.containerOf(activity)
        click(activity, "Settings")
        clickItem(activity, "Notifications")
        val off = awaitText(activity, "Get told about grabs")
        assertTrue(off, off.contains("Get told about grabs") && off.contains("Notifications\nOff") && !off.contains("Every 1 hour"))

        click(nodes(activity).first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null })
        val on = awaitText(activity, "How to check")
        assertTrue(on, on.contains("How to check") && on.contains("Every 15 min") && on.contains("Every 3 hours") && on.contains("Never") && on.contains("Grabbed")
            && on.contains("Battery use is") && on.contains("No UnifiedPush app installed"))
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork("arrctrl-check-now").get().size)
        assertTrue((container.settings.loadSettings() as AppSettings).notifyEnabled)
        // The system runs the checks' jobs through WorkManager's job service, and its boot receiver, on once work is queued, schedules them again after a reboot.
        assertEquals("android.permission.BIND_JOB_SERVICE", app.packageManager.getServiceInfo(ComponentName(app, SystemJobService::class.java), 0).permission)
        assertTrue(app.packageManager.queryBroadcastReceivers(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName), 0).any { it.activityInfo.name == RescheduleReceiver::class.java.name })
        // The battery row asks the system to let the app run unrestricted (IntentLauncher kind 1); App info opens the app's details (kind 2).
        fun row(text: String) = nodes(activity).last { it.config.getOrNull(SemanticsActions.OnClick) != null && allText(it).contains(text) }
        click(row("Battery use is restricted"))
        val battery = shadowOf(app).nextStartedActivity
        assertEquals("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS package:${app.packageName}", "${battery.action} ${battery.dataString}")
        click(row("App info"))
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", shadowOf(app).nextStartedActivity.action)

        click(nodes(activity).first { textOf(it) == "Every 1 hour" && it.config.getOrNull(SemanticsActions.OnClick) != null })
        val picked = awaitText(activity, "Notifications\nEvery 1 hour")
        val stored = container.settings.loadSettings()
        assertEquals(60, stored.notifyInterval)
        assertTrue(stored.notifyEnabled)
        assertTrue(picked, picked.contains("Notifications\nEvery 1 hour"))
        // The periodic check now runs every hour.
        fun checkInterval() = WorkManager.getInstance(app).getWorkInfosForUniqueWork("arrctrl-check").get().singleOrNull { !it.state.isFinished }?.periodicityInfo?.repeatIntervalMillis
        repeat(100) { if (checkInterval() != TimeUnit.HOURS.toMillis(1)) { nodes(activity); Thread.sleep(50) } }
        assertEquals(TimeUnit.HOURS.toMillis(1), checkInterval())
        click(switchOf(activity, "Ongoing notification"))
        repeat(100) { if (!container.settings.loadSettings().notifyOngoing) { nodes(activity); Thread.sleep(50) } }
        assertTrue(container.settings.loadSettings().notifyOngoing)
        click(switchOf(activity, "Grabbed"))
        repeat(100) { if ("GRABBED" in container.settings.loadSettings().notifyEvents) { nodes(activity); Thread.sleep(50) } }
        assertTrue(container.settings.loadSettings().notifyEvents.let { "GRABBED" !in it && "IMPORTED" in it })
        val toasts = ShadowToast.shownToastCount()
        click(row("Check now"))
        repeat(100) { if (ShadowToast.shownToastCount() == toasts) { nodes(activity); Thread.sleep(50) } }
        assertEquals("Checking now\u2026", ShadowToast.getTextOfLatestToast())
        assertTrue(WorkManager.getInstance(app).getWorkInfosForUniqueWork("arrctrl-check-now").get().any { !it.state.isFinished })

        // Blocked in the system settings and back: the screen offers those settings; allowed there and back: the options again.
        val system = shadowOf(activity.getSystemService(NotificationManager::class.java))
        system.setNotificationsEnabled(false)
        controller.pause().resume()
        val blocked = awaitText(activity, "Open system settings")
        assertTrue(blocked, blocked.contains("Blocked in system settings") && !blocked.contains("How to check"))
        // The Settings tab's row says so too, and leads back.
        activity.onBackPressedDispatcher.onBackPressed()
        val row = awaitText(activity, "Blocked in system settings")
        assertTrue(row, row.contains("Blocked in system settings"))
        click(nodes(activity).last { it.config.getOrNull(SemanticsActions.OnClick) != null && allText(it).contains("Blocked in system settings") })
        awaitText(activity, "Open system settings")
        system.setNotificationsEnabled(true)
        controller.pause().resume()
        val allowed = awaitText(activity, "How to check")
        assertTrue(allowed, !allowed.contains("Open system settings"))
    }

    @Test
    fun switchedOnWhileBlockedGoesOnOnceAllowed() {
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        val controller = mainActivity().setup()
        val system = shadowOf(app.getSystemService(NotificationManager::class.java))
        system.setNotificationsEnabled(false)
        val activity = openSwitchedOn(controller.get())
        val container = CompositionLocalFactoryKt.containerOf(activity)
        assertTrue(!container.settings.loadSettings().notifyEnabled)
        system.setNotificationsEnabled(true)
        controller.pause().resume()
        awaitText(activity, "How to check")
        assertTrue(container.settings.loadSettings().notifyEnabled)
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork("arrctrl-check-now").get().size)
    }

    /** Starts the app on the notification settings and switches notifications on. */
    private fun openSwitchedOn(activity: Activity = mainActivity().setup().get()): Activity {
        CompositionLocalFactoryKt.containerOf(activity).navigation.value = NotificationsRoute.INSTANCE
        awaitText(activity, "Get told about grabs")
        click(nodes(activity).first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null })
        return activity
    }

    @Test
    fun aServersSwitchOffMutesIt() {
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<ArrCtrlApp>()
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        runBlocking { app.container.serverRepository.saveServer(ServerConfig("r1", ServerType.RADARR, "Home Radarr", "http://localhost:1", "key", "", "", "")) }
        val activity = openSwitchedOn()
        val container = CompositionLocalFactoryKt.containerOf(activity)
        val row = awaitText(activity, "Home Radarr")
        assertTrue(row, row.contains("Home Radarr\nRadarr"))
        assertTrue(switchOn(activity, "Home Radarr"))
        click(switchOf(activity, "Home Radarr"))
        repeat(100) { if ("r1" !in container.settings.loadSettings().notifyMuted) { nodes(activity); Thread.sleep(50) } }
        assertEquals(setOf("r1"), container.settings.loadSettings().notifyMuted)
    }

    private val app get() = androidx.test.core.app.ApplicationProvider.getApplicationContext<ArrCtrlApp>()

    /** With ntfy installed, push is switched on in the settings; returns the screen and the token ntfy was sent. */
    private fun switchPushOn(): Pair<Activity, String> {
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        shadowOf(app.packageManager).installPackage(android.content.pm.PackageInfo().apply {
            packageName = "io.heckel.ntfy"
            applicationInfo = android.content.pm.ApplicationInfo().apply { packageName = "io.heckel.ntfy" }
        })
        val activity = openSwitchedOn()
        val container = CompositionLocalFactoryKt.containerOf(activity)
        val card = awaitText(activity, "Instant push")
        assertTrue(card, card.contains("Get alerts right away through UnifiedPush.") && !card.contains("No UnifiedPush app installed"))
        click(switchOf(activity, "Instant push"))
        val waiting = awaitText(activity, "Waiting for the push app")
        assertTrue(waiting, container.settings.loadSettings().pushEnabled)
        fun registered() = shadowOf(app).broadcastIntents.any { it.action == "org.unifiedpush.android.distributor.REGISTER" && it.`package` == "io.heckel.ntfy" }
        repeat(100) { if (!registered()) { nodes(activity); Thread.sleep(20) } }
        assertTrue(registered())
        return activity to shadowOf(app).broadcastIntents.last { it.action == "org.unifiedpush.android.distributor.REGISTER" }.getStringExtra("token")!!
    }

    @Test
    fun pushSwitchedOnRegistersWithThePushApp() {
        val (activity, token) = switchPushOn()
        // ntfy answers with the push address (on a push server here that records what it gets); Send test posts to it.
        val received = java.util.concurrent.LinkedBlockingQueue<String>()
        val pushServer = com.sun.net.httpserver.HttpServer.create(java.net.InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), 0), 0)
        pushServer.createContext("/") { exchange ->
            received.add(exchange.requestBody.readBytes().decodeToString())
            exchange.sendResponseHeaders(200, -1)
            exchange.close()
        }
        pushServer.start()
        try {
            app.sendBroadcast(android.content.Intent("org.unifiedpush.android.connector.NEW_ENDPOINT").setPackage(app.packageName)
                .putExtra("token", token).putExtra("endpoint", "http://localhost:${pushServer.address.port}/up-test"))
            val endpoint = awaitText(activity, "Send test")
            assertTrue(endpoint, endpoint.contains("up-test") && endpoint.contains("Topic"))
            // The address row's copy icon and Send test's icon are drawn as Material's ContentCopy and Send.
            fun nodesOf(icon: unnamed.IconImage) = (icon.imageVector.root.first() as androidx.compose.ui.graphics.vector.VectorPath).pathData
            fun parsed(path: String) = androidx.compose.ui.graphics.vector.PathParser().parsePathString(path).toNodes()
            assertEquals(parsed("M16,1L4,1c-1.1,0 -2,0.9 -2,2v14h2L4,3h12L16,1zM19,5L8,5c-1.1,0 -2,0.9 -2,2v14c0,1.1 0.9,2 2,2h11c1.1,0 2,-0.9 2,-2L21,7c0,-1.1 -0.9,-2 -2,-2zM19,21L8,21L8,7h11v14z"),
                nodesOf(unnamed.BuildersKt.contentCopyIcon))
            assertEquals(parsed("M4.01,6.03l7.51,3.22 -7.52,-1 0.01,-2.22m7.5,8.72L4,17.97v-2.22l7.51,-1M2.01,3L2,10l15,2 -15,2 0.01,7L23,12 2.01,3z"),
                nodesOf(unnamed.SyncKt.cachedSend))
            clickItem(activity, "Send test")
            repeat(100) { if (received.isEmpty()) { nodes(activity); Thread.sleep(50) } }
            assertEquals("Test message from ArrCtrl", received.poll())
            val address = "http://localhost:${pushServer.address.port}/up-test"
            clickItem(activity, address)
            assertEquals(address, app.getSystemService(android.content.ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString())
            clickItem(activity, "Push address")
            @Suppress("DEPRECATION")
            val shared = shadowOf(app).nextStartedActivity.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
            assertEquals(address, shared.getStringExtra(android.content.Intent.EXTRA_TEXT))
            // The push app out of service for a while says so; unregistering the app forgets the address, push staying on.
            app.sendBroadcast(android.content.Intent("org.unifiedpush.android.connector.TEMP_UNAVAILABLE").setPackage(app.packageName).putExtra("token", token))
            assertTrue(awaitText(activity, "Push service not available").contains(address))
            app.sendBroadcast(android.content.Intent("org.unifiedpush.android.connector.UNREGISTERED").setPackage(app.packageName).putExtra("token", token))
            val forgotten = awaitText(activity, "Waiting for the push app")
            assertTrue(forgotten, !forgotten.contains(address) && CompositionLocalFactoryKt.containerOf(activity).settings.loadSettings().pushEnabled)
        } finally {
            pushServer.stop(0)
        }
    }

    @Test
    fun aRefusedPushRegistrationIsShownWithItsReason() {
        val (activity, token) = switchPushOn()
        app.sendBroadcast(android.content.Intent("org.unifiedpush.android.connector.REGISTRATION_FAILED").setPackage(app.packageName)
            .putExtra("token", token).putExtra("reason", "NETWORK"))
        val card = awaitText(activity, "Setup failed: NETWORK")
        assertTrue(card, card.contains("Setup failed: NETWORK") && !CompositionLocalFactoryKt.containerOf(activity).settings.loadSettings().pushEnabled)
    }
}
