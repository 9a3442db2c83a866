/*
 * Fills a set of db2 holders for one artist as a labelled coroutine. Step 0 starts three
 * ArtistFetchLambda jobs (variants 0, 1 and 2) through bg4.o, launches list loaders through bg4.N,
 * and then waits on the first job. Steps 1 to 3 each take one job's wrapped result, store it, and
 * wait on the next job. label records the step to resume at. pendingReleases and pendingSummary
 * carry the waiting handles across suspension, because the locals are rebuilt on every call to t.
 */
package unnamed

class ArtistLoadCoroutine(
    @JvmField val api: LidarrArtistApi,
    @JvmField val artistId: Int,
    @JvmField val albumsFlow: db2<Any?>,
    @JvmField val tracksFlow: db2<Any?>,
    @JvmField val genresFlow: db2<Any?>,
    @JvmField val loadingFlow: db2<Any?>,
    @JvmField val artistFlow: db2<Any?>,
    @JvmField val errorFlow: db2<Any?>,
    @JvmField val releasesFlow: db2<Any?>,
    @JvmField val summaryFlow: db2<Any?>,
    ug: ug0?
) : lt3(2, ug), b71 {
    /**
     * These are held only between suspensions and are cleared once no later step needs them.
     */
    @JvmField var pendingReleases: cn0? = null
    @JvmField var pendingSummary: cn0? = null
    /**
     * 0 means not yet started, 1 waiting on the artist, 2 waiting on releases and 3 waiting on
     * summary; any other value reports a resume before invoke.
     */
    @JvmField var label: Byte = 0
    @JvmField var scope: Any? = null

    override fun f(o: Any?, o1: Any?): Any? {
        val scope = o as ci0?
        return (q(o1 as ug0?, scope) as ArtistLoadCoroutine).t(g74.a)
    }

    override fun q(ug: ug0?, o: Any?): ug0 {
        val coroutine = ArtistLoadCoroutine(api, artistId, albumsFlow, tracksFlow, genresFlow, loadingFlow, artistFlow, errorFlow, releasesFlow, summaryFlow, ug)
        coroutine.scope = o
        return coroutine
    }

    override fun t(o: Any?): Any? {
        var result = o
        val scope = this.scope as ci0?
        val suspended = di0.COROUTINE_SUSPENDED
        var step = label.toInt()
        lateinit var releases: cn0
        lateinit var summary: cn0
        when (step) {
            0 -> {
                pq1.E(result)
                val artistDeferred = bg4.o(scope, null, ArtistFetchLambda(api, artistId, null, 0), 3)
                val releasesDeferred: cn0 = bg4.o(scope, null, ArtistFetchLambda(api, artistId, null, 1), 3)
                summary = bg4.o(scope, null, ArtistFetchLambda(api, artistId, null, 2), 3)
                // Albums and tracks are loaded only while their holders are still empty, so lists
                // already filled are not fetched again; genres are always reloaded.
                if ((albumsFlow.value as List<*>).isEmpty()) {
                    bg4.N(scope, null, null, ListLoadContinuation(api, albumsFlow as StateHolder<List<*>>, null, 0), 3)
                }
                if ((tracksFlow.value as List<*>).isEmpty()) {
                    bg4.N(scope, null, null, ListLoadContinuation(api, tracksFlow as StateHolder<List<*>>, null, 1), 3)
                }
                bg4.N(scope, null, null, ListLoadContinuation(api, genresFlow as StateHolder<List<*>>, null, 2), 3)
                this.scope = null
                pendingReleases = releasesDeferred
                pendingSummary = summary
                label = 1
                // If the artist handle completes without suspending, the code falls straight into
                // step 1, with releases taken from the local handle.
                result = artistDeferred.y(this)
                if (result === suspended) return suspended
                releases = releasesDeferred
                step = 1
            }
            1 -> {
                summary = pendingSummary as cn0
                releases = pendingReleases as cn0
                pq1.E(result)
            }
            2 -> {
                summary = pendingSummary as cn0
                pq1.E(result)
            }
            3 -> pq1.E(result)
            else -> {
                mx0.s("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (step == 1) {
            // Each result is a y43 whose L is either the value or an x43, and y43.b takes out the
            // throwable. A null artist and a 404 both set loadingFlow to true; any other error
            // becomes an ErrorMessages entry, so a 500 sets errorFlow and leaves artistFlow
            // untouched.
            val artistResult = (result as y43).L
            if (artistResult !is x43) {
                val artist = artistResult as Artist?
                if (artist == null) {
                    loadingFlow.value = true
                } else {
                    artistFlow.value = artist
                    errorFlow.value = null
                }
            }
            val error = y43.b(artistResult)
            if (error != null) {
                if (error is HttpException && error.code == 404) {
                    loadingFlow.value = true
                } else {
                    errorFlow.value = ErrorMessages.from(error)
                }
            }
            this.scope = null
            pendingReleases = null
            // summary is saved before suspending, because step 2 reloads it from pendingSummary.
            pendingSummary = summary
            label = 2
            result = releases.r(this)
            if (result === suspended) return suspended
            step = 2
        }
        if (step == 2) {
            val releasesResult = (result as y43).L
            // A failed releases or summary result leaves its holder unchanged and reports no
            // error.
            if (releasesResult !is x43) {
                releasesFlow.value = releasesResult as List<*>?
            }
            this.scope = null
            pendingReleases = null
            pendingSummary = null
            label = 3
            result = summary.r(this)
            if (result === suspended) return suspended
        }
        val summaryResult = (result as y43).L
        if (summaryResult !is x43) {
            summaryFlow.value = summaryResult as List<*>?
        }
        return g74.a
    }
}
