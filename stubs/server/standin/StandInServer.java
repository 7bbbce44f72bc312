// Stand-in for the app's backend servers (main BASE, HRIS, ASP/inventory and moapi hosts, the image store) in one process
// on 127.0.0.1. Every answer comes from the stored rows (Store) and the request, through the routes table
// standin/routes.txt (path -> kind, table, fields, envelope).
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StandInServer {
    /** One request as received, and what was answered. */
    public static class Received {
        public final String method, path;
        public final Map<String, String> fields;
        public int status;
        public String response;

        Received(String method, String path, Map<String, String> fields) {
            this.method = method;
            this.path = path;
            this.fields = fields;
        }

        @Override
        public String toString() {
            return method + " " + path + " " + fields + " -> " + status + " " + response;
        }
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private final Store store = new Store();
    private final Routes routes = new Routes();
    private final List<Received> received = Collections.synchronizedList(new ArrayList<>());
    /** Files kept by path, as an object store keeps them (the image store). */
    private final Map<String, byte[]> files = new java.util.concurrent.ConcurrentHashMap<>();
    private final Random random = new Random();
    private HttpServer server;
    private ExecutorService pool;

    public static void main(String[] args) throws Exception {
        StandInServer s = new StandInServer();
        System.out.println("Stand-in server at " + s.start(args.length > 0 ? Integer.parseInt(args[0]) : 0));
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        Thread.currentThread().join();
    }

    /** Binds 127.0.0.1 on a free port; returns the base URL http://127.0.0.1:PORT/. */
    public String start() throws IOException {
        return start(0);
    }

    public synchronized String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.start();
        return baseUrl();
    }

    public synchronized void stop() {
        if (server != null) server.stop(0);
        if (pool != null) pool.shutdownNow();
        server = null;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public Store store() {
        return store;
    }

    /** The rows of one table, as stored now (seed rows plus what the app wrote). */
    public List<JsonObject> table(String name) {
        return store.table(name);
    }

    /** Every request received so far, oldest first. */
    public List<Received> requests() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    /** The requests received on one path (without leading slash, e.g. "api/v3/login_sw"). */
    public List<Received> requests(String path) {
        List<Received> out = new ArrayList<>();
        for (Received r : requests()) if (r.path.equals(path)) out.add(r);
        return out;
    }

    /** The file a PUT stored under this path (repeated slashes collapsed, no leading slash), or null. */
    public byte[] file(String path) {
        return files.get(path.replaceAll("/+", "/").replaceFirst("^/", ""));
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        // The raw target: "//api/x" must stay a path, and a proxy-form "http://host/x" keeps only its path.
        String path = ex.getRequestURI().getRawPath() == null ? "" : ex.getRequestURI().toString();
        path = path.replaceFirst("^[a-zA-Z][a-zA-Z0-9+.-]*://[^/]*", "").replaceFirst("[?#].*$", "");
        path = URLDecoder.decode(path.replace("+", "%2B"), StandardCharsets.UTF_8).replaceAll("/+", "/").replaceFirst("^/", "");
        Map<String, String> fields = new LinkedHashMap<>();
        byte[] body = ex.getRequestBody().readAllBytes();
        // Object storage (the image store): a PUT keeps its body as the file at its path; a GET of a kept path serves it back.
        boolean put = ex.getRequestMethod().equals("PUT");
        if (put) files.put(path, body);
        byte[] file = files.get(path);
        if (put || (file != null && ex.getRequestMethod().equals("GET"))) {
            Received rec = new Received(ex.getRequestMethod(), path, Map.of("_size", String.valueOf(file.length)));
            rec.status = 200;
            received.add(rec);
            ex.sendResponseHeaders(200, put ? -1 : file.length);
            try (OutputStream os = ex.getResponseBody()) {
                if (!put) os.write(file);
            }
            return;
        }
        try {
            readQuery(ex.getRequestURI().getRawQuery(), fields);
            readBody(ex.getRequestHeaders().getFirst("Content-Type"), body, fields);
        } catch (RuntimeException e) {
            fields.put("_unreadable", e.toString());
        }
        Received rec = new Received(ex.getRequestMethod(), path, fields);
        String answer;
        int status = 200;
        String type = "application/json; charset=utf-8";
        Routes.Route route = routes.find(path, fields);
        try {
            if (route == null) {
                status = 404;
                answer = "{\"success\":0,\"message\":\"stand-in: no route for " + path + "\"}";
            } else {
                Object out;
                synchronized (store) {
                    out = serve(route, fields);
                }
                if (out instanceof String) {
                    answer = (String) out;
                    type = "text/html; charset=utf-8";
                } else answer = GSON.toJson((JsonElement) out);
            }
        } catch (RuntimeException e) {
            status = 500;
            answer = "{\"success\":0,\"message\":\"stand-in: " + e.toString().replace("\"", "'") + "\"}";
        }
        rec.status = status;
        rec.response = answer;
        // listed once answered, so a test that sees the request also sees what it stored
        received.add(rec);
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static void readQuery(String raw, Map<String, String> fields) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
            fields.put(k, v);
        }
    }

    /** Form fields, a JSON object's members, or multipart parts (a file part gives its file name and size). */
    private static void readBody(String type, byte[] body, Map<String, String> fields) {
        if (body.length == 0) return;
        String t = type == null ? "" : type.toLowerCase();
        String text = new String(body, StandardCharsets.UTF_8);
        if (t.startsWith("multipart/")) {
            readMultipart(type.replaceFirst("(?i).*boundary=\"?([^\";]+).*", "$1"), body, fields);
        } else if (t.contains("json") || text.trim().startsWith("{") || text.trim().startsWith("[")) {
            JsonElement json = JsonParser.parseString(text);
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet())
                    fields.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            } else fields.put("_body", text);
        } else readQuery(text, fields);
        // A field holding a JSON object also lends its members (not overriding real fields).
        for (String v : new ArrayList<>(fields.values())) if (v.startsWith("{")) lend(v, fields);
    }

    /** The primitive members of a JSON object (or of the one object in an array) as fields, real fields kept. */
    private static void lend(String json, Map<String, String> fields) {
        try {
            JsonElement j = JsonParser.parseString(json);
            if (j.isJsonArray() && j.getAsJsonArray().size() == 1) j = j.getAsJsonArray().get(0);
            for (Map.Entry<String, JsonElement> e : j.getAsJsonObject().entrySet())
                if (e.getValue().isJsonPrimitive()) fields.putIfAbsent(e.getKey(), e.getValue().getAsString());
        } catch (RuntimeException ignored) {
        }
    }

    private static void readMultipart(String boundary, byte[] body, Map<String, String> fields) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String content = part.substring(split + 4).replaceFirst("\r\n$", "");
            String name = head.replaceFirst("(?is).*\\bname=\"([^\"]*)\".*", "$1");
            if (name.equals(head)) continue;
            if (head.matches("(?is).*filename=\".*")) {
                fields.put(name, head.replaceFirst("(?is).*filename=\"([^\"]*)\".*", "$1"));
                fields.put(name + "_size", String.valueOf(content.length()));
            } else fields.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }

    // ---- kinds ----

    /** Answers one request: a JsonElement, or a String for an HTML page. */
    private Object serve(Routes.Route r, Map<String, String> req) {
        if (!r.unpacked.isEmpty()) req = new LinkedHashMap<>(req);
        for (String f : r.unpacked) lend(req.getOrDefault(f, "{}"), req);
        Ctx c = new Ctx(r, req);
        switch (r.kind) {
            case "L":
                return login(c);
            case "V":
                verify(c);
                if (c.ok && r.then != null) write(c, r.then);
                break;
            case "W":
            case "F":
                write(c, r.table);
                break;
            case "P":
                return page(c);
            default:
                break;
        }
        return render(c, r.envelope);
    }

    /** The state one answer is built from. */
    private class Ctx {
        final Routes.Route route;
        final Map<String, String> req;
        final List<Store.Criterion> criteria;
        JsonObject written;
        boolean ok = true;
        String msg = "", token = "";

        Ctx(Routes.Route route, Map<String, String> req) {
            this.route = route;
            this.req = req;
            this.criteria = route.criteria(req);
        }
    }

    /**
     * W and F: store the request as a row (or update the row it names), keeping JSON text as sent; f[]: a row an
     * element of the JSON array f (an object's members as fields, else the element as f), the request with f empty
     * when the array is.
     */
    private void write(Ctx c, String table) {
        String each = c.route.each;
        JsonArray all = each == null ? new JsonArray() : JsonParser.parseString(c.req.getOrDefault(each, "[]")).getAsJsonArray();
        if (all.isEmpty()) {
            Map<String, String> none = new LinkedHashMap<>(c.req);
            none.replace(each, "");
            write(c, table, none);
        }
        for (JsonElement e : all) {
            Map<String, String> one = new LinkedHashMap<>(c.req);
            if (!e.isJsonObject()) one.put(each, e.getAsString());
            else {
                one.remove(each);
                e.getAsJsonObject().entrySet().forEach(m -> one.put(m.getKey(), m.getValue().getAsString()));
            }
            write(c, table, one);
        }
    }

    private void write(Ctx c, String table, Map<String, String> req) {
        Routes.Route r = c.route;
        Map<String, String> rec = new LinkedHashMap<>(req);
        rec.keySet().removeAll(r.ignored);
        r.renames.forEach((f, col) -> {
            if (!req.containsKey(f)) return;
            String[] cols = col.split(";"), parts = req.get(f).split(",", cols.length);
            for (int i = 0; i < cols.length; i++)
                rec.put(cols[i], cols.length == 1 ? req.get(f) : i < parts.length ? parts[i].trim() : "");
        });
        JsonObject row = null;
        if (!r.keys.isEmpty()) {
            List<Store.Criterion> keyCrit = new ArrayList<>();
            for (String k : r.keys) if (!rec.getOrDefault(k, "").isEmpty()) keyCrit.add(new Store.Criterion(k, "=", rec.get(k)));
            if (keyCrit.size() == r.keys.size())
                for (JsonObject f : store.select(table, keyCrit))
                    if (f.has(keyCrit.get(0).column)) { row = f; break; }
            if (row == null && r.updateOnly) {
                c.ok = false;
                c.msg = "Not found";
                return;
            }
        }
        rec.putAll(r.sets); // after the key lookup: a write may change a key column (an outlet taken off its route)
        if (row == null) {
            int id = 1;
            for (JsonObject o : store.table(table))
                for (String col : concat("_id", r.idColumns))
                    if (o.has(col) && o.get(col).isJsonPrimitive()) {
                        try { id = Math.max(id, o.get(col).getAsInt() + 1); } catch (RuntimeException ignored) { }
                    }
            row = new JsonObject();
            row.addProperty("_id", id);
            store.table(table).add(row);
        }
        for (Map.Entry<String, String> e : rec.entrySet()) row.add(e.getKey(), Store.value(e.getValue()));
        JsonObject to = row;
        for (String[] j : r.joins) {
            JsonObject from = first(j[1], j[2], str(row, j[0]));
            if (from == null) continue;
            if (j[3] == null) Routes.plain(from).entrySet().forEach(m -> to.add(m.getKey(), m.getValue()));
            else for (String item : j[3].split(";")) {
                String out = item.replaceFirst("=.*", ""), cols = item.replaceFirst("^[^=]*=", "");
                JsonArray all = new JsonArray();
                for (String col : cols.split("\\+")) all.add(from.get(col));
                row.add(out, all.size() == 1 ? all.get(0) : all);
            }
        }
        for (String col : r.idColumns) if (str(row, col).isEmpty()) row.add(col, row.get("_id"));
        for (String[] s : r.splits) split(r, s[1], s[2].split(";"), req.getOrDefault(s[0], "[]"), row);
        c.written = row;
        for (String[] k : r.cascades) // table, a=b;..., column, value
            for (JsonObject t : store.table(k[0]))
                if (java.util.Arrays.stream(k[1].split(";")).allMatch(ab -> str(t, ab.split("=")[0]).equals(str(c.written, ab.split("=")[1]))))
                    t.add(k[2], Store.value(k[3]));
        c.msg = "Saved";
    }

    /** A JSON array field as rows of a child table: the route's renames, the parent's columns, sums (Routes f>t(...)). */
    private void split(Routes.Route r, String table, String[] items, String json, JsonObject parent) {
        List<JsonObject> kids = new ArrayList<>();
        for (JsonElement e : JsonParser.parseString(json).getAsJsonArray()) {
            JsonObject kid = new JsonObject();
            e.getAsJsonObject().entrySet().forEach(m -> kid.add(r.renames.getOrDefault(m.getKey(), m.getKey()), m.getValue()));
            kids.add(kid);
        }
        List<String> copied = new ArrayList<>();
        for (String item : items) {
            String[] kv = item.split("\\+?=", 2);
            if (kv.length == 1) copied.add(item);
            for (JsonObject kid : kids) {
                if (kv.length == 1) kid.add(item, parent.get(item));
                else if (!item.contains("+=")) kid.addProperty(kv[0], signedSum(kid, kv[1]));
            }
            if (item.contains("+=")) {
                double sum = 0;
                for (JsonObject kid : kids) sum += signedSum(kid, kv[1]);
                parent.addProperty(kv[0], Math.round(sum * 1e6) / 1e6);
            }
        }
        synchronized (store.table(table)) {
            store.table(table).removeIf(old -> !copied.isEmpty() && copied.stream().allMatch(p -> str(old, p).equals(str(parent, p))));
            store.table(table).addAll(kids);
        }
    }

    /** A split's expression over a kid row (Routes.Route.sum), rounded as the split stores it. */
    private static double signedSum(JsonObject row, String expr) {
        return Math.round(Routes.Route.sum(expr, row, new int[1]) * 1e6) / 1e6;
    }

    private static List<String> concat(String first, List<String> rest) {
        List<String> l = new ArrayList<>(rest);
        l.add(0, first);
        return l;
    }

    /** L: login_sw, user_info, app_status, countryChange, answered from the users and countries tables. */
    private JsonElement login(Ctx c) {
        Map<String, String> q = c.req;
        JsonObject user = null;
        String kind = c.route.table;
        for (JsonObject u : store.table("users")) {
            boolean hit = kind.equals("user_info") ? str(u, "id").equals(q.getOrDefault("emp_id", ""))
                    : kind.equals("country_change") ? str(u, "id").equals(q.getOrDefault("user_id", ""))
                    || str(u, "aemp_lued").equals(q.getOrDefault("user_id", ""))
                    : str(u, "aemp_usnm").equalsIgnoreCase(q.getOrDefault("email", ""));
            if (hit) user = u;
        }
        if (kind.equals("login") || kind.equals("app_status")) {
            if (user == null) { c.ok = false; c.msg = "User not found"; }
            else if (!str(user, "password").equals(q.getOrDefault("password", ""))) { c.ok = false; c.msg = "Wrong password"; }
        } else if (user == null) { c.ok = false; c.msg = "User not found"; }
        if (kind.equals("app_status")) {
            JsonObject o = (JsonObject) render(c, Routes.expand("RSP"));
            // A user with a force_status (1 restrict, 2 log out, 3 wipe) gets success 0 (and its force_message): the app acts on it only then.
            if (c.ok && user.has("force_status") && user.get("force_status").getAsInt() != 0) {
                o.add("force_status", user.get("force_status"));
                o.addProperty("success", 0);
                if (user.has("force_message")) o.add("message", user.get("force_message"));
            }
            return o;
        }
        if (kind.equals("country_change")) {
            JsonObject country = first("countries", "cont_id", q.getOrDefault("country1_id", ""));
            if (user == null || country == null) return new JsonArray();
            user.add("cont_id", country.get("cont_id"));
            JsonObject p = profile(user);
            p.addProperty("lfcl_id", 1);
            return p;
        }
        JsonObject p = c.ok ? profile(user) : new JsonObject();
        p.addProperty("success", c.ok ? 1 : 0);
        p.addProperty("message", c.msg);
        return p;
    }

    /** A user's profile as the login envelope carries it: the country's fields, then the user's own. */
    private JsonObject profile(JsonObject user) {
        JsonObject p = new JsonObject();
        JsonObject country = first("countries", "cont_id", str(user, "cont_id"));
        if (country != null) country.entrySet().forEach(e -> p.add(e.getKey(), e.getValue()));
        for (Map.Entry<String, JsonElement> e : user.entrySet())
            if (!e.getKey().equals("password") && !e.getKey().startsWith("_")) p.add(e.getKey(), e.getValue());
        return p;
    }

    /** V: password change and one-time codes; the fields column names the request fields (key, code). */
    private void verify(Ctx c) {
        Map<String, String> q = c.req;
        List<String> f = c.route.rawFields;
        String key = f.isEmpty() ? "" : q.getOrDefault(f.get(0), "");
        String code = f.size() > 1 ? q.getOrDefault(f.get(1), "") : "";
        c.ok = false;
        switch (c.route.table) {
            case "change": {
                JsonObject u = first("users", "aemp_usnm", q.getOrDefault("userName", ""));
                if (u != null && str(u, "password").equals(q.get("oldPassword"))) {
                    u.addProperty("password", q.getOrDefault("newPassword", ""));
                    c.ok = true;
                } else c.msg = "Old password incorrect";
                break;
            }
            case "otp_user": {
                JsonObject u = first("users", "aemp_usnm", key);
                c.ok = u != null;
                c.msg = u == null ? "User not found" : "An OTP will be sent to " + str(u, "aemp_mob1");
                break;
            }
            case "otp_new": {
                JsonObject o = new JsonObject();
                o.addProperty("key", key);
                o.addProperty("code", String.format("%04d", random.nextInt(10000)));
                o.addProperty("token", Long.toHexString(random.nextLong()));
                store.table("otp").add(o);
                c.ok = true;
                c.msg = "OTP sent";
                break;
            }
            case "otp_check":
            case "pw_otp": {
                String col = c.route.table.equals("otp_check") ? "code" : "token";
                for (JsonObject o : store.table("otp"))
                    if (str(o, "key").equalsIgnoreCase(key) && str(o, col).equals(code)) {
                        c.ok = true;
                        c.token = str(o, "token");
                    }
                if (c.ok && col.equals("token")) {
                    JsonObject u = first("users", "aemp_usnm", key);
                    if (u != null) u.addProperty("password", q.getOrDefault("newPassword", ""));
                    c.ok = u != null;
                }
                c.msg = c.ok ? "" : "Invalid code";
                break;
            }
            default:
                throw new IllegalStateException("unknown verify kind " + c.route.table);
        }
    }

    /** P: a plain HTML page of the rows the path names (print pages, downloads). */
    private String page(Ctx c) {
        StringBuilder sb = new StringBuilder("<html><body><table>");
        for (JsonObject row : select(c, c.route.table, c.criteria)) {
            for (Map.Entry<String, JsonElement> e : c.route.project(row).entrySet())
                sb.append("<tr><td>").append(e.getKey()).append("</td><td>").append(e.getValue()).append("</td></tr>");
        }
        return sb.append("</table></body></html>").toString();
    }

    // ---- envelope templates ----

    private JsonElement render(Ctx c, JsonElement t) {
        if (t.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> e : t.getAsJsonObject().entrySet()) {
                JsonElement v = render(c, e.getValue());
                if (e.getKey().equals("...")) {
                    if (v.isJsonObject()) v.getAsJsonObject().entrySet().forEach(m -> out.add(m.getKey(), m.getValue()));
                } else out.add(e.getKey(), v);
            }
            return out;
        }
        if (t.isJsonArray()) {
            JsonArray out = new JsonArray();
            t.getAsJsonArray().forEach(e -> out.add(render(c, e)));
            return out;
        }
        if (t.isJsonPrimitive() && t.getAsJsonPrimitive().isString() && t.getAsString().startsWith("$"))
            return placeholder(c, t.getAsString().substring(1));
        return t;
    }

    private JsonElement placeholder(Ctx c, String p) {
        String name = p, arg = null;
        int i = p.indexOf(':');
        if (i >= 0) {
            name = p.substring(0, i);
            arg = p.substring(i + 1);
        }
        switch (name) {
            case "ok": return new JsonPrimitive(c.ok ? 1 : 0);
            case "okb": return new JsonPrimitive(c.ok);
            case "status": return new JsonPrimitive(c.ok ? 200 : arg == null ? 400 : Integer.parseInt(arg));
            case "msg": return new JsonPrimitive(c.msg);
            case "token": return new JsonPrimitive(c.token);
            case "now": return new JsonPrimitive(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            case "id": return c.written == null || !c.written.has("_id") ? new JsonPrimitive("") : c.written.get("_id");
            case "req": {
                int q = arg.indexOf('?');
                for (String f : (q < 0 ? arg : arg.substring(0, q)).split("\\|"))
                    if (!c.req.getOrDefault(f, "").isEmpty()) return Store.value(c.req.get(f));
                return Store.value(q < 0 ? "" : arg.substring(q + 1));
            }
            case "rows":
            case "row":
            case "count":
            case "sum":
            case "val": {
                List<Store.Criterion> criteria = c.criteria;
                if (arg != null && arg.contains("(")) { // table(fields): selected by these fields instead of the route's
                    criteria = Routes.parse("Q | - | - | " + arg.replaceFirst(".*\\((.*)\\).*", "$1") + " | {}").criteria(c.req);
                    arg = arg.replaceFirst("\\(.*\\)", "");
                }
                String table = arg == null ? c.route.table : arg, col = null, def = "";
                if (name.matches("val|sum")) {
                    int q = table.indexOf('?');
                    if (q >= 0) { def = table.substring(q + 1); table = table.substring(0, q); }
                    int d = table.lastIndexOf('.');
                    col = table.substring(d + 1);
                    table = d < 0 ? c.route.table : table.substring(0, d);
                }
                boolean own = table.equals(c.route.table);
                List<JsonObject> rows = own && c.route.kind.matches("[WF]")
                        ? (c.written == null ? List.of() : List.of(c.written)) : select(c, table, criteria);
                if (name.equals("count")) return new JsonPrimitive(rows.size());
                if (name.equals("sum")) {
                    double sum = 0;
                    for (JsonObject row : rows) {
                        JsonElement v = (own ? c.route.project(row) : row).get(col);
                        if (v != null && v.isJsonPrimitive()) sum += Double.parseDouble(v.getAsString());
                    }
                    return new JsonPrimitive(Math.round(sum * 1e6) / 1e6);
                }
                if (name.equals("val")) {
                    JsonElement v = rows.isEmpty() ? null : (own ? c.route.project(rows.get(0)) : rows.get(0)).get(col);
                    return v == null ? Store.value(def) : v;
                }
                JsonArray a = new JsonArray();
                for (JsonObject row : rows) a.add(own ? c.route.project(row) : Routes.plain(row));
                if (own) a = c.route.group(a);
                if (name.equals("rows")) return a;
                return a.isEmpty() ? new JsonObject() : a.get(0);
            }
            default:
                throw new IllegalStateException("unknown placeholder $" + p);
        }
    }

    /** The rows of a table that the request selects; the route's own table within its distance of the request's position (a/b@c/d<f). */
    private List<JsonObject> select(Ctx c, String table, List<Store.Criterion> criteria) {
        List<JsonObject> rows = store.select(table, criteria);
        if (table.equals(c.route.table) && c.route.near != null) rows.removeIf(row -> !c.route.near(row, c.req));
        return rows;
    }

    private JsonObject first(String table, String col, String value) {
        for (JsonObject r : store.table(table)) if (str(r, col).equalsIgnoreCase(value)) return r;
        return null;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
