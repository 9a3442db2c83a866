/*
 * Stands in for Radarr (movies, API v3): the movie list (also filtered by tmdbId), one movie by
 * id and its history (/history/movie), from the seed's movies, and a known movie's poster and fanart (/mediacover/{id}/poster-{size}.jpg, fanart-{size}.jpg:
 * a small solid-colour PNG made here; the ids of the posters sent are kept in posterIds), the calendar (the movies with a
 * cinema, digital or physical release in the range; unmonitored ones when asked) and the wanted lists
 * (monitored movies without a file, or whose file's quality is below the cutoff), besides what every
 * *arr stand-in answers. The add-movie screen looks movies up (the library's and the seed's lookup list,
 * which stands for TMDb: by "tmdb:N" or by a part of the title) and adds one (POST: stored with a new id; a
 * MoviesSearch command of it is queued when its addOptions ask to search for it).
 * The movie list and details edit movies: PUT /movie/{id} replaces one, PUT /movie/editor sets the body's
 * fields on each of its movieIds (a new rootFolderPath takes the movie's folder along into it), DELETE /movie/{id} and /movie/editor remove movies (an import exclusion
 * is kept when asked), DELETE /moviefile/{id} removes a movie's file; a MoviesSearch command grabs each
 * movie's first release that is not rejected, as a search that finds one does; a manually imported file becomes
 * its movie's file. The rename preview lists a movie's file whose path isn't the Radarr name "Title (Year) Quality.ext",
 * and RenameFiles gives it that name.
 */
package servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.regex.Matcher;

import javax.imageio.ImageIO;

public class RadarrServer extends ArrServer {
    /** The ids of the movies whose poster this stand-in has sent. */
    public final java.util.Set<Long> posterIds = java.util.concurrent.ConcurrentHashMap.newKeySet();

    public RadarrServer(JsonObject data) {
        super("Radarr", "/api/v3", data);
    }

