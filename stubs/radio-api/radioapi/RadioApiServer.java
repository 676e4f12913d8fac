// Stand-in for the radio directory web API (radio-browser style JSON) that the app reads: serves a small data file on this machine.
package radioapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.function.Function;

/** Tiny HTTP server answering /json/stations/search, /json/countries and /json/tags from a TSV file. */
public final class RadioApiServer {
    static final String DEFAULT_DATA = "stubs/radio-api/stations.tsv";
    /** Station object fields in output order; every one except url_resolved (= url) is a column of the data file. */
    static final String[] FIELDS = {"stationuuid", "name", "url", "url_resolved", "homepage", "favicon", "tags",
            "country", "countrycode", "language", "votes", "lastchangetime", "codec", "bitrate"};
    static final List<String> COLUMNS = Arrays.stream(FIELDS).filter(c -> !c.equals("url_resolved")).toList();

    /** One station row; {@code f} maps column name to raw text, {@code tags} holds the lower-cased tag list. */
    record Station(Map<String, String> f, List<String> tags, long votes) {}

    public static HttpServer start(int port) throws IOException {
        List<Station> stations = load(Path.of(System.getProperty("radioapi.data", DEFAULT_DATA)));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "radioapi-worker");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", ex -> handle(ex, stations));
        server.start();
        return server;
    }

    public static void main(String[] args) throws Exception {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Radio API stand-in on http://localhost:" + server.getAddress().getPort() + "/");
        Thread.currentThread().join(); // serve until killed
    }

    static List<Station> load(Path file) throws IOException {
        List<String> lines = Files.readAllLines(file, StandardCharsets.UTF_8);
        List<String> header = Arrays.asList(lines.get(0).split("\t", -1));
        List<Station> out = new ArrayList<>();
        for (String line : lines.subList(1, lines.size())) {
            if (line.isBlank()) continue;
            String[] cells = line.split("\t", -1);
            Map<String, String> f = new HashMap<>();
            for (String col : COLUMNS) {
                int i = header.indexOf(col);
                if (i < 0 || i >= cells.length) throw new IOException("missing column " + col + " in: " + line);
                f.put(col, cells[i].trim());
            }
            List<String> tags = new ArrayList<>();
            for (String t : f.get("tags").split(",")) if (!t.isBlank()) tags.add(t.trim().toLowerCase(Locale.ROOT));
            long votes = Long.parseLong(f.get("votes"));
            f.put("votes", String.valueOf(votes)); // numbers are re-rendered so the JSON stays valid
            f.put("bitrate", String.valueOf(Long.parseLong(f.get("bitrate"))));
            out.add(new Station(f, tags, votes));
        }
        return out;
    }

    private static void handle(HttpExchange ex, List<Station> stations) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            // Any method other than GET gets 405 here, while the radio-browser API also accepts
            // POST with the same parameters.
            if (!"GET".equals(ex.getRequestMethod())) { send(ex, 405, "{\"error\":\"method not allowed\"}"); return; }
            // Only three routes are served, and every other path gets 404 here; the radio-browser
            // API has many more, such as /json/languages.
            switch (path) {
                case "/json/stations/search" -> {
                    try {
                        send(ex, 200, stationsJson(search(stations, query(ex.getRequestURI().getRawQuery()))));
                    } catch (IllegalArgumentException e) {
                        send(ex, 400, "{\"error\":" + str(e.getMessage()) + "}");
                    }
                }
                case "/json/countries" -> send(ex, 200, counts(stations, s -> List.of(s.f().get("country"))));
                case "/json/tags" -> send(ex, 200, counts(stations, Station::tags));
                default -> send(ex, 404, "{\"error\":\"not found\"}");
            }
        } finally {
            ex.close();
        }
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    static List<Station> search(List<Station> all, Map<String, String> q) {
        String name = param(q, "name"), tag = param(q, "tag"), country = param(q, "country"); // blank = no filter
        List<Station> hits = new ArrayList<>();
        for (Station s : all) {
            if (name != null && !s.f().get("name").toLowerCase(Locale.ROOT).contains(name)) continue;
            // Tag matching here is exact against the lower-cased tag list, while the radio-browser
            // API matches tag partially unless tagExact=true is given.
            if (tag != null && !s.tags().contains(tag)) continue;
            // Country must equal the whole name, ignoring case, here; the radio-browser API
            // matches country partially unless countryExact=true is given.
            if (country != null && !s.f().get("country").equalsIgnoreCase(country)) continue;
            hits.add(s);
        }
        String order = q.getOrDefault("order", "");
        Comparator<Station> cmp = switch (order) {
            case "votes" -> Comparator.comparingLong(Station::votes);
            case "lastchangetime" -> Comparator.comparing(s -> s.f().get("lastchangetime"));
            case "name" -> Comparator.comparing(s -> s.f().get("name"), String.CASE_INSENSITIVE_ORDER);
            case "" -> null;
            default -> throw new IllegalArgumentException("unsupported order: " + order);
        };
        if (cmp != null) hits.sort(cmp); // stable: ties keep file order
        if ("true".equalsIgnoreCase(q.get("reverse"))) Collections.reverse(hits);
        int offset = num(q, "offset", 0), limit = num(q, "limit", Integer.MAX_VALUE);
        int from = Math.min(offset, hits.size());
        return hits.subList(from, from + Math.min(limit, hits.size() - from));
    }

    /** Trimmed, lower-cased query value, or null when absent or blank. */
    private static String param(Map<String, String> q, String key) {
        String v = q.getOrDefault(key, "").trim().toLowerCase(Locale.ROOT);
        return v.isEmpty() ? null : v;
    }

    private static int num(Map<String, String> q, String key, int dflt) {
        String v = q.getOrDefault(key, "").trim();
        try {
            int n = v.isEmpty() ? dflt : Integer.parseInt(v);
            if (n >= 0) return n;
        } catch (NumberFormatException ignored) { /* reported below */ }
        throw new IllegalArgumentException("bad " + key + ": " + v);
    }

    static String stationsJson(List<Station> list) {
        StringBuilder b = new StringBuilder("[");
        for (Station s : list) {
            b.append(b.length() > 1 ? ",{" : "{");
            // Each station object carries only these fourteen fields, fewer than the radio-browser
            // API returns, which also has clickcount, lastcheckok and others.
            for (String key : FIELDS) {
                // url_resolved just repeats url here, whereas the radio-browser API fills it with
                // the stream address found after following playlist files.
                String v = s.f().get(key.equals("url_resolved") ? "url" : key);
                boolean number = key.equals("votes") || key.equals("bitrate"); // validated as numbers on load
                b.append(key.equals("stationuuid") ? "" : ",").append(str(key)).append(':').append(number ? v : str(v));
            }
            b.append('}');
        }
        return b.append(']').toString();
    }

    static String counts(List<Station> stations, Function<Station, List<String>> keys) {
        Map<String, Integer> counts = new TreeMap<>();
        for (Station s : stations) for (String k : keys.apply(s)) counts.merge(k, 1, Integer::sum);
        StringBuilder b = new StringBuilder("[");
        counts.forEach((k, n) -> b.append(b.length() > 1 ? "," : "")
                .append("{\"name\":").append(str(k)).append(",\"stationcount\":").append(n).append('}'));
        return b.append(']').toString();
    }

    /** JSON string literal with escaping of quotes, backslashes and control characters. */
    static String str(String s) {
        StringBuilder b = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') b.append('\\').append(c);
            else if (c < 0x20) b.append(String.format("\\u%04x", (int) c)); // tabs, newlines, other controls
            else b.append(c);
        }
        return b.append('"').toString();
    }

    private static void send(HttpExchange ex, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }
}
