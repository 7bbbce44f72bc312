// Stand-in for the app's backend servers: reads the routes table standin/routes.txt, one endpoint a line:
//   KIND | path | table[(out=col,...,*)] | fields | envelope
// path?f=v: this line answers only the requests whose field f is v (case-blind); others go to the plain path's line.
// KIND: L login/profile, Q query, W write, V verify (OTP, password), F file upload, P page (GET).
// fields: f=c (request field f is column c; f=c;d: the parts of "x,y" in f are columns c and d), -f (not a filter,
//   not stored), f<c f<=c f>c f>=c (range: request op row; a number f is itself, e.g. 30>c),
//   f~c (the row's c contains the request's f), f=k?v1:c1;v2:c2 (f is column c1 when request field k is v1, ...;
//   no filter for another k),
//   t(a=b;...).c:=v (a write also sets c to v in the rows of table t whose a equals the written row's b),
//   @c (a write updates the row with this key, else adds one), !c (update only), #c (column c, when empty,
//   takes the new row's id), c:=v (a write sets column c to v; a query selects rows whose c is v, $today: today's date,
//   $month: this month's, yyyy-MM),
//   a/b@c/d<f (the row's position c,d lies within f km of the request's position a,b; f a request field or a number),
//   f>t.c(o=col;o=c1+c2;col) (a write also sets, from the row of table t whose c is the written f, the columns
//   named (c1+c2: an array of both), or all), f[] (a write stores a row an element of the request's JSON array f;
//   an empty array: one row, f empty),
//   f>t(p;c=a-b;s+=c) (a write splits the JSON array in f into rows of table t, each keyed by the route's renames,
//   copying the written row's column p, computing c from the row's columns a minus b, and setting the written
//   row's column s to the sum of c over the rows; a rewrite replaces the rows it made before),
//   f.* (the members of the JSON object, or one-object array, in f are fields too; f itself is not stored),
//   by(k;...)sum(s;...) (a query shows one row per distinct value of its shown keys k, its shown keys s summed).
// table(...): the keys each row is shown with: out, out=col, out='literal', out=expression (columns and numbers
//   with + - * / and parentheses); :i/:n default 0 (and show a number stored as text as a number), :a default [].
//   table+t@a=b: each row joined with the first row of t whose b equals the row's a (for reading; Store.select).
// A V route's table kind>t: a passed check is then written to table t as a W route writes.
// envelope: a JSON template ("$rows", "$row", "$req:f", "$id", ...; see StandInServer.placeholder; "$count:t(fields)"
//   and the like select t's rows by these fields, in the fields column's syntax, instead of the route's) or a
//   shorthand: ST UPL RSP V3, [] {} K[] K.data[] K{} (RD = receive_data), joined by '+'.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Routes {
    /** Request fields that never filter: headers sent as fields, device data, paging. */
    static final Set<String> NOT_FILTERS = Set.of("ApiKey", "version_code", "device_imei", "device_name",
            "hris_status", "password", "token", "_body", "lat", "lon", "geo_lat", "geo_lon", "distance", "date",
            "start_date", "end_date", "from_date", "to_date", "up_emp_id", "search_text", "search_key");

    /** Named envelopes: the four status shapes, and those the table defines on "= NAME | template" lines. */
    static final Map<String, String> SHORT = new java.util.concurrent.ConcurrentHashMap<>(Map.of(
            "ST", "{\"success\":\"$ok\",\"message\":\"$msg\"}",
            "UPL", "{\"success\":\"$ok\",\"message\":\"$msg\",\"column_id\":\"$req:id|ID?0\"}",
            "RSP", "{\"success\":\"$ok\",\"force_status\":0,\"message\":\"$msg\"}",
            "V3", "{\"status\":\"$status\",\"success\":\"$ok\",\"message\":\"$msg\",\"request_time\":\"$now\",\"response_time\":\"$now\"}"));

    public static class Route {
        public String kind, path, table;
        JsonElement envelope;
        final List<String> rawFields = new ArrayList<>();
        final Map<String, String> renames = new LinkedHashMap<>();
        final Set<String> ignored = new HashSet<>();
        final List<String[]> ranges = new ArrayList<>();
        final List<String[]> cascades = new ArrayList<>();
        final Set<String> keys = new HashSet<>();
        final List<String> idColumns = new ArrayList<>();
        final Map<String, String> sets = new LinkedHashMap<>();
        final List<String[]> splits = new ArrayList<>();
        final List<String> unpacked = new ArrayList<>();
        boolean updateOnly;
        final List<String[]> joins = new ArrayList<>();
        String each, then;
        final List<String[]> projection = new ArrayList<>();
        boolean star = true;
        String[] near, by, summed;

        /** Whether the row lies within the route's distance of the request's position (a request without one selects all). */
        boolean near(JsonObject row, Map<String, String> req) {
            double la1, lo1, km, p = Math.PI / 180;
            try {
                la1 = Double.parseDouble(req.get(near[0]));
                lo1 = Double.parseDouble(req.get(near[1]));
                km = Double.parseDouble(near[4].matches("[0-9.]+") ? near[4] : req.get(near[4]));
            } catch (RuntimeException noPosition) {
                return true;
            }
            if (!row.has(near[2]) || !row.has(near[3])) return false;
            double la2 = row.get(near[2]).getAsDouble(), lo2 = row.get(near[3]).getAsDouble();
            double a = Math.pow(Math.sin((la2 - la1) * p / 2), 2) + Math.cos(la1 * p) * Math.cos(la2 * p) * Math.pow(Math.sin((lo2 - lo1) * p / 2), 2);
            return 12742 * Math.asin(Math.sqrt(a)) <= km;
        }

        /** Filters from the request: every field (renamed where told) compared with the row's column of that name. */
        List<Store.Criterion> criteria(Map<String, String> req) {
            List<Store.Criterion> out = new ArrayList<>();
            Set<String> inRange = new HashSet<>();
            for (String[] r : ranges) {
                inRange.add(r[0]);
                String v = r[0].matches("[0-9.]+") ? r[0] : req.getOrDefault(r[0], "");
                if (!v.isEmpty()) out.add(new Store.Criterion(r[2], r[1], v));
            }
            if (kind.equals("Q")) sets.forEach((col, v) -> out.add(new Store.Criterion(col, "=",
                    v.equals("$today") ? Store.today() : v.equals("$month") ? Store.today().substring(0, 7) : v)));
            for (Map.Entry<String, String> e : req.entrySet()) {
                String f = e.getKey();
                // -1 asks for all (e.g. subNoteType ntpe_id=-1)
                if (e.getValue().isEmpty() || e.getValue().equals("-1") || NOT_FILTERS.contains(f) && !renames.containsKey(f)
                        || ignored.contains(f) || inRange.contains(f)) continue;
                String col = renames.getOrDefault(f, f);
                if (col.contains("?")) col = choose(col, req);
                if (col != null) out.add(new Store.Criterion(col, "=", e.getValue()));
            }
            return out;
        }

        /** An expression's value for a row (a column it lacks counts 0): terms joined by + and -. */
        static double sum(String e, JsonObject row, int[] at) {
            double v = term(e, row, at);
            while (at[0] < e.length() && "+-".indexOf(e.charAt(at[0])) >= 0)
                v += (e.charAt(at[0]++) == '+' ? 1 : -1) * term(e, row, at);
            return v;
        }

        static double term(String e, JsonObject row, int[] at) {
            double v = atom(e, row, at);
            while (at[0] < e.length() && "*/".indexOf(e.charAt(at[0])) >= 0)
                v = e.charAt(at[0]++) == '*' ? v * atom(e, row, at) : v / atom(e, row, at);
            return v;
        }

        static double atom(String e, JsonObject row, int[] at) {
            if (e.charAt(at[0]) == '(') {
                at[0]++;
                double v = sum(e, row, at);
                at[0]++;
                return v;
            }
            int from = at[0];
            while (at[0] < e.length() && (Character.isLetterOrDigit(e.charAt(at[0])) || "_.".indexOf(e.charAt(at[0])) >= 0)) at[0]++;
            String w = e.substring(from, at[0]);
            String v = w.matches("[\\d.]+") ? w : StandInServer.str(row, w);
            return v.matches("-?[\\d.]+") ? Double.parseDouble(v) : 0;
        }

        /** The column of a choice k?v1:c1;v2:c2 for the request's k, or null. */
        static String choose(String choice, Map<String, String> req) {
            String[] c = choice.split("\\?", 2);
            for (String alt : c[1].split(";"))
                if (alt.startsWith(req.getOrDefault(c[0], "") + ":")) return alt.substring(alt.indexOf(':') + 1);
            return null;
        }

        /**
         * A row as this route shows it: each listed key (out, out=col or out='literal'; :i or :n gives 0, not "",
         * when the row lacks it), then (with *) the row's other columns; "_" columns hidden.
         */
        JsonObject project(JsonObject row) {
            JsonObject out = new JsonObject();
            for (String[] p : projection) {
                String col = p[1].replaceFirst(":[ina]$", "");
                JsonElement v = col.startsWith("'") ? Store.value(col.replace("'", "")) : row.get(col);
                if (!col.startsWith("'") && col.matches(".*[-+*/(].*"))
                    v = new com.google.gson.JsonPrimitive(java.math.BigDecimal.valueOf(sum(col, row, new int[1]))
                            .setScale(2, java.math.RoundingMode.HALF_UP).stripTrailingZeros());
                if (v != null && p[1].matches(".*:[in]") && v.isJsonPrimitive() && v.getAsString().matches("-?\\d+(\\.\\d+)?"))
                    v = new com.google.gson.JsonPrimitive(new java.math.BigDecimal(v.getAsString()));
                out.add(p[0], v != null ? v : p[1].endsWith(":a") ? new com.google.gson.JsonArray()
                        : Store.value(p[1].matches(".*:[in]") ? "0" : ""));
            }
            if (star) plain(row).entrySet().forEach(e -> { if (!out.has(e.getKey())) out.add(e.getKey(), e.getValue()); });
            return out;
        }

        /** Shown rows as by(k;...)sum(s;...) groups them: the first row of each distinct k, its s the sums of the group's. */
        com.google.gson.JsonArray group(com.google.gson.JsonArray shown) {
            if (by == null) return shown;
            Map<String, JsonObject> first = new LinkedHashMap<>();
            for (JsonElement e : shown) {
                JsonObject row = e.getAsJsonObject();
                JsonObject into = first.putIfAbsent(java.util.Arrays.stream(by).map(k -> StandInServer.str(row, k))
                        .collect(java.util.stream.Collectors.joining("|")), row);
                if (into != null) for (String s : summed)
                    into.add(s, new com.google.gson.JsonPrimitive(number(into, s).add(number(row, s))));
            }
            com.google.gson.JsonArray out = new com.google.gson.JsonArray();
            first.values().forEach(out::add);
            return out;
        }

        private static java.math.BigDecimal number(JsonObject row, String key) {
            String v = StandInServer.str(row, key);
            return v.matches("-?[\\d.]+") ? new java.math.BigDecimal(v) : java.math.BigDecimal.ZERO;
        }
    }

    private final Map<String, Route> exact = new LinkedHashMap<>();
    private final List<Route> templated = new ArrayList<>();

    public Routes() {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                Routes.class.getResourceAsStream("/standin/routes.txt"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = in.readLine()) != null) {
                if (line.isBlank() || line.startsWith("#")) continue;
                if (line.startsWith("=")) {
                    String[] d = line.substring(1).split("\\s*\\|\\s*", 2);
                    SHORT.put(d[0].trim(), d[1].trim());
                    continue;
                }
                Route r = parse(line);
                if (r.path.contains("{")) templated.add(r);
                else exact.put(r.path, r);
            }
        } catch (Exception e) {
            throw new IllegalStateException("standin/routes.txt: " + e.getMessage(), e);
        }
    }

    public Map<String, Route> all() {
        Map<String, Route> m = new LinkedHashMap<>(exact);
        templated.forEach(r -> m.put(r.path, r));
        return m;
    }

    static Route parse(String line) {
        String[] c = line.split("\\s*\\|\\s*", 5);
        if (c.length < 5) throw new IllegalArgumentException("needs 5 columns: " + line);
        Route r = new Route();
        r.kind = c[0].trim();
        r.path = c[1];
        String table = c[2];
        int paren = table.indexOf('(');
        if (paren >= 0) {
            r.star = false;
            for (String p : table.substring(paren + 1, table.lastIndexOf(')')).split(",")) {
                if (p.equals("*")) r.star = true;
                else {
                    String[] kv = p.trim().split("=", 2);
                    String out = kv[0].replaceFirst(":[ina]$", "");
                    r.projection.add(new String[]{out, kv.length > 1 ? kv[1] : kv[0]});
                }
            }
            table = table.substring(0, paren);
        }
        r.table = table.replaceFirst(">.*", "");
        if (table.contains(">")) r.then = table.substring(table.indexOf('>') + 1);
        for (String f : c[3].split(",")) {
            f = f.trim();
            if (f.isEmpty()) continue;
            r.rawFields.add(f);
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("(\\w+)(<=|>=|<|>|~)(\\w+)").matcher(f);
            java.util.regex.Matcher split = java.util.regex.Pattern.compile("(\\w+)>(\\w+)\\((.*)\\)").matcher(f);
            java.util.regex.Matcher j = java.util.regex.Pattern.compile("(\\w+)>(\\w+)\\.(\\w+)(?:\\((.*)\\))?").matcher(f);
            java.util.regex.Matcher g = java.util.regex.Pattern.compile("by\\((.*)\\)sum\\((.*)\\)").matcher(f);
            if (g.matches()) {
                r.by = g.group(1).split(";");
                r.summed = g.group(2).split(";");
            } else if (split.matches()) {
                r.splits.add(new String[]{split.group(1), split.group(2), split.group(3)});
                r.ignored.add(split.group(1));
            }
            else if (f.matches("\\w+/\\w+@\\w+/\\w+<[\\w.]+")) r.near = f.split("[/@<]");
            else if (f.endsWith(".*")) {
                r.unpacked.add(f.substring(0, f.length() - 2));
                r.ignored.add(f.substring(0, f.length() - 2));
            } else if (f.startsWith("-")) r.ignored.add(f.substring(1));
            else if (f.startsWith("@") || f.startsWith("!")) {
                r.keys.add(f.substring(1));
                r.updateOnly |= f.startsWith("!");
            } else if (f.startsWith("#")) r.idColumns.add(f.substring(1));
            else if (f.matches("\\w+\\(.*\\)\\.\\w+:=.*"))
                r.cascades.add(f.replaceFirst("(\\w+)\\((.*)\\)\\.(\\w+):=(.*)", "$1 $2 $3 $4").split(" ", 4));
            else if (f.contains(":=")) r.sets.put(f.substring(0, f.indexOf(':')), f.substring(f.indexOf(":=") + 2));
            else if (m.matches()) r.ranges.add(new String[]{m.group(1), m.group(2), m.group(3)});
            else if (j.matches()) r.joins.add(new String[]{j.group(1), j.group(2), j.group(3), j.group(4)});
            else if (f.endsWith("[]")) r.each = f.substring(0, f.length() - 2);
            else if (f.contains("=")) r.renames.put(f.substring(0, f.indexOf('=')), f.substring(f.indexOf('=') + 1));
        }
        r.envelope = expand(c[4].trim());
        return r;
    }

    /** A shorthand envelope as its JSON template. */
    static JsonElement expand(String e) {
        if (e.startsWith("{\"") || e.startsWith("\"")) return JsonParser.parseString(e);
        int plus = e.indexOf('+');
        if (plus > 0) {
            JsonObject a = expand(e.substring(0, plus)).getAsJsonObject();
            expand(e.substring(plus + 1)).getAsJsonObject().entrySet().forEach(x -> a.add(x.getKey(), x.getValue()));
            return a;
        }
        if (SHORT.containsKey(e)) return expand(SHORT.get(e));
        String rows = e.endsWith("[]") ? "\"$rows\"" : e.endsWith("{}") ? "\"$row\"" : null;
        if (rows == null) return JsonParser.parseString(e);
        String key = e.substring(0, e.length() - 2);
        if (key.isEmpty()) return JsonParser.parseString(rows);
        String json = rows;
        String[] parts = key.split("\\.");
        for (int i = parts.length - 1; i >= 0; i--)
            json = "{\"" + (parts[i].equals("RD") ? "receive_data" : parts[i]) + "\":" + json + "}";
        return JsonParser.parseString(json);
    }

    /** The route for a path: exact, else one whose {name} segments take the path's segments (added to fields). */
    Route find(String path, Map<String, String> fields) {
        for (Map.Entry<String, Route> e : exact.entrySet()) {
            String[] v = e.getKey().split("[?=]", 3);
            if (v.length == 3 && v[0].equals(path) && v[2].equalsIgnoreCase(fields.getOrDefault(v[1], ""))) return e.getValue();
        }
        Route r = exact.get(path);
        if (r != null) return r;
        String[] segs = path.split("/");
        for (Route t : templated) {
            String[] ts = t.path.split("/");
            if (ts.length != segs.length) continue;
            Map<String, String> got = new LinkedHashMap<>();
            boolean ok = true;
            for (int i = 0; i < ts.length && ok; i++) {
                if (ts[i].startsWith("{")) got.put(ts[i].substring(1, ts[i].length() - 1), segs[i]);
                else ok = ts[i].equals(segs[i]);
            }
            if (ok) {
                got.forEach(fields::putIfAbsent);
                return t;
            }
        }
        return null;
    }

    /** A stored row without its "_" bookkeeping columns. */
    static JsonObject plain(JsonObject row) {
        JsonObject out = new JsonObject();
        row.entrySet().forEach(e -> { if (!e.getKey().startsWith("_")) out.add(e.getKey(), e.getValue()); });
        return out;
    }
}
