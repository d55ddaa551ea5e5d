// Stand-in for the app's back-end server, used by tests and the start command: one request (merged parameters + token user).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;

final class Req {
    final StubServer s;
    final JsonObject p;    // JSON body + query parameters
    final String id;       // path parameter of ".../{id}" routes
    final JsonObject user; // token user (null only for AppLogin)

    Req(StubServer s, JsonObject p, String id, JsonObject user) {
        this.s = s; this.p = p; this.id = id; this.user = user;
    }

    /** A parameter by name, exact case first, then ignoring case; null, "null" and "" read as absent. */
    JsonElement get(String k) {
        JsonElement e = p.get(k);
        if (e == null) for (Map.Entry<String, JsonElement> en : p.entrySet()) if (en.getKey().equalsIgnoreCase(k)) { e = en.getValue(); break; }
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String v = e.getAsString().trim();
            if (v.isEmpty() || v.equals("null")) return null;
        }
        return e;
    }

    String str(String k) {
        JsonElement e = get(k);
        return e == null ? null : e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
    }

    /** First present parameter among the names. */
    String str(String... names) {
        for (String n : names) { String v = str(n); if (v != null) return v; }
        return null;
    }

    Integer intOrNull(String k) {
        String v = str(k);
        if (v == null) return null;
        try { return (int) Double.parseDouble(v); } catch (NumberFormatException e) { throw new StubServer.Fail("参数 " + k + " 不是数字: " + v); }
    }

    int num(String k, int def) { Integer v = intOrNull(k); return v == null ? def : v; }

    LocalDateTime time(String... names) { return StubServer.parseTime(str(names)); }

    /** The role chosen by the posted qxentity, checked against the token user's roles. */
    JsonObject role() { return s.roleOf(user, get("qxentity")); }

    /** PageIndex from 1 (<= 0 reads as 1); no PageSize = everything. */
    StubServer.Paged page(List<JsonObject> rows) {
        int size = num("PageSize", 0), index = Math.max(1, num("PageIndex", 1));
        if (size <= 0) size = Math.max(1, rows.size());
        JsonArray out = new JsonArray();
        for (long i = (long) (index - 1) * size; i < Math.min(rows.size(), (long) index * size); i++) out.add(rows.get((int) i));
        return new StubServer.Paged(out, rows.size());
    }
}
