/*
 * Adding a Radarr server at the https stand-in, whose certificate is self-signed, as a user does it: the
 * test shows the certificate is not trusted and offers it; the trust dialog shows its fingerprint; once
 * trusted the connection succeeds, and the saved server keeps the fingerprint and lists its movies through
 * the pinned client. Before saving, the stand-in serves another certificate on the same address: the
 * pinned client refuses it as changed, and the new certificate is offered in the changed-certificate
 * dialog; trusted in turn, the form's certificate section shows it as the pinned card. Forgotten there,
 * the card goes and the server is no longer pinned (the certificate is offered as untrusted again);
 * trusted once more, it is the one saved.
 */
package com.raldevex.arrctrl

import android.app.Activity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.CompositionLocalFactoryKt

@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class CertificateTrustTest : StandInTest() {
    /** Tests the connection and offers the refused certificate; returns the dialog's text. */
    private fun offeredCertificate(activity: Activity, refusal: String): String {
        click(activity, "Test connection")
        val refused = screenText(activity, refusal)
        assertTrue(refused, refused.contains(refusal))
        click(activity, "Show certificate")
        return screenText(activity, servers.certificateSha256)
    }

    /** The fingerprint as the pinned card shows it: colon-separated pairs in upper case, cut to 47 characters. */
    private fun shownFingerprint(): String =
        servers.certificateSha256.uppercase().chunked(2).joinToString(":").take(47) + "\u2026"

    @Test
    fun trustsTheOfferedCertificateAndRefusesAChangedOne() {
        val address = servers.url("radarr-https")
        val activity = mainActivity().setup().get()
        click(activity, "Add Radarr server")
        type(activity, "Address", address)
        type(activity, "API key", servers.apiKey("radarr"))
        val offered = offeredCertificate(activity, "Certificate not trusted")
        assertTrue(offered, offered.contains(servers.certificateSha256) && offered.contains("uses a certificate this device does not trust"))
        click(activity, "Trust")
        val reached = screenText(activity, "Connected")
        assertTrue(reached, reached.contains("Connected (version"))

        // Another certificate on the same address: the pinned client refuses it, and the new one is
        // offered as changed.
        val first = servers.certificateSha256
        servers.changeCertificate()
        val changed = offeredCertificate(activity, "Certificate changed")
        assertTrue(changed, first != servers.certificateSha256 && changed.contains(servers.certificateSha256)
                && changed.contains("has changed since you trusted it"))
        click(activity, "Trust")
        assertTrue(screenText(activity, "Connected").contains("Connected (version"))

        // The certificate section shows the pinned card; forgetting the pin there removes it, and the
        // server's certificate is untrusted again.
        val pinned = screenText(activity, shownFingerprint())
        assertTrue(pinned, pinned.contains("Pinned certificate") && pinned.contains(shownFingerprint()))
        click(activity, "Forget")
        val forgotten = screenText(activity)
        assertTrue(forgotten, !forgotten.contains("Pinned certificate") && !forgotten.contains("Connected"))
        assertTrue(offeredCertificate(activity, "Certificate not trusted").contains("uses a certificate this device does not trust"))
        click(activity, "Trust")
        assertTrue(screenText(activity, "Connected").contains("Connected (version"))

        // Saved with the trusted fingerprint, the server's movies are listed through its pinned client.
        click(activity, "Save")
        val listed = screenText(activity, "The Matrix")
        assertTrue(listed, listed.contains("The Matrix"))
        val container = CompositionLocalFactoryKt.containerOf(activity)
        val stored = runBlocking { container.serverRepository.loadServers() }
        assertEquals(listOf(address to servers.certificateSha256), stored.map { it.url to it.certSha256 })
    }

    /** On a small screen with large text the dialog's explanation scrolls to the whole fingerprint. */
    @Test
    @Config(qualifiers = "w320dp-h480dp", fontScale = 2f)
    fun theOfferedFingerprintIsReachedOnASmallScreen() {
        val activity = mainActivity().setup().get()
        click(activity, "Add Radarr server")
        type(activity, "Address", servers.url("radarr-https"))
        type(activity, "API key", servers.apiKey("radarr"))
        offeredCertificate(activity, "Certificate not trusted")
        assertTrue(scrolledToItsEnd(activity, servers.certificateSha256))
    }
}
