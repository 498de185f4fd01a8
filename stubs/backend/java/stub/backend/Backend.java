/*
 * Stand-in for the app's backend (not the real service): a small HTTPS server on this machine that
 * answers the paths the app's *_url string resources name, with state kept in memory and seeded from
 * stubs/backend/seed.json. The app's URLs are unchanged; runs reach this server through settings only
 * (-Djdk.net.hosts.file=stubs/backend/hosts, a trust store holding this server's self-signed
 * certificate, made at build time by build-tools/backend-cert.sh).
 */
package stub.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class Backend {
    /** Answers one request; returns the JSON body to send. */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    /** A part's endpoints. Each part registers its own. */
    public interface Part {
        void register(Backend backend);
    }

    /** The parts whose endpoints are served. */
    private static final String[] PARTS = {
        "stub.backend.PushEndpoints",
        "stub.backend.AccountEndpoints",
        "stub.backend.ShellEndpoints",
        "stub.backend.CatalogueEndpoints",
        "stub.backend.ResumeEndpoints",
        "stub.backend.ApplyEndpoints",
        "stub.backend.MiscEndpoints",
        "stub.backend.ChatEndpoints",
    };

    public static final String SESSION_COOKIE = "sessionToken";
    private static Backend running;
    private static Runnable stopper;

    public final State state;
    private final Map<String, String> strings = new HashMap<>();
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    public final List<String> log = new ArrayList<>();
    private HttpsServer server;

    private Backend(State state) {
        this.state = state;
    }

    /**
     * Starts the server (port 443, or -Dbackend.port) and returns it; once per class loader. Each
     * Robolectric sandbox loads this class anew, so a server that an earlier sandbox of this JVM
     * started is stopped first (it is kept as a plain Runnable in the system properties), and a
     * sandbox that comes back after another one started its own server starts a new one.
     */
    public static synchronized Backend start() throws Exception {
        Object earlier = System.getProperties().get("stub.backend.stop");
        if (running != null && earlier == stopper) {
            return running;
        }
        if (earlier instanceof Runnable) {
            ((Runnable) earlier).run();
        }
        String base = System.getProperty("backend.dir", "stubs/backend");
        Backend b = new Backend(State.load(Paths.get(base, "seed.json")));
        b.readStrings(Paths.get(System.getProperty("backend.res", "src/main/res/values")));
        for (String part : PARTS) {
            ((Part) Class.forName(part).getDeclaredConstructor().newInstance()).register(b);
        }
        b.listen(Integer.getInteger("backend.port", 443), System.getProperty("backend.keystore", "target/backend/server.p12"));
        running = b;
        stopper = () -> b.server.stop(0);
        System.getProperties().put("stub.backend.stop", stopper);
        return b;
    }

    /** The server this class loader started, or null. */
    public static synchronized Backend runningOrNull() {
        return running;
    }

    /** Puts the state back to the seed (tests call it between cases). */
    public synchronized void reset() throws IOException {
        state.reset();
        log.clear();
    }

    /** The path a string resource names, e.g. path("logout_url") -> "/json/logout/". */
    public String path(String stringName) {
        String p = strings.get(stringName);
        if (p == null || !p.startsWith("/")) {
            throw new IllegalArgumentException("no string resource " + stringName);
        }
        return p;
    }

    /** The words of a string resource as values/*.xml writes them, e.g. string("title_chat_message") -> "Chat". */
    public String string(String stringName) {
        String s = strings.get(stringName);
        if (s == null) {
            throw new IllegalArgumentException("no string resource " + stringName);
        }
        return s;
    }

    /** Serves the path of string resource stringName (and every path below it). */
    public void on(String stringName, Handler handler) {
        routes.put(path(stringName), handler);
    }

    /** The handler serving an endpoint, for a part whose answer embeds another endpoint's answer. */
    public Handler handler(String stringName) {
        return routes.get(path(stringName));
    }

    /** Serves a literal path the code names directly. */
    public void onPath(String path, Handler handler) {
        routes.put(path, handler);
    }

    private void readStrings(java.nio.file.Path valuesDir) throws IOException {
        Pattern p = Pattern.compile("<string name=\"([^\"]+)\"[^>]*>([^<]*)</string>");
        try (java.util.stream.Stream<java.nio.file.Path> files = Files.list(valuesDir)) {
            for (java.nio.file.Path f : (Iterable<java.nio.file.Path>) files::iterator) {
                if (!f.toString().endsWith(".xml")) continue;
                Matcher m = p.matcher(new String(Files.readAllBytes(f), StandardCharsets.UTF_8));
                while (m.find()) {
                    strings.put(m.group(1), m.group(2));
                }
            }
        }
    }

    private void listen(int port, String keystore) throws Exception {
        char[] pass = "backend".toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore)) {
            ks.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        // Listens where the hosts file points the app's own host name (127.0.0.1 in stubs/backend/hosts).
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("app.jobportal.example"), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", this::serve);
        server.setExecutor(java.util.concurrent.Executors.newFixedThreadPool(4));
        server.start();
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        String body;
        byte[] picture = null;
        try {
            Request req = new Request(ex, this);
            Handler h = null;
            String best = "";
            for (Map.Entry<String, Handler> e : routes.entrySet()) {
                if (req.path.startsWith(e.getKey()) && e.getKey().length() > best.length()) {
                    best = e.getKey();
                    h = e.getValue();
                }
            }
            synchronized (this) {
                log.add(req.method + " " + req.path);
            }
            if (h == null) {
                status = 404;
                body = new JSONObject().put("success", false).put("errorMessage", "not found").toString();
            } else {
                req.rest = req.path.substring(best.length());
                Object out;
                synchronized (this) {
                    out = h.handle(req);
                }
                // A handler's bytes are a PNG picture (e.g. an image URL the seed names).
                picture = out instanceof byte[] ? (byte[]) out : null;
                body = String.valueOf(out);
                // One Set-Cookie header, cookies joined by ", ": the app reads Volley's header map,
                // which keeps one value per name. A cookie lasts 30 days ("deleted" has expired).
                StringBuilder setCookie = new StringBuilder();
                for (Map.Entry<String, String> c : req.setCookies.entrySet()) {
                    long until = System.currentTimeMillis() + ("deleted".equals(c.getValue()) ? -86400000L : 30L * 86400000L);
                    java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("EEE, dd-MMM-yyyy HH:mm:ss 'GMT'", java.util.Locale.US);
                    f.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
                    setCookie.append(setCookie.length() == 0 ? "" : ", ").append(c.getKey()).append('=').append(c.getValue())
                            .append("; Expires=").append(f.format(new java.util.Date(until))).append("; Path=/");
                }
                if (setCookie.length() > 0) {
                    ex.getResponseHeaders().add("Set-Cookie", setCookie.toString());
                }
            }
        } catch (Exception e) {
            status = 500;
            body = "{\"success\":false,\"errorMessage\":\"" + e.getClass().getSimpleName() + "\"}";
        }
        byte[] bytes = picture != null ? picture : body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", picture != null ? "image/png" : "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** One request as the handlers see it. */
    public static final class Request {
        public final String method;
        public final String path;
        /** The part of the path after the route's own path (ids the app appends). */
        public String rest = "";
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, String> cookies = new HashMap<>();
        public final Map<String, String> setCookies = new LinkedHashMap<>();
        public final byte[] body;
        public final String contentType;
        /** The file parts of a multipart body, by part name. */
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public final com.sun.net.httpserver.Headers headers;
        private final Backend backend;

        Request(HttpExchange ex, Backend backend) throws IOException {
            this.backend = backend;
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath();
            contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            try (InputStream in = ex.getRequestBody()) {
                in.transferTo(buf);
            }
            body = buf.toByteArray();
            parseForm(ex.getRequestURI().getRawQuery());
            if (contentType.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8));
            } else if (contentType.startsWith("multipart/form-data")) {
                parseMultipart();
            }
            headers = ex.getRequestHeaders();
            List<String> cookieHeaders = ex.getRequestHeaders().get("Cookie");
            if (cookieHeaders != null) {
                for (String header : cookieHeaders) {
                    for (String c : header.split(";")) {
                        int eq = c.indexOf('=');
                        if (eq > 0) cookies.put(c.substring(0, eq).trim(), c.substring(eq + 1).trim());
                    }
                }
            }
        }

        private void parseForm(String s) {
            if (s == null || s.isEmpty()) return;
            for (String kv : s.split("&")) {
                int eq = kv.indexOf('=');
                String k = eq < 0 ? kv : kv.substring(0, eq);
                String v = eq < 0 ? "" : kv.substring(eq + 1);
                params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }

        /** multipart/form-data (MultipartRequest): text parts go to params, file parts to files. */
        private void parseMultipart() {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType);
            if (!m.find()) return;
            String text = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : text.split("--" + Pattern.quote(m.group(1)))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = part.substring(0, split);
                String content = part.substring(split + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                if (!name.find()) continue;
                byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                if (head.contains("filename=")) {
                    files.put(name.group(1), bytes);
                } else {
                    params.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
                }
            }
        }

        public String param(String name) {
            return params.get(name);
        }

        /** The signed-in user of this request's session cookie, or null. */
        public JSONObject user() {
            String sid = cookies.get(SESSION_COOKIE);
            return sid == null ? null : backend.state.userOfSession(sid);
        }

        /** Starts a session for user and sends its cookie. */
        public void login(JSONObject user) {
            String sid = UUID.randomUUID().toString();
            backend.state.sessions.put(sid, user.optString("email"));
            setCookies.put(SESSION_COOKIE, sid);
        }

        public void logout() {
            String sid = cookies.get(SESSION_COOKIE);
            if (sid != null) backend.state.sessions.remove(sid);
            setCookies.put(SESSION_COOKIE, "deleted");
        }
    }

    /** The server's state: the seed data file's JSON object, changed in place by the handlers. */
    public static final class State {
        private final java.nio.file.Path seed;
        public JSONObject data;
        public final Map<String, String> sessions = new ConcurrentHashMap<>();

        private State(java.nio.file.Path seed) {
            this.seed = seed;
        }

        static State load(java.nio.file.Path seed) throws IOException {
            State s = new State(seed);
            s.reset();
            return s;
        }

        void reset() throws IOException {
            try {
                data = new JSONObject(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8));
            } catch (org.json.JSONException e) {
                throw new IOException(e);
            }
            sessions.clear();
        }

        /** The object (created when absent) that holds one part's state. */
        public JSONObject section(String name) {
            JSONObject o = data.optJSONObject(name);
            if (o == null) {
                o = new JSONObject();
                try {
                    data.put(name, o);
                } catch (org.json.JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
            return o;
        }

        public JSONObject userByEmail(String email) {
            org.json.JSONArray users = data.optJSONArray("users");
            for (int i = 0; users != null && i < users.length(); i++) {
                JSONObject u = users.optJSONObject(i);
                if (u != null && u.optString("email").equalsIgnoreCase(email)) return u;
            }
            return null;
        }

        JSONObject userOfSession(String sid) {
            String email = sessions.get(sid);
            return email == null ? null : userByEmail(email);
        }
    }
}
