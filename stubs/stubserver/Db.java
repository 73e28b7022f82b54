// Part of the replacement of the app's server (which can't be had): the in-memory state, seeded from data/*.json.
package stubserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Db {
    private final Map<String, List<Map<String, Object>>> tables = new LinkedHashMap<>();
    private final Map<String, Object> config = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> tokens = new HashMap<>(); // kind + ":" + token -> user id
    private long lastId = 100000;

    /** Appends a seed file's tables ({"table":[rows],...,"config":{...}}) to the state. */
    @SuppressWarnings("unchecked")
    synchronized void load(Map<String, Object> seed) {
        for (Map.Entry<String, Object> e : seed.entrySet()) {
            if (e.getKey().equals("config")) {
                config.putAll((Map<String, Object>) e.getValue());
                continue;
            }
            for (Object row : (List<Object>) e.getValue()) {
                Map<String, Object> m = (Map<String, Object>) row;
                table(e.getKey()).add(m);
                Object id = m.get("id");
                if (id instanceof Number) lastId = Math.max(lastId, ((Number) id).longValue());
            }
        }
    }

    public synchronized List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public synchronized Map<String, Object> find(String table, Object id) {
        return findBy(table, "id", id);
    }

    public synchronized Map<String, Object> findBy(String table, String field, Object value) {
        for (Map<String, Object> row : table(table)) if (same(row.get(field), value)) return row;
        return null;
    }

    public synchronized List<Map<String, Object>> where(String table, String field, Object value) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : table(table)) if (same(row.get(field), value)) out.add(row);
        return out;
    }

    public synchronized long nextId() {
        return ++lastId;
    }

    public synchronized Map<String, Object> insert(String table, Map<String, Object> row) {
        if (row.get("id") == null) row.put("id", nextId());
        table(table).add(row);
        return row;
    }

    /** Removes the row with this id; true if there was one. */
    public synchronized boolean remove(String table, Object id) {
        return table(table).removeIf(row -> same(row.get("id"), id));
    }

    public synchronized String token(String kind, Object userId) {
        String token = kind + "-" + UUID.randomUUID().toString().replace("-", "");
        Map<String, Object> t = new HashMap<>();
        t.put("user_id", userId);
        tokens.put(kind + ":" + token, t);
        return token;
    }

    /** The user row of a token: "worker" tokens name a row of "users", "broker" tokens a row of "brokers". */
    public synchronized Map<String, Object> userOfToken(String kind, String token) {
        Map<String, Object> t = token == null ? null : tokens.get(kind + ":" + token);
        if (t == null) return null;
        return find("broker".equals(kind) ? "brokers" : "users", t.get("user_id"));
    }

    public Map<String, Object> config() {
        return config;
    }

    /** A copy of the tables and the config (rows and the lists and maps in them copied too), for restore. */
    public synchronized Db copy() {
        Db out = new Db();
        for (Map.Entry<String, List<Map<String, Object>>> e : tables.entrySet()) {
            out.tables.put(e.getKey(), deepCopy(e.getValue()));
        }
        out.config.putAll(deepCopy(config));
        return out;
    }

    /** Puts back the tables and the config of a copy (tables made since are emptied); tokens and ids stay. */
    public synchronized void restore(Db saved) {
        Db fresh = saved.copy();
        for (Map.Entry<String, List<Map<String, Object>>> e : tables.entrySet()) {
            e.getValue().clear();
            List<Map<String, Object>> rows = fresh.tables.get(e.getKey());
            if (rows != null) e.getValue().addAll(rows);
        }
        for (Map.Entry<String, List<Map<String, Object>>> e : fresh.tables.entrySet()) {
            tables.putIfAbsent(e.getKey(), e.getValue());
        }
        config.clear();
        config.putAll(fresh.config);
    }

    @SuppressWarnings("unchecked")
    private static <T> T deepCopy(T value) {
        if (value instanceof Map) {
            Map<Object, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) out.put(e.getKey(), deepCopy(e.getValue()));
            return (T) out;
        }
        if (value instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object o : (List<?>) value) out.add(deepCopy(o));
            return (T) out;
        }
        return value;
    }

    /** Ids and values compare as strings (5, 5L and "5" are the same); a whole-number double counts as its long. */
    public static boolean same(Object a, Object b) {
        return a != null && b != null && str(a).equals(str(b));
    }

    public static String str(Object o) {
        if (o instanceof Double && ((Double) o) == Math.rint((Double) o) && !((Double) o).isInfinite()) {
            return String.valueOf(((Double) o).longValue());
        }
        return o == null ? null : String.valueOf(o);
    }
}
