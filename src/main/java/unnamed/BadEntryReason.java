/*
 * The reasons ServerConfigParser rejects one imported server entry: its type is unknown, its url
 * cannot be used, an API-key server has no key, or a qBittorrent entry has neither key nor login.
 */
package unnamed;

public enum BadEntryReason implements BadReason {
    UNKNOWN_TYPE,
    BAD_URL,
    MISSING_KEY,
    MISSING_LOGIN
}
