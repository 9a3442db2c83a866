/*
 * Names the first commit's copies of Compose foundation code use (BufferReader, MenuClickAction). The app
 * runs the real foundation library, not these copies: each name is a plain value with only what the copies
 * build it with or call on it.
 */
package unnamed

/** What a BufferReader reads an intrinsic size from. */
interface MeasureContext

/** The text toolbar menu's state: onAction runs a chosen item. */
class ActionMenuState(@JvmField val onAction: ClickAction)

/** One item of that menu, with the value its action gets. */
class MenuAction(@JvmField val value: Any?)
