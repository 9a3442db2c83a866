package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.os.Parcel;
import android.text.Annotation;
import android.text.Spanned;
import android.util.Base64;

import com.raldevex.arrctrl.ui.nav.SeasonRoute;
import com.raldevex.arrctrl.ui.nav.SubtitleSearchRoute;

import java.lang.invoke.VarHandle;
import java.net.Socket;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.X509ExtendedTrustManager;
import javax.net.ssl.X509TrustManager;

public final class TaskRunner implements l61 {

    public final byte taskId;
    public Object arg0;
    public Object arg1;
    public Object arg2;
    public Object arg3;
    // Kind 16 is the default task executor of ExecutorHolder: its lock, its disk-IO pool and the main
    // thread's handler, made on first use (MainThreadValue.postValue).
    public Object lock;
    public java.util.concurrent.ExecutorService executor;
    public volatile android.os.Handler mainHandler;

    public TaskRunner(byte id) {
        taskId = id;
    }

    @Override
    public final Object a() {
        try {
            switch (this.taskId) {
                case 0: {
                    ci0 scope = (ci0) this.arg0;
                    db2 posters = (db2) this.arg1;
                    LoadMode mode = (LoadMode) this.arg2;
                    CacheHolder cache = (CacheHolder) this.arg3;

                    bg4.N(scope, null, null, new LoadBlock(posters, mode, cache, null, (byte) 0), 3);
                    return g74.a;
                }
                case 1: {
                    ((cp0) this.arg0).i((l61) this.arg1, (yo0) this.arg2, (vq1) this.arg3);
                    return g74.a;
                }
                case 2: {
                    ke2 navigator = (ke2) this.arg0;
                    ServerConfig server = (ServerConfig) this.arg2;
                    SubtitleTarget result = (SubtitleTarget) this.arg3;

                    ((db2) this.arg1).setValue(null);
                    Integer mediaId = result.mediaId;
                    Integer seriesId = result.seriesId;
                    Integer episodeId = result.episodeId;
                    String[] parts = new String[2];
                    parts[0] = result.title;
                    parts[1] = result.altTitle;
                    String initialQuery = b80.x0(uj.r0(parts), "", null, null, null, 62);
                    navigator.b(new SubtitleSearchRoute(server.id, mediaId, seriesId, episodeId, initialQuery));
                    return g74.a;
                }
                case 3: {
                    ci0 scope = (ci0) this.arg0;
                    AppContainer container = (AppContainer) this.arg1;
                    ServerConfig server = (ServerConfig) this.arg2;
                    ArrayList list = (ArrayList) this.arg3;
                    bg4.N(scope, null, null, new SeasonsLoaderBlock(container, server, list, null, (byte) 10), 3);
                    return g74.a;
                }
                case 4: {
                    o70 clipboard = (o70) this.arg0;
                    db2 search = (db2) this.arg1;
                    db2 replace = (db2) this.arg2;
                    db2 useRegex = (db2) this.arg3;
                    ClipData primaryClip = ((f7) clipboard).a().getPrimaryClip();
                    CharSequence charSequence = null;
                    ef annotated = null;
                    if (primaryClip != null) {
                        if (primaryClip.getItemCount() > 0) {
                            ClipData.Item itemAt = primaryClip.getItemAt(0);
                            if (itemAt != null) {
                                charSequence = itemAt.getText();
                            }
                            if (charSequence != null) {
                                if (!(charSequence instanceof Spanned)) {
                                    Object companion = ef.P;
                                    annotated = new ef(charSequence.toString());
                                } else {
                                    // Span styles travel as base64-encoded parcels inside Annotation spans.
                                    Spanned spanned = (Spanned) charSequence;
                                    Annotation[] annotations = spanned.getSpans(0, spanned.length(), Annotation.class);
                                    ArrayList ranges = new ArrayList();
                                    int last = annotations.length - 1;
                                    if (last >= 0) {
                                        int i = 0;
                                        while (true) {
                                            Annotation annotation = annotations[i];
                                            if (nl1.g(annotation.getKey(), "androidx.compose.text.SpanStyle")) {
                                                int start = spanned.getSpanStart(annotation);
                                                int end = spanned.getSpanEnd(annotation);
                                                String value = annotation.getValue();
                                                Parcel parcel = Parcel.obtain();
                                                byte[] bytes = Base64.decode(value, 0);
                                                parcel.unmarshall(bytes, 0, bytes.length);
                                                parcel.setDataPosition(0);
                                                long background = i80.g;
                                                long color = i80.g;
                                                long fontSize = w04.c;
                                                long letterSpacing = fontSize;
                                                i51 weight = null;
                                                e51 style = null;
                                                f51 synthesis = null;
                                                String featureSettings = null;
                                                iq baselineShift = null;
                                                tz3 geometricTransform = null;
                                                zx3 decoration = null;
                                                nj3 shadow = null;
                                                while (parcel.dataAvail() > 1) {
                                                    byte b = parcel.readByte();
                                                    if (b != 1) {
                                                        if (b != 2) {
                                                            if (b != 3) {
                                                                if (b != 4) {
                                                                    if (b != 5) {
                                                                        if (b != 6) {
                                                                            if (b != 7) {
                                                                                if (b != 8) {
                                                                                    if (b != 9) {
                                                                                        if (b != 10) {
                                                                                            if (b != 11) {
                                                                                                if (b != 12) {
                                                                                                    continue;
                                                                                                }
                                                                                                if (parcel.dataAvail() < 20) {
                                                                                                    break;
                                                                                                }
                                                                                                Object shadowCompanion = nj3.d;
                                                                                                int colorCompanion = i80.h;
                                                                                                long shadowColor = c12.v(parcel.readLong());
                                                                                                float offsetX = parcel.readFloat();
                                                                                                float offsetY = parcel.readFloat();
                                                                                                long offset = (long) Float.floatToRawIntBits(offsetX) << 32 | Float.floatToRawIntBits(offsetY) & 0xffffffffL;
                                                                                                float blurRadius = parcel.readFloat();
                                                                                                shadow = new nj3(shadowColor, offset, blurRadius);
                                                                                            } else {
                                                                                                if (parcel.dataAvail() < 4) {
                                                                                                    break;
                                                                                                }
                                                                                                int mask = parcel.readInt();
                                                                                                if ((mask | 3) != 3) {
                                                                                                    pi1.a("The given mask=" + mask + " is not recognized by TextDecoration.");
                                                                                                }
                                                                                                decoration = mask != 0 ? mask != 1 ? mask != 2 ? new zx3(mask) : zx3.d : zx3.c : zx3.b;
                                                                                            }
                                                                                        } else {
                                                                                            if (parcel.dataAvail() < 8) {
                                                                                                break;
                                                                                            }
                                                                                            int colorCompanion = i80.h;
                                                                                            background = c12.v(parcel.readLong());
                                                                                        }
                                                                                    } else {
                                                                                        if (parcel.dataAvail() < 8) {
                                                                                            break;
                                                                                        }
                                                                                        float fontAscentSp = parcel.readFloat();
                                                                                        float fontDescentSp = parcel.readFloat();
                                                                                        geometricTransform = new tz3(fontAscentSp, fontDescentSp);
                                                                                    }
                                                                                } else {
                                                                                    if (parcel.dataAvail() < 4) {
                                                                                        break;
                                                                                    }
                                                                                    baselineShift = iq.a(parcel.readFloat());
                                                                                }
                                                                            } else {
                                                                                if (parcel.dataAvail() < 5) {
                                                                                    break;
                                                                                }
                                                                                byte unitType = parcel.readByte();
                                                                                long unit = unitType != 1 ? unitType != 2 ? 0L : 8589934592L : 4294967296L;
                                                                                letterSpacing = x04.b(unit, 0L) ? w04.c : vp1.C(parcel.readFloat(), unit);
                                                                            }
                                                                        } else {
                                                                            featureSettings = parcel.readString();
                                                                        }
                                                                    } else {
                                                                        if (parcel.dataAvail() < 1) {
                                                                            break;
                                                                        }
                                                                        byte synthesisType = parcel.readByte();
                                                                        synthesis = f51.a(synthesisType == 1 ? 65535 : synthesisType == 3 ? 2 : synthesisType == 2 ? 1 : 0);
                                                                    }
                                                                } else {
                                                                    if (parcel.dataAvail() < 1) {
                                                                        break;
                                                                    }
                                                                    byte styleType = parcel.readByte();
                                                                    style = e51.a(styleType != 0 && styleType == 1 ? 1 : 0);
                                                                }
                                                            } else {
                                                                if (parcel.dataAvail() < 4) {
                                                                    break;
                                                                }
                                                                Object weightCompanion = i51.M;
                                                                weight = new i51(parcel.readInt());
                                                            }
                                                        } else {
                                                            if (parcel.dataAvail() < 5) {
                                                                break;
                                                            }
                                                            byte unitType = parcel.readByte();
                                                            long unit = unitType != 1 ? unitType != 2 ? 0L : 8589934592L : 4294967296L;
                                                            fontSize = x04.b(unit, 0L) ? w04.c : vp1.C(parcel.readFloat(), unit);
                                                        }
                                                    } else {
                                                        if (parcel.dataAvail() < 8) {
                                                            break;
                                                        }
                                                        int colorCompanion = i80.h;
                                                        color = c12.v(parcel.readLong());
                                                    }
                                                }
                                                ho3 spanStyle = new ho3(color, fontSize, weight, style, synthesis, null, featureSettings, letterSpacing, baselineShift, geometricTransform, null, background, decoration, shadow, 49152);
                                                ranges.add(new df(start, end, spanStyle));
                                            }
                                            if (i == last) {
                                                break;
                                            }
                                            i++;
                                        }
                                    }
                                    Object companion = ef.P;
                                    annotated = new ef(charSequence.toString(), ranges);
                                }
                            }
                        }
                    }
                    if (annotated != null) {
                        String text = annotated.M;
                        if (text != null) {
                            SearchReplace.applyPasted(search, replace, useRegex, text);
                        }
                    }
                    return g74.a;
                }
                case 5: {
                    Float startValue = (Float) this.arg0;
                    di1 state = (di1) this.arg1;
                    Float endValue = (Float) this.arg2;
                    ci1 scope = (ci1) this.arg3;
                    if (!startValue.equals(state.L) || !endValue.equals(state.M)) {
                        state.L = startValue;
                        state.M = endValue;
                        b54 animationSpec = state.N;
                        state.P = new dw3(scope, animationSpec, startValue, endValue, null);
                        state.T.b.setValue(Boolean.TRUE);
                        state.Q = false;
                        state.R = true;
                    }
                    return g74.a;
                }
                case 6: {
                    c71 function = (c71) this.arg0;
                    gp3 itemState = (db2) this.arg1;
                    gp3 boldState = (db2) this.arg2;
                    gp3 italicState = (db2) this.arg3;

                    SubtitleItem subtitleItem = (SubtitleItem) itemState.getValue();
                    if (subtitleItem != null) {
                        boolean bold = ((Boolean) boldState.getValue()).booleanValue();
                        boolean italic = ((Boolean) italicState.getValue()).booleanValue();
                        function.d(subtitleItem, bold, italic);
                    }
                    return g74.a;
                }
                case 7: {
                    nk3 sheet = (nk3) this.arg1;
                    ci0 scope = (ci0) this.arg0;
                    md output = (md) this.arg2;
                    l61 action = (l61) this.arg3;
                    if (sheet.d.g.getValue() != ok3.Expanded || !sheet.d.d().a.containsKey(ok3.PartiallyExpanded)) {
                        bn1 job = bg4.N(scope, null, null, new w52(sheet, null, (byte) 1), 3);
                        s52 onCancel = new s52((byte) 0);
                        onCancel.M = action;
                        VarHandle.storeStoreFence();
                        job.C(onCancel);
                    } else {
                        bg4.N(scope, null, null, new vs(output, null, (byte) 9), 3);
                        bg4.N(scope, null, null, new w52(sheet, null, (byte) 0), 3);
                    }
                    return g74.a;
                }
                case 8: {
                    nk3 sheet = (nk3) this.arg0;
                    ro3 target = (ro3) this.arg1;
                    ro3 peekTween = (ro3) this.arg2;
                    ro3 background = (ro3) this.arg3;

                    sheet.e = target;
                    sheet.f = peekTween;
                    sheet.c = background;
                    return g74.a;
                }
                case 9: {
                    ke2 navigator = (ke2) this.arg0;
                    ServerConfig server = (ServerConfig) this.arg1;
                    SeriesItem series = (SeriesItem) this.arg2;
                    MovieMonitorState movie = (MovieMonitorState) this.arg3;
                    String serverId = server.id;
                    int seriesId = series.id;
                    int seasonNumber = movie.seasonNumber;
                    navigator.b(new SeasonRoute(seriesId, seasonNumber, serverId));
                    return g74.a;
                }
                case 10: {
                    PinnedCertTrustManager pinnedCertTrustManager = (PinnedCertTrustManager) this.arg0;
                    X509Certificate[] certArray = (X509Certificate[]) this.arg1;
                    String authType = (String) this.arg2;
                    SSLEngine engine = (SSLEngine) this.arg3;
                    X509TrustManager trustManager = pinnedCertTrustManager.delegate;
                    X509ExtendedTrustManager manager = null;
                    if (trustManager instanceof X509ExtendedTrustManager) {
                        manager = (X509ExtendedTrustManager) trustManager;
                    }
                    if (manager != null) {
                        manager.checkServerTrusted(certArray, authType, engine);
                    } else {
                        trustManager.checkServerTrusted(certArray, authType);
                    }
                    return g74.a;
                }
                case 11: {
                    PinnedCertTrustManager pinnedCertTrustManager = (PinnedCertTrustManager) this.arg0;
                    X509Certificate[] certArray = (X509Certificate[]) this.arg1;
                    String authType = (String) this.arg2;
                    Socket socket = (Socket) this.arg3;
                    X509TrustManager trustManager = pinnedCertTrustManager.delegate;
                    X509ExtendedTrustManager manager = null;
                    if (trustManager instanceof X509ExtendedTrustManager) {
                        manager = (X509ExtendedTrustManager) trustManager;
                    }
                    if (manager != null) {
                        manager.checkServerTrusted(certArray, authType, socket);
                    } else {
                        trustManager.checkServerTrusted(certArray, authType);
                    }
                    return g74.a;
                }
                default: {
                    Context context = (Context) this.arg0;
                    db2 recents = (db2) this.arg1;
                    Torrent config = (Torrent) this.arg2;
                    String path = (String) this.arg3;

                    ServerConfig server = config.server;
                    String serverId = server.id;

                    String string = context.getSharedPreferences("recent_paths", 0).getString(serverId, null);
                    Iterable saved = null;
                    if (string != null) {
                        List stringList = new ArrayList();
                        for (Object entry : tq3.w0(string, new char[]{'\n'})) {
                            String item = (String) entry;
                            if (!tq3.p0(item)) {
                                stringList.add(entry);
                            }
                        }
                        saved = stringList;
                    }
                    Iterable empty = rv0.L;
                    if (saved == null) {
                        saved = empty;
                    }
                    Collection remaining = new ArrayList();
                    for (Object element : saved) {
                        String it = (String) element;
                        if (!nl1.g(it, path)) {
                            remaining.add(element);
                        }
                    }
                    context.getSharedPreferences("recent_paths", 0).edit().putString(serverId, b80.x0((List) remaining, "\n", null, null, null, 62)).apply();

                    String serverId2 = server.id;

                    String string2 = context.getSharedPreferences("recent_paths", 0).getString(serverId2, null);
                    Iterable reloaded = null;
                    if (string2 != null) {
                        Collection filtered = new ArrayList();
                        for (Object entry : tq3.w0(string2, new char[]{'\n'})) {
                            String item = (String) entry;
                            if (!tq3.p0(item)) {
                                filtered.add(entry);
                            }
                        }
                        reloaded = filtered;
                    }
                    recents.setValue(reloaded != null ? reloaded : empty);
                    return g74.a;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
