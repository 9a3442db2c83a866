/*
 * The server call ShowToastJob makes: it saves a named list view of an item (its filter, sort field, sort
 * direction and folders) in a server session and answers the saved entry.
 */
package unnamed

interface SaveService {
    suspend fun save(session: ApiSession, id: Int, name: String, filter: String, sort: String, descending: Boolean, folderIds: List<Any>): Any?
}

/** The server session a SaveService call runs in. */
interface ApiSession
