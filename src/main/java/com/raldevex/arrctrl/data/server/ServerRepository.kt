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
import com.raldevex.arrctrl.ArrCtrlApp
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import unnamed.JsonParser
import unnamed.ListType
import unnamed.LockVault
import unnamed.Server
import unnamed.ServerType
import unnamed.StateCell
import unnamed.dataStore
import unnamed.normalizeSecret

// ArrCtrlApp builds it field by field: app, vault, the "servers_v1" key, the Json format with the list
// serializer of StoredServer, the loader, and the server and loading flows.
class ServerRepository {
    lateinit var app: ArrCtrlApp
    lateinit var vault: LockVault
    lateinit var storeKey: Preferences.Key<String>
    lateinit var json: JsonParser
    lateinit var listSerializer: ListType

    /**
     * ArrCtrlSeedTask publishes the stored list here, and applyState and clearServers after each
     * write; loadServers returns a list without publishing it here.
     */
    lateinit var serversFlow: StateCell

    lateinit var servers: StateFlow<List<Server>>

    // Tells whether secrets are written encrypted on the next save.
    @Volatile
    lateinit var loader: Any

    @Volatile
    @JvmField
    var lastToken: String? = null

    /**
     * Starts as null and is only ever set, to true, by clearServers.
     */
    lateinit var loadingFlow: StateCell

    lateinit var loading: StateFlow<Boolean?>

    suspend fun hasEncryptedServers(): Boolean {
        val raw = app.dataStore.data.first()[this.storeKey]
        if (raw == null) {
            return false
        }
        return containsVaultSecret(raw)
    }

    /**
     * Re-encodes every stored secret under the current loader result, so plain values become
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
        return parseServers(preferences[this.storeKey])
    }

    fun parseServers(str: String?): List<Server> {
        val emptyList = emptyList<Server>()
        if (str == null || str.isBlank()) {
            return emptyList
        }
        // Malformed JSON yields an empty list instead of throwing.
        val storedServers = runCatching { json.decode(str, listSerializer) as List<StoredServer> }.getOrDefault(emptyList())
        return storedServers.mapNotNull { obj ->
            val type = ServerType.fromValue(obj.type)
            if (type == null) null else Server(obj.id, type, obj.name, obj.url, decryptValue(normalizeSecret(obj.apiKeyEnc)), obj.username, decryptValue(normalizeSecret(obj.passwordEnc)), obj.certSha256)
        }
    }

    private suspend fun applyState(readsStored: Boolean = true, block: (List<Server>) -> List<Server>) {
        // Evaluated once per write, before the edit starts, and applied to every secret in the
        // list.
        val encrypt = (this.loader as suspend () -> Boolean)()
        app.dataStore.edit { preferences ->
            val raw = preferences[storeKey]
            // Without the master key the stored secrets read as empty, so a write built from them is refused.
            if (readsStored && vault.masterKey == null && raw != null && containsVaultSecret(raw)) {
                throw IllegalStateException("Vault master key is unavailable")
            }
            val updated = block(parseServers(raw))
            val stored = updated.map { server ->
                StoredServer(server.id, server.type.key, server.name, server.url, encryptValue(server.apiKey, encrypt), server.username, encryptValue(server.password, encrypt), server.certSha256)
            }
            preferences[storeKey] = json.encode(listSerializer, stored)
            // The flow is updated inside the edit block with the plain-text list, while only the
            // encoded copy goes to storage.
            serversFlow.value = updated
        }
    }

    private fun containsVaultSecret(raw: String): Boolean {
        val servers = runCatching { json.decode(raw, listSerializer) as List<StoredServer> }.getOrDefault(emptyList())

        for (storedServer in servers) {
            for (encrypted in listOf(storedServer.apiKeyEnc, storedServer.passwordEnc)) {
                // Only the prefix is checked, so a value that fails to decrypt still counts.
                if (normalizeSecret(encrypted).startsWith("vault1:")) {
                    return true
                }
            }
        }
        return false
    }

    suspend fun storeServers(list: List<Server>) {
        applyState(false) { list }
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
        app.dataStore.edit { preferences -> preferences.remove(storeKey) }
        this.lastToken = null
        serversFlow.value = emptyList<Server>()
        loadingFlow.value = true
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
