/*
 * Persists a list of server configurations as one JSON string under a single DataStore preferences
 * key and mirrors the decoded list in a state flow. Every write goes through applyState: it
 * re-reads the stored JSON, applies a transformation, re-encodes secrets and stores the result.
 * Reads decode the JSON and turn "vault1:"-prefixed secrets back into plain text with the vault's
 * master key. clearServers removes the key outright and resets the in-memory state.
 */
package com.raldevex.arrctrl.data.server

import android.util.Base64
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.raldevex.arrctrl.ArrCtrlApp
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import unnamed.LockVault
import unnamed.Server
import unnamed.ServerType
import unnamed.dataStore
import unnamed.normalizeSecret

class ServerRepository(private val app: ArrCtrlApp, private val vault: LockVault, private val encryptedPrefsManager: Preferences.Key<String>, private val gson: Gson) {
    /**
     * Gson needs this token to keep the List<StoredServer> element type, which a plain class
     * literal would lose to erasure.
     */
    private val serverListType = object : TypeToken<List<StoredServer>>() {}

    /**
     * Only applyState and clearServers assign this, so it stays empty until the first write;
     * loadServers returns a list without publishing it here.
     */
    private val serversState = MutableStateFlow<List<Server>>(emptyList())

    val servers: StateFlow<List<Server>> = this.serversState.asStateFlow()

    // Tells whether secrets are written encrypted on the next save.
    @Volatile
    private var validator: suspend () -> Boolean = { true }
        get() = field

        set(value) {
            field = value
        }

    @Volatile
    private var lastToken: String? = null
        get() = field

        set(value) {
            field = value
        }

    /**
     * Starts as null and is only ever set, to true, by clearServers.
     */
    private val loadingState = MutableStateFlow<Boolean?>(null)

    val loading: StateFlow<Boolean?> = this.loadingState

    suspend fun hasEncryptedServers(): Boolean {
        val raw = app.dataStore.data.first()[this.encryptedPrefsManager]
        if (raw == null) {
            return false
        }
        return containsVaultSecret(raw)
    }

    /**
     * Re-encodes every stored secret under the current validator result, so plain values become
     * "vault1:" ciphertext once encryption applies and a master key exists.
     */
    suspend fun rewriteServers() {
        applyState { it }
    }

    /**
     * Searches the in-memory snapshot, not storage, so it returns null before any write has filled
     * the state.
     */
    fun findServer(id: String): Server? {
        for (element in servers.value) {
            if (element.id == id) return element
        }
        return null
    }

    suspend fun loadServers(): List<Server> {
        val preferences = app.dataStore.data.first()
        return parseServers(preferences[this.encryptedPrefsManager])
    }

    private fun parseServers(str: String?): List<Server> {
        val emptyList = emptyList<Server>()
        if (str == null || str.isBlank()) {
            return emptyList
        }
        // Malformed JSON yields an empty list instead of throwing.
        val storedServers = runCatching { gson.fromJson(str, this.serverListType) }.getOrDefault(emptyList())
        return storedServers.mapNotNull { obj ->
            val type = ServerType.fromValue(obj.type)
            if (type == null) null else Server(obj.id, type, obj.name, obj.url, decryptValue(normalizeSecret(obj.apiKey)), obj.username, decryptValue(normalizeSecret(obj.password)), obj.extras)
        }
    }

    private suspend fun applyState(block: (List<Server>) -> List<Server>) {
        // Evaluated once per write, before the edit starts, and applied to every secret in the
        // list.
        val encrypt = this.validator()
        app.dataStore.edit { preferences ->
            val updated = block(parseServers(preferences[encryptedPrefsManager]))
            val stored = updated.map { server ->
                StoredServer(server.id, server.type.value, server.name, server.url, encryptValue(server.apiKey, encrypt), server.username, encryptValue(server.password, encrypt), server.extras)
            }
            preferences[encryptedPrefsManager] = gson.toJson(stored)
            // The flow is updated inside the edit block with the plain-text list, while only the
            // encoded copy goes to storage.
            serversState.value = updated
        }
    }

    private fun containsVaultSecret(raw: String): Boolean {
        val servers = runCatching { gson.fromJson(raw, serverListType) }.getOrDefault(emptyList())

        for (storedServer in servers) {
            for (encrypted in listOf(storedServer.apiKey, storedServer.password)) {
                // Only the prefix is checked, so a value that fails to decrypt still counts.
                if (normalizeSecret(encrypted).startsWith("vault1:")) {
                    return true
                }
            }
        }
        return false
    }

    suspend fun storeServers(list: List<Server>) {
        applyState { list }
    }

    // Values carrying the "vault1:" prefix are Base64 ciphertext; they read as empty when they cannot be decrypted.
    private fun decryptValue(stored: String): String {
        if (!stored.startsWith("vault1:")) {
            return stored
        }
        val masterKey = vault.masterKey
        val decrypted: String? = if (masterKey != null && stored.startsWith("vault1:")) {
            runCatching {
                String(
                    LockVault.decrypt(
                        masterKey,
                        Base64.decode(
                            stored.removePrefix("vault1:"),
                            2
                        )
                    ),
                    Charsets.UTF_8
                )
            }.getOrNull()
        } else {
            null
        }
        return decrypted ?: ""
    }

    suspend fun saveToken(token: String) {
        // Removes the server whose id equals the given token; lastToken isn't touched.
        applyState { servers -> servers.filterNot { it.id == token } }
    }

    suspend fun clearServers() {
        app.dataStore.edit { preferences -> preferences.remove(encryptedPrefsManager) }
        this.lastToken = null
        serversState.value = emptyList()
        loadingState.value = true
    }

    suspend fun saveServer(server: Server) {
        // Replaces any entry with the same id and appends the new one, so with [a, b, c] saving b
        // gives [a, c, b].
        applyState { servers -> servers.filterNot { it.id == server.id } + server }
    }

    // Without a master key the value is kept as plain text.
    private fun encryptValue(plain: String, encrypt: Boolean): String {
        // Empty strings are never encrypted, so an empty secret stays empty in storage.
        if (plain.length > 0 && encrypt) {
            val masterKey = vault.masterKey
            val encrypted: String? = if (masterKey == null) {
                null
            } else {
                "vault1:" + Base64.encodeToString(
                    vault.encrypt(masterKey, plain.toByteArray(Charsets.UTF_8)),
                    2
                )
            }
            if (encrypted != null) {
                return encrypted
            }
        }
        return plain
    }
}
