/*
 * Probes a configured server over HTTP and reduces the outcome to an ErrorInfo value. Each fetch
 * method builds a request from serverConfig.buildUrl and runs it synchronously through a
 * WebSocketCall on the given client. It then maps status codes in a fixed order: auth failure,
 * 404, then any other non-success. On success it inspects the body through parseJsonBody and
 * getStringField. Exceptions thrown while executing a call are not caught here; classifyError maps
 * such a Throwable to an ErrorInfo. The only shared state is the two final static fields, the JSON
 * parser and the version pattern.
 */
package unnamed;

import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import kotlin.Result.Failure;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLPeerUnverifiedException;

public abstract class ServerProbe {
    /**
     * Used by every parseJsonBody call, so one parser instance serves all probes.
     */
    public static final JsonParser json = ModifierMaterializer.buildParser(new TextStyle2((byte) 13));

    /**
     * Accepts an optional leading v, then digits, then at least one dot-and-digits group, then
     * anything. For example, v4.5.1 and 4.6.0-beta match, while a bare 4 or an HTML page do not.
     */
    public static final RegexPattern VERSION_PATTERN = new RegexPattern("^v?\\d+(\\.\\d+)+.*$");

    /**
     * Identifies the server by comparing the appName field of /system/status with the app name of
     * serverConfig.type. A match yields ProbeSuccess carrying the version field, which is null
     * when that field is missing or blank. Because 401/403 are checked before 404, and 404 before
     * other non-success codes, a 404 reports an unexpected server rather than an HTTP error.
     */
    public static ErrorInfo fetchAppStatus(HttpClient httpClient, ServerConfig serverConfig) {
        String str = serverConfig.buildUrl("/system/status");
        RequestBuilder requestBuilder = new RequestBuilder((byte) 10);
        requestBuilder.url(str);
        requestBuilder.header("Accept", "application/json");
        requestBuilder.get();
        okhttp3.Request request = requestBuilder.build();
        // Forces a NullPointerException on a null client before the call is made.
        httpClient.getClass();
        // execute runs outside the try, so a failure here propagates with no response to close.
        HttpResponse response = new WebSocketCall(httpClient, request, false).execute();
        int code = response.code;
        ErrorInfo result;
        try {
            result = authFailureResult(code);
            if (result == null) {
                if (code == 404) {
                    result = new UnexpectedServer(null);
                } else if (response.isSuccessful()) {
                    JsonObjectNode body = parseJsonBody(response);
                    if (body == null) {
                        result = new UnexpectedServer(null);
                    } else {
                        String stringField = getStringField(body, "appName");
                        // A name that does not match is carried in UnexpectedServer. Both
                        // remaining branches pass stringField, which is null when appName is
                        // absent, not a primitive, JSON null or blank.
                        result = ParseUtils.textEquals(stringField, serverConfig.type.appName, true) ? new ProbeSuccess(getStringField(body, "version")) : stringField != null ? new UnexpectedServer(stringField) : new UnexpectedServer(null);
                    }
                } else {
                    result = new HttpError(code);
                }
            }
        } catch (Throwable th) {
            // The exception path closes the response through closeFinally with the throwable and
            // rethrows it unchanged, skipping the close below.
            try {
                throw th;
            } finally {
                CalendarUi.closeFinally(response, th);
            }
        }
        // Reached only when nothing escaped the try, giving the normal path its single close.
        response.close();
        return result;
    }

    /**
     * First check shared by the status-based probes: 401 and 403 both map to the AuthRequired
     * singleton. Any other code returns null so the caller continues with its own checks.
     */
    public static AuthRequired authFailureResult(int code) {
        if (code == 401 || code == 403) {
            return AuthRequired.INSTANCE;
        }
        return null;
    }

    /**
     * Recognises the server from its /config response by the presence of either check_for_updates
     * or log_max_backups, not by an app name. The version field is optional, so ProbeSuccess may
     * carry null.
     */
    public static ErrorInfo fetchConfigStatus(HttpClient httpClient, ServerConfig serverConfig) {
        String str = serverConfig.buildUrl("/config");
        RequestBuilder requestBuilder = new RequestBuilder((byte) 10);
        requestBuilder.url(str);
        requestBuilder.header("Accept", "application/json");
        requestBuilder.get();
        okhttp3.Request request = requestBuilder.build();
        httpClient.getClass();
        HttpResponse response = new WebSocketCall(httpClient, request, false).execute();
        int code = response.code;
        ErrorInfo result;
        try {
            result = authFailureResult(code);
            if (result == null) {
                if (code == 404) {
                    result = new UnexpectedServer(null);
                } else if (response.isSuccessful()) {
                    JsonObjectNode body = parseJsonBody(response);
                    if (body == null) {
                        result = new UnexpectedServer(null);
                    } else if (body.containsKey("check_for_updates") || body.containsKey("log_max_backups")) {
                        result = new ProbeSuccess(getStringField(body, "version"));
                    } else {
                        result = new UnexpectedServer(null);
                    }
                } else {
                    result = new HttpError(code);
                }
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CalendarUi.closeFinally(response, th);
            }
        }
        response.close();
        return result;
    }

