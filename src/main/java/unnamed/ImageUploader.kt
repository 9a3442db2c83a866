/*
 * Sends a torrent through a client built for the active server, either by name when no image URI
 * is set or as file bytes read from that URI. The uploading flag is cleared after every attempt.
 * Success shows a toast and calls onComplete, and any failure goes to showError.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageUploader {

    suspend fun upload(
        api: ActionCallback,
        activeServer: ServerConfig,
        context: Context,
        linkExpiredMessage: String,
        invalidFileMessage: String,
        defaultFileName: String,
        categories: List<String>,
        imageUri: MutableState<String?>,
        torrentMimeType: String,
        category: MutableState<String>,
        skipIPCheck: MutableState<Boolean>,
        isUploading: MutableState<Boolean>,
        successMessage: String,
        onComplete: () -> Unit,
    ) {
        val result = runCatching {
            val client = api.qbitClient(activeServer)
            val value = imageUri.value
            if (value == null) {
                // A blank category is passed as null.
                val finalCat = category.value.takeIf { it.isNotBlank() }
                val skipIpCheck = skipIPCheck.value
                client.executeWithRetry { addTorrentFromName(categories, client, finalCat, skipIpCheck) }
            } else {
                val uri = Uri.parse(value)
                // check and error throw inside runCatching, so their messages reach showError
                // rather than escaping.
                check(AppHelpers2.isOwnContentUri(context, uri)) { linkExpiredMessage }

                // The read runs on the IO dispatcher, and a null result is reported as an expired
                // link.
                val bytes = withContext(Dispatchers.IO) { UriBytesLoader(context, uri, torrentMimeType).run() }
                    ?: error(linkExpiredMessage)
                // Torrent files are bencoded dictionaries and start with 'd'
                check(bytes.isNotEmpty() && bytes[0] == 'd'.code.toByte()) { invalidFileMessage }

                val sanitizedFileName = sanitizeTorrentFileName(defaultFileName)
                val finalCat = category.value.takeIf { it.isNotBlank() }
                val skipIpCheck = skipIPCheck.value
                client.executeWithRetry {
                    addTorrentFromFile(sanitizedFileName, bytes, client, finalCat, skipIpCheck)
                }
            }
        }
        // This is reset before either outcome is reported, so a failure also re-enables uploading.
        isUploading.value = false
        result.onSuccess {
            Toast.makeText(context, successMessage, Toast.LENGTH_SHORT).show()
            onComplete()
        }
        result.onFailure { UrlBuilder.showError(context, it, context, 1) }
    }
}
