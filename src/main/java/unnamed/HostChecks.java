/*
 * Tells whether a server's host is on the local network (so plain HTTP to it stays inside the
 * network): localhost, names without a dot or under .local/.lan/.home.arpa/.internal, and the
 * loopback, private, link-local and shared (CGNAT) IPv4 and IPv6 ranges.
 */
package unnamed;

import java.util.Locale;

public final class HostChecks {
    private HostChecks() {
    }

    public static boolean isLocal(String host) {
        String name = host.toLowerCase(Locale.ROOT);
        if (name.startsWith("[") && name.endsWith("]")) {
            name = name.substring(1, name.length() - 1);
        }
        if (name.equals("localhost") || name.endsWith(".localhost") || name.endsWith(".local") || name.endsWith(".lan")
                || name.endsWith(".home.arpa") || name.endsWith(".internal")) {
            return true;
        }
        if (name.contains(":")) {
            return name.equals("::1") || name.startsWith("fc") || name.startsWith("fd") || name.startsWith("fe8")
                    || name.startsWith("fe9") || name.startsWith("fea") || name.startsWith("feb");
        }
        // Four groups of one to three digits are an IPv4 address; longer numbers (a typo) are read as a name.
        if (name.matches("\\d{1,3}(\\.\\d{1,3}){3}")) {
            String[] parts = name.split("\\.");
            int first = Integer.parseInt(parts[0]);
            int second = Integer.parseInt(parts[1]);
            return first == 10 || first == 127 || (first == 172 && second >= 16 && second <= 31)
                    || (first == 192 && second == 168) || (first == 169 && second == 254)
                    || (first == 100 && second >= 64 && second <= 127);
        }
        return !name.contains(".");
    }
}
