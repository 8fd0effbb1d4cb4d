// A small local stand-in for the news service that NewsFragment and XemBaoActivity call at
// BLGlobal.HOST (point it here with -Dnews.host=http://127.0.0.1:PORT/api/). It is not that
// service: it serves pages of made-up news from stubs/newsserver/news.json by language, counts the
// reads it is told of, and answers any other path (the items' links) with a tiny HTML page.
//   GET /api/news?page=N, /api/news/en?page=N: {"data": {"news": [{id, title, description,
//       source, link}...], "page": N}}, PAGE_SIZE items a page (none past the end).
//   /api/news/update_read, /api/news/update_read_en with body {"id": N}: counts one read of N,
//       answers {"id": N, "reads": total}.
// Uses only the JDK's HTTP server and Gson.
package newsserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class NewsServer {
    private static final int PAGE_SIZE = 3;
    private final JsonObject data;
    private final Map<String, Integer> reads = new ConcurrentHashMap<>();
    private final HttpServer server;

    private NewsServer(int port) throws IOException {
        data = JsonParser.parseString(Files.readString(Paths.get("stubs/newsserver/news.json"))).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts serving on 127.0.0.1:port, reading news.json from the project directory. */
    public static NewsServer start(int port) throws IOException {
        return new NewsServer(port);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Reads of item id counted on update_read (lang "vi") or update_read_en (lang "en"). */
    public int readCount(String lang, int id) {
        return reads.getOrDefault(lang + ":" + id, 0);
    }

    public void stop() {
        server.stop(0);
    }

    /** Argument: the port (default 18089). */
    public static void main(String[] args) throws IOException {
        NewsServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 18089);
        System.out.println("News stand-in at http://127.0.0.1:" + server.port() + "/api/ (Ctrl-C stops)");
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject answer = new JsonObject();
        try {
            if (path.equals("/api/news") || path.equals("/api/news/en")) {
                Matcher m = Pattern.compile("page=(\\d+)").matcher(String.valueOf(exchange.getRequestURI().getQuery()));
                int page = m.find() ? Integer.parseInt(m.group(1)) : 0;
                JsonArray items = data.getAsJsonArray(path.endsWith("/en") ? "en" : "vi");
                JsonArray news = new JsonArray();
                for (int i = page * PAGE_SIZE; i < Math.min(items.size(), (page + 1) * PAGE_SIZE); i++) {
                    JsonObject item = items.get(i).getAsJsonObject().deepCopy();
                    item.addProperty("link", "http://127.0.0.1:" + port() + "/news/" + item.get("id"));
                    news.add(item);
                }
                JsonObject pageJson = new JsonObject();
                pageJson.add("news", news);
                pageJson.addProperty("page", page);
                answer.add("data", pageJson);
            } else if (path.equals("/api/news/update_read") || path.equals("/api/news/update_read_en")) {
                int id = JsonParser.parseString(body).getAsJsonObject().get("id").getAsInt();
                answer.addProperty("id", id);
                answer.addProperty("reads", reads.merge((path.endsWith("_en") ? "en:" : "vi:") + id, 1, Integer::sum));
            } else {
                send(exchange, 200, "text/html; charset=utf-8", "<html><body><h1>News item</h1></body></html>");
                return;
            }
        } catch (RuntimeException e) {
            send(exchange, 400, "text/plain; charset=utf-8", e.toString());
            return;
        }
        send(exchange, 200, "application/json; charset=utf-8", answer.toString());
    }

    private static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }
}
