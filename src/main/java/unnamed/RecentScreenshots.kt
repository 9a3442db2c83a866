/*
 * The privacy settings on MainActivity's window (moved out of TorrentForceStartJob.kt, whose other
 * members stay out): hide screenshots sets FLAG_SECURE, hide in recents turns the recents screenshot
 * off. AppRoot applies them whenever the settings change.
 */
package unnamed

import com.raldevex.arrctrl.MainActivity

suspend fun setRecentScreenshots(ci: CoroutineScope2, activity: MainActivity, secure: Boolean, z: Boolean) {
    // Returns early for a finishing or destroyed activity. Any exception from the window calls
    // is swallowed by runCatching.
    if (activity.isFinishing || activity.isDestroyed) return

    runCatching {
        if (secure) {
            // FLAG_SECURE stops the window content from appearing in screenshots and screen
            // recordings.
            activity.window.addFlags(android.view.WindowManager.LayoutParams.FLAG_SECURE)
        } else {
            activity.window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_SECURE)
        }
        activity.setRecentsScreenshotEnabled(!z)
    }
}
