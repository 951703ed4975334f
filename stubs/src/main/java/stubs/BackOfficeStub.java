// A stand-in for the back office API (api/news, api/settings, api/tokens, api/test), written for
// local runs and tests. It serves the sample data in stubs/backoffice-data.json and does the real
// filtering, searching and paging; every answer is the envelope {success, message, data}, every
// error the ApiErrorDto body {message, code}. GET on a photo's path (storage/photos/…) answers a
// placeholder PNG of that photo's own solid colour.
package stubs;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Reads the sample JSON once, when constructed, and turns rubrics, slogans, quotes and news into
 * ready-made response maps, with news sorted by published_at and then id, both descending; the
 * loaded data is not changed afterwards. Each request is first checked against the photo paths and
 * then routed by path and method. BadRequest becomes a 400 and any other runtime error a 500. The
 * tokens, view counts and api/test calls it records are kept in concurrent collections, so tests
 * can read them through the public accessors while the server thread writes to them.
 */
public final class BackOfficeStub {

    private static final String DATA_FILE = "/stubs/backoffice-data.json";
    private static final int DEFAULT_SIZE = 20;

    private final JsonAdapter<Object> json = new Moshi.Builder().build().adapter(Object.class).serializeNulls();
    private final HttpServer server;

    private final List<Map<String, Object>> rubrics = new ArrayList<>();
    private final List<Map<String, Object>> slogans = new ArrayList<>();
    private final List<Map<String, Object>> quotes = new ArrayList<>();
    /** Newest first. */
    private final List<News> news = new ArrayList<>();
    private final Map<Integer, News> newsById = new HashMap<>();
    /** Placeholder PNG by photo path. */
    private final Map<String, byte[]> photos = new HashMap<>();

    private final List<String> tokens = new CopyOnWriteArrayList<>();
    private final Map<Integer, AtomicInteger> views = new ConcurrentHashMap<>();
    private final AtomicInteger testCalls = new AtomicInteger();

    /** One news item: the ids it is filtered by and its SingleNewsDto JSON. */
    private record News(int id, String title, List<Integer> types, List<Integer> tags,
                        List<Integer> rubrics, Map<String, Object> dto) {
    }

    /** An answer: HTTP status and the JSON body. */
    private record Reply(int status, Object body) {
    }

