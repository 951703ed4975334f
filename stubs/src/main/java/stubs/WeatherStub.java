// A stand-in for the weather API (GET data/2.5/weather), written for local runs and tests. It
// answers {"weather":[{"icon":…}],"main":{"temp":…}} for the nearest place of its own small table,
// in the units asked for; appid is not checked. GET img/w/{icon}.png answers a placeholder PNG in
// the colour of that icon code.
package stubs;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds every answer on request from two fixed tables and keeps no state between calls. A GET for
 * a known icon is served as an image, and any request other than GET data/2.5/weather gets a 404.
 */
public final class WeatherStub {

    /** A place with its current temperature in °C and weather icon code. */
    private record Place(String name, double lat, double lon, double tempCelsius, String icon) {
    }

    private static final List<Place> PLACES = List.of(
            new Place("Podgorica", 42.43, 19.26, 21.6, "01d"),
            new Place("Niksic", 42.77, 18.94, 17.8, "02d"),
            new Place("Budva", 42.29, 18.84, 23.4, "01d"),
            new Place("Zabljak", 43.15, 19.12, 9.3, "10d"),
            new Place("Bar", 42.09, 19.10, 22.9, "03d"));

    /** Placeholder colours of the icon codes above: clear sky, few clouds, clouds, rain. */
    private static final Map<String, Integer> ICON_COLOURS = Map.of(
            "01d", 0xF2C200, "02d", 0x8EC5EA, "03d", 0x9E9E9E, "10d", 0x2F5FA8);

    private final JsonAdapter<Object> json = new Moshi.Builder().build().adapter(Object.class);
    private final HttpServer server;

    private WeatherStub(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the stand-in on 127.0.0.1; port 0 picks a free port. */
    public static WeatherStub start(int port) {
        try {
            return new WeatherStub(port);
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

    private void handle(HttpExchange exchange) throws IOException {
        int status;
        Object body;
        String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        String icon = path.matches("img/w/[^/]+\\.png") ? path.substring(6, path.length() - 4) : "";
        if (ICON_COLOURS.containsKey(icon) && exchange.getRequestMethod().equals("GET")) {
            Placeholders.send(exchange, Placeholders.png(50, 50, ICON_COLOURS.get(icon)));
            return;
        }
        if (!path.equals("data/2.5/weather") || !exchange.getRequestMethod().equals("GET")) {
            status = 404;
            body = error(404, "Not found.");
        } else {
            Map<String, String> query = query(exchange);
            Double lat = coordinate(query.get("lat"), 90);
            Double lon = coordinate(query.get("lon"), 180);
            if (!query.containsKey("lat") || !query.containsKey("lon")) {
                status = 400;
                body = error(400, "Nothing to geocode");
            } else if (lat == null) {
                status = 400;
                body = error(400, "wrong latitude");
            } else if (lon == null) {
                status = 400;
                body = error(400, "wrong longitude");
            } else {
                Place place = nearest(lat, lon);
                status = 200;
                // Unlike the real weather API, whose answer also carries fields such as the
                // coordinates, the place name and a cod of 200, this body holds only the icon and
                // the temperature, and a place's temperature never changes.
                body = Map.of(
                        "weather", List.of(Map.of("icon", place.icon())),
                        "main", Map.of("temp", temperature(place.tempCelsius(), query.get("units"))));
            }
        }
        byte[] bytes = json.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The value as a number within ±limit, or null. */
    private static Double coordinate(String text, double limit) {
        if (text == null) return null;
        try {
            double value = Double.parseDouble(text);
            return Math.abs(value) <= limit ? value : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Place nearest(double lat, double lon) {
        Place best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Place p : PLACES) {
            double dx = (p.lon() - lon) * Math.cos(Math.toRadians((p.lat() + lat) / 2));
            double dy = p.lat() - lat;
            double distance = dx * dx + dy * dy;
            if (distance < bestDistance) {
                bestDistance = distance;
                best = p;
            }
        }
        return best;
    }

    /** metric gives °C, imperial °F, anything else (standard) kelvin. */
    private static double temperature(double celsius, String units) {
        double value;
        if ("metric".equals(units)) {
            value = celsius;
        } else if ("imperial".equals(units)) {
            value = celsius * 9 / 5 + 32;
        } else {
            value = celsius + 273.15;
        }
        return Math.round(value * 100) / 100.0;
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

    private static Map<String, Object> error(int status, String message) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("cod", String.valueOf(status));
        body.put("message", message);
        return body;
    }
}
