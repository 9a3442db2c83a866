/*
 * One request to a stand-in server and its answer. It reads what the stand-ins need from the
 * exchange (method, the endpoint below the server's API path, query parameters, headers, cookies,
 * a url-encoded or multipart form, or a JSON body) and sends the answer as JSON or plain text. A call that no route answers is
 * answered 404 by StandInServer.
 */
package servers;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Call {
    public final HttpExchange exchange;
    public final String method;
    /** The request path below the server's API path, e.g. /movie/3 for /api/v3/movie/3. */
    public final String endpoint;
    /** The query parameters, decoded; a repeated name keeps its first value. */
    public final Map<String, String> query;
    /** True once an answer was sent. */
    public boolean answered;
    private byte[] bytes;
    private String body;

    public Call(HttpExchange exchange, String endpoint) {
        this.exchange = exchange;
        this.method = exchange.getRequestMethod();
        this.endpoint = endpoint;
        this.query = decodePairs(exchange.getRequestURI().getRawQuery());
    }

    /** The groups of the endpoint when the method is the given one and the endpoint matches the pattern, else null. */
    public Matcher match(String method, String endpointPattern) {
        if (!this.method.equalsIgnoreCase(method)) {
            return null;
        }
        Matcher matcher = Pattern.compile(endpointPattern).matcher(endpoint);
        return matcher.matches() ? matcher : null;
    }

    public boolean is(String method, String endpoint) {
        return this.method.equalsIgnoreCase(method) && this.endpoint.equals(endpoint);
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** The value of the named cookie of the Cookie header, or null. */
    public String cookie(String name) {
        for (String line : exchange.getRequestHeaders().getOrDefault("Cookie", java.util.List.of())) {
            for (String pair : line.split(";")) {
                int equals = pair.indexOf('=');
                if (equals > 0 && pair.substring(0, equals).trim().equals(name)) {
                    return pair.substring(equals + 1).trim();
                }
            }
        }
        return null;
    }

    public String body() throws IOException {
        if (body == null) {
            body = new String(bytes(), StandardCharsets.UTF_8);
        }
        return body;
    }

    public byte[] bytes() throws IOException {
        if (bytes == null) {
            bytes = exchange.getRequestBody().readAllBytes();
        }
        return bytes;
    }

    /** The fields of an application/x-www-form-urlencoded body, or the text parts of a multipart one. */
    public Map<String, String> form() throws IOException {
        String type = header("Content-Type");
        if (type == null || !type.startsWith("multipart/")) {
            return decodePairs(body());
        }
        Map<String, String> fields = new LinkedHashMap<>();
        for (Part part : parts()) {
            if (part.fileName() == null) {
                fields.putIfAbsent(part.name(), new String(part.bytes(), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    /** One part of a multipart/form-data body: its field name, file name (null for a text field) and bytes. */
    public record Part(String name, String fileName, byte[] bytes) {
    }

    /** The parts of a multipart/form-data body, in order. */
    public java.util.List<Part> parts() throws IOException {
        String type = header("Content-Type");
        String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        String raw = new String(bytes(), StandardCharsets.ISO_8859_1);
        java.util.List<Part> parts = new java.util.ArrayList<>();
        for (String section : raw.split(Pattern.quote("--" + boundary))) {
            int headersEnd = section.indexOf("\r\n\r\n");
            if (section.startsWith("--") || headersEnd < 0) {
                continue;
            }
            String headers = section.substring(0, headersEnd);
            String content = section.substring(headersEnd + 4, section.length() - 2);
            parts.add(new Part(parameter(headers, "name"), parameter(headers, "filename"), content.getBytes(StandardCharsets.ISO_8859_1)));
        }
        return parts;
    }

    /** The value of a quoted parameter of a part's Content-Disposition, e.g. name="urls", or null. */
    static String parameter(String headers, String name) {
        Matcher matcher = Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(headers);
        return matcher.find() ? matcher.group(1) : null;
    }

    public JsonElement json() throws IOException {
        return JsonParser.parseString(body());
    }

    public void sendJson(int code, JsonElement json) throws IOException {
        send(code, "application/json; charset=utf-8", StandInServer.GSON.toJson(json));
    }

    public void sendText(int code, String text) throws IOException {
        send(code, "text/plain; charset=UTF-8", text);
    }

    public void send(int code, String contentType, String text) throws IOException {
        send(code, contentType, text.getBytes(StandardCharsets.UTF_8));
    }

    public void send(int code, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        answered = true;
    }

    /** Every value of a query parameter that repeats (e.g. eventType=1&eventType=2), in order. */
    public java.util.List<String> queryValues(String name) {
        java.util.List<String> values = new java.util.ArrayList<>();
        for (String[] pair : pairs(exchange.getRequestURI().getRawQuery())) {
            if (pair[0].equals(name)) {
                values.add(pair[1]);
            }
        }
        return values;
    }

    static Map<String, String> decodePairs(String raw) {
        Map<String, String> pairs = new LinkedHashMap<>();
        for (String[] pair : pairs(raw)) {
            pairs.putIfAbsent(pair[0], pair[1]);
        }
        return pairs;
    }

    /** The decoded name and value of each pair of a query or a form, in order. */
    static java.util.List<String[]> pairs(String raw) {
        java.util.List<String[]> pairs = new java.util.ArrayList<>();
        if (raw == null || raw.isEmpty()) {
            return pairs;
        }
        for (String pair : raw.split("&")) {
            int equals = pair.indexOf('=');
            String name = URLDecoder.decode(equals < 0 ? pair : pair.substring(0, equals), StandardCharsets.UTF_8);
            String value = equals < 0 ? "" : URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8);
            pairs.add(new String[] {name, value});
        }
        return pairs;
    }
}
