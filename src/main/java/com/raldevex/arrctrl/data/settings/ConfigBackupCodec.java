/*
 * Turns the app's settings and server list into a versioned JSON backup, and reads such a backup
 * back into a cleaned-up form. On export, server secrets are replaced by flags that only record
 * whether each one was set. On import, the text is decoded with the same shared json instance. The
 * format tag and version are then checked, the server list is capped, and entries with an unknown
 * type or an unusable URL are dropped. excludeExistingServers can then remove imported servers
 * that duplicate ones already configured, matching on type and URL.
 */
package com.raldevex.arrctrl.data.settings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Result.Failure;
import kotlinx.serialization.KSerializer;

import unnamed.TextStyle2;
import unnamed.TorrentStateParser;
import unnamed.ParseUtils;
import unnamed.SortedListHelper;
import unnamed.ServerType;
import unnamed.CollectionUtils;
import unnamed.BackupImportException;
import unnamed.FloatArrays;
import unnamed.ResultUtils;
import unnamed.RegexHolder;
import unnamed.StringUtils;
import unnamed.ArrayUtils;
import unnamed.ServerConfig;
import unnamed.AppSettings;
import unnamed.ModifierMaterializer;
import unnamed.UrlNormalizer;
import unnamed.JsonParser;

public final class ConfigBackupCodec {
    public static final ConfigBackupCodec INSTANCE = new ConfigBackupCodec();
    /**
     * One JSON configuration built at class load and shared by exportConfig and importConfig, so
     * both sides read and write the same dialect.
     */
    public static final JsonParser json = ModifierMaterializer.buildJson(new TextStyle2((byte) 12));
    /**
     * Fixed string sets of movie sort keys, series sort keys, media types and page sizes, built
     * once when the class loads.
     */
    public static final Set movieSortKeys = ArrayUtils.setOf(new String[]{"TITLE", "YEAR", "ADDED", "RELEASE", "SIZE", "RATING"});
    public static final Set seriesSortKeys = ArrayUtils.setOf(new String[]{"TITLE", "YEAR", "ADDED", "NEXT_AIRING", "PREVIOUS_AIRING", "SIZE", "PROGRESS"});
    public static final Set mediaTypes = ArrayUtils.setOf(new String[]{"ALL", "MOVIES", "SERIES", "MUSIC"});
    public static final Set pageSizes = ArrayUtils.setOf(new Integer[]{5, 10, 15, 20, 25});

