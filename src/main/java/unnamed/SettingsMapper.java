/*
 * The settings table seen as the app uses it, picked by kind. Kind 0 is the flow of AppSettings
 * read from the stored "app_settings" value (nothing until settings were first written, so the
 * StateFlow built on it keeps its defaults until then); kind 1 is the updater: update applies a
 * change to the current settings of its owner and stores the result, which kind 0 then shows;
 * kind 2 (FlagMapper) is the flow of the stored "flag" value.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public class SettingsMapper implements Flow {
    public final byte kind;
    public SettingsDao dao;
    public SettingsStore owner;

    public SettingsMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        String key = kind == 2 ? "flag" : "app_settings";
        Flow stored = FlowKt.mapNotNull(dao.values(), (values, next) -> ((Map) values).get(key));
        Flow mapped = FlowKt.map(FlowKt.distinctUntilChanged(stored), (value, next) -> kind == 2 ? Boolean.valueOf((String) value) : fromJson((String) value));
        return mapped.collect(collector, continuation);
    }

    /**
     * The stored settings, or the owner's defaults while none are stored. They are read from the store, as the
     * owner's flow gives them only once its load has run: after a cold start, a worker or a push receiver that
     * read the flow would see the defaults (notifications off) and write them back.
     */
    public final AppSettings current() {
        Object stored = ((Map) dao.values().getValue()).get("app_settings");
        return stored == null ? (AppSettings) owner.second.getValue() : fromJson((String) stored);
    }

    /** Stores the settings the given change makes of the current ones. */
    public final synchronized void update(Function1 change) {
        AppSettings next = (AppSettings) change.invoke(current());
        dao.put(Collections.singletonMap("app_settings", toJson(next)));
    }

    private static String toJson(AppSettings s) {
        try {
            return new JSONObject().put("theme", s.theme.name()).put("dynamicColor", s.dynamicColor)
                    .put("moviesGrid", s.moviesGrid).put("moviesSort", s.moviesSort).put("moviesSortDescending", s.moviesSortDescending)
                    .put("seriesGrid", s.seriesGrid).put("seriesSort", s.seriesSort).put("seriesSortDescending", s.seriesSortDescending)
                    .put("calendarMonth", s.calendarMonth).put("calendarKind", s.calendarKind).put("calendarMonitoredOnly", s.calendarMonitoredOnly)
                    .put("calendarHiddenServers", new JSONArray(s.calendarHiddenServers)).put("diskWarnPercent", s.diskWarnPercent)
                    .put("notifyEnabled", s.notifyEnabled).put("notifyInterval", s.notifyInterval)
                    .put("notifyEvents", new JSONArray(s.notifyEvents)).put("notifyMuted", new JSONArray(s.notifyMuted))
                    .put("notifyOngoing", s.notifyOngoing).put("pushEnabled", s.pushEnabled).put("pushEndpoint", s.pushEndpoint)
                    .put("lockTimeout", s.lockTimeout == null ? null : s.lockTimeout.name())
                    .put("hideScreenshots", s.hideScreenshots).put("hideRecents", s.hideRecents).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static AppSettings fromJson(String text) {
        try {
            JSONObject o = new JSONObject(text);
            String lockTimeout = o.optString("lockTimeout", null);
            return new AppSettings(ThemeState.valueOf(o.getString("theme")), o.getBoolean("dynamicColor"),
                    o.getBoolean("moviesGrid"), o.getString("moviesSort"), o.getBoolean("moviesSortDescending"),
                    o.getBoolean("seriesGrid"), o.getString("seriesSort"), o.getBoolean("seriesSortDescending"),
                    o.getBoolean("calendarMonth"), o.getString("calendarKind"), o.getBoolean("calendarMonitoredOnly"),
                    toSet(o.getJSONArray("calendarHiddenServers")), o.getInt("diskWarnPercent"),
                    o.getBoolean("notifyEnabled"), o.getInt("notifyInterval"),
                    toSet(o.getJSONArray("notifyEvents")), toSet(o.getJSONArray("notifyMuted")),
                    o.getBoolean("notifyOngoing"), o.getBoolean("pushEnabled"), o.optString("pushEndpoint", null),
                    lockTimeout == null ? null : LockTimeout.valueOf(lockTimeout),
                    o.getBoolean("hideScreenshots"), o.getBoolean("hideRecents"));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Set toSet(JSONArray array) throws JSONException {
        LinkedHashSet set = new LinkedHashSet<>();
        for (int i = 0; i < array.length(); i++) {
            set.add(array.get(i));
        }
        return set;
    }
}
