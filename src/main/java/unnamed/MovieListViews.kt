/*
 * The movie list's own views, which the decompiled screens reach under the names i82, bv, si3.a and vp1.g:
 * the badges a movie shows (queued, downloaded, missing, or where its release stands) and their row, the
 * poster image loaded from the server, the empty state of a screen, the title bar of a screen, the dialog
 * that picks one of several choices, and the bar shown while movies are selected.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.raldevex.arrctrl.R

/** What a movie's badge row tells, each with the text it shows. */
enum class MovieBadge(val labelRes: Int) {
    QUEUED(R.string.state_queued),
    DOWNLOADED(R.string.detail_downloaded),
    MISSING(R.string.wanted_missing),
    ANNOUNCED(R.string.availability_announced),
    IN_CINEMAS(R.string.availability_in_cinemas),
    RELEASED(R.string.availability_released),
}

/**
 * The badges of a movie: queued when it is in the download queue, then downloaded when it has a file,
 * missing when it is monitored and available without one, or else where its release stands (Radarr's
 * status: announced, inCinemas, released).
 */
fun movieBadges(movie: Movie, queued: Boolean): List<MovieBadge> {
    val badges = ArrayList<MovieBadge>()
    if (queued) {
        badges.add(MovieBadge.QUEUED)
    }
    when {
        movie.hasFile -> badges.add(MovieBadge.DOWNLOADED)
        movie.monitored && movie.isAvailable -> badges.add(MovieBadge.MISSING)
        movie.status == "announced" -> badges.add(MovieBadge.ANNOUNCED)
        movie.status == "inCinemas" -> badges.add(MovieBadge.IN_CINEMAS)
        movie.status == "released" -> badges.add(MovieBadge.RELEASED)
    }
    return badges
}

@Composable
fun MovieBadgeRow(badges: List<MovieBadge>) {
    Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        for (badge in badges) {
            val colors = MaterialTheme.colorScheme
            val container = if (badge == MovieBadge.MISSING) colors.errorContainer else colors.secondaryContainer
            val content = if (badge == MovieBadge.MISSING) colors.onErrorContainer else colors.onSecondaryContainer
            Surface(shape = MaterialTheme.shapes.extraSmall, color = container, contentColor = content) {
                Text(
                    stringResource(badge.labelRes),
                    modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }
    }
}

/**
 * A poster: the image at url, loaded by the app's image loader (ArrCtrlApp.newImageLoader, which sends the
 * request with the client of the server it goes to), on a plain surface until then or when it cannot be loaded.
 */
@Composable
fun PosterImage(url: String, contentDescription: String?, modifier: Modifier) {
    Box(modifier.background(MaterialTheme.colorScheme.surfaceVariant, MaterialTheme.shapes.small)) {
        AsyncImage(url, contentDescription, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
    }
}

/** What a screen shows when the server it is for is no longer saved: the first commit's empty state with its error icon, as its details screens show it. */
@Composable
fun ServerNotFound() =
    ActionBarInfo.emptyState(AppIcons.errorIcon(), stringResource(R.string.server_not_found), null, null, null, null, currentComposer, 0, 60)

/** A screen's empty state: icon, title, an optional body, and an optional button. */
@Composable
fun EmptyState(
    icon: ImageVector,
    title: String,
    body: String?,
    modifier: Modifier = Modifier,
    actionLabel: String? = null,
    onAction: (() -> Unit)? = null,
) {
    BoxWithConstraints(modifier.fillMaxWidth()) {
    Column(
        (if (constraints.hasBoundedHeight) Modifier.verticalScroll(rememberScrollState()) else Modifier).fillMaxWidth().padding(32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Icon(icon, null, Modifier.size(48.dp), tint = MaterialTheme.colorScheme.onSurfaceVariant)
        Text(title, style = MaterialTheme.typography.titleMedium, textAlign = TextAlign.Center)
        if (body != null) {
            Text(
                body,
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
            )
        }
        if (actionLabel != null && onAction != null) {
            Spacer(Modifier.height(4.dp))
            Button(onClick = onAction) { Text(actionLabel) }
        }
    }
    }
}

/** A screen's title bar with the screen's actions at its end. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScreenTitleBar(title: String, actions: (@Composable RowScope.() -> Unit)?) {
    TopAppBar(title = { Text(title) }, actions = { actions?.invoke(this) })
}

/**
 * A dialog listing choices (pairs of a key and a label) with the current one marked; picking one hands its
 * key to onChoice, which closes the dialog as it sees fit.
 */
@Composable
fun ChoiceDialog(title: String, choices: List<zm2>, current: Any?, onDismiss: () -> Unit, onChoice: (Any?) -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {},
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) } },
        title = { Text(title) },
        text = {
            Column(Modifier.verticalScroll(rememberScrollState())) {
                for (choice in choices) {
                    Row(
                        Modifier.fillMaxWidth().clickable { onChoice(choice.L) }.padding(vertical = 4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        RadioButton(selected = choice.L == current, onClick = { onChoice(choice.L) })
                        Text(choice.M.toString())
                    }
                }
            }
        },
    )
}

/** The bar shown while movies are selected: the count, clear, select all, and a menu of bulk actions. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectionBar(count: Int, onClear: () -> Unit, onSelectAll: () -> Unit, onBulkAction: (BulkAction) -> Unit) {
    var menuOpen by remember { mutableStateOf(false) }
    TopAppBar(
        navigationIcon = {
            IconButton(onClick = onClear) {
                Icon(Icons.Filled.Close, stringResource(R.string.clear_selection))
            }
        },
        title = { Text(stringResource(R.string.selected_count, count)) },
        actions = {
            TextButton(onClick = onSelectAll) { Text(stringResource(R.string.select_all)) }
            Box {
                IconButton(onClick = { menuOpen = true }) { Icon(Icons.Filled.MoreVert, stringResource(R.string.torrent_actions)) }
                DropdownMenu(expanded = menuOpen, onDismissRequest = { menuOpen = false }) {
                    for (action in BulkAction.entries) {
                        DropdownMenuItem(
                            text = { Text(stringResource(bulkActionLabel(action))) },
                            onClick = {
                                menuOpen = false
                                onBulkAction(action)
                            },
                        )
                    }
                }
            }
        },
    )
}

/** The label of a bulk action in the selection bar's menu. */
fun bulkActionLabel(action: BulkAction): Int = when (action) {
    BulkAction.MONITOR -> R.string.bulk_monitor
    BulkAction.UNMONITOR -> R.string.bulk_unmonitor
    BulkAction.PROFILE -> R.string.bulk_profile
    BulkAction.SEARCH -> R.string.bulk_search
    BulkAction.DELETE -> R.string.movie_delete
}

/** The selection bar as the decompiled code calls it (si3.a): its callbacks are the code's function objects. */
object SelectionBars {
    @JvmStatic
    fun show(count: Int, onClear: l61, onSelectAll: l61, onBulkAction: n61, composer: Any?) {
        composeWith(composer) { SelectionBar(count, { onClear.a() }, { onSelectAll.a() }, { onBulkAction.i(it) }) }
    }
}
