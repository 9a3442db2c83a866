/*
 * The stored-server records as the servers list is kept under "servers_v1": a JSON list of StoredServer
 * through the Json format ArrCtrlApp configures (ByteFunction kind 21) and the list serializer it builds.
 */
package com.raldevex.arrctrl.data.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.List;

import kotlinx.serialization.MissingFieldException;

import org.junit.Test;

import unnamed.ByteFunction;
import unnamed.JsonParser;
import unnamed.ListType;

public class StoredServerTest {
    private final JsonParser json = JsonParser.create(new ByteFunction((byte) 21));
    private final ListType listSerializer = new ListType(StoredServer.Companion.serializer(), (byte) 0);

    private static StoredServer server(String id, String apiKeyEnc) {
        StoredServer server = new StoredServer();
        server.id = id;
        server.type = "radarr";
        server.name = "Movies";
        server.url = "http://127.0.0.1:7878";
        server.apiKeyEnc = apiKeyEnc;
        server.username = "";
        server.passwordEnc = "";
        server.certSha256 = "";
        return server;
    }

    @Test
    public void serversRoundTripAndLeaveEmptySecretsOut() {
        List<StoredServer> servers = Arrays.asList(server("a", "vault1:AAAA"), server("b", ""));
        String text = json.encode(listSerializer, servers);
        assertEquals("[{\"id\":\"a\",\"type\":\"radarr\",\"name\":\"Movies\",\"url\":\"http://127.0.0.1:7878\",\"apiKeyEnc\":\"vault1:AAAA\"},"
                + "{\"id\":\"b\",\"type\":\"radarr\",\"name\":\"Movies\",\"url\":\"http://127.0.0.1:7878\"}]", text);
        assertEquals(servers, json.decode(text, listSerializer));
    }

    @Test
    public void unknownKeysAreSkippedAndRequiredFieldsEnforced() {
        String newer = "[{\"id\":\"a\",\"type\":\"sonarr\",\"name\":\"TV\",\"url\":\"http://h\",\"color\":\"red\"}]";
        StoredServer read = ((List<StoredServer>) json.decode(newer, listSerializer)).get(0);
        assertEquals("sonarr", read.type);
        assertEquals("", read.certSha256);
        assertThrows(MissingFieldException.class, () -> json.decode("[{\"id\":\"a\",\"type\":\"radarr\",\"url\":\"http://h\"}]", listSerializer));
    }
}