    /**
     * Copies every exported settings field and one BackupServer per ServerConfig into a
     * ConfigBackup, then encodes it; createdAt is written as given, with no parsing.
     */
    public static String exportConfig(AppSettings appSettings, List servers, String createdAt) {
        // getClass forces a NullPointerException for a null argument before any field is read.
        appSettings.getClass();
        servers.getClass();
        String themeName = appSettings.theme.name();
        boolean dynamicColor = appSettings.dynamicColor;
        boolean moviesGrid = appSettings.moviesGrid;
        String moviesSort = appSettings.moviesSort;
        boolean moviesSortDescending = appSettings.moviesSortDescending;
        boolean seriesGrid = appSettings.seriesGrid;
        String seriesSort = appSettings.seriesSort;
        boolean seriesSortDescending = appSettings.seriesSortDescending;
        boolean calendarMonth = appSettings.calendarMonth;
        String calendarKind = appSettings.calendarKind;
        boolean calendarMonitoredOnly = appSettings.calendarMonitoredOnly;
        int diskWarnPercent = appSettings.diskWarnPercent;
        Iterable iterable = servers;
        // Presized from the server collection so the list does not grow while one entry is added
        // per server.
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            ServerConfig serverConfig = (ServerConfig) it.next();
            String type = serverConfig.type.key;
            String name = serverConfig.name;
            String url = serverConfig.url;
            String username = serverConfig.username;
            // Secrets are not exported, only whether they were set.
            boolean hadKey = !StringUtils.isBlank(serverConfig.apiKey);
            boolean hadPassword = !StringUtils.isBlank(serverConfig.password);
            // Certificate fingerprint follows the same rule: only a boolean survives, and a blank
            // value counts as not set.
            boolean hadCertificate = !StringUtils.isBlank(serverConfig.certSha256);
            arrayList.add(new BackupServer(type, name, url, username, hadKey, hadPassword, hadCertificate));
        }
        // The "arrctrl-config" tag and version 1 are exactly what importConfig accepts; changing
        // either here without changing those checks makes new exports fail to import.
        ConfigBackup configBackup = new ConfigBackup("arrctrl-config", 1, "1.17.0", createdAt, new BackupSettings(themeName, dynamicColor, moviesGrid, moviesSort, moviesSortDescending, seriesGrid, seriesSort, seriesSortDescending, calendarMonth, calendarKind, calendarMonitoredOnly, diskWarnPercent), arrayList);
        JsonParser jsonParser = json;
        return jsonParser.encode((KSerializer) ConfigBackup.Companion.serializer(), configBackup);
    }

    /**
     * Returns a new list in backup order, holding only entries with no existing server of the same
     * type and URL; with an empty existing list every backup is kept, and duplicates inside
     * backups are not compared with each other.
     */
    public static ArrayList excludeExistingServers(List backups, List existing) {
        backups.getClass();
        existing.getClass();
        Iterable<BackupServer> iterable = backups;
        ArrayList arrayList = new ArrayList();
        for (BackupServer backupServer : iterable) {
            // Skip servers of the same type whose URL matches an existing one, ignoring case.
            boolean keep = true;
            if (!existing.isEmpty()) {
                Iterator it = existing.iterator();
                while (it.hasNext()) {
                    ServerConfig serverConfig = (ServerConfig) it.next();
                    if (serverConfig.type.key.equals(backupServer.type) && ParseUtils.equals(serverConfig.url, backupServer.url, true)) {
                        keep = false;
                        break;
                    }
                }
            }
            if (keep) {
                arrayList.add(backupServer);
            }
        }
        return arrayList;
    }

    /**
     * Throws BackupImportException with false for unreadable JSON or a wrong format tag, and with
     * true only for a version above 1; otherwise returns a copy whose servers are validated and
     * trimmed.
     */
    public static ConfigBackup importConfig(String raw) throws BackupImportException {
        JsonParser jsonParser = json;
        Object decoded;
        try {
            decoded = (ConfigBackup) jsonParser.decode(raw, (KSerializer) ConfigBackup.Companion.serializer());
        } catch (Throwable th) {
            // Any decoding error, not only malformed JSON, is caught and wrapped as a Failure,
            // which the next line maps to null.
            decoded = ResultUtils.createFailure(th);
        }
        ConfigBackup configBackup = (ConfigBackup) (decoded instanceof Failure ? null : decoded);
        if (configBackup == null) {
            throw new BackupImportException(false);
        }
        if (!FloatArrays.areEqual(configBackup.format, "arrctrl-config")) {
            throw new BackupImportException(false);
        }
        // Version 1 and below pass, so a backup claiming version 0 is still accepted.
        if (configBackup.version > 1) {
            throw new BackupImportException(true);
        }
        // Only the first 100 servers are looked at; any beyond that are silently discarded.
        Iterable limited = SortedListHelper.take(configBackup.servers, 100);
        Iterator it = limited.iterator();
        ArrayList arrayList = new ArrayList();
        while (it.hasNext()) {
            // Servers with an unknown type or an invalid URL are dropped.
            BackupServer copy = (BackupServer) it.next();
            // Null here means the type string names no known server type, and the entry is
            // dropped.
            ServerType serverType = TorrentStateParser.fromString(copy.type);
            if (serverType != null) {
                RegexHolder rules = UrlNormalizer.PATTERN;
                // Null means the URL could not be normalized; otherwise the normalized form
                // replaces the stored URL.
                String normalizedUrl = UrlNormalizer.normalize(copy.url);
                if (normalizedUrl == null) {
                    copy = null;
                } else {
                    String name = copy.name;
                    String type = serverType.key;
                    // Type is rewritten to the canonical key, the name is cut to 80 characters and
                    // the username to 200, so a 120-character name keeps its first 80; the secret
                    // flags are carried over unchanged.
                    copy = new BackupServer(type, StringUtils.take(name, 80), normalizedUrl, StringUtils.take(copy.username, 200), copy.hadKey, copy.hadPassword, copy.hadCertificate);
                }
            } else {
                copy = null;
            }
            if (copy != null) {
                arrayList.add(copy);
            }
        }
        int version = configBackup.version;
        String appVersion = configBackup.appVersion;
        String createdAt = configBackup.createdAt;
        BackupSettings settings = configBackup.settings;
        // A backup without settings raises NullPointerException here rather than
        // BackupImportException.
        settings.getClass();
        // Format, version, app version, timestamp and settings are copied unchanged; only the
        // server list is replaced.
        return new ConfigBackup(configBackup.format, version, appVersion, createdAt, settings, arrayList);
    }
}