    /**
     * Expects /system/status to wrap its fields in a data object and requires a non-blank
     * bazarr_version string inside it. Unlike fetchAppStatus, a missing version makes this an
     * unexpected server rather than a success with null.
     */
    public static ErrorInfo fetchBazarrVersion(HttpClient httpClient, ServerConfig serverConfig) {
        String str = serverConfig.buildUrl("/system/status");
        RequestBuilder requestBuilder = new RequestBuilder((byte) 10);
        requestBuilder.url(str);
        requestBuilder.header("Accept", "application/json");
        requestBuilder.get();
        okhttp3.Request request = requestBuilder.build();
        httpClient.getClass();
        HttpResponse response = new WebSocketCall(httpClient, request, false).execute();
        int code = response.code;
        ErrorInfo result;
        try {
            result = authFailureResult(code);
            if (result == null) {
                if (code == 404) {
                    result = new UnexpectedServer(null);
                } else if (response.isSuccessful()) {
                    JsonObjectNode body = parseJsonBody(response);
                    JsonObjectNode data = null;
                    if (body != null) {
                        Object jsonElement = body.get("data");
                        // Any data value that is not a JSON object, including a missing one,
                        // leaves data null and ends in UnexpectedServer.
                        if (jsonElement instanceof JsonObjectNode) {
                            data = (JsonObjectNode) jsonElement;
                        }
                    }
                    if (data == null) {
                        result = new UnexpectedServer(null);
                    } else {
                        String stringField = getStringField(data, "bazarr_version");
                        if (stringField == null) {
                            result = new UnexpectedServer(null);
                        } else {
                            result = new ProbeSuccess(stringField);
                        }
                    }
                } else {
                    result = new HttpError(code);
                }
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CalendarUi.closeFinally(response, th);
            }
        }
        response.close();
        return result;
    }

    /**
     * Maps a failure to an ErrorInfo in a fixed order. It first walks the throwables generated
     * from th and returns a ProbeFailure if any of them is a CertificateException or
     * SSLPeerUnverifiedException, or has a message mentioning Trust anchor or certificate. Only
     * after that does it test th itself against network exception types.
     */
    public static ErrorInfo classifyError(Throwable th) {
        Iterator it = SequenceUtils.generate(th, new TextStyle2((byte) 14)).iterator();
        String str = "";
        while (it.hasNext()) {
            Throwable next = (Throwable) it.next();
            // Throwables that are neither certificate types nor carry a certificate message are
            // skipped. A null message is treated as empty so the contains checks never receive
            // null.
            if (!(next instanceof CertificateException) && !(next instanceof SSLPeerUnverifiedException)) {
                String message = next.getMessage();
                if (message == null) {
                    message = "";
                }
                if (!StringUtils.contains(message, "Trust anchor", true) && !StringUtils.contains(message, "certificate", true)) {
                    continue;
                }
            }
            boolean certificateRejected = false;
            // A second, separate walk over the same sequence sets certificateRejected when any
            // element is a CertificateFailureException, even if a different element caused the
            // match.
            Iterator it2 = SequenceUtils.generate(th, new TextStyle2((byte) 14)).iterator();
            while (it2.hasNext()) {
                if (((Throwable) it2.next()) instanceof CertificateFailureException) {
                    certificateRejected = true;
                    break;
                }
            }
            ProbeFailure probeFailure = new ProbeFailure();
            probeFailure.certificateRejected = certificateRejected;
            // Keeps the store to certificateRejected ordered before the object reference is
            // returned; the same fence follows each field write below.
            VarHandle.storeStoreFence();
            return probeFailure;
        }
        // From here on only th itself is tested, not the elements walked above. A wrapped
        // UnknownHostException therefore ends in one of the NetworkError branches.
        if (th instanceof UnknownHostException) {
            return HostNotFound.INSTANCE;
        }
        if ((th instanceof ConnectException) || (th instanceof NoRouteToHostException)) {
            return ConnectionRefused.INSTANCE;
        }
        if (th instanceof SocketTimeoutException) {
            return ConnectionTimeout.INSTANCE;
        }
        // SSLException extends IOException, so this test must stay above the IOException one. The
        // same holds for UnknownHostException, ConnectException, NoRouteToHostException and
        // SocketTimeoutException above.
        if (th instanceof SSLException) {
            String message2 = th.getMessage();
            if (message2 != null) {
                str = message2;
            }
            SslError sslError = new SslError();
            sslError.message = str;
            VarHandle.storeStoreFence();
            return sslError;
        }
        if (th instanceof IOException) {
            String message3 = th.getMessage();
            if (message3 != null) {
                str = message3;
            }
            NetworkError networkError = new NetworkError();
            networkError.message = str;
            VarHandle.storeStoreFence();
            return networkError;
        }
        // Non-IO failures fall back to their message, then the simple class name, then the empty
        // string, so the stored message is never null.
        String message4 = th.getMessage();
        if (message4 == null) {
            String simpleName = ClassRefs.of(th.getClass()).simpleName();
            message4 = simpleName != null ? simpleName : "";
        }
        NetworkError networkError2 = new NetworkError();
        networkError2.message = message4;
        VarHandle.storeStoreFence();
        return networkError2;
    }