    @Override
    protected void answerKind(Call call) throws IOException {
        Matcher matcher;
        if (call.is("GET", "/rename") && call.query.containsKey("movieId")) {
            JsonObject movie = find(list("movies"), "id", Long.parseLong(call.query.get("movieId")));
            JsonArray previews = new JsonArray();
            if (movie != null && movie.has("movieFile") && !radarrName(movie).equals(text(movie.getAsJsonObject("movieFile"), "relativePath"))) {
                JsonObject preview = new JsonObject();
                preview.addProperty("movieFileId", number(movie.getAsJsonObject("movieFile"), "id"));
                preview.addProperty("existingPath", text(movie.getAsJsonObject("movieFile"), "relativePath"));
                preview.addProperty("newPath", radarrName(movie));
                previews.add(preview);
            }
            call.sendJson(200, previews);
        } else if (call.is("GET", "/movie")) {
            String tmdbId = call.query.get("tmdbId");
            call.sendJson(200, tmdbId == null ? list("movies") : filter(list("movies"), "tmdbId", Long.parseLong(tmdbId)));
        } else if (call.is("GET", "/movie/lookup")) {
            String term = call.query.getOrDefault("term", "").trim();
            call.sendJson(200, lookup("movies", "tmdbId", movie -> term.startsWith("tmdb:")
                    ? term.substring(5).trim().equals(String.valueOf(number(movie, "tmdbId")))
                    : !term.isEmpty() && text(movie, "title").toLowerCase().contains(term.toLowerCase()), movie -> movie));
        } else if (call.is("POST", "/movie")) {
            JsonObject body = call.json().getAsJsonObject();
            JsonObject added = store("movies", body, "title");
            if (flag(body.getAsJsonObject("addOptions"), "searchForMovie")) {
                JsonObject search = new JsonObject();
                search.addProperty("name", "MoviesSearch");
                JsonArray ids = new JsonArray();
                ids.add(number(added, "id"));
                search.add("movieIds", ids);
                command(search);
            }
            call.sendJson(201, added);
        } else if (call.is("PUT", "/movie/editor")) {
            JsonObject body = call.json().getAsJsonObject();
            JsonArray edited = new JsonArray();
            for (JsonElement id : body.getAsJsonArray("movieIds")) {
                JsonObject movie = find(list("movies"), "id", id.getAsLong());
                if (movie != null) {
                    body.entrySet().stream().filter(field -> !field.getKey().equals("movieIds") && !field.getKey().equals("moveFiles"))
                            .forEach(field -> movie.add(field.getKey(), field.getValue()));
                    if (body.has("rootFolderPath")) {
                        String folder = text(movie, "path").substring(text(movie, "path").lastIndexOf('/') + 1);
                        movie.addProperty("path", text(body, "rootFolderPath").replaceAll("/$", "") + "/" + folder);
                    }
                    edited.add(movie);
                }
            }
            call.sendJson(202, edited);
        } else if (call.is("DELETE", "/movie/editor")) {
            JsonObject body = call.json().getAsJsonObject();
            for (JsonElement id : body.getAsJsonArray("movieIds")) {
                remove(id.getAsLong(), flag(body, "addImportExclusion"));
            }
            call.sendJson(200, new JsonObject());
        } else if ((matcher = call.match("PUT", "/movie/(\\d+)")) != null) {
            long id = Long.parseLong(matcher.group(1));
            if (find(list("movies"), "id", id) == null) {
                notFound(call);
            } else {
                call.sendJson(202, replace(list("movies"), id, call.json().getAsJsonObject()));
            }
        } else if ((matcher = call.match("DELETE", "/movie/(\\d+)")) != null) {
            if (remove(Long.parseLong(matcher.group(1)), "true".equals(call.query.get("addImportExclusion")))) {
                call.sendJson(200, new JsonObject());
            } else {
                notFound(call);
            }
        } else if ((matcher = call.match("DELETE", "/moviefile/(\\d+)")) != null) {
            JsonObject owner = null;
            for (JsonElement element : list("movies")) {
                JsonObject movie = element.getAsJsonObject();
                if (movie.has("movieFile") && number(movie.getAsJsonObject("movieFile"), "id") == Long.parseLong(matcher.group(1))) {
                    owner = movie;
                }
            }
            if (owner == null) {
                notFound(call);
            } else {
                JsonObject reason = new JsonObject();
                reason.addProperty("reason", "Manual");
                fileEvent("movieFileDeleted", owner, reason);
                owner.remove("movieFile");
                owner.addProperty("hasFile", false);
                owner.addProperty("sizeOnDisk", 0);
                call.sendJson(200, new JsonObject());
            }
        } else if ((matcher = call.match("GET", "/movie/(\\d+)")) != null) {
            JsonObject movie = find(list("movies"), "id", Long.parseLong(matcher.group(1)));
            if (movie == null) {
                notFound(call);
            } else {
                call.sendJson(200, movie);
            }
        } else if (call.is("GET", "/history/movie") && call.query.containsKey("movieId")) {
            call.sendJson(200, filter(list("history"), "movieId", Long.parseLong(call.query.get("movieId"))));
        } else if (call.is("GET", "/calendar")) {
            JsonArray answer = new JsonArray();
            for (JsonElement element : list("movies")) {
                JsonObject movie = element.getAsJsonObject();
                if ((flag(movie, "monitored") || "true".equals(call.query.get("unmonitored")))
                        && (inRange(text(movie, "inCinemas"), call) || inRange(text(movie, "digitalRelease"), call) || inRange(text(movie, "physicalRelease"), call))) {
                    answer.add(movie);
                }
            }
            call.sendJson(200, answer);
        } else if (call.is("GET", "/wanted/missing") || call.is("GET", "/wanted/cutoff")) {
            boolean cutoff = call.is("GET", "/wanted/cutoff");
            JsonArray wanted = new JsonArray();
            for (JsonElement element : list("movies")) {
                JsonObject movie = element.getAsJsonObject();
                if (flag(movie, "monitored") && (cutoff ? flag(movie, "hasFile") && flag(movie.getAsJsonObject("movieFile"), "qualityCutoffNotMet") : !flag(movie, "hasFile"))) {
                    wanted.add(movie);
                }
            }
            call.sendJson(200, page(wanted, call));
        } else if ((matcher = call.match("GET", "/mediacover/(\\d+)/(poster|fanart)-(\\d+)\\.jpg")) != null) {
            if (find(list("movies"), "id", Long.parseLong(matcher.group(1))) == null) {
                notFound(call);
            } else {
                if (matcher.group(2).equals("poster")) {
                    posterIds.add(Long.parseLong(matcher.group(1)));
                }
                call.send(200, "image/png", poster());
            }
        }
    }