    private BackOfficeStub(int port) throws IOException {
        loadData();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the stand-in on 127.0.0.1; port 0 picks a free port. */
    public static BackOfficeStub start(int port) {
        try {
            return new BackOfficeStub(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Tokens received on api/tokens, in order. */
    public List<String> tokens() {
        return List.copyOf(tokens);
    }

    /** How many times increment-views was called for this news id. */
    public int views(int newsId) {
        AtomicInteger count = views.get(newsId);
        return count == null ? 0 : count.get();
    }

    /** How many times api/test was called. */
    public int testCalls() {
        return testCalls.get();
    }

    // ---- data ----

    @SuppressWarnings("unchecked")
    private void loadData() throws IOException {
        Map<String, Object> root;
        try (InputStream in = BackOfficeStub.class.getResourceAsStream(DATA_FILE)) {
            if (in == null) throw new IOException("missing resource " + DATA_FILE);
            root = (Map<String, Object>) json.fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        Map<Integer, Map<String, Object>> rubricById = new HashMap<>();
        for (Map<String, Object> r : list(root, "rubrics")) {
            Map<String, Object> dto = obj("id", num(r.get("id")), "name", r.get("name"),
                    "type", num(r.get("type")), "position", num(r.get("position")));
            rubrics.add(dto);
            rubricById.put(num(r.get("id")), dto);
        }
        Map<Integer, Map<String, Object>> typeById = idNameMap(list(root, "types"));
        Map<Integer, Map<String, Object>> tagById = idNameMap(list(root, "tags"));
        Map<Integer, Map<String, Object>> photoById = new HashMap<>();
        for (Map<String, Object> p : list(root, "photos")) {
            photoById.put(num(p.get("id")), obj("extension", p.get("extension"), "path", p.get("path"),
                    "author", p.get("author"), "description", p.get("description")));
            // Hues a golden angle apart, so each photo has a colour of its own.
            float hue = num(p.get("id")) * 0.382f;
            photos.put((String) p.get("path"), Placeholders.png(160, 90, Color.HSBtoRGB(hue, 0.55f, 0.8f)));
        }
        for (Map<String, Object> s : list(root, "slogans")) {
            slogans.add(obj("id", num(s.get("id")), "content", s.get("content")));
        }
        for (Map<String, Object> q : list(root, "quotes")) {
            quotes.add(obj("id", num(q.get("id")), "content", q.get("content"), "author", q.get("author"),
                    "photo", photoById.get(num(q.get("photo_id")))));
        }
        for (Map<String, Object> n : list(root, "news")) {
            int id = num(n.get("id"));
            List<Integer> typeIds = ints(n.get("types"));
            List<Integer> tagIds = ints(n.get("tags"));
            List<Integer> rubricIds = ints(n.get("rubrics"));
            String published = (String) n.get("published_at");
            int photoId = num(n.get("cover_photo_id"));
            Map<String, Object> dto = obj("id", id, "supertitle", n.get("supertitle"), "title", n.get("title"),
                    "subtitle", n.get("subtitle"), "content", n.get("content"), "cover_photo_id", photoId,
                    "author", n.get("author"), "scheduled_at", published, "published_at", published,
                    "created_at", published, "active", 1,
                    "types", pick(typeIds, typeById), "tags", pick(tagIds, tagById),
                    "rubrics", pick(rubricIds, rubricById), "cover_photo", photoById.get(photoId));
            News item = new News(id, (String) n.get("title"), typeIds, tagIds, rubricIds, dto);
            news.add(item);
            newsById.put(id, item);
        }
        news.sort(Comparator.comparing((News x) -> (String) x.dto().get("published_at"))
                .thenComparingInt(News::id).reversed());
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> list(Map<String, Object> root, String key) {
        return (List<Map<String, Object>>) root.get(key);
    }

    private static Map<Integer, Map<String, Object>> idNameMap(List<Map<String, Object>> items) {
        Map<Integer, Map<String, Object>> byId = new HashMap<>();
        for (Map<String, Object> i : items) {
            byId.put(num(i.get("id")), obj("id", num(i.get("id")), "name", i.get("name")));
        }
        return byId;
    }

    private static List<Map<String, Object>> pick(List<Integer> ids, Map<Integer, Map<String, Object>> byId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int id : ids) out.add(byId.get(id));
        return out;
    }

    private static int num(Object o) {
        return ((Number) o).intValue();
    }

    private static List<Integer> ints(Object o) {
        List<Integer> out = new ArrayList<>();
        for (Object x : (List<?>) o) out.add(num(x));
        return out;
    }

    private static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    // ---- HTTP ----

    private void handle(HttpExchange exchange) throws IOException {
        byte[] photo = photos.get(exchange.getRequestURI().getPath().replaceAll("^/+", ""));
        if (photo != null && exchange.getRequestMethod().equals("GET")) {
            Placeholders.send(exchange, photo);
            return;
        }
        Reply reply;
        try {
            reply = route(exchange);
        } catch (BadRequest e) {
            reply = error(400, e.getMessage());
        } catch (RuntimeException e) {
            reply = error(500, "Server error: " + e);
        }
        byte[] bytes = json.toJson(reply.body()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status(), bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Reply route(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String[] segments = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/+");
        String path = String.join("/", segments);
        boolean get = method.equals("GET");
        boolean post = method.equals("POST");

        if (path.equals("api/news/rubrics")) {
            return get ? rubrics(query(exchange).get("filter_by_news")) : notAllowed();
        }
        if (path.equals("api/news")) {
            return post ? newsList(body(exchange)) : notAllowed();
        }
        if (segments.length == 3 && path.startsWith("api/news/")) {
            return get ? singleNews(segments[2]) : notAllowed();
        }
        if (segments.length == 4 && path.startsWith("api/news/") && segments[3].equals("increment-views")) {
            return post ? incrementViews(segments[2]) : notAllowed();
        }
        if (path.equals("api/settings/slogans")) {
            return get ? ok(slogans) : notAllowed();
        }
        if (path.equals("api/settings/quotes")) {
            return get ? ok(quotes) : notAllowed();
        }
        if (path.equals("api/tokens")) {
            return post ? token(body(exchange)) : notAllowed();
        }
        if (path.equals("api/test")) {
            if (!post) return notAllowed();
            testCalls.incrementAndGet();
            return ok(null);
        }
        return error(404, "Not found: " + method + " /" + path);
    }

    private Reply rubrics(String filterByNews) {
        if (!"true".equals(filterByNews) && !"1".equals(filterByNews)) return ok(rubrics);
        List<Map<String, Object>> withNews = new ArrayList<>();
        for (Map<String, Object> r : rubrics) {
            int id = num(r.get("id"));
            if (news.stream().anyMatch(n -> n.rubrics().contains(id))) withNews.add(r);
        }
        return ok(withNews);
    }

    private Reply singleNews(String idText) {
        News item = findNews(idText);
        return item == null ? error(404, "News not found.") : ok(item.dto());
    }

    private Reply incrementViews(String idText) {
        News item = findNews(idText);
        if (item == null) return error(404, "News not found.");
        int count = views.computeIfAbsent(item.id(), k -> new AtomicInteger()).incrementAndGet();
        return ok(obj("id", item.id(), "views", count));
    }

    private News findNews(String idText) {
        try {
            return newsById.get(Integer.parseInt(idText));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * The body of POST api/news: size and page (default 20 and 1), and any of filter_by_types,
     * filter_by_rubrics, tag and search; all given filters must match. No filter lists all news.
     */
    private Reply newsList(Map<String, Object> body) {
        int size = intField(body, "size", DEFAULT_SIZE);
        int page = intField(body, "page", 1);
        if (size < 1 || page < 1) throw new BadRequest("size and page must be 1 or more.");
        List<Integer> types = body.containsKey("filter_by_types") ? intList(body, "filter_by_types") : null;
        List<Integer> rubricIds = body.containsKey("filter_by_rubrics") ? intList(body, "filter_by_rubrics") : null;
        Integer tag = body.containsKey("tag") ? intField(body, "tag", 0) : null;
        String search = null;
        if (body.containsKey("search")) {
            if (!(body.get("search") instanceof String s)) throw new BadRequest("search must be a string.");
            search = s.toLowerCase(Locale.ROOT);
        }
        List<Map<String, Object>> matching = new ArrayList<>();
        for (News n : news) {
            if (types != null && n.types().stream().noneMatch(types::contains)) continue;
            if (rubricIds != null && n.rubrics().stream().noneMatch(rubricIds::contains)) continue;
            if (tag != null && !n.tags().contains(tag)) continue;
            if (search != null && !n.title().toLowerCase(Locale.ROOT).contains(search)) continue;
            matching.add(n.dto());
        }
        long from = (long) (page - 1) * size;
        if (from >= matching.size()) return ok(List.of());
        return ok(matching.subList((int) from, (int) Math.min(matching.size(), from + size)));
    }

    private Reply token(Map<String, Object> body) {
        if (!(body.get("token") instanceof String t) || t.isBlank()) {
            throw new BadRequest("token must be a non-empty string.");
        }
        tokens.add(t);
        return ok(null);
    }

    private static int intField(Map<String, Object> body, String key, int fallback) {
        if (!body.containsKey(key)) return fallback;
        return integral(body.get(key), key);
    }

    private static List<Integer> intList(Map<String, Object> body, String key) {
        if (!(body.get(key) instanceof List<?> items)) throw new BadRequest(key + " must be a list of ids.");
        List<Integer> out = new ArrayList<>();
        for (Object x : items) out.add(integral(x, key));
        return out;
    }

    private static int integral(Object value, String key) {
        if (value instanceof Number n && n.doubleValue() == Math.rint(n.doubleValue())
                && Math.abs(n.doubleValue()) <= Integer.MAX_VALUE) {
            return n.intValue();
        }
        throw new BadRequest(key + " must be a whole number.");
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> body(HttpExchange exchange) throws IOException {
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Object parsed;
        try {
            parsed = json.fromJson(text);
        } catch (IOException | RuntimeException e) {
            throw new BadRequest("Body is not valid JSON.");
        }
        if (!(parsed instanceof Map)) throw new BadRequest("Body must be a JSON object.");
        return (Map<String, Object>) parsed;
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> params = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null) return params;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    private static Reply ok(Object data) {
        return new Reply(200, obj("success", true, "message", "Success.", "data", data));
    }

    private static Reply error(int status, String message) {
        return new Reply(status, obj("message", message, "code", String.valueOf(status)));
    }

    private static Reply notAllowed() {
        return error(405, "Method not allowed.");
    }

    private static final class BadRequest extends RuntimeException {
        private static final long serialVersionUID = 1L;

        BadRequest(String message) {
            super(message);
        }
    }
}
