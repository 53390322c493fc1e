/*
 * Stands in for the app's news web service, which cannot be had. It serves the same protocol
 * under /portal/ws/v1/ on 127.0.0.1, computing every answer from a JSON data file
 * (stubs/news-data.json), and serves the placeholder images under /images/.
 */
package newsserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewsServer implements HttpHandler {

    private static final String PREFIX = "/portal/ws/v1/";

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final JsonObject data;
    private final Path dataDir;
    private HttpServer server;
    /** Each registration is {regId, deviceName, uuid}. */
    private final List<String[]> devices = Collections.synchronizedList(new ArrayList<String[]>());

    private NewsServer(JsonObject data, Path dataDir) {
        this.data = data;
        this.dataDir = dataDir;
    }

    public static NewsServer start(String dataFile, int port) throws IOException {
        Path file = Paths.get(dataFile).toAbsolutePath();
        JsonObject data;
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        NewsServer news = new NewsServer(data, file.getParent());
        news.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        news.server.createContext("/", news);
        news.server.start();
        return news;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + PREFIX;
    }

    public void stop() {
        server.stop(0);
    }

    public List<String> getRegisteredIds() {
        List<String> ids = new ArrayList<String>();
        synchronized (devices) {
            for (String[] device : devices) {
                ids.add(device[0]);
            }
        }
        return ids;
    }

    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/images/")) {
            Path image = dataDir.resolve("images").resolve(Paths.get(path).getFileName().toString());
            if (Files.isRegularFile(image)) {
                send(exchange, 200, "image/png", Files.readAllBytes(image));
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
            }
            return;
        }
        String call = path.startsWith(PREFIX) ? path.substring(PREFIX.length()) : "";
        int slash = call.indexOf('/');
        String name = slash < 0 ? call : call.substring(0, slash);
        String arg = slash < 0 ? "" : call.substring(slash + 1);
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        Object answer;
        if (name.equals("getsectionv1")) {
            JsonArray list = new JsonArray();
            JsonObject lead = new JsonObject();
            lead.addProperty("sectionId", 0);
            lead.addProperty("hashcode", "lead");
            list.add(lead);
            for (JsonElement element : data.getAsJsonArray("sections")) {
                JsonObject section = element.getAsJsonObject().deepCopy();
                absolute(section, "sectionImage");
                for (JsonElement category : section.getAsJsonArray("categoryList")) {
                    absolute(category.getAsJsonObject(), "catImage");
                }
                list.add(section);
            }
            JsonObject result = new JsonObject();
            result.add("sectionList", list);
            answer = result;
        } else if (name.equals("getcontentsv1")) {
            List<JsonObject> items = itemsOfCategory(arg);
            int offset = query.containsKey("offset") ? Integer.parseInt(query.get("offset")) : 0;
            int size = query.containsKey("size") ? Integer.parseInt(query.get("size")) : 10;
            JsonArray list = contentLead();
            for (int i = offset; i < items.size() && i < offset + size; i++) {
                list.add(listItem(items.get(i)));
            }
            JsonObject result = new JsonObject();
            result.addProperty("totalcount", items.size());
            result.addProperty("count", list.size() - 1);
            result.add("contantsList", list);
            answer = result;
        } else if (name.equals("getcontentByIdv1")) {
            JsonObject item = findItem(arg);
            String body = item == null ? "null" : item.get("contentdesc").getAsString();
            send(exchange, 200, "text/html; charset=utf-8",
                    ("<HTML><BODY>" + body + "</BODY></HTML>\n").getBytes(StandardCharsets.UTF_8));
            return;
        } else if (name.equals("getcontentidv1")) {
            JsonObject item = findItem(arg);
            JsonArray list = contentLead();
            if (item != null) {
                JsonObject full = item.deepCopy();
                absolute(full, "image");
                list.add(full);
                for (JsonObject other : itemsOfCategory(item.get("categoryId").getAsString())) {
                    if (other != item) {
                        list.add(listItem(other));
                    }
                }
            }
            JsonObject result = new JsonObject();
            result.add("contantsList", list);
            answer = result;
        } else if (name.equals("getnotificationv1")) {
            JsonArray list = new JsonArray();
            JsonObject lead = new JsonObject();
            lead.addProperty("quotesId", "0");
            list.add(lead);
            list.addAll(data.getAsJsonArray("notifications"));
            JsonObject result = new JsonObject();
            result.add("notificationList", list);
            answer = result;
        } else if (name.equals("getcontentByImagev1")) {
            JsonArray urls = new JsonArray();
            JsonArray gallery = data.getAsJsonObject("galleries").getAsJsonArray(arg);
            if (gallery != null) {
                for (JsonElement url : gallery) {
                    urls.add(absolute(url.getAsString()));
                }
            }
            JsonObject res = new JsonObject();
            res.add("imgurl", urls);
            JsonObject result = new JsonObject();
            result.add("galleryRes", res);
            answer = result;
        } else if (name.equals("getlivenewsurlv1") && arg.isEmpty()) {
            JsonObject result = new JsonObject();
            result.addProperty("url", data.get("liveUrl").getAsString());
            answer = result;
        } else if (name.equals("getdevicev1")) {
            devices.add(new String[] {arg, query.get("deviceName"), query.get("uuid")});
            answer = Boolean.TRUE;
        } else {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        send(exchange, 200, "application/json; charset=utf-8",
                gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private JsonArray contentLead() {
        JsonArray list = new JsonArray();
        JsonObject lead = new JsonObject();
        lead.addProperty("contentId", 0);
        list.add(lead);
        return list;
    }

    private List<JsonObject> itemsOfCategory(String categoryId) {
        List<JsonObject> items = new ArrayList<JsonObject>();
        for (JsonElement element : data.getAsJsonArray("items")) {
            if (element.getAsJsonObject().get("categoryId").getAsString().equals(categoryId)) {
                items.add(element.getAsJsonObject());
            }
        }
        return items;
    }

    private JsonObject findItem(String contentId) {
        for (JsonElement element : data.getAsJsonArray("items")) {
            if (element.getAsJsonObject().get("contentId").getAsString().equals(contentId)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** A copy of the item as lists carry it: image made absolute, without contentdesc. */
    private JsonObject listItem(JsonObject item) {
        JsonObject copy = item.deepCopy();
        copy.remove("contentdesc");
        absolute(copy, "image");
        return copy;
    }

    private void absolute(JsonObject object, String field) {
        if (object.has(field)) {
            object.addProperty(field, absolute(object.get(field).getAsString()));
        }
    }

    private String absolute(String url) {
        return url.startsWith("http") ? url : "http://127.0.0.1:" + getPort() + "/" + url;
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<String, String>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(pair.substring(0, eq),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body)
            throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    public static void main(String[] args) throws IOException {
        String dataFile = args.length > 0 ? args[0] : "stubs/news-data.json";
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8080;
        NewsServer news = start(dataFile, port);
        System.out.println(news.getBaseUrl());
    }
}
