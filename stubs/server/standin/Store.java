// Stand-in for the app's backend servers: the data store behind the stand-in server.
// Tables are lists of JSON rows, seeded from the classpath (standin/*.json, each file {table:[rows]}; a seed
// value "$today" is the day the store starts) and grown by the writes the app sends.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Store {
    /** Seed files under standin/ on the classpath, read in this order. */
    static final String[] SEED_FILES = {"people", "master", "sales", "delivery", "reports"};

    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    /** The columns of each seeded table's seed rows: its schema (a column that only a write brings doesn't filter). */
    private final Map<String, java.util.Set<String>> schema = new java.util.HashMap<>();

    public Store() {
        for (String name : SEED_FILES) {
            InputStream in = Store.class.getResourceAsStream("/standin/" + name + ".json");
            if (in == null) continue;
            String text = new java.util.Scanner(in, StandardCharsets.UTF_8).useDelimiter("\\A").next()
                    .replace("\"$today\"", "\"" + today() + "\"");
            JsonObject seed = JsonParser.parseString(text).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : seed.entrySet())
                for (JsonElement row : e.getValue().getAsJsonArray()) {
                    table(e.getKey()).add(row.getAsJsonObject());
                    schema.computeIfAbsent(e.getKey(), k -> new java.util.HashSet<>()).addAll(row.getAsJsonObject().keySet());
                }
        }
    }

    /** The value "$today" stands for: this day as yyyy-MM-dd. */
    static String today() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
    }

    /** The live rows of a table (created empty on first use). */
    public synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> Collections.synchronizedList(new ArrayList<>()));
    }

    public synchronized Map<String, List<JsonObject>> tables() {
        return tables;
    }

    /** The next server id of a table: one more than the largest _id stored. */
    synchronized int nextId(String name) {
        int max = 0;
        for (JsonObject r : table(name))
            if (r.has("_id")) max = Math.max(max, r.get("_id").getAsInt());
        return max + 1;
    }

    /**
     * Rows matching every criterion whose column the table knows (its seed rows, or for a table the seed lacks, some
     * row has it); a row lacking it is left out.
     * A name "table+t@a=b+..." joins each row with the first row of t whose b equals the row's a (the row's own
     * columns first), for reading.
     */
    List<JsonObject> select(String name, List<Criterion> criteria) {
        List<JsonObject> out = new ArrayList<>();
        String[] joins = name.split("\\+");
        synchronized (table(joins[0])) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : table(joins[0])) {
                for (int i = 1; i < joins.length; i++) row = join(row, joins[i].split("[@=]"));
                rows.add(row);
            }
            List<Criterion> known = new ArrayList<>();
            for (Criterion c : criteria)
                if (java.util.Arrays.stream(joins).anyMatch(t -> schema.getOrDefault(t.split("@")[0], java.util.Set.of()).contains(c.column))
                        || !schema.containsKey(joins[0]) && rows.stream().anyMatch(row -> row.has(c.column) && !row.get(c.column).isJsonNull()))
                    known.add(c);
            for (JsonObject row : rows) if (matches(row, known)) out.add(row);
        }
        return out;
    }

    private JsonObject join(JsonObject row, String[] t) {
        JsonObject out = row.deepCopy();
        for (JsonObject other : table(t[0]))
            if (!StandInServer.str(row, t[1]).isEmpty() && StandInServer.str(other, t[2]).equals(StandInServer.str(row, t[1]))) {
                other.entrySet().forEach(e -> { if (!out.has(e.getKey())) out.add(e.getKey(), e.getValue()); });
                break;
            }
        return out;
    }

    static boolean matches(JsonObject row, List<Criterion> criteria) {
        for (Criterion c : criteria) {
            JsonElement v = row.get(c.column);
            if (v == null || v.isJsonNull() || !c.test(v)) return false;
        }
        return true;
    }

    /** One request value compared with one column: op is "=", "<", "<=", ">", ">=" (request op row) or "~" (row contains). */
    static class Criterion {
        final String column, op, value;

        Criterion(String column, String op, String value) {
            this.column = column;
            this.op = op;
            this.value = value;
        }

        boolean test(JsonElement v) {
            if (v.isJsonArray()) {
                for (JsonElement e : v.getAsJsonArray()) if (test(e)) return true;
                return false;
            }
            String s = v.isJsonPrimitive() ? v.getAsString() : v.toString();
            if (op.equals("~")) return s.toLowerCase().contains(value.toLowerCase());
            int cmp = compare(value, s);
            switch (op) {
                case "<": return cmp < 0;
                case "<=": return cmp <= 0;
                case ">": return cmp > 0;
                case ">=": return cmp >= 0;
                default: return cmp == 0;
            }
        }
    }

    /** Numbers compare as numbers; text compares case-blind, a longer row value cut to the request's length (dates). */
    static int compare(String req, String row) {
        try {
            return Double.compare(Double.parseDouble(req), Double.parseDouble(row));
        } catch (NumberFormatException e) {
            if (!req.equalsIgnoreCase(row) && row.length() > req.length() && !req.isEmpty()
                    && Character.isDigit(req.charAt(0))) row = row.substring(0, req.length());
            return req.compareToIgnoreCase(row);
        }
    }

    /** A JSON value for a request string: plain integers become numbers, the rest stay text. */
    static JsonElement value(String s) {
        if (s != null && s.matches("-?(0|[1-9][0-9]{0,8})")) return new JsonPrimitive(Integer.parseInt(s));
        return new JsonPrimitive(s == null ? "" : s);
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }
}
