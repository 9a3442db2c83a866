/*
 * Starts the stand-in servers: one HTTP server on 127.0.0.1 and a free port for each kind the app
 * talks to (Radarr, Sonarr, Lidarr, qBittorrent, Readarr, Prowlarr, Bazarr, autobrr, Cleanuparr),
 * each with its data from its part of one seed file (stubs/servers/seed.json unless the system
 * property standin.seed names another). Each kind's base URL is the server address the app is
 * given; the app appends the kind's API path. Radarr is also served over https ("radarr-https",
 * the same data) with a self-signed certificate for 127.0.0.1 that the JDK's keytool makes at
 * start; certificateSha256 is its fingerprint in the form the app pins (lowercase hex of the DER).
 * main starts them, prints each kind's URL and key and runs until stopped.
 */
package servers;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StandInServers {
    public static final String DEFAULT_SEED = "stubs/servers/seed.json";

    /** Each kind's stand-in, by the app's ServerType key. */
    public final Map<String, StandInServer> servers = new LinkedHashMap<>();

    /** Each kind's base URL (http://127.0.0.1:port), by the same key, and "radarr-https". */
    public final Map<String, String> urls = new LinkedHashMap<>();

    /** The https certificate's SHA-256 fingerprint, lowercase hex; null when https did not start. */
    public String certificateSha256;

    /** The SSL context of the https server, for a client that trusts its certificate. */
    public SSLContext sslContext;

    final List<HttpServer> listeners = new ArrayList<>();
    final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "stand-in server");
        thread.setDaemon(true);
        return thread;
    });

    /** Starts every stand-in from the default seed file (or the one standin.seed names). */
    public static StandInServers start() throws IOException {
        return start(Path.of(System.getProperty("standin.seed", DEFAULT_SEED)));
    }

    public static StandInServers start(Path seedFile) throws IOException {
        JsonObject seed = JsonParser.parseString(Files.readString(seedFile, StandardCharsets.UTF_8)).getAsJsonObject();
        StandInServers started = new StandInServers();
        started.add("radarr", RadarrServer::new, seed);
        started.add("sonarr", SonarrServer::new, seed);
        started.add("lidarr", LidarrServer::new, seed);
        started.add("qbittorrent", QbittorrentServer::new, seed);
        started.add("readarr", ReadarrServer::new, seed);
        started.add("prowlarr", ProwlarrServer::new, seed);
        started.add("bazarr", BazarrServer::new, seed);
        started.add("autobrr", AutobrrServer::new, seed);
        started.add("cleanuparr", CleanuparrServer::new, seed);
        try {
            started.startHttps("radarr-https", started.servers.get("radarr"), 0);
        } catch (IOException | GeneralSecurityException | InterruptedException e) {
            System.err.println("stand-in https server not started: " + e);
        }
        return started;
    }

    void add(String kind, Function<JsonObject, StandInServer> create, JsonObject seed) throws IOException {
        StandInServer server = create.apply(seed.has(kind) ? seed.getAsJsonObject(kind) : new JsonObject());
        HttpServer listener = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        listen(kind, "http", listener, server);
        servers.put(kind, server);
    }

    void listen(String name, String scheme, HttpServer listener, StandInServer server) {
        server.listenOn(listener);
        listener.setExecutor(executor);
        listener.start();
        listeners.add(listener);
        urls.put(name, scheme + "://127.0.0.1:" + listener.getAddress().getPort());
    }

    /** Serves the stand-in over https too (on port, or a free one for 0), with a new self-signed certificate for 127.0.0.1. */
    void startHttps(String name, StandInServer server, int port) throws IOException, GeneralSecurityException, InterruptedException {
        Path folder = Files.createTempDirectory("standin-tls");
        Path keyStoreFile = folder.resolve("standin.p12");
        char[] password = "standin".toCharArray();
        Process keytool = new ProcessBuilder(
                Path.of(System.getProperty("java.home"), "bin", "keytool").toString(),
                "-genkeypair", "-alias", "standin", "-keyalg", "EC", "-groupname", "secp256r1",
                "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1,dns:localhost", "-validity", "30",
                "-storetype", "PKCS12", "-keystore", keyStoreFile.toString(),
                "-storepass", new String(password), "-keypass", new String(password))
                .redirectErrorStream(true)
                .start();
        String output = new String(keytool.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (keytool.waitFor() != 0) {
            throw new IOException("keytool failed: " + output.trim());
        }
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keyStoreFile)) {
            keyStore.load(in, password);
        }
        Files.delete(keyStoreFile);
        Files.delete(folder);
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keyStore, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keyManagers.getKeyManagers(), null, null);
        byte[] certificate = keyStore.getCertificate("standin").getEncoded();
        certificateSha256 = HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(certificate));
        sslContext = context;
        HttpsServer listener = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        listener.setHttpsConfigurator(new HttpsConfigurator(context));
        listen(name, "https", listener, server);
    }

    /**
     * Serves "radarr-https" on the same address with another new self-signed certificate (a server whose
     * certificate changed); its open connections close.
     */
    public void changeCertificate() throws IOException, GeneralSecurityException, InterruptedException {
        HttpServer https = listeners.stream().filter(listener -> listener instanceof HttpsServer).findFirst().orElseThrow();
        int port = https.getAddress().getPort();
        https.stop(0);
        listeners.remove(https);
        startHttps("radarr-https", servers.get("radarr"), port);
    }

    /** The base URL of a kind, e.g. url("radarr") is http://127.0.0.1:port. */
    public String url(String kind) {
        return urls.get(kind);
    }

    /** The API key a kind accepts (from the seed), or null when it asks for none. */
    public String apiKey(String kind) {
        return servers.get(kind).apiKey();
    }

    public void stop() {
        for (HttpServer listener : listeners) {
            listener.stop(0);
        }
        executor.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        StandInServers started = start();
        for (Map.Entry<String, String> entry : started.urls.entrySet()) {
            String kind = entry.getKey().replace("-https", "");
            StandInServer server = started.servers.get(kind);
            String credentials = server instanceof QbittorrentServer
                    ? "login " + StandInServer.text(server.data, "username") + " / " + StandInServer.text(server.data, "password")
                            + (server.apiKey() == null ? "" : " or key " + server.apiKey())
                    : server.apiKey() == null ? "no key" : "key " + server.apiKey();
            System.out.printf("%-12s %s  (API under %s, %s)%n", entry.getKey(), entry.getValue(), server.apiPath, credentials);
        }
        if (started.certificateSha256 != null) {
            System.out.println("https certificate SHA-256: " + started.certificateSha256);
        }
        System.out.println("Running; stop with Ctrl-C.");
        Thread.currentThread().join();
    }
}
