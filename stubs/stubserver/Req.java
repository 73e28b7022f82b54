// Part of the replacement of the app's server (which can't be had): one request as the handlers see it.
package stubserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Req {
    public String method, base, path;
    public Map<String, String> vars = new HashMap<>();
    public Map<String, Upload> files = new LinkedHashMap<>();
    final Map<String, String> params = new LinkedHashMap<>();  // query and form fields
    final Map<String, String> headers = new HashMap<>();       // lower-case names
    Map<String, Object> jsonBody;                              // top level of a JSON object body
    Object body;                                               // the whole parsed JSON body, if any
    final StubServer server;

    Req(StubServer server) {
        this.server = server;
    }

    public String param(String name) {
        String v = params.get(name);
        if (v == null && jsonBody != null && jsonBody.get(name) != null) {
            Object o = jsonBody.get(name);
            v = o instanceof String ? (String) o : o instanceof Number ? Db.str(o) : StubServer.GSON.toJson(o);
        }
        return v;
    }

    public String param(String name, String def) {
        String v = param(name);
        return v == null || v.isEmpty() || v.equals("null") ? def : v;
    }

    public int intParam(String name, int def) {
        try {
            return (int) Double.parseDouble(param(name, String.valueOf(def)));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public double dblParam(String name, double def) {
        try {
            return Double.parseDouble(param(name, String.valueOf(def)));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** A required parameter: absent or empty → ApiError(422, "参数错误"). */
    public String need(String name) throws ApiError {
        String v = param(name, null);
        if (v == null) throw new ApiError(422, "参数错误");
        return v;
    }

    /** Raw JSON value (List/Map/Number/String) of a JSON body field, or a form/query value as a string. */
    public Object json(String name) {
        if (jsonBody != null && jsonBody.containsKey(name)) return jsonBody.get(name);
        return params.get(name);
    }

    /** The whole JSON body (Map or List), or null. */
    public Object body() {
        return body;
    }

    public String header(String name) {
        return headers.get(name.toLowerCase());
    }

    public String bearer() {
        String a = header("Authorization");
        if (a == null) return null;
        return a.startsWith("Bearer ") ? a.substring(7).trim() : a.trim();
    }

    public Map<String, Object> worker() throws ApiError {
        Map<String, Object> u = server.db.userOfToken("worker", bearer());
        if (u == null) throw new ApiError(402, "登录已过期");
        return u;
    }

    public Map<String, Object> broker() throws ApiError {
        Map<String, Object> u = server.db.userOfToken("broker", bearer());
        if (u == null) throw new ApiError(402, "登录已过期");
        return u;
    }

    /** {"data":[rows of the page],"page":{"total":n,"page":p,"page_size":s}} by the page (1-based) and page_size params. */
    public Map<String, Object> page(List<Map<String, Object>> rows) {
        int page = Math.max(1, intParam("page", 1));
        int size = Math.max(1, intParam("page_size", 10));
        int from = Math.min(rows.size(), (page - 1) * size);
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("total", rows.size());
        p.put("page", page);
        p.put("page_size", size);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("data", new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size))));
        out.put("page", p);
        return out;
    }
}
