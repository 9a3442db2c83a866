/*
 * Names PlayerControlsContent (a first-commit copy of foundation's CoreTextField inner layout) uses: which
 * handles a text field's state shows (PlaybackKind, foundation's HandleState), and the text style and
 * text layout callback it hands to its measure policy (PlayerStyle, ContextRef), which only carry them.
 */
package unnamed

enum class PlaybackKind { None, Selection, Cursor }

interface PlayerStyle

interface ContextRef
