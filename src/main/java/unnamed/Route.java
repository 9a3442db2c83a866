/*
 * A value type for a connection route: equality and hashing use address, proxy and socket address
 * together, while toString shows only the socket address.
 */
package unnamed;

import java.net.InetSocketAddress;
import java.net.Proxy;

public final class Route {
    public okhttp3.Address address;
    public Proxy proxy;
    public InetSocketAddress socketAddress;

    public final boolean equals(Object obj) {
        if (obj instanceof Route) {
            Route route = (Route) obj;
            // All three fields of the other route are dereferenced, so every field must be
            // non-null for equals to work.
            if (route.address.equals(this.address) && route.proxy.equals(this.proxy) && route.socketAddress.equals(this.socketAddress)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // The standard 31-multiplier chain with seed 17 (527 = 17 × 31): ((527 + address) × 31 +
        // proxy) × 31 + socketAddress.
        return this.socketAddress.hashCode() + ((this.proxy.hashCode() + ((this.address.hashCode() + 527) * 31)) * 31);
    }

    public final String toString() {
        return "Route{" + this.socketAddress + "}";
    }
}
