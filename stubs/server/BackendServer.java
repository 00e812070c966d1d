// Stand-in for the app's backend: the one server behind all of the app's Retrofit *ApiService
// interfaces. Plain JDK HTTP server on 127.0.0.1, every endpoint at the root, answers in the app's
// BaseResponse envelope {code (0 = success), message, data}. State is kept in memory (State);
// catalogue data comes from stubs/server/seed.json.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

public final class BackendServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** One endpoint handler: returns the envelope's data, or throws ApiError. */
    interface Handler { Object handle(Req r) throws Exception; }

    /** A business error: envelope code and message, and the HTTP status to answer with. */
    static final class ApiError extends RuntimeException {
        final int code, http;
        ApiError(int code, String msg, int http) { super(msg); this.code = code; this.http = http; }
    }

    /** A business failure: code 1 (no HTTP or auth meaning in the app's StateType), the message shown to the user. */
    static ApiError fail(String msg) { return new ApiError(1, msg, 200); }

    /** A reply written as it is, without the envelope (StrBaseResponse, files). */
    record Raw(String contentType, byte[] bytes) {}

    record Route(String method, String[] parts, boolean open, Handler handler) {}

    /** One call: path variables, query, JSON body or uploaded file, and the signed-in user. */
    static final class Req {
        String method, path, base;
        final Map<String, String> vars = new HashMap<>(), query = new HashMap<>();
        JsonObject body = new JsonObject();
        State.Upload file;
        State.Session session;

        State.User user() { return session == null ? null : session.user; }

        /** First non-empty value among the names, from the body, then the query. */
        String s(String... names) {
            for (String n : names) {
                JsonElement e = body.get(n);
                if (e != null && !e.isJsonNull() && !e.isJsonObject() && !e.isJsonArray() && !e.getAsString().isEmpty()) return e.getAsString();
                if (query.get(n) != null && !query.get(n).isEmpty()) return query.get(n);
            }
            return null;
        }

        String need(String... names) {
            String v = s(names);
            if (v == null || v.isBlank()) throw fail("缺少参数 " + names[0]);
            return v;
        }

        int i(String name, int def) {
            String v = s(name);
            try { return v == null ? def : (int) Double.parseDouble(v); } catch (NumberFormatException e) { return def; }
        }

        double d(String name) {
            String v = s(name);
            try { return v == null ? 0 : Double.parseDouble(v); } catch (NumberFormatException e) { return 0; }
        }

        List<String> list(String name) {
            List<String> out = new ArrayList<>();
            if (body.get(name) != null && body.get(name).isJsonArray()) body.getAsJsonArray(name).forEach(e -> out.add(e.getAsString()));
            return out;
        }

        String var(String name) { return vars.get(name); }
    }

    final State state;
    final List<Route> routes = new ArrayList<>();
    private HttpServer http;

    public BackendServer(JsonObject seed, long accessTtlMs, long refreshTtlMs) {
        state = new State(seed, accessTtlMs, refreshTtlMs);
        AccountApi.register(this);
        StudyApi.register(this);
        NoteApi.register(this);
        MoneyApi.register(this);
        get("static/{name}", r -> staticFile(r.var("name")));
        get("files/{id}", r -> {
            State.Upload u = state.uploads.get(r.var("id"));
            if (u == null) throw new ApiError(404, "文件不存在", 404);
            return new Raw(u.type(), u.bytes());
        });
    }

    void get(String path, Handler h) { route("GET", path, h); }

    void post(String path, Handler h) { route("POST", path, h); }

    private void route(String method, String path, Handler h) {
        String p = path.startsWith("/") ? path.substring(1) : path;
        routes.add(new Route(method, p.split("/"), isOpen(p), h));
    }

    /** Paths the app calls without a session: the open "o/" family and the few outside the business API. */
    static boolean isOpen(String p) {
        return p.startsWith("business-learn-app/o/") || p.startsWith("wd-aggregate/") || p.startsWith("static/")
                || p.startsWith("files/") || p.equals("app/splash") || p.equals("banner/json")
                || p.endsWith("send/signcode") || p.equals("verify/signcode") || p.equals("reset/password")
                || p.equals("business-learn-app/app/onekeylogin");
    }

    public BackendServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
        return this;
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() { if (http != null) http.stop(0); }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        Object out;
        try {
            synchronized (state) { out = envelope(0, "success", dispatch(ex)); }
        } catch (ApiError e) {
            status = e.http;
            out = envelope(e.code, e.getMessage(), null);
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = envelope(500, "服务器错误: " + e, null);
        }
        byte[] bytes;
        String type = "application/json; charset=utf-8";
        if (out instanceof Raw raw) {
            bytes = raw.bytes();
            type = raw.contentType();
        } else {
            String base = "http://" + ex.getRequestHeaders().getFirst("Host");
            bytes = GSON.toJson(out).replace("{base}", base).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    static Object envelope(int code, String message, Object data) {
        if (data instanceof Raw) return data;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("message", message);
        m.put("data", data);
        return m;
    }

    private Object dispatch(HttpExchange ex) throws Exception {
        String raw = ex.getRequestURI().getRawPath();
        String path = URLDecoder.decode(raw.replaceAll("^/+", ""), StandardCharsets.UTF_8);
        String[] parts = path.split("/");
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = path;
        r.base = "http://" + ex.getRequestHeaders().getFirst("Host");
        parseQuery(ex.getRequestURI().getRawQuery(), r.query);
        Route found = null;
        boolean pathKnown = false;
        for (Route rt : routes) {
            if (!matches(rt.parts, parts, null)) continue;
            pathKnown = true;
            if (rt.method.equals(r.method)) { found = rt; break; }
        }
        if (found == null) throw new ApiError(404, pathKnown ? "不支持的请求方法" : "接口不存在: " + path, pathKnown ? 405 : 404);
        matches(found.parts, parts, r.vars);
        readBody(ex, r);
        r.session = state.authenticate(ex.getRequestHeaders().getFirst("Authorization"), found.open);
        return found.handler.handle(r);
    }

    private static boolean matches(String[] pattern, String[] parts, Map<String, String> vars) {
        if (pattern.length != parts.length) return false;
        for (int i = 0; i < pattern.length; i++) {
            if (pattern[i].startsWith("{")) {
                if (vars != null) vars.put(pattern[i].substring(1, pattern[i].length() - 1), parts[i]);
            } else if (!pattern[i].equals(parts[i])) return false;
        }
        return true;
    }

    private static void parseQuery(String q, Map<String, String> into) {
        if (q == null) return;
        for (String kv : q.split("&")) {
            int eq = kv.indexOf('=');
            if (eq > 0) into.put(URLDecoder.decode(kv.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private void readBody(HttpExchange ex, Req r) throws IOException {
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        byte[] bytes;
        try (InputStream in = ex.getRequestBody()) { bytes = in.readAllBytes(); }
        if (bytes.length == 0) return;
        if (type.startsWith("multipart/form-data")) {
            Multipart.parse(bytes, type, r, state);
        } else {
            JsonElement e;
            try { e = JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8)); }
            catch (RuntimeException bad) { throw fail("请求体不是有效的 JSON"); }
            if (e.isJsonObject()) r.body = e.getAsJsonObject();
        }
    }

    /**
     * Seed pictures and pages under {base}/static/: a small PNG coloured by the name, an agent's invite picture
     * (invite-{code}.png) as the QR code of the code, a plain page, or an installer package (a zip naming itself).
     */
    private static Raw staticFile(String name) throws Exception {
        if (!name.matches(".+\\.(png|jpg|html|apk)")) throw new ApiError(404, "文件不存在", 404);
        if (name.endsWith(".apk")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(out)) {
                java.util.zip.ZipEntry manifest = new java.util.zip.ZipEntry("META-INF/MANIFEST.MF");
                manifest.setTime(315532800000L); // a fixed date: the same file each time it is served
                zip.putNextEntry(manifest);
                zip.write(("Manifest-Version: 1.0\nName: " + name + "\n").getBytes(StandardCharsets.UTF_8));
            }
            return new Raw("application/vnd.android.package-archive", out.toByteArray());
        }
        if (name.startsWith("invite-") && name.endsWith(".png")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            String code = name.substring("invite-".length(), name.length() - ".png".length());
            com.google.zxing.common.BitMatrix qr = new com.google.zxing.qrcode.QRCodeWriter()
                    .encode(code, com.google.zxing.BarcodeFormat.QR_CODE, 240, 240);
            BufferedImage img = new BufferedImage(qr.getWidth(), qr.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < qr.getWidth(); x++) for (int y = 0; y < qr.getHeight(); y++) img.setRGB(x, y, qr.get(x, y) ? 0 : 0xFFFFFF);
            ImageIO.write(img, "png", out);
            return new Raw("image/png", out.toByteArray());
        }
        if (name.endsWith(".html")) {
            return new Raw("text/html; charset=utf-8", ("<html><body><h3>" + name.replace(".html", "")
                    + "</h3><p>Stand-in page of the local backend.</p></body></html>").getBytes(StandardCharsets.UTF_8));
        }
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = name.hashCode() & 0xFFFFFF | 0x404040;
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new Raw("image/png", out.toByteArray());
    }

    // ---- small helpers shared by the handlers ----

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) if (kv[i + 1] != null) out.put((String) kv[i], kv[i + 1]);
        return out;
    }

    /** One page (1-based; 0 or less counts as the first) with the counters the app's pagers read. */
    static Map<String, Object> page(List<?> all, int page, int size) {
        int p = Math.max(page, 1), s = size <= 0 ? 10 : size;
        int from = Math.min((p - 1) * s, all.size()), to = Math.min(from + s, all.size());
        int pages = (all.size() + s - 1) / s;
        return m("list", new ArrayList<>(all.subList(from, to)), "total", all.size(), "pageNum", p, "pageSize", s,
                "pages", pages, "hasNextPage", p < pages);
    }

    static JsonObject loadSeed(String path) throws IOException {
        Path file = Path.of(path);
        if (Files.exists(file)) {
            try (Reader in = Files.newBufferedReader(file, StandardCharsets.UTF_8)) { return JsonParser.parseReader(in).getAsJsonObject(); }
        }
        InputStream res = BackendServer.class.getResourceAsStream("/server/seed.json");
        if (res == null) throw new IOException("seed data not found: " + path);
        try (Reader in = new InputStreamReader(res, StandardCharsets.UTF_8)) { return JsonParser.parseReader(in).getAsJsonObject(); }
    }

    /** Args: [port (8080)] [seed file (stubs/server/seed.json)]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        JsonObject seed = loadSeed(args.length > 1 ? args[1] : System.getProperty("server.seed", "stubs/server/seed.json"));
        BackendServer server = new BackendServer(seed, Long.getLong("server.accessTtlMs", 2 * 3600_000L),
                Long.getLong("server.refreshTtlMs", 7 * 24 * 3600_000L)).start(port);
        System.out.println("[server] backend stand-in on http://127.0.0.1:" + server.port() + "/ (" + server.routes.size() + " routes)");
        System.out.println("[server] RSA public key (X.509, base64) for passwords: " + server.state.publicKeyBase64());
    }
}
