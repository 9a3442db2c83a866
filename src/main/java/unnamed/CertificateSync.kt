/*
 * The certificate fingerprint lookup of the server form (moved here from ForecastSyncCoroutine.kt, whose
 * forecast work does not build yet): syncCertificate fetches the certificate an https server presents,
 * off the main thread, and writes its outcome into the given state holders: the server's origin, the
 * offered fingerprint with whether the pinned one was refused (the form's pending certificate, which
 * opens the trust dialog), or the failed flag.
 */
package unnamed

import java.security.MessageDigest
import java.security.cert.X509Certificate
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The certificate the server at url presents, captured in a handshake that trusts it (ArrCtrlTask's last case). */
private fun fetchCertificate(url: String): X509Certificate = ArrCtrlTask(url, null, 12).invokeSuspend(Unit) as X509Certificate

/** The origin (scheme, host and port) the certificate is trusted for, as the form keeps it. */
private fun hostLabel(url: String): String? = TorrentUiUtils.originOf(url)

suspend fun syncCertificate(
    name: String,
    useDefault: Boolean,
    hostState: StateHolder<Any?>,
    fingerprintState: StateHolder<Any?>,
    errorState: StateHolder<Any?>,
) {
    val result: Result<X509Certificate> = runCatching {
        withContext(Dispatchers.IO) { fetchCertificate(name) }
    }
    result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
    result.onSuccess { cert ->
        hostState.value = hostLabel(name) ?: ""

        // The fingerprint is the lowercase hex SHA-256 of the DER encoding, 64 characters
        // long.
        val up = MessageDigest.getInstance("SHA-256")
            .digest(cert.encoded)
            .joinToString("") { "%02x".format(it) }
        fingerprintState.value = Pair(up, useDefault)
    }
    // The error flag is only ever set here, never cleared on success.
    if (result.exceptionOrNull() != null) {
        errorState.value = true
    }
}
