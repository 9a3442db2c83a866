/*
 * The app's start as Robolectric runs it: ArrCtrlApp.onCreate builds the container; a server saved
 * through the repository is stored with its secret as vault ciphertext and shows again after the
 * app starts anew and the vault is opened; the manifest lets the app reach a server by plain HTTP; the legacy widgets' file is deleted at the start.
 */
package com.raldevex.arrctrl

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppHolder
import unnamed.ServerConfig
import unnamed.ServerType
import unnamed.dataStore

@RunWith(RobolectricTestRunner::class)
class ArrCtrlAppTest {
    private val app: ArrCtrlApp = ApplicationProvider.getApplicationContext()

    @Test
    fun serverSecretsAreVaultCiphertextAndServersShowAfterRestart() = runBlocking {
        val key = ByteArray(32) { it.toByte() }
        app.container.lockVault.key = key
        val server = ServerConfig("s1", ServerType.RADARR, "Movies", "http://127.0.0.1:7878", "secret-key", "", "", "")
        app.container.serverRepository.saveServer(server)
        val stored = app.dataStore.data.first()[app.container.serverRepository.storeKey]!!
        assertTrue(stored, stored.contains("vault1:") && !stored.contains("secret-key"))

        app.onCreate()
        val restarted = app.container
        val locked = withTimeout(5000) { restarted.serverRepository.servers.first { it.isNotEmpty() } }
        assertEquals("", locked.single().apiKey)
        restarted.lockVault.key = key
        AppHolder.resetHandler.invoke()
        assertEquals("secret-key", restarted.serverRepository.servers.value.single().apiKey)
    }

    @Test
    fun plainHttpServersMayBeReached() {
        // Android refuses an app's plain-HTTP connections unless its manifest allows them.
        assertTrue(app.applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_USES_CLEARTEXT_TRAFFIC != 0)
    }

    @Test
    fun theStartDeletesTheLegacyWidgetsFile() {
        val widgets = File(app.filesDir, "widgets.json").apply { writeText("[]") }
        app.onCreate()
        val deadline = System.currentTimeMillis() + 5000
        while (widgets.exists() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertFalse(widgets.exists())
    }
}
