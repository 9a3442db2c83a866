/*
 * Closes one of two kinds of resource chosen at construction: a DataStore or a VersionedValue
 * scope.
 */
package unnamed

class ScopeCloser {
	private val dataStore: DataStore?;
	private val versionedValue: VersionedValue<*>?;
	/**
	 * 0 means dataStore is set, 1 means versionedValue is set; the two !! below rely on this
	 * pairing.
	 */
	private val kind: Int;

	constructor(dataStore: DataStore) {
		this.kind = 0;
		this.dataStore = dataStore;  
		this.versionedValue = null
	}

	constructor(versionedValue: VersionedValue<*>, flag: Boolean) {
		this.kind = 1;
		this.dataStore = null;
		this.versionedValue = versionedValue;
	}

	suspend fun close(): Any? {
		return when (kind) {
			0 -> {
				dataStore!!.close()
				Unit
			}
			else -> {
				val value = versionedValue!!;
				// A second close on the same value throws instead of rerunning the continuation.
				if (value.closed.get()) {
					throw IllegalStateException("This scope has already been closed.");
				} else {
					runWithin(value.context, TaskContinuation(value, null))
				}
			}
		}
	}
}
