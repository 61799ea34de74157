/*
 * Stand-in for the app's REST backend, which can't be reached from here: a small working server
 * on a loopback port (JDK HttpServer, JSON by Gson). It answers the ApiService paths the app calls
 * from in-memory state, seeded at start from stubs/server/seed.json and changed by the app's own
 * calls. SMS codes are made at random, logged, and kept for a test or the start to read.
 * Run alone: java stubserver.StubServer [port] (the class path of `mvn test-compile`).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

public class StubServer {
    /** A path's handler: the request's query and form fields in, the JSON (or text) to send back out. */
    interface Handler {
        Object handle(Map<String, String> params);
    }

    static final Gson GSON = new Gson();
    private final HttpServer http;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Random random = new Random();
    /** The tables of the seed file, by name; each row a JSON object. */
    public final JsonObject db;
    final Map<String, String> smsCodes = new HashMap<>();
    /** Uploaded files by their stored name. */
    public final Map<String, byte[]> uploads = new HashMap<>();
    private String lastSmsCode;
    private int nextId = 10000;
    private int requests;
    /** How many requests have come in and not yet been answered. */
    public final AtomicInteger inFlight = new AtomicInteger();

    public StubServer(int port) throws IOException {
        try (Reader seed = Files.newBufferedReader(Paths.get("stubs/server/seed.json"), StandardCharsets.UTF_8)) {
            db = new JsonParser().parse(seed).getAsJsonObject();
        }
        Accounts.register(this);
        Common.register(this);
        Catalog.register(this);
        Centres.register(this);
        Lists.register(this);
        Home.register(this);
        Schools.register(this);
        Teachers.register(this);
        Discover.register(this);
        OrgCentre.register(this);
        OrgCentre2.register(this);
        TeacherCentre.register(this);
        StudentCentre.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", exchange -> {
            inFlight.incrementAndGet();
            try {
                serve(exchange);
            } finally {
                inFlight.decrementAndGet();
            }
        });
        http.start();
    }

    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stub server listening on " + server.url());
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** How many requests the server has answered. */
    public synchronized int requests() {
        return requests;
    }

    /** The last SMS code the server made, for any phone. */
    public synchronized String lastSmsCode() {
        return lastSmsCode;
    }

    void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    synchronized String newSmsCode(String phone) {
        lastSmsCode = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, lastSmsCode);
        System.out.println("[stub server] SMS to " + phone + ": code " + lastSmsCode);
        return lastSmsCode;
    }

    synchronized String newId() {
        return String.valueOf(nextId++);
    }

    JsonArray table(String name) {
        if (!db.has(name)) {
            db.add(name, new JsonArray());
        }
        return db.getAsJsonArray(name);
    }

    /** The first row of the table whose field has the given value, or null. */
    JsonObject find(String table, String field, String value) {
        for (JsonElement row : table(table)) {
            if (value != null && value.equals(text(row.getAsJsonObject(), field))) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    /** Every row of the table whose field has the given value. */
    JsonArray where(String table, String field, String value) {
        JsonArray rows = new JsonArray();
        for (JsonElement row : table(table)) {
            if (value != null && value.equals(text(row.getAsJsonObject(), field))) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** The ids of a comma-joined list such as "12,15," (the app's lists send them so). */
    static List<String> ids(String list) {
        List<String> out = new ArrayList<>();
        for (String id : list == null ? new String[0] : list.split(",")) {
            if (!id.trim().isEmpty()) {
                out.add(id.trim());
            }
        }
        return out;
    }

    /** The rows of the table whose field is one of the ids of the list; an id no row has is left out. */
    List<JsonObject> rows(String table, String field, String list) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : ids(list)) {
            JsonObject row = find(table, field, id);
            if (row != null) {
                out.add(row);
            }
        }
        return out;
    }

    static String text(JsonObject row, String field) {
        JsonElement value = row.get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    static Map<String, Object> ok(String msg, Object data) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("resultCode", 1);
        body.put("msg", msg);
        if (data != null) {
            body.put("data", data);
        }
        return body;
    }

    static Map<String, Object> fail(int code, String msg) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("resultCode", code);
        body.put("msg", msg);
        return body;
    }

    private void serve(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body = readAll(exchange.getRequestBody());
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        } else if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), params);
        }
        String path = exchange.getRequestURI().getPath();
        Handler handler = routes.get(path);
        Object answer;
        int status = 200;
        if (handler == null) {
            status = 404;
            answer = fail(0, "no such path: " + path);
        } else {
            synchronized (this) {
                answer = handler.handle(params);
                requests++;
            }
        }
        System.out.println("[stub server] " + exchange.getRequestMethod() + " " + path + " " + params.keySet() + " -> " + status);
        boolean html = answer instanceof String;
        byte[] out = (html ? (String) answer : GSON.toJson(answer)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", (html ? "text/html" : "application/json") + "; charset=UTF-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static void parseForm(String form, Map<String, String> into) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** Fields go into params; a file part is kept in uploads and its param names it as upload/NAME. */
    private void parseMultipart(byte[] body, String boundary, Map<String, String> into) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0 || !part.contains("name=\"")) {
                continue;
            }
            String head = part.substring(0, split);
            String name = head.substring(head.indexOf("name=\"") + 6, head.indexOf('"', head.indexOf("name=\"") + 6));
            byte[] value = part.substring(split + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            if (head.contains("filename=\"")) {
                String file = newId() + "_" + head.substring(head.indexOf("filename=\"") + 10, head.indexOf('"', head.indexOf("filename=\"") + 10));
                synchronized (this) {
                    uploads.put(file, value);
                }
                into.put(name, "upload/" + file);
            } else {
                into.put(name, new String(value, StandardCharsets.UTF_8));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
