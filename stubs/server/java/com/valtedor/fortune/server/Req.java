// Stand-in for the app's back end: one parsed request (query, JSON body and form fields in one flat map).
package com.valtedor.fortune.server;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Req {
    public final String method;
    /** "module/action", e.g. "member/getInfo". */
    public final String key;
    public final Map<String, String> params;
    /** Header names in lower case. */
    public final Map<String, String> headers;

    public Req(String method, String key, Map<String, String> params, Map<String, String> headers) {
        this.method = method;
        this.key = key;
        this.params = params;
        this.headers = headers;
    }

    /** For in-process calls: {@code Req.of("GET", "member/getInfo", "memberId", "1001")}. */
    public static Req of(String method, String key, String... kv) {
        Map<String, String> p = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) p.put(kv[i], kv[i + 1]);
        return new Req(method, key, p, new LinkedHashMap<>());
    }

    /** The parameter as trimmed text; "" when absent or sent as null. */
    public String p(String name) {
        String v = params.get(name);
        return v == null || "null".equals(v) ? "" : v.trim();
    }

    public boolean has(String name) {
        return !p(name).isEmpty();
    }

    public int i(String name, int def) {
        try {
            return has(name) ? (int) Double.parseDouble(p(name)) : def;
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public double d(String name) {
        try {
            return has(name) ? Double.parseDouble(p(name)) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The signed-in member the app names: the first of the given parameters that is set (memberId by
     * default), else a memberId header, else the member whose token is in the token header.
     */
    public String who(ServerState state, String... names) {
        for (String n : names.length == 0 ? new String[]{"memberId"} : names) if (has(n)) return p(n);
        String h = headers.get("memberid");
        if (h != null && !h.isEmpty()) return h;
        String token = headers.get("token");
        return token == null ? "" : state.tokens.getOrDefault(token, "");
    }
}
