/*
 * Loads details and a companion list for a movie when mediaType is 0, or for a series otherwise,
 * casting apiClient to match. Two async fetches start first. Launched tasks then refill
 * detailsLoadTask and episodesLoadTask only when they are empty, while paginationLoadTask is
 * refreshed every time. The details result is awaited before the list result. A null payload or a
 * 404 sets detailsState to true, any other failure is mapped into errorState, and a successful
 * list is stored in stateFlow. The launched tasks are not awaited here.
 */
package unnamed

// Loads a title's details and list in parallel, fills empty lists and updates the state holders.
class EpisodeLoader(
    val apiClient: Any,
    val similarFilter: Int,
    val detailsLoadTask: StateHolder<Any?>,
    val episodesLoadTask: StateHolder<Any?>,
    val paginationLoadTask: StateHolder<Any?>,
    val detailsState: StateHolder<Any?>,
    val flowState: StateHolder<Any?>,
    val errorState: StateHolder<Any?>,
    val stateFlow: StateHolder<Any?>,
    val mediaType: Byte
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(coroutineScope: TaskScope) {
        // A mediaType of 0 selects the movie path, and any other byte value takes the series path.
        if (mediaType.toInt() == 0) {
            loadMovie(coroutineScope, apiClient as MovieApi)
            return
        }
        loadTv(coroutineScope, apiClient as ApiClient)
    }

    private suspend fun loadTv(coroutineScope: TaskScope, client: ApiClient) {
        // Both fetches use the same client and similarFilter and differ only in their last
        // constructor argument. They run at the same time and are awaited one after the other
        // further down.
        val detailsDeferred = CoroutineBuilders.async(
            coroutineScope, null, SeriesFetchTask(client, similarFilter, null, 3), 3
        )
        val episodesDeferred = CoroutineBuilders.async(
            coroutineScope, null, SeriesFetchTask(client, similarFilter, null, 2), 3
        )

        // The emptiness check skips the refresh when the holder already has items, so a repeated
        // invocation does not reload a filled list.
        if ((detailsLoadTask.value as List<*>).isEmpty()) {
            CoroutineBuilders.launch(
                coroutineScope, null, null, SeriesStateTask(client, detailsLoadTask, null, 0), 3
            )
        }
        if ((episodesLoadTask.value as List<*>).isEmpty()) {
            CoroutineBuilders.launch(
                coroutineScope, null, null, SeriesStateTask(client, episodesLoadTask, null, 1), 3
            )
        }
        // Unlike the two refreshes above, this one has no emptiness check and is launched on every
        // invocation.
        CoroutineBuilders.launch(
            coroutineScope, null, null, SeriesStateTask(client, paginationLoadTask, null, 2), 3
        )

        // The await comes after the launches, so the state tasks start without waiting for the
        // details request.
        val detailsResult = detailsDeferred.await() as Result<*>
        if (detailsResult.isSuccess) {
            // A successful call with a null payload is treated the same as a 404 and only sets
            // detailsState.
            val details = detailsResult.getOrNull() as SeriesItem?
            if (details == null) {
                detailsState.value = true
            } else {
                flowState.value = details
                // A successful load clears any error left over from an earlier attempt.
                errorState.value = null
            }
        }

        // A Result holds either a value or an exception, so only one of this block and the success
        // block above takes effect.
        val exception = detailsResult.exceptionOrNull()
        if (exception != null) {
            // A 404 counts as not found rather than as an error, so errorState keeps its earlier
            // value.
            if (exception is HttpException && exception.code == 404) {
                detailsState.value = true
            } else {
                errorState.value = ErrorMessages.from(exception)
            }
        }

        // The list is awaited even when the details failed. A failed list is ignored, and
        // stateFlow keeps its previous value.
        val episodesResult = episodesDeferred.await() as Result<*>
        if (episodesResult.isSuccess) {
            stateFlow.value = episodesResult.getOrNull() as List<*>?
        }
    }

    /**
     * Follows the same steps as loadTv, except that the details fetch uses argument 1 and the list
     * fetch uses 0.
     */
    private suspend fun loadMovie(coroutineScope: TaskScope, movieApi: MovieApi) {
        val detailsDeferred = CoroutineBuilders.async(
            coroutineScope, null, MovieFetchTask(movieApi, similarFilter, null, 1), 3
        )
        val seasonsDeferred = CoroutineBuilders.async(
            coroutineScope, null, MovieFetchTask(movieApi, similarFilter, null, 0), 3
        )

        if ((detailsLoadTask.value as List<*>).isEmpty()) {
            CoroutineBuilders.launch(
                coroutineScope, null, null, MovieStateTask(movieApi, detailsLoadTask, null, 0), 3
            )
        }
        if ((episodesLoadTask.value as List<*>).isEmpty()) {
            CoroutineBuilders.launch(
                coroutineScope, null, null, MovieStateTask(movieApi, episodesLoadTask, null, 1), 3
            )
        }
        CoroutineBuilders.launch(
            coroutineScope, null, null, MovieStateTask(movieApi, paginationLoadTask, null, 2), 3
        )

        val detailsResult = detailsDeferred.await() as Result<*>
        if (detailsResult.isSuccess) {
            val movie = detailsResult.getOrNull() as Movie?
            if (movie == null) {
                detailsState.value = true
            } else {
                flowState.value = movie
                errorState.value = null
            }
        }

        val exception = detailsResult.exceptionOrNull()
        if (exception != null) {
            if (exception is HttpException && exception.code == 404) {
                detailsState.value = true
            } else {
                errorState.value = ErrorMessages.from(exception)
            }
        }

        val seasonsResult = seasonsDeferred.await() as Result<*>
        if (seasonsResult.isSuccess) {
            stateFlow.value = seasonsResult.getOrNull() as List<*>?
        }
    }
}
