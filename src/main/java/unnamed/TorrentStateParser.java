/*
 * Maps free text onto a ServerType entry: it trims the input, lowercases it in the ROOT locale and
 * scans entryList in order.
 */
package unnamed;

import java.util.Locale;

public final class TorrentStateParser {
    // Matches either the entry's key or its enum name, case-insensitively
    public static ServerType fromString(String value) {
        ServerType result = null;
        Object match = null;
        // Null input returns null, and so does text that matches no entry.
        if (value != null) {
            String trimmed = StringUtils.trim(value).toString();
            if (trimmed != null) {
                String lowerCase = trimmed.toLowerCase(Locale.ROOT);
                lowerCase.getClass();
                java.util.List entries = ServerType.getEntries();
                entries.getClass();
                java.util.Iterator iterator = entries.iterator();
                while (iterator.hasNext()) {
                    Object candidate = iterator.next();
                    ServerType type = (ServerType) candidate;
                    // The key is compared exactly against the lowercased input, while the enum
                    // name is lowercased first. For example, " Foo " becomes "foo" and matches an
                    // entry keyed "foo" or named FOO; the first entry that matches wins.
                    if (!type.key.equals(lowerCase)) {
                        String name = type.name().toLowerCase(Locale.ROOT);
                        name.getClass();
                        if (!name.equals(lowerCase)) {
                            continue;
                        }
                    }
                    match = candidate;
                    break;
                }
                result = (ServerType) match;
                return result;
            }
        }
        return result;
    }
}
