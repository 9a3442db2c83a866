/*
 * The pinned-certificate card of the server form's certificate section, as the first commit's
 * PinnedCertBadge (its case 0) draws it; written here because PinnedCertBadge waits on
 * ActionDialogContent, which is left out of the build. The card shows the "Pinned certificate" title
 * over the fingerprint in colon-separated pairs, cut to its first 47 characters and followed by an
 * ellipsis, and a button (labelled by AppHelpers.composableR) that forgets the pin: ConfirmLambda 5
 * clears the fingerprint and the last connection check. The first commit's VerifiedUser icon is drawn
 * by PinnedCertBadge; this card shows material's lock icon instead.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.raldevex.arrctrl.R

object PinnedCertCard {
    /** The card for the fingerprint held in fingerprintState; errorState holds the last connection check. */
    @JvmStatic
    fun show(fingerprintState: StateHolder<Any?>, errorState: StateHolder<Any?>, composer: Any?) = composeWith(composer) {
        val forget = remember(fingerprintState, errorState) {
            ConfirmLambda(5).also {
                it.deleteFiles = fingerprintState
                it.exclusion = errorState
            }
        }
        val fingerprint = StringUtils.take(ResultUtils.normalize(fingerprintState.value as String?), 47) + '\u2026'
        OutlinedCard(Modifier.fillMaxWidth()) {
            Row(Modifier.padding(start = 16.dp, top = 8.dp, bottom = 8.dp, end = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Icon(Icons.Outlined.Lock, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
                Spacer(Modifier.width(16.dp))
                Column(Modifier.weight(1f)) {
                    Text(stringResource(R.string.cert_pinned), style = MaterialTheme.typography.titleSmall)
                    Text(fingerprint, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
                TextButton(onClick = { forget.invoke() }) { callSlot(composableR) }
            }
        }
    }
}
