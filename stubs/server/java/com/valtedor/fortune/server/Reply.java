// Stand-in for the app's back end: the reply envelopes the app parses (base/BaseNetObserver, EasyHttp HttpData /
// HttpArrayData / HttpArrayRowsData): {code,msg,data} and the paged {code,msg,total,rows}; and the web pages it shows.
package com.valtedor.fortune.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.UUID;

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

    /** A web page the app opens in BrowserActivity: the HTTP layer sends its html as text/html, not as an envelope. */
    static JsonObject page(String title, String body) {
        JsonObject o = new JsonObject();
        o.addProperty("html", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>"
                + body + "</body></html>");
        return o;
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

    /**
     * What the app's pay handler reads for a pay type (PayHttpModel / WXPayData): Alipay ("1") a signed order
     * string, WeChat ("2") the app-pay fields, web pay ("3") a pay page. All are billing: the order stays
     * unpaid here until a payment notice that never comes. Never empty, which the app would take as paid.
     */
    static JsonObject payment(Req r, String orderNo, double amount, int parentOrderId) {
        JsonObject d = new JsonObject();
        String nonce = UUID.randomUUID().toString().replace("-", "");
        d.addProperty("consultParentOrderId", parentOrderId);
        d.addProperty("payString", "app_id=stand-in&biz_content={\"out_trade_no\":\"" + orderNo + "\",\"total_amount\":\""
                + String.format("%.2f", amount) + "\"}&charset=utf-8&method=alipay.trade.app.pay&sign=" + nonce);
        String host = r.headers.getOrDefault("host", "127.0.0.1");
        d.addProperty("payPage", "http://" + host + "/pay/page?orderNo=" + orderNo);
        d.addProperty("appid", "wx-stand-in");
        d.addProperty("partnerid", "stand-in");
        d.addProperty("prepayid", "prepay-" + orderNo);
        d.addProperty("package", "Sign=WXPay");
        d.addProperty("noncestr", nonce);
        d.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        d.addProperty("sign", nonce.toUpperCase());
        return d;
    }

    /**
     * A signed-in member's like or collect of one record: toggles the (memberId, idField) link in the links table
     * and keeps the record's count field in step; 401 when nobody is signed in, 500 (with the given message) when
     * the record is unknown.
     */
    static JsonObject toggled(ServerState st, Req r, String table, String idField, String links, String countField,
                              String missing) {
        JsonObject o = st.find(table, idField, r.p(idField));
        if (st.member(r.who(st)) == null) return fail(401, "请先登录");
        if (o == null) return fail(500, missing);
        boolean on = st.toggle(links, r.who(st), idField, ServerState.str(o, idField));
        o.addProperty(countField, Math.max(0, (int) ServerState.num(o, countField) + (on ? 1 : -1)));
        return ok();
    }

    private static JsonObject head(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }
}
