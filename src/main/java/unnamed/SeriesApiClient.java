/*
 * The Sonarr client as the series list loads it: parseSeries turns one series object of a reply
 * into a Series (null when it lacks an id); fetch is its suspending read, whose frame is
 * SuspendContinuation3.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;

public interface SeriesApiClient {
    Series parseSeries(JsonObject json);

    Object fetch(kotlin.coroutines.Continuation continuation);
}
