/*
 * Screen pieces the edit-server screen uses, called with the code's composer: a top bar title, the
 * screen effects (this screen has none to run), an empty state with an icon and a title, and the
 * dialog that asks whether to trust a server's certificate, Trust and Cancel around the first commit's
 * CertTrustDialog: the host (in the error colour when the certificate changed since it was trusted) over
 * its fingerprint, and the explanation with the fingerprint (selectable).
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.raldevex.arrctrl.R

object Widgets {
    private fun run(composer: Any?, block: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (block as (Composer, Int) -> Unit).invoke(composer as Composer, 1)
    }

    @JvmStatic
    fun TopBarTitle(title: String, small: Boolean, modifier: Any?, composer: Any?, changed: Int, defaults: Int) = run(composer) {
        Text(
            title,
            modifier = (modifier as Modifier? ?: Modifier).padding(horizontal = 16.dp, vertical = 12.dp),
            style = if (small) MaterialTheme.typography.titleMedium else MaterialTheme.typography.titleLarge,
        )
    }

    @JvmStatic
    fun ScreenEffects(changed: Int, composer: Any?) {
    }

    @JvmStatic
    fun EmptyState(
        icon: Any?, title: String, body: String?, action: Any?, onAction: Any?, modifier: Any?, composer: Any?, changed: Int, defaults: Int,
    ) = run(composer) {
        BoxWithConstraints((modifier as Modifier? ?: Modifier).fillMaxSize()) {
        Column(
            (if (constraints.hasBoundedHeight) Modifier.verticalScroll(rememberScrollState()).heightIn(min = maxHeight) else Modifier).fillMaxWidth().padding(32.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val vector = when (icon) {
                is ImageVector -> icon
                is IconImage -> icon.imageVector
                else -> null
            }
            if (vector != null) {
                Icon(vector, contentDescription = null, modifier = Modifier.size(48.dp), tint = MaterialTheme.colorScheme.onSurfaceVariant)
            }
            Text(title, style = MaterialTheme.typography.titleMedium)
            if (body != null) {
                Text(body, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        }
        }
    }

    /** The first commit's bodies of the dialog: 0 its text and the fingerprint, 1 its title, the host over the fingerprint. */
    private fun trustDialogPart(mode: Int, host: String, fingerprint: String, certificateChanged: Boolean) = CertTrustDialog(mode.toByte()).also {
        it.`$hostName` = host
        it.`$sha256HexDisplay` = fingerprint
        it.`$isMismatch` = certificateChanged
    }

    @JvmStatic
    fun TrustDialog(
        host: String, fingerprint: String, certificateChanged: Boolean, onTrust: () -> Any?, onDismiss: () -> Any?, composer: Any?,
        changed: Int,
    ) = run(composer) {
        AlertDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = { TextButton(onClick = { onTrust() }) { Text(stringResource(R.string.cert_trust)) } },
            dismissButton = { TextButton(onClick = { onDismiss() }) { Text(stringResource(android.R.string.cancel)) } },
            title = { callSlot(trustDialogPart(1, host, fingerprint, certificateChanged)) },
            text = { Box(Modifier.verticalScroll(rememberScrollState())) { callSlot(trustDialogPart(0, host, fingerprint, certificateChanged)) } },
        )
    }
}
