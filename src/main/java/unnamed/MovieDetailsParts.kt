/*
 * The pieces of the movie details screen (MovieDetailsKt) that the first commit calls but does not hold,
 * written with Compose and run on the composer the Java code passes: a screen's title bar, message (an
 * empty or error state with an optional button), titled section and detail line, and a clip (ScreenParts; its
 * queue tab waits on the activity screen), an alert dialog and the
 * back button drawn over the header (Dialogs), the poster and status chips (MovieViews, reusing the movie
 * list's PosterImage and MovieBadgeRow), a spacer and the movie's info section (MovieSections), a badge and
 * the system bar paddings (UiExtras), and a remote image (RemoteImage).
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.animation.animateContentSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.raldevex.arrctrl.R

object ScreenParts {
    /** A title bar; with back, a back arrow that leaves the screen. The actions slot, when given, ends it. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun topBar(title: String, back: Boolean, actions: Any?, composer: Any?, changed: Int, defaults: Int) {
        composeWith(composer) {
            val navigator = NavLocals.LOCAL_NAVIGATOR.current
            TopAppBar(
                title = { Text(title, maxLines = 1, overflow = TextOverflow.Ellipsis) },
                navigationIcon = {
                    if (back) {
                        IconButton(onClick = { navigator.back() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) }
                    }
                },
                actions = { if (actions != null) callScopedSlot(actions, this) },
            )
        }
    }

    /** A message filling the screen: icon, title, optional body and optional button (see EmptyState). */
    @JvmStatic
    fun message(icon: Any?, title: String, body: String?, modifier: Modifier?, actionLabel: String?, action: Any?, composer: Any?,
                changed: Int, defaults: Int) {
        composeWith(composer) {
            EmptyState(imageVectorOf(icon), title, body, modifier ?: Modifier, actionLabel,
                if (action == null) null else { { (action as () -> Any?).invoke() } })
        }
    }

    /** One detail line: the label's string, then the value. */
    @JvmStatic
    fun detailRow(label: Int, changed: Int, composer: Any?, value: String) {
        composeWith(composer) {
            androidx.compose.foundation.layout.Row(Modifier.fillMaxWidth()) {
                Text(androidx.compose.ui.res.stringResource(label), Modifier.weight(0.4f), color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall)
                Text(value, Modifier.weight(0.6f), style = MaterialTheme.typography.bodySmall)
            }
        }
    }

    @JvmStatic
    fun clip(modifier: Modifier, shape: androidx.compose.ui.graphics.Shape): ModifierAdapter =
        ModifierAdapter.of(modifier.clip(shape))

    /** The activity screen's queue tab (see ActivityScreen). */
    @JvmStatic
    fun queueTab(state: QueueScreenState, composer: Any?, changed: Int): Unit = composeWith(composer) { QueuePanel(state) }

    /** A titled section of a details screen, its content under the title. */
    @JvmStatic
    fun section(title: String, modifier: Modifier?, subtitle: String?, content: Any, composer: Any?, changed: Int, defaults: Int) {
        composeWith(composer) {
            Column(
                (modifier ?: Modifier).fillMaxWidth().padding(horizontal = Dimens.SCREEN_PADDING.dp, vertical = 8.dp),
            ) {
                Text(title, style = MaterialTheme.typography.titleMedium, color = MaterialTheme.colorScheme.primary)
                if (subtitle != null) {
                    Text(subtitle, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
                Spacer(Modifier.padding(top = 6.dp))
                if (ComposableLambdas.takesScope(content)) callScopedSlot(content, this) else callSlot(content)
            }
        }
    }
}

object Dialogs {
    /** material3's AlertDialog; the slots are the code's composable lambdas. */
    @JvmStatic
    fun alertDialog(onDismiss: Any, confirmButton: Any, modifier: Modifier?, dismissButton: Any?, icon: Any?, title: Any?, text: Any?,
                    destructive: Boolean, composer: Any?, changed: Int, defaults: Int) {
        composeWith(composer) {
            AlertDialog(
                onDismissRequest = { (onDismiss as () -> Any?).invoke() },
                confirmButton = { callSlot(confirmButton) },
                modifier = modifier ?: Modifier,
                dismissButton = slotOf(dismissButton),
                icon = slotOf(icon),
                title = slotOf(title),
                text = slotOf(text),
            )
        }
    }

    /** A back button on a tinted round background, drawn over a screen's content; it leaves the screen. */
    @JvmStatic
    fun backButton(modifier: Modifier?, containerColor: Long, composer: Any?, changed: Int, defaults: Int) {
        composeWith(composer) {
            val navigator = NavLocals.LOCAL_NAVIGATOR.current
            IconButton(
                onClick = { navigator.back() },
                modifier = modifier ?: Modifier,
                colors = IconButtonDefaults.iconButtonColors(containerColor = Color(containerColor.toULong())),
            ) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) }
        }
    }
}

