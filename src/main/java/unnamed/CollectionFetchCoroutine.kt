/*
 * Picks one of two artist API calls by kind, 0 or otherwise, and wraps any failure in the returned
 * Result.
 */
package unnamed

class CollectionFetchCoroutine(
    private val kind: Byte,
    private val api: LidarrArtistApi,
) {
    suspend operator fun invoke(): Result<Collection<*>> = when (this.kind.toInt()) {
        0 -> runCatching { this.api.getArtistsWithMoved() }

        else -> runCatching { this.api.getQueueArtistIds() }
    }
}
