/*
 * Holds one server connection: id, type, display name, base url, API key, login credentials and a
 * certificate fingerprint. The class builds endpoint URLs from the base url and the type's API
 * path, and parses the base url into an HttpUrl. It also decides whether login uses a password
 * instead of a key. copy creates a variant in which only the id, name and fingerprint can change.
 * Equality and hashing cover all eight fields. The obfuscated code names it vg3.
 */
package unnamed;

import okhttp3.HttpUrl;

public final class ServerConfig implements vg3, MediaRef, WatcherList {
    public final String id;
    public final String apiKey;
    public final String certSha256;
    public final String name;
    public final String password;
    public final String url;
    public final String username;
    /**
     * type is not null-checked in the constructor, but buildUrl, usesPasswordLogin and hashCode
     * dereference it.
     */
    public final ServerType type;

    /**
     * Every string argument must be non-null; getClass throws before any field is assigned.
     */
    public ServerConfig(String id, ServerType type, String name, String url, String apiKey, String username, String password, String certSha256) {
        id.getClass();
        name.getClass();
        url.getClass();
        apiKey.getClass();
        username.getClass();
        password.getClass();
        certSha256.getClass();
        this.id = id;
        this.type = type;
        this.name = name;
        this.url = url;
        this.apiKey = apiKey;
        this.username = username;
        this.password = password;
        this.certSha256 = certSha256;
    }

    // Bits of mask select which values are taken from the source instead of the arguments
    public static ServerConfig copy(ServerConfig source, String id, String name, String certSha256, int mask) {
        // Only bits 1, 4 and 128 are read; type, url, apiKey, username and password always come
        // from source. For example, mask 5 keeps the source id and name and takes the given
        // certSha256.
        String newId = (mask & 1) != 0 ? source.id : id;
        ServerType type = source.type;
        String newName = (mask & 4) != 0 ? source.name : name;
        String url = source.url;
        String apiKey = source.apiKey;
        String username = source.username;
        String password = source.password;
        String newCertSha256 = (mask & 128) != 0 ? source.certSha256 : certSha256;
        newId.getClass();
        newName.getClass();
        url.getClass();
        apiKey.getClass();
        username.getClass();
        password.getClass();
        newCertSha256.getClass();
        return new ServerConfig(newId, type, newName, url, apiKey, username, password, newCertSha256);
    }

    public final String buildUrl(String endpoint) {
        endpoint.getClass();
        String apiPath = this.type.apiPath;
        return this.url + apiPath + endpoint;
    }

    /**
     * HttpUrl.get parses the url. An IllegalArgumentException from it becomes a null result, so
     * callers must handle null.
     */
    /** The parsed url under the decompiled code's HttpUrl name (its parts as fields), or null. */
    public final unnamed.HttpUrl httpUrl() {
        HttpUrl real = toHttpUrl();
        return real == null ? null : new unnamed.HttpUrl(real);
    }

    public final HttpUrl toHttpUrl() {
        String url = this.url;
        url.getClass();
        try {
            return HttpUrl.get(url);
        } catch (IllegalArgumentException unused) {
            return (HttpUrl) null;
        }
    }

    /**
     * True only when the type's kind is QBITTORRENT and apiKey is blank; any non-blank key means
     * key-based access.
     */
    public final boolean usesPasswordLogin() {
        return this.type.kind == ClientKind.QBITTORRENT && Strings2.isBlank(this.apiKey);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServerConfig)) {
            return false;
        }
        ServerConfig other = (ServerConfig) obj;
        return JsonUtils.safeEquals(this.id, other.id) && this.type == other.type && JsonUtils.safeEquals(this.name, other.name) && JsonUtils.safeEquals(this.url, other.url) && JsonUtils.safeEquals(this.apiKey, other.apiKey) && JsonUtils.safeEquals(this.username, other.username) && JsonUtils.safeEquals(this.password, other.password) && JsonUtils.safeEquals(this.certSha256, other.certSha256);
    }

    @Override
    public final int hashCode() {
        // Starts from id*31 and hashes the same eight fields that equals compares, adding
        // certSha256 last.
        int hash = this.id.hashCode() * 31;
        int combined = HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine((this.type.hashCode() + hash) * 31, 31, this.name), 31, this.url), 31, this.apiKey), 31, this.username), 31, this.password);
        return this.certSha256.hashCode() + combined;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Server(id=");
        sb.append(this.id);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", name=");
        HashUtils.appendFields(sb, this.name, ", url=", this.url, ", apiKey=");
        HashUtils.appendFields(sb, this.apiKey, ", username=", this.username, ", password=");
        return sb.append(this.password).append(", certSha256=").append(this.certSha256).append(")").toString();
    }
}
