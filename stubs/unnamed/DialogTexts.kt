/*
 * The title and texts of the edit-server screen's save and delete dialogs, as composable lambdas (each a
Function2 of composer and change flags).
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.raldevex.arrctrl.R

object DialogTexts {
    @JvmField
    val SAVE_TITLE: Any = (@Composable { Text(stringResource(R.string.server_save_title)) } as @Composable () -> Unit)

    @JvmField
    val SAVE_TEXT: Any = (@Composable { Text(stringResource(R.string.server_save_body)) } as @Composable () -> Unit)

    @JvmField
    val DELETE_TEXT: Any = (@Composable { Text(stringResource(R.string.server_delete_body)) } as @Composable () -> Unit)
}
