// Stand-in for the app's API server (the real one can't be had): an in-memory HTTP server on localhost.
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The stand-in API server. It answers every call of the app's Retrofit interfaces (the endpoint table in
 * the data-layer notes, rows 1-55) under {@code /api/...}, in the envelope the app expects:
 * <ul>
 *   <li>HTTP 200 {@code {"code":1000,"message":"...","data":...}} on success;</li>
 *   <li>HTTP 200 {@code {"code":<not 1000>,"message":"..."}} when a request is refused;</li>
 *   <li>HTTP 422 {@code {"message":"...","error":{"field":["msg"]}}} for per-field errors (snake_case
 *       names as GeneralError holds them);</li>
 *   <li>HTTP 401 when a call that needs a user has no valid {@code Authorization: Bearer <token>};</li>
 *   <li>HTTP 503 while {@link #maintenance} is set.</li>
 * </ul>
 * Reads take {@code lang} and {@code cur} as query parameters; writes take a JSON body whose fields are the
 * *Params fields in snake_case (form-url-encoded and multipart bodies are accepted as well).
 *
 * <p>Paths beyond the table (handlers with no call site yet), all POST, with the same body conventions:
 * <ul>
 *   <li>{@value #VERIFY_MOBILE_OTP}: {@code lang, cur, verification_code} (the code the user received, with
 *       or without the {@code prefix-} from {@code /api/profile/mobile-otp}) → RootResponse;</li>
 *   <li>{@value #DELETE_MESSAGE}: {@code lang, cur, admin_notification_id_list} ("[12]" or a JSON array),
 *       {@code signature} → JsonUpdateMessageCenter {@code {updated_msg_count}};</li>
 *   <li>{@value #DELETE_ALL_MESSAGES}: {@code lang, cur, signature} → RootResponse (data
 *       {@code {updated_msg_count:0}}).</li>
 * </ul>
 * Besides the API it serves the addresses it hands out, all on its own host and port: {@code /static/...}
 * (generated PNG images), {@code /page/...} (plain pages: terms, VIP, blog articles, events, ...),
 * {@code /game/<product>/<code>} (a game's launch page), {@code /pay/<deposit id>} (the payment gateway's
 * page: opening it completes that deposit), {@code /verify-email/<token>} and {@code /download/...}.
 *
 * <p>There is no SMS or e-mail: one-time codes and links are printed to standard output and can be read
 * from Java with {@link #lastCode(String)}.
 */
public final class ApiServer {
    public static final String VERIFY_MOBILE_OTP = "/api/profile/verify-mobile-otp";
    public static final String DELETE_MESSAGE = "/api/messages/delete";
    public static final String DELETE_ALL_MESSAGES = "/api/messages/delete-all";

    /** When set, every {@code /api/} call answers HTTP 503. Off by default. */
    public volatile boolean maintenance;

    private final HttpServer http;
    private final ExecutorService pool;
    private final State state;
    private final Endpoints endpoints;
    private final CountDownLatch stopped = new CountDownLatch(1);
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private ApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        state = new State("http://127.0.0.1:" + http.getAddress().getPort());
        endpoints = new Endpoints(state);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-api");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        // The dispatcher thread takes its daemon flag from the thread that starts it: start it from a daemon
        // thread, so a server a test forgets to stop never keeps the JVM alive (main() waits on its own).
        Thread starter = new Thread(http::start, "stand-in-api-start");
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free port (see {@link #getPort()}). */
    public static ApiServer start(int port) {
        try {
            return new ApiServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the stand-in API server on port " + port, e);
        }
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** The address the app's server setting should hold, e.g. {@code http://127.0.0.1:8080/}. */
    public String getBaseUrl() {
        return state.base + "/";
    }

    /** The last one-time code sent to a contact (mobile number, e-mail or username), or null. */
    public String lastCode(String contact) {
        synchronized (state) {
            return state.lastCodes.get(contact);
        }
    }

    /** Publishes a newer app release; the version endpoint then offers it with a download link on this host. */
    public void publishRelease(String version) {
        synchronized (state) {
            state.releases.add(version);
        }
    }

    /** Sends a member a message, as the back office would; it heads the member's inbox. */
    public void sendMessage(String username, String title, String content) {
        synchronized (state) {
            state.addMessage(state.user(username), title, content, null);
        }
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        stopped.countDown();
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        ApiServer server = start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("Stand-in API server listening on " + server.getBaseUrl());
        server.stopped.await();
    }

    // ---------------------------------------------------------------------------------------------

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
            if (path.startsWith("/api/")) {
                handleApi(ex, path);
            } else {
                Pages.Response r;
                synchronized (state) {
                    r = Pages.serve(state, ex.getRequestMethod(), path, query(ex));
                }
                send(ex, r.status(), r.contentType(), r.body());
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendJson(ex, 500, obj("code", 500, "message", "Server error: " + e));
        } finally {
            ex.close();
        }
    }

    private void handleApi(HttpExchange ex, String path) throws IOException {
        if (maintenance) {
            sendJson(ex, 503, obj("code", 503, "message", "The service is under maintenance. Please try again later."));
            return;
        }
        String method = ex.getRequestMethod().toUpperCase();
        Endpoints.Handler handler = endpoints.find(method, path);
        if (handler == null) {
            boolean otherMethod = endpoints.knows(path);
            sendJson(ex, otherMethod ? 405 : 404,
                    obj("code", otherMethod ? 405 : 404, "message", (otherMethod ? "Method not allowed: " : "Not found: ") + method + " " + path));
            return;
        }
        Call call = new Call(method, path);
        call.params.putAll(query(ex));
        readBody(ex, call);
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7)) call.token = auth.substring(7).trim();
        Object reply;
        int status = 200;
        synchronized (state) {
            call.user = call.token == null ? null : state.userForToken(call.token);
            try {
                Endpoints.Ok ok = handler.handle(call);
                Map<String, Object> body = obj("code", 1000, "message", ok.message());
                if (ok.atRoot()) body.putAll((Map<String, Object>) ok.data());
                else if (ok.data() != null) body.put("data", ok.data());
                reply = body;
            } catch (ApiError e) {
                status = e.status;
                reply = e.body();
            }
        }
        log(method + " " + path + " -> " + status);
        sendJson(ex, status, reply);
    }

    private static void log(String line) {
        System.out.println("[stand-in] " + line);
    }

    /** One request: merged query and body values, the files of a multipart body, and the caller. */
    static final class Call {
        final String method;
        final String path;
        final Map<String, Object> params = new LinkedHashMap<>();
        final Map<String, Long> fileSizes = new LinkedHashMap<>();
        String token;
        State.User user;

        Call(String method, String path) {
            this.method = method;
            this.path = path;
        }

        /** The first present, non-blank value among the names, as text (whole numbers without ".0"). */
        String str(String... names) {
            for (String n : names) {
                Object v = params.get(n);
                if (v == null) continue;
                String s;
                if (v instanceof Double d && d == Math.rint(d) && !d.isInfinite()) s = Long.toString(d.longValue());
                else if (v instanceof String t) s = t;
                else if (v instanceof Number || v instanceof Boolean) s = v.toString();
                else s = GSON.toJson(v);
                if (!s.isBlank()) return s.trim();
            }
            return null;
        }

        Double num(String... names) {
            String s = str(names);
            if (s == null) return null;
            try {
                return Double.parseDouble(s.replace(",", ""));
            } catch (NumberFormatException e) {
                return Double.NaN;
            }
        }

        Integer integer(String... names) {
            Double d = num(names);
            return d == null || d.isNaN() ? null : (int) Math.round(d);
        }

        Boolean bool(String... names) {
            String s = str(names);
            if (s == null) return null;
            return s.equals("1") || s.equalsIgnoreCase("true") || s.equalsIgnoreCase("yes") || s.equalsIgnoreCase("on");
        }

        /** A list given either as a JSON array or as the text of one (e.g. "[12]"), or a single value. */
        List<Object> list(String... names) {
            for (String n : names) {
                Object v = params.get(n);
                if (v == null) continue;
                if (v instanceof List<?> l) return new java.util.ArrayList<>(l);
                String s = v instanceof String t ? t.trim() : GSON.toJson(v);
                if (s.isEmpty()) continue;
                if (s.startsWith("[")) {
                    try {
                        Object parsed = GSON.fromJson(s, Object.class);
                        if (parsed instanceof List<?> l) return new java.util.ArrayList<>(l);
                    } catch (RuntimeException ignored) {
                        // not JSON: fall through to a comma-separated list
                    }
                    s = s.substring(1, s.endsWith("]") ? s.length() - 1 : s.length());
                }
                List<Object> out = new java.util.ArrayList<>();
                for (String part : s.split(",")) if (!part.isBlank()) out.add(part.trim().replaceAll("^\"|\"$", ""));
                return out;
            }
            return new java.util.ArrayList<>();
        }

        String lang() {
            String l = str("lang", "language");
            return l == null ? "en" : l;
        }
    }

    /** A refusal: HTTP 200 with a code other than 1000, a 422 with per-field errors, or a 401. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final int code;
        final Map<String, List<String>> fields;

        ApiError(int status, int code, String message, Map<String, List<String>> fields) {
            super(message);
            this.status = status;
            this.code = code;
            this.fields = fields;
        }

        /** A refusal the app shows as a message (HTTP 200, code other than 1000). */
        static ApiError refuse(int code, String message) {
            return new ApiError(200, code, message, null);
        }

        /** A per-field validation error (HTTP 422). */
        static ApiError field(String field, String message) {
            Map<String, List<String>> f = new LinkedHashMap<>();
            f.put(field, List.of(message));
            return new ApiError(422, 422, message, f);
        }

        static ApiError unauthenticated() {
            return new ApiError(401, 401, "Unauthenticated.", null);
        }

        Object body() {
            if (fields != null) return obj("message", getMessage(), "error", fields);
            return obj("code", code, "message", getMessage());
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Request parsing

    private static Map<String, Object> query(HttpExchange ex) {
        return parseUrlEncoded(ex.getRequestURI().getRawQuery());
    }

    static Map<String, Object> parseUrlEncoded(String raw) {
        Map<String, Object> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            out.putIfAbsent(k, v);
        }
        return out;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    private static void readBody(HttpExchange ex, Call call) throws IOException {
        byte[] body = readAll(ex.getRequestBody());
        if (body.length == 0) return;
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String lower = type == null ? "" : type.toLowerCase();
        if (lower.startsWith("multipart/")) {
            String boundary = null;
            for (String piece : type.split(";")) {
                piece = piece.trim();
                if (piece.toLowerCase().startsWith("boundary=")) boundary = piece.substring(9).replace("\"", "");
            }
            if (boundary != null) Multipart.parse(body, boundary, call.params, call.fileSizes);
            return;
        }
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (lower.contains("x-www-form-urlencoded")) {
            call.params.putAll(parseUrlEncoded(text));
            return;
        }
        if (text.startsWith("{")) {
            try {
                JsonElement el = JsonParser.parseString(text);
                if (el instanceof JsonObject o) {
                    for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                        if (!e.getValue().isJsonNull()) call.params.put(e.getKey(), GSON.fromJson(e.getValue(), Object.class));
                    }
                }
                return;
            } catch (RuntimeException ignored) {
                // not JSON after all: try it as a form below
            }
        }
        if (text.contains("=")) call.params.putAll(parseUrlEncoded(text));
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    // ---------------------------------------------------------------------------------------------
    // Responses

    private static void sendJson(HttpExchange ex, int status, Object body) throws IOException {
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String contentType, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        boolean head = "HEAD".equalsIgnoreCase(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head || body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
    }

    /** A JSON object from alternating keys and values; null values are left out. */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            if (kv[i + 1] != null) m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }
}
