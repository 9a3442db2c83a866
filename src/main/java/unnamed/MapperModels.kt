/*
 * The app's small models and device kinds that ElementMapper's cases read (an episode's title and
 * description, a movie's or series' link, a quality's resolution, a count entry's key, the device kind a
 * screen is laid out for), with only the members those cases read. Nothing in the tree makes them yet.
 */
package unnamed

class EpisodeDto(@JvmField val title: String?, @JvmField val description: String?)

class MovieLink(@JvmField val url: String)

class SeriesLink(@JvmField val url: String)

class QualityInfo(@JvmField val resolution: Int)

/** A count of items (count) or, where there is none, a size in bytes. */
class CountEntry(@JvmField val count: Number?, @JvmField val bytes: Long)

/** The kind of device the app runs on: a phone, or a TV (Android's leanback feature). */
object Features

object PhoneDevice

object TvDevice
