// Stand-in for the app's back end (the real one can't be had): a small working server on 127.0.0.1 that
// answers /prod-api/api/<module>/<action> with the {code,msg,data} / {code,msg,total,rows} envelopes the
// app parses, from real in-memory state (ServerState) seeded from seed.json.
package com.valtedor.fortune.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Routes on the path only ("whatever the host"): everything after the last "/api/" is the
 * "module/action" key looked up in {@link #route}. Unknown keys answer {code:404} with HTTP 200, so the
 * app shows its error toast instead of crashing.
 */
public final class FortuneServer {
    /** One endpoint: gets the parsed request, returns the whole reply envelope. */
    public interface Handler {
        JsonObject handle(Req req);
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final ServerState state;
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());
    private HttpServer http;
    private ExecutorService pool;

    public FortuneServer(ServerState state) {
        this.state = state;
        MemberApi.register(this);
        ConsultApi.register(this);
        ContentApi.register(this);
        AccountApi.register(this);
        ShopApi.register(this);
        WalletApi.register(this);
        OneToOneApi.register(this);
        RewardApi.register(this);
        MeasuringApi.register(this);
        DivinationApi.register(this);
        ArticleCourseApi.register(this);
        VideoApi.register(this);
        ChatApi.register(this);
    }

    /** Starts a server with the default seed on the given port (0 = a free one), bound to 127.0.0.1. */
    public static FortuneServer start(int port) {
        FortuneServer server = new FortuneServer(new ServerState(loadSeed()));
        server.listen(port);
        return server;
    }

    public static void main(String[] args) throws Exception {
        FortuneServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.url());
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        Thread.currentThread().join();
    }

    /** Adds or replaces the handler of "module/action". */
    public FortuneServer route(String key, Handler handler) {
        routes.put(key, handler);
        return this;
    }

    /** The handler of "module/action", or null. */
    public Handler handler(String key) {
        return routes.get(key);
    }

    public ServerState state() {
        return state;
    }

    /** "METHOD module/action" of every request answered so far, oldest first. */
    public List<String> requests() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        if (http != null) http.stop(0);
        if (pool != null) pool.shutdownNow();
    }

    /**
     * Signs a member in as member/memberLogin does and returns the reply's data (the UserData JSON the
     * app stores with Global.savUserData), or null when account/password don't match.
     */
    public String login(String account, String password) {
        synchronized (state) {
            JsonObject m = state.memberByAccount(account);
            if (m == null || !password.equals(ServerState.str(m, "memberPassword"))) return null;
            return GSON.toJson(MemberApi.signIn(state, m));
        }
    }

    /** Answers one request in-process, as the HTTP layer does (handy for tests and for later endpoints). */
    public JsonObject call(Req req) {
        log.add(req.method + " " + req.key);
        Handler h = routes.get(req.key);
        if (h == null) return Reply.fail(404, "unknown endpoint");
        synchronized (state) {
            try {
                return h.handle(req);
            } catch (RuntimeException e) {
                return Reply.fail(500, "server error: " + e);
            }
        }
    }

    private void listen(int port) {
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot bind 127.0.0.1:" + port, e);
        }
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "fortune-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::exchange);
        http.createContext("/" + AccountApi.BUCKET + "/", ex -> AccountApi.bucket(state, ex));
        http.start();
    }

    private void exchange(HttpExchange ex) throws IOException {
        JsonObject reply;
        try {
            reply = call(parse(ex));
        } catch (RuntimeException e) {
            reply = Reply.fail(500, "bad request: " + e);
        }
        boolean page = reply.has("html");
        byte[] out = (page ? reply.get("html").getAsString() : GSON.toJson(reply)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", (page ? "text/html" : "application/json") + "; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** Query string, then a JSON or form body (a multipart file part as its bytes in Base64), merged into one flat parameter map. */
    private static Req parse(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath();
        int at = path.lastIndexOf("/api/");
        String key = at < 0 ? path : path.substring(at + 5);
        if (key.endsWith("/")) key = key.substring(0, key.length() - 1);
        Map<String, String> params = new LinkedHashMap<>();
        form(ex.getRequestURI().getRawQuery(), params);
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        String text = new String(body, StandardCharsets.UTF_8).trim();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        if (text.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                JsonElement v = e.getValue();
                params.put(e.getKey(), v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        } else if (type.contains("x-www-form-urlencoded")) {
            form(text, params);
        } else if (type.contains("multipart/form-data")) {
            multipart(body, ex.getRequestHeaders().getFirst("Content-Type"), params);
        }
        Map<String, String> headers = new LinkedHashMap<>();
        ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
        return new Req(ex.getRequestMethod(), key, params, headers);
    }

    private static void form(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** A multipart form's parts: a field as text, a file as its bytes in Base64 with its name under "<part>.filename". */
    private static void multipart(byte[] body, String type, Map<String, String> into) {
        String all = new String(body, StandardCharsets.ISO_8859_1); // one char a byte, so a file's bytes survive the split
        for (String part : all.split("--" + Pattern.quote(type.substring(type.indexOf("boundary=") + 9)))) {
            int gap = part.indexOf("\r\n\r\n");
            Matcher m = Pattern.compile("name=\"([^\"]*)\"(; filename=\"([^\"]*)\")?").matcher(part);
            if (gap < 0 || !m.find() || m.start() > gap) continue;
            byte[] data = part.substring(gap + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            into.put(m.group(1), m.group(3) == null ? new String(data, StandardCharsets.UTF_8) : Base64.getEncoder().encodeToString(data));
            if (m.group(3) != null) into.put(m.group(1) + ".filename", m.group(3));
        }
    }

    /** Each part's seed file beside seed.json; its tables are added to seed.json's, its records set. */
    static final String[] PART_SEEDS = {"account", "shop", "wallet", "reward", "measuring", "articlecourse", "video", "chat"};

    /** seed.json and every seed-<part>.json, merged. */
    static JsonObject loadSeed() {
        JsonObject seed = loadSeed("seed.json");
        for (String part : PART_SEEDS) {
            for (Map.Entry<String, JsonElement> e : loadSeed("seed-" + part + ".json").entrySet()) {
                JsonElement have = seed.get(e.getKey());
                if (have != null && have.isJsonArray() && e.getValue().isJsonArray()) {
                    have.getAsJsonArray().addAll(e.getValue().getAsJsonArray());
                } else {
                    seed.add(e.getKey(), e.getValue());
                }
            }
        }
        return seed;
    }

    /** One seed file from the class path (test resources), else from stubs/server/resources. */
    private static JsonObject loadSeed(String name) {
        InputStream in = FortuneServer.class.getResourceAsStream("/" + name);
        try {
            if (in == null) {
                in = Files.newInputStream(Paths.get("stubs/server/resources", name));
            }
            try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(r).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException(name + " not found", e);
        }
    }
}
