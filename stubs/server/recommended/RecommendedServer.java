/*
 * Stand-in for the recommendation server of the "more apps" row, which can't be had here: a small
 * working replacement on this machine. Start it from the project folder with
 *     java stubs/server/recommended/RecommendedServer.java [port]
 * (port 8089 by default, where the build's setting recommended.server points the app). Under /recommended/:
 *     get?appLink=<package>&lang=<language>  three apps of catalogue.tsv as JSON, never the caller's own,
 *                                            described in its language where the catalogue has it, else English
 *     countShow/?appLinkAndroid=<package>    counts a show of the row
 *     countClick/?appLinkAndroid=<package>&appLinkRecommended=<app>   counts a click on an app
 *     img/<imageName>                        the app's image from img/
 * Counts are kept while it runs and printed as they change.
 */
package recommended;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RecommendedServer {
    private static final Path FOLDER = Paths.get("stubs", "server", "recommended");
    private static final String BASE = "/recommended/";

    private final Map<String, Integer> counts = new ConcurrentHashMap<>();
    private final HttpServer server;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        start(port);
        System.out.println("Recommendation server on http://127.0.0.1:" + port + BASE);
    }

    public static RecommendedServer start(int port) throws IOException {
        return new RecommendedServer(port);
    }

    private RecommendedServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(BASE, this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** How often "show <package>" or "click <package> <app>" was counted. */
    public int count(String key) {
        return counts.getOrDefault(key, 0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(BASE.length());
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        if (path.equals("get") && query.containsKey("appLink")) {
            send(exchange, 200, "application/json", recommend(query.get("appLink"), query.getOrDefault("lang", "en")));
        } else if (path.matches("countShow/?") && query.containsKey("appLinkAndroid")) {
            send(exchange, 200, "text/plain", increment("show " + query.get("appLinkAndroid")));
        } else if (path.matches("countClick/?") && query.containsKey("appLinkAndroid") && query.containsKey("appLinkRecommended")) {
            send(exchange, 200, "text/plain", increment("click " + query.get("appLinkAndroid") + " " + query.get("appLinkRecommended")));
        } else if (path.startsWith("img/") && Files.isRegularFile(FOLDER.resolve(path))) {
            send(exchange, 200, "image/png", Files.readAllBytes(FOLDER.resolve(path)));
        } else {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private byte[] increment(String key) {
        int count = counts.merge(key, 1, Integer::sum);
        System.out.println(key + " = " + count);
        return String.valueOf(count).getBytes(StandardCharsets.UTF_8);
    }

    /**
     * catalogue.tsv holds one app a line: package, image name, then language:description pairs.
     */
    private byte[] recommend(String caller, String language) throws IOException {
        List<String> apps = new ArrayList<>();
        for (String line : Files.readAllLines(FOLDER.resolve("catalogue.tsv"), StandardCharsets.UTF_8)) {
            String[] fields = line.split("\t");
            if (apps.size() == 3 || fields.length < 3 || fields[0].equals(caller)) {
                continue;
            }
            Map<String, String> descriptions = new HashMap<>();
            for (int i = 2; i < fields.length; i++) {
                descriptions.put(fields[i].substring(0, fields[i].indexOf(':')), fields[i].substring(fields[i].indexOf(':') + 1));
            }
            apps.add("{\"appLink\":" + quote(fields[0]) + ",\"imageName\":" + quote(fields[1])
                    + ",\"description\":" + quote(descriptions.getOrDefault(language, descriptions.get("en"))) + "}");
        }
        return ("[" + String.join(",", apps) + "]").getBytes(StandardCharsets.UTF_8);
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] parts = pair.split("=", 2);
                query.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                        parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