    /**
     * Recognises the server by a JSON object from /v2/stats?hours=1 that has both an events key
     * and a strikes key. The success carries no version.
     */
    public static ErrorInfo fetchStatsStatus(HttpClient httpClient, ServerConfig serverConfig) {
        String str = serverConfig.buildUrl("/v2/stats?hours=1");
        RequestBuilder requestBuilder = new RequestBuilder((byte) 10);
        requestBuilder.url(str);
        requestBuilder.header("Accept", "application/json");
        requestBuilder.get();
        okhttp3.Request request = requestBuilder.build();
        httpClient.getClass();
        HttpResponse response = new WebSocketCall(httpClient, request, false).execute();
        int code = response.code;
        ErrorInfo result;
        try {
            result = authFailureResult(code);
            if (result == null) {
                if (code == 404) {
                    result = new UnexpectedServer(null);
                } else if (response.isSuccessful()) {
                    JsonObjectNode body = parseJsonBody(response);
                    if (body == null) {
                        result = new UnexpectedServer(null);
                    } else {
                        Iterable keys = body.content.keySet();
                        // The sizeOrDefault result is only used as the list's initial capacity.
                        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(keys, 10));
                        Iterator it = keys.iterator();
                        while (it.hasNext()) {
                            // Locale.ROOT keeps the lowering independent of the device locale, so
                            // keys such as Events or STRIKES still match the lowercase names
                            // checked below.
                            String lowerCase = ((String) it.next()).toLowerCase(Locale.ROOT);
                            lowerCase.getClass();
                            arrayList.add(lowerCase);
                        }
                        result = arrayList.contains("events") && arrayList.contains("strikes") ? new ProbeSuccess(null) : new UnexpectedServer(null);
                    }
                } else {
                    result = new HttpError(code);
                }
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CalendarUi.closeFinally(response, th);
            }
        }
        response.close();
        return result;
    }

    /**
     * Returns the body as a JSON object, or null when there is no body, the text is not a JSON
     * object, or parsing throws. readText runs outside the try, so a read error reaches the
     * caller's catch, which closes the response.
     */
    public static JsonObjectNode parseJsonBody(HttpResponse response) {
        HttpBody body = response.body;
        JsonObjectNode jsonObject = null;
        if (body != null) {
            String text = body.readText();
            Object parsed;
            try {
                JsonNode jsonElement = json.parse(text);
                if (jsonElement instanceof JsonObjectNode) {
                    parsed = (JsonObjectNode) jsonElement;
                } else {
                    parsed = null;
                }
            } catch (Throwable th) {
                parsed = ResultUtils.createFailure(th);
            }
            // parsed is a JsonObjectNode, null or a Failure, so a caught parse error is discarded
            // here and this cast cannot fail.
            if (!(parsed instanceof Failure)) {
                jsonObject = (JsonObjectNode) parsed;
            }
        }
        return jsonObject;
    }

    /**
     * When serverConfig.usesPasswordLogin() is true, this first posts username and password as a
     * form to /auth/login and stops at any error that login reports. It then fetches /app/version as plain
     * text and accepts it only if the text matches VERSION_PATTERN.
     */
    public static ErrorInfo loginAndCheckVersion(HttpClient httpClient, ServerConfig serverConfig) {
        ErrorInfo invalidCredentials = InvalidCredentials.INSTANCE;
        if (serverConfig.usesPasswordLogin()) {
            WebSocketStartTask body = new WebSocketStartTask();
            body.add("username", serverConfig.username);
            body.add("password", serverConfig.password);
            FormContent formContent = body.build();
            RequestBuilder requestBuilder = new RequestBuilder((byte) 10);
            requestBuilder.url(serverConfig.buildUrl("/auth/login"));
            requestBuilder.method("POST", formContent);
            okhttp3.Request request = requestBuilder.build();
            httpClient.getClass();
            HttpResponse response = new WebSocketCall(httpClient, request, false).execute();
            int code = response.code;
            ErrorInfo errorInfo = null;
            try {
                HttpBody responseBody = response.body;
                // A missing body becomes an empty string, so the checks below see an empty login
                // reply.
                String text = responseBody != null ? responseBody.readText() : null;
                if (text == null) {
                    text = "";
                }
                String string = StringUtils.trim(text).toString();
                // Unlike authFailureResult, this tells 403 and 401 apart: 403 gives
                // AccessForbidden and 401 gives InvalidCredentials.
                if (code == 403) {
                    errorInfo = AccessForbidden.INSTANCE;
                } else if (code == 401) {
                    errorInfo = invalidCredentials;
                } else if (code == 404) {
                    errorInfo = new UnexpectedServer(null);
                } else if (!response.isSuccessful()) {
                    errorInfo = new HttpError(code);
                } else if (ParseUtils.startsWith(string, "Fails", true)) {
                    errorInfo = invalidCredentials;
                } else if (string.length() != 0 && !ParseUtils.startsWith(string, "Ok", true)) {
                    errorInfo = new UnexpectedServer(null);
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CalendarUi.closeFinally(response, th);
                }
            }
            response.close();
            if (errorInfo != null) {
                return errorInfo;
            }
        }
        String str = serverConfig.buildUrl("/app/version");
        RequestBuilder requestBuilder2 = new RequestBuilder((byte) 10);
        requestBuilder2.url(str);
        requestBuilder2.header("Accept", "application/json");
        requestBuilder2.get();
        okhttp3.Request request2 = requestBuilder2.build();
        httpClient.getClass();
        HttpResponse response2 = new WebSocketCall(httpClient, request2, false).execute();
        int code2 = response2.code;
        // Stays InvalidCredentials when the version request gets 401 or 403 after a login was
        // attempted; without a login the same codes give AuthRequired.
        ErrorInfo result = invalidCredentials;
        try {
            if (code2 == 401 || code2 == 403) {
                if (!serverConfig.usesPasswordLogin()) {
                    result = AuthRequired.INSTANCE;
                }
            } else if (code2 == 404) {
                result = new UnexpectedServer(null);
            } else if (response2.isSuccessful()) {
                HttpBody responseBody2 = response2.body;
                String text2 = responseBody2 != null ? responseBody2.readText() : null;
                if (text2 == null) {
                    text2 = "";
                }
                String string2 = StringUtils.trim(text2).toString();
                if (VERSION_PATTERN.matches(string2)) {
                    // A trimmed body such as v4.5.1 or 4.6.0 passes the pattern and is handed to
                    // removePrefix with v; a bare 4 fails it and yields UnexpectedServer.
                    result = new ProbeSuccess(StringUtils.removePrefix(string2, "v"));
                } else {
                    result = new UnexpectedServer(null);
                }
            } else {
                result = new HttpError(code2);
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CalendarUi.closeFinally(response2, th);
            }
        }
        response2.close();
        return result;
    }

    /**
     * Reads key str as text. Returns null when the key is missing, the value is not a primitive,
     * it is JSON null, or its content is blank, so callers get either null or non-blank text.
     */
    public static String getStringField(JsonObjectNode jsonObject, String str) {
        String content;
        JsonPrimitiveNode jsonPrimitive;
        Object obj = jsonObject.get(str);
        if (obj instanceof JsonPrimitiveNode) {
            jsonPrimitive = (JsonPrimitiveNode) obj;
        } else {
            jsonPrimitive = null;
        }
        if (jsonPrimitive == null) {
            return null;
        }
        NodeDescriptor descriptor = JsonNodes.DESCRIPTOR;
        if (jsonPrimitive instanceof JsonNullNode) {
            content = null;
        } else {
            content = jsonPrimitive.content();
        }
        if (content == null || StringUtils.isBlank(content)) {
            return null;
        }
        return content;
    }
}