object MovieViews {
    @JvmStatic
    fun poster(url: String, title: String?, modifier: Modifier, composer: Any?, changed: Int) {
        composeWith(composer) { PosterImage(url, title, modifier) }
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun statusRow(badges: List<*>, composer: Any?, changed: Int) {
        composeWith(composer) { MovieBadgeRow(badges as List<MovieBadge>) }
    }
}

object MovieSections {
    @JvmStatic
    fun spacer(composer: Any?, modifier: Modifier) {
        composeWith(composer) { Spacer(modifier) }
    }

    /** Where the movie lies on the server: its folder, and whether a file is there; then its subtitles card (the first commit's LanguageBadge). */
    @JvmStatic
    fun infoSection(movieId: Int, path: String?, title: String, hasFile: Boolean, composer: Any?, changed: Int) {
        composeWith(composer) {
            if (path != null) Column(Modifier.fillMaxWidth().padding(horizontal = Dimens.SCREEN_PADDING.dp, vertical = 8.dp)) {
                Text(stringResource(R.string.detail_path), style = MaterialTheme.typography.titleMedium,
                    color = MaterialTheme.colorScheme.primary)
                Text(path, style = MaterialTheme.typography.bodyMedium)
                Text(stringResource(if (hasFile) R.string.detail_downloaded else R.string.wanted_missing),
                    style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
            LanguageBadge(movieId, null, title, hasFile)
        }
    }
}

object UiExtras {
    @JvmStatic
    fun badge(text: String, containerColor: Long, contentColor: Long, composer: Any?, changed: Int, defaults: Int) {
        composeWith(composer) {
            Surface(
                shape = MaterialTheme.shapes.extraSmall,
                color = if (defaults and 2 != 0) MaterialTheme.colorScheme.tertiaryContainer else Color(containerColor.toULong()),
                contentColor = if (defaults and 4 != 0) MaterialTheme.colorScheme.onTertiaryContainer else Color(contentColor.toULong()),
            ) {
                Text(text, Modifier.padding(horizontal = 6.dp, vertical = 2.dp), style = MaterialTheme.typography.labelSmall)
            }
        }
    }

    @JvmStatic
    fun navigationBarsPadding(modifier: Modifier): ModifierAdapter = ModifierAdapter.of(modifier.navigationBarsPadding())

    @JvmStatic
    fun statusBarsPadding(modifier: Modifier): ModifierAdapter = ModifierAdapter.of(modifier.statusBarsPadding())

    @JvmStatic
    fun systemBarsPadding(modifier: Modifier): ModifierAdapter = ModifierAdapter.of(modifier.systemBarsPadding())

    @JvmStatic
    fun animateContentSize(modifier: Modifier): ModifierAdapter = ModifierAdapter.of(modifier.animateContentSize())

    /** A Bazarr server's settings, one line each: the name, then the value. */
    @JvmStatic
    fun bazarrSettingsContent(server: ServerConfig, settings: BazarrSettings, modifier: Modifier?, composer: Any?, changed: Int) {
        composeWith(composer) {
            for ((name, value) in settings.values) {
                Text("$name: $value", (modifier ?: Modifier).padding(horizontal = 24.dp, vertical = 4.dp))
            }
        }
    }
}

object RemoteImage {
    /** An image loaded from url (see PosterImage). */
    @JvmStatic
    fun image(url: String, modifier: Modifier, composer: Any?, changed: Int) {
        composeWith(composer) { PosterImage(url, null, modifier) }
    }

    /** The same, as the series details screen calls it. */
    @JvmStatic
    fun show(url: String, modifier: Modifier, composer: Any?, changed: Int) = image(url, modifier, composer, changed)
}
