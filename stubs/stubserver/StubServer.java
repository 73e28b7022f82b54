// Part of the replacement of the app's server (which can't be had): the HTTP server, routing and shared helpers.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StubServer {
    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    /** A 1x1 picture served for every image address on the cdn host. */
    static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8/5+hHgAHggJ/PchI7wAAAABJRU5ErkJggg==");
    /** A one-page PDF served for every .pdf address on the cdn host (the signed agreements). */
    static final byte[] PDF = pdf();
    static final String[] SEEDS = {"worker-accounts", "worker-tasks", "broker"};

    public final Db db = new Db();
    public final Sms sms = new Sms();
    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, Upload> stored = new HashMap<>();

    private static class Route {
        String method, base;
        String[] parts;
        int vars;
        Handler h;
    }

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
    }

    /** 0 = a free port; loads all seed files and registers all routes. */
    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer(port);
        for (String name : SEEDS) {
            String text = seedText(name);
            if (text == null) continue;
            text = text.replace("{server}", s.url()); // seed image/page addresses point at this server
            text = days(text);
            s.db.load(GSON.fromJson(text, new TypeToken<Map<String, Object>>() { }.getType()));
        }
        WorkerAccountRoutes.register(s);
        WorkerTaskRoutes.register(s);
        BrokerRoutes.register(s);
        s.http.start();
        return s;
    }

    private static String seedText(String name) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("/stubserver/data/" + name + ".json")) {
            if (in != null) return new String(readAll(in), StandardCharsets.UTF_8);
        }
        for (String dir : new String[]{System.getProperty("stubserver.data"), "stubs/stubserver/data", "../stubs/stubserver/data"}) {
            File f = new File(dir == null ? "" : dir, name + ".json");
            if (dir != null && f.isFile()) return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
        }
        return null;
    }

    /** "{today}", "{today+3}", "{today-1}" in a seed file become dates (yyyy-MM-dd) relative to today. */
    static String days(String text) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\{today([+-]\\d+)?}").matcher(text);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            long d = m.group(1) == null ? 0 : Long.parseLong(m.group(1).replace("+", ""));
            m.appendReplacement(out, java.time.LocalDate.now().plusDays(d).toString());
        }
        m.appendTail(out);
        return out.toString();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** base: "worker-api", "worker-slave", "broker-api", "broker-slave"; path relative to /api/v1/, may hold {vars}. */
    public void route(String method, String base, String path, Handler h) {
        Route r = new Route();
        r.method = method;
        r.base = base;
        r.parts = trim(path).split("/");
        for (String p : r.parts) if (p.startsWith("{")) r.vars++;
        r.h = h;
        routes.add(r);
    }

    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(s.url());
    }

    // ---------------------------------------------------------------- dispatch

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            String method = ex.getRequestMethod();
            if (path.startsWith("/files/")) {
                Upload u = stored.get(URLDecoder.decode(path.substring(7), "UTF-8"));
                if (u == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, contentType(u.stored), u.bytes);
                return;
            }
            if (path.startsWith("/cdn/") && path.matches("(?i).*\\.(png|jpe?g|gif)$")) {
                send(ex, 200, "image/png", PNG);
                return;
            }
            if (path.startsWith("/cdn/") && path.toLowerCase().endsWith(".pdf")) {
                send(ex, 200, "application/pdf", PDF);
                return;
            }
            if (path.startsWith("/cdn/") || path.startsWith("/react-demo")) {
                send(ex, 200, "text/html; charset=utf-8", page(path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            String[] seg = trim(path).split("/", 4); // base, "api", "v1", rest
            Req req = new Req(this);
            req.method = method;
            Route route = null;
            if (seg.length >= 3 && seg[1].equals("api") && seg[2].equals("v1")) {
                req.base = seg[0];
                req.path = seg.length > 3 ? trim(seg[3]) : "";
                route = match(req);
            }
            if (route == null) {
                send(ex, 404, "application/json", "{\"code\":404,\"message\":\"Not Found\"}".getBytes(StandardCharsets.UTF_8));
                return;
            }
            for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
                if (!h.getValue().isEmpty()) req.headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
            }
            parseForm(ex.getRequestURI().getRawQuery(), req.params);
            parseBody(req, readAll(ex.getRequestBody()));
            Map<String, Object> env = new LinkedHashMap<>();
            try {
                Object data = route.h.handle(req);
                if (data instanceof Reply) {
                    env.put("code", ((Reply) data).code);
                    env.put("message", ((Reply) data).message);
                    env.put("data", ((Reply) data).data);
                } else {
                    env.put("code", 200);
                    env.put("message", "success");
                    env.put("data", data);
                }
            } catch (ApiError e) {
                env.put("code", e.code);
                env.put("message", e.message);
                env.put("data", e.data);
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private Route match(Req req) {
        String[] parts = req.path.split("/");
        Route best = null;
        for (Route r : routes) {
            if (!r.method.equals(req.method) || !r.base.equals(req.base) || r.parts.length != parts.length) continue;
            boolean ok = true;
            for (int i = 0; i < parts.length && ok; i++) ok = r.parts[i].startsWith("{") || r.parts[i].equals(parts[i]);
            if (ok && (best == null || r.vars < best.vars)) best = r;
        }
        if (best != null) {
            for (int i = 0; i < parts.length; i++) {
                String p = best.parts[i];
                if (p.startsWith("{")) req.vars.put(p.substring(1, p.length() - 1), decode(parts[i]));
            }
        }
        return best;
    }

    @SuppressWarnings("unchecked")
    private void parseBody(Req req, byte[] body) {
        if (body.length == 0) return;
        String type = req.header("Content-Type") == null ? "" : req.header("Content-Type");
        if (type.startsWith("multipart/")) {
            parseMultipart(req, body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
            return;
        }
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{") || text.startsWith("[")) {
            req.body = GSON.fromJson(text, Object.class);
            if (req.body instanceof Map) req.jsonBody = (Map<String, Object>) req.body;
        } else {
            parseForm(text, req.params);
        }
    }

    private void parseMultipart(Req req, byte[] body, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length + 2; // skip CRLF
            int next = indexOf(body, delim, start);
            if (next < 0 || start >= body.length) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = attr(head, "name"), fileName = attr(head, "filename");
            if (fileName == null) {
                req.params.put(name, new String(content, StandardCharsets.UTF_8));
            } else {
                String key = db.nextId() + "_" + fileName.replaceAll("[^A-Za-z0-9._-]", "_");
                Upload u = new Upload(name, fileName, content, key, url());
                synchronized (stored) {
                    stored.put(key, u);
                }
                req.files.put(name, u);
            }
            pos = next;
        }
    }

    private static String attr(String head, String name) {
        int i = head.indexOf(" " + name + "=\"");
        if (i < 0) i = head.indexOf(";" + name + "=\"");
        if (i < 0) return null;
        int s = i + name.length() + 3;
        return head.substring(s, head.indexOf('"', s));
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) into.put(decode(kv.substring(0, i)), decode(kv.substring(i + 1)));
            else if (!kv.isEmpty()) into.put(decode(kv), "");
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    /** The web pages on the cdn host (agreements, documents) and the chat page. */
    private String page(String path) {
        String name = decode(path.substring(path.lastIndexOf('/', path.length() - 2) + 1).replace("/", ""));
        String heading = name, body = "";
        if (path.startsWith("/react-demo")) {
            name = heading = "在线客服";
        } else if (path.startsWith("/cdn/public/document/")) {
            Map<String, Object> c = db.find("cms_contents", name);
            if (c != null) {
                heading = String.valueOf(c.get("title"));
                body = String.valueOf(c.get("content"));
            }
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body><h1>" + heading
                + "</h1><div>" + body + "</div></body></html>";
    }

    private static byte[] pdf() {
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] >>"};
        StringBuilder b = new StringBuilder("%PDF-1.4\n");
        int[] at = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            at[i] = b.length();
            b.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = b.length();
        b.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int a : at) b.append(String.format("%010d 00000 n \n", a));
        b.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return b.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private static String contentType(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".pdf")) return "application/pdf";
        return "application/octet-stream";
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static String trim(String p) {
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }

    // ---------------------------------------------------------------- helpers for the route files

    /** map("a", 1, "b", 2) → an ordered map. */
    public static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put(String.valueOf(kv[i]), kv[i + 1]);
        return m;
    }

    /** A shallow copy of a row (to add computed fields to an answer without changing the state). */
    public static Map<String, Object> copy(Map<String, Object> row) {
        return row == null ? null : new LinkedHashMap<>(row);
    }

    /** "yyyy-MM-dd HH:mm:ss" of now. */
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /**
     * Copies the given fields that the request carries into the row: JSON values as they are, form values as
     * strings (as numbers where the row holds a number there already). Returns the row.
     */
    public static Map<String, Object> fill(Req r, Map<String, Object> row, String... fields) {
        for (String f : fields) {
            Object v = r.jsonBody != null && r.jsonBody.containsKey(f) ? r.jsonBody.get(f) : r.params.get(f);
            if (v == null) continue;
            if (v instanceof String && row.get(f) instanceof Number) {
                try {
                    double d = Double.parseDouble((String) v);
                    v = d == Math.rint(d) ? (Object) (long) d : (Object) d;
                } catch (NumberFormatException ignored) {
                    // keep the string
                }
            }
            row.put(f, v);
        }
        return row;
    }

    /** The id of the caller: the worker user on worker bases, the broker on broker bases. */
    public static Object callerId(Req r) throws ApiError {
        return (r.base.startsWith("broker") ? r.broker() : r.worker()).get("id");
    }

    /**
     * Registers list/detail/store/update/destroy over a table whose rows belong to the caller by {@code owner}
     * (e.g. "user_id"). ops: L = GET path (paged list), G = GET path/{id}, C = POST path, U = PUT path/{id},
     * D = DELETE path/{id}. fields: what C and U take from the request.
     */
    public void crud(String base, String path, String table, String owner, String ops, String... fields) {
        if (ops.contains("L")) route("GET", base, path, r -> r.page(db.where(table, owner, callerId(r))));
        if (ops.contains("G")) route("GET", base, path + "/{id}", r -> own(r, table, owner));
        if (ops.contains("C")) route("POST", base, path, r -> {
            Map<String, Object> row = fill(r, map(owner, callerId(r), "created_at", now()), fields);
            return db.insert(table, row);
        });
        if (ops.contains("U")) route("PUT", base, path + "/{id}", r -> fill(r, own(r, table, owner), fields));
        if (ops.contains("D")) route("DELETE", base, path + "/{id}", r -> {
            db.remove(table, own(r, table, owner).get("id"));
            return null;
        });
    }

    /** The caller's row of a table by the {id} path var, else ApiError(404, "数据不存在"). */
    public Map<String, Object> own(Req r, String table, String owner) throws ApiError {
        Map<String, Object> row = db.find(table, r.vars.get("id"));
        if (row == null || !Db.same(row.get(owner), callerId(r))) throw new ApiError(404, "数据不存在");
        return row;
    }
}
