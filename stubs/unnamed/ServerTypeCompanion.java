/*
 * ServerType's companion under the name the decompiled code calls it by: the server kind stored under
 * an id, or null.
 */
package unnamed;

public final class ServerTypeCompanion {
    private ServerTypeCompanion() {
    }

    public static ServerType fromId(String id) {
        return ServerType.fromValue(id);
    }
}
