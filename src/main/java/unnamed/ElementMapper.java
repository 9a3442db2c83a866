/*
 * One function object standing in for many small mappers, with the mode byte picking which one
 * runs. Each case casts its argument to the type it expects and either returns a derived value or
 * performs a side effect and returns Unit. The derived values include episode text, link URLs,
 * cache keys and toggled preference copies. Passing the wrong type for the mode fails the cast.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public final class ElementMapper implements ClickAction {
    /**
     * Values 0 to 28 each pick a case. Any other value takes the last branch, which expects a
     * ScrollState and returns Unit.
     */
    public final byte mode;

    public ElementMapper(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        byte mode = this.mode;
        Object unit = Unit.INSTANCE;
        switch (mode) {
            // Modes that return Unit exist for their side effect on the argument, here setting
            // play.
            case 0:
                ((ToggleState) obj).play = true;
                return unit;
            case 1:
                // The boxed Integer is unboxed and combined with the "&eventType=" prefix.
                return HashUtils.concatInt("&eventType=", (Integer) obj);
            case 2:
                {
                    EpisodeDto episode = (EpisodeDto) obj;
                    episode.getClass();
                    return episode.title;
                }
            case 3:
                {
                    EpisodeDto episode = (EpisodeDto) obj;
                    episode.getClass();
                    return episode.description;
                }
            case 4:
                return (PayloadHolder) obj;
            case 5:
                {
                    MovieLink movieLink = (MovieLink) obj;
                    movieLink.getClass();
                    return movieLink.url;
                }
            case 6:
                {
                    SeriesLink seriesLink = (SeriesLink) obj;
                    seriesLink.getClass();
                    return seriesLink.url;
                }
            case 7:
                {
                    QualityInfo quality = (QualityInfo) obj;
                    quality.getClass();
                    return quality.resolution;
                }
            case 8:
                {
                    Lifecycle0 lifecycle = (Lifecycle0) obj;
                    lifecycle.getClass();
                    ModifierFactory.start(lifecycle);
                    return unit;
                }
            case 9:
                ((Lifecycle0) obj).stop();
                return unit;
            case 10:
                {
                    ParamsBuilder params = (ParamsBuilder) obj;
                    // The width is taken from the upper 32 bits of the current packed value, and
                    // the height is forced to 0.
                    params.put(Intrinsics.WIDTH, (int) (params.current().packed() >> 32));
                    params.put(Intrinsics.HEIGHT, 0.0F);
                    return unit;
                }
            case 11:
                {
                    MeasureParams measureParams = (MeasureParams) obj;
                    return unit;
                }
            case 12:
                {
                    // The long is unboxed only so that a null argument fails, then returned
                    // unchanged.
                    Long value = (Long) obj;
                    value.longValue();
                    return value;
                }
            case 13:
                {
                    StringPair pair = (StringPair) obj;
                    pair.getClass();
                    // Joins first and second with a pipe between them.
                    return RequestFactory.joinWith(pair.first, "|", pair.second);
                }
            case 14:
                {
                    StringHolder holder = (StringHolder) obj;
                    holder.getClass();
                    return holder.value;
                }
            case 15:
                {
                    CountEntry entry = (CountEntry) obj;
                    entry.getClass();
                    Number count = entry.count;
                    // A non-null count gives "m" with its int value, otherwise "e" with bytes. For
                    // example, count 5 gives "m5", and a null count with bytes 1024 gives "e1024".
                    return count != null ? HashUtils.concatInt("m", count.intValue()) : "e" + entry.bytes;
                }
            case 16:
                {
                    NamedItem item = (NamedItem) obj;
                    item.getClass();
                    String title = item.title;
                    // Falls back to clientId() when the title is blank.
                    return Strings2.isBlank(title) ? item.clientId() : title;
                }
            case 17:
                ((Updatable) obj).update();
                return unit;
            case 18:
            case 19:
                {
                    DrawScope1 drawScope = (DrawScope1) obj;
                    return unit;
                }
            case 20:
                {
                    Density density = (Density) obj;
                    LocalKey contextKey = AndroidLocals.LOCAL_CONTEXT;
                    density.getClass();
                    Object device;
                    // Leanback support marks a TV device
                    if (!((Context) CompositionLocals.readLocal(density, contextKey)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                        Features.INSTANCE.getClass();
                        device = PhoneDevice.INSTANCE;
                    } else {
                        device = TvDevice.INSTANCE;
                    }
                    return device;
                }
            case 21:
                // Scrolls the state back to position 0.
                AdminNav.scrollTo((ScrollState) obj, 0);
                return unit;
            case 22:
                {
                    Selectable selectable = (Selectable) obj;
                    selectable.getClass();
                    return selectable.getSelection();
                }
            case 23:
                {
                    Map.Entry entry = (Map.Entry) obj;
                    entry.getClass();
                    // Cases 23 and 25 build the same key, "err-" before the id of the entry's
                    // ServerConfig key, and cases 22, 24 and 26 likewise share one body.
                    return RequestFactory.prefixed("err-", ((ServerConfig) entry.getKey()).id);
                }
            case 24:
                {
                    Selectable selectable = (Selectable) obj;
                    selectable.getClass();
                    return selectable.getSelection();
                }
            case 25:
                {
                    Map.Entry entry = (Map.Entry) obj;
                    entry.getClass();
                    return RequestFactory.prefixed("err-", ((ServerConfig) entry.getKey()).id);
                }
            case 26:
                {
                    Selectable selectable = (Selectable) obj;
                    selectable.getClass();
                    return selectable.getSelection();
                }
            case 27:
                {
                    AppSettings prefs = (AppSettings) obj;
                    // Returns an AppSettings.copy with calendarMonth negated, the other arguments
                    // at their default values and the fixed mask passed last.
                    return AppSettings.copy(prefs, null, false, false, null, false, false, null, false, !prefs.calendarMonth, null, false, null, 0,
                            false, 0, null, null, false, false, null, null, false, false, 8388351);
                }
            case 28:
                {
                    AppSettings prefs = (AppSettings) obj;
                    // Same pattern with calendarMonitoredOnly negated instead of calendarMonth.
                    return AppSettings.copy(prefs, null, false, false, null, false, false, null, false, false, null, !prefs.calendarMonitoredOnly, null, 0,
                            false, 0, null, null, false, false, null, null, false, false, 8387583);
                }
            default:
                {
                    ScrollState scrollState = (ScrollState) obj;
                    return unit;
                }
        }
    }
}