    /** Removes the movie of the id (its tmdbId kept in the exclusions when asked); false when there is none. */
    boolean remove(long id, boolean addExclusion) {
        JsonObject movie = find(list("movies"), "id", id);
        if (movie != null && addExclusion) {
            JsonObject exclusion = new JsonObject();
            exclusion.addProperty("tmdbId", number(movie, "tmdbId"));
            exclusion.addProperty("movieTitle", text(movie, "title"));
            list("exclusions").add(exclusion);
        }
        return movie != null && list("movies").remove(movie);
    }

    /** A MoviesSearch grabs each of its movies' first release that is not rejected. */
    @Override
    JsonObject command(JsonObject body) {
        if ("RenameFiles".equals(text(body, "name"))) {
            JsonObject movie = find(list("movies"), "id", number(body, "movieId"));
            if (movie != null && movie.has("movieFile")) {
                fileEvent("movieFileRenamed", movie, new JsonObject());
                movie.getAsJsonObject("movieFile").addProperty("relativePath", radarrName(movie));
            }
        }
        if ("MoviesSearch".equals(text(body, "name"))) {
            for (JsonElement id : body.getAsJsonArray("movieIds")) {
                list("releases").asList().stream().map(JsonElement::getAsJsonObject)
                        .filter(release -> number(release, "movieId") == id.getAsLong() && !flag(release, "rejected"))
                        .findFirst().ifPresent(this::grab);
            }
        }
        return super.command(body);
    }

    /** Records an event of the movie's file (its path before the change as the source title) in the history, as Radarr does for a file deleted or renamed. */
    void fileEvent(String eventType, JsonObject movie, JsonObject data) {
        JsonObject file = movie.getAsJsonObject("movieFile");
        JsonObject event = historyEvent(eventType, text(movie, "path") + "/" + text(file, "relativePath"), file.get("quality"));
        event.addProperty("movieId", number(movie, "id"));
        event.add("data", data);
    }

    /** The movie file's path as Radarr names it: title, year, quality and the file's extension. */
    private static String radarrName(JsonObject movie) {
        JsonObject file = movie.getAsJsonObject("movieFile");
        String path = text(file, "relativePath");
        String quality = file.getAsJsonObject("quality").getAsJsonObject("quality").get("name").getAsString();
        return text(movie, "title") + " (" + number(movie, "year") + ") " + quality + path.substring(path.lastIndexOf('.'));
    }

    /** A manually imported file becomes its movie's file, before its download leaves the queue. */
    @Override
    void manualImport(JsonObject file) {
        JsonObject movie = find(list("movies"), "id", number(file, "movieId"));
        if (movie != null) {
            JsonObject movieFile = new JsonObject();
            movieFile.addProperty("id", number(movie, "id") + 100);
            movieFile.addProperty("relativePath", text(file, "path").substring(text(file, "path").lastIndexOf('/') + 1));
            movieFile.addProperty("size", 0);
            movieFile.add("quality", file.get("quality"));
            movie.add("movieFile", movieFile);
            movie.addProperty("hasFile", true);
        }
        super.manualImport(file);
    }

    /** A 2:3 poster in one colour, as PNG bytes. */
    static byte[] poster() throws IOException {
        BufferedImage image = new BufferedImage(20, 30, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(new Color(0x3F51B5));
        graphics.fillRect(0, 0, 20, 30);
        graphics.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
