/*
 * What ReloadBackupJob's other cases take, as they call it; nothing in the tree builds those cases yet:
 * a paged lookup (case 2: the page's items and the total), a change applied to many ids (case 3), and
 * the selection load of case 4, whose body the tree does not hold (running it throws).
 */
package unnamed

import androidx.compose.runtime.MutableState

interface LookupClient {
    suspend fun search(page: Int, query: String, pageSize: Int): Pair<List<LookupItem>, Int>
}

interface LookupItem {
    val id: Int
}

interface BatchClient {
    suspend fun applyToAll(ids: ArrayList<*>, value: String)
}

interface SelectionSource

object SelectionLoader {
    suspend fun loadSelection(
        leading: Int?, source: SelectionSource, second: Int?, third: Int?,
        first: MutableState<*>, secondState: MutableState<*>, thirdState: MutableState<*>, fourthState: MutableState<*>,
    ): Unit = throw UnsupportedOperationException("SelectionLoader.loadSelection: its body is not in the tree")
}
