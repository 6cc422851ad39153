// Stand-in for the app's back end: the reply envelopes the app parses (base/BaseNetObserver, EasyHttp HttpData /
// HttpArrayData / HttpArrayRowsData): {code,msg,data} and the paged {code,msg,total,rows}.
package com.valtedor.fortune.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

final class Reply {
    private Reply() {
    }

    static JsonObject ok(Object data) {
        JsonObject o = head(200, "操作成功");
        if (data != null) o.add("data", FortuneServer.GSON.toJsonTree(data));
        return o;
    }

    /** Success with no data: the app then receives the whole body. */
    static JsonObject ok() {
        return head(200, "操作成功");
    }

    static JsonObject fail(int code, String msg) {
        return head(code, msg);
    }

    /** One page of a list, RuoYi style: pageNum (or the app's "pageNun" typo) and pageSize, default 1 and 10. */
    static JsonObject rows(List<JsonObject> all, Req req) {
        int size = Math.max(1, req.i("pageSize", 10));
        int num = Math.max(1, req.i("pageNum", req.i("pageNun", 1)));
        JsonArray rows = new JsonArray();
        for (int i = (num - 1) * size; i < all.size() && i < num * size; i++) rows.add(all.get(i));
        JsonObject o = head(200, "查询成功");
        o.addProperty("total", all.size());
        o.add("rows", rows);
        return o;
    }

    static JsonArray array(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    private static JsonObject head(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }
}
