/*
 * The subtitles card's label of one subtitle (SubscriptionsContent: kind 0 for those on disk, kind 1
 * for the missing ones): the language's name, followed by the hearing-impaired mark (filterKey) and
 * the forced mark (filterValue) in parentheses when the subtitle has those flags.
 */
package unnamed

class FilterAction(@JvmField val kind: Byte) : ClickAction {
    @JvmField
    var filterKey: String? = null

    @JvmField
    var filterValue: String? = null

    override fun invoke(item: Any?): Any? {
        val subtitle = item as SubtitleRequest
        val marks = listOfNotNull(if (subtitle.hearingImpaired) filterKey else null, if (subtitle.forced) filterValue else null)
        return subtitle.name + if (marks.isEmpty()) "" else " (" + marks.joinToString(", ") + ")"
    }
}
