// Stand-in for the app's back end: the shop: goods, search, orders, reviews, refunds, the teacher's products, addresses. Seed: seed-shop.json.
package com.valtedor.fortune.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static com.valtedor.fortune.server.ServerState.match;
import static com.valtedor.fortune.server.ServerState.num;
import static com.valtedor.fortune.server.ServerState.str;

/**
 * Shop orders: productStatus 0 unpaid, 1 cancelled, 2 paid (awaiting shipment), 3 shipped, 4 received,
 * 5 after-sales; productRefundStatus 1 requested, 2 refused, 3 agreed (member sends the goods back),
 * 4 returned, 5 refunded. Alipay / WeChat / web pay are billing: an order only gets a pay string, stays unpaid.
 */
final class ShopApi {
    private ShopApi() {
    }

    private static final Comparator<JsonObject> NEWEST = (a, b) -> str(b, "createTime").compareTo(str(a, "createTime"));

    /** The VIP price is this share of the product price. */
    static final double VIP_RATE = 0.9;

    static void register(FortuneServer s) {
        ServerState st = s.state();

        // ---- goods ----
        s.route("product/info", r -> {
            JsonObject p = st.find("products", "productId", r.p("productId"));
            if (p == null) return Reply.fail(500, "商品不存在");
            JsonObject v = st.withTeacher(p.deepCopy(), str(p, "teacherId"));
            v.addProperty("followFlag", st.linked("productCollects", r.p("memberId"), "productId", str(p, "productId")) ? "Y" : "N");
            return Reply.ok(v);
        });
        s.route("product/queryListByName", r -> Reply.rows(shown(st, p -> str(p, "productName").contains(r.p("productName"))
                && match(p, "teacherId", r.p("teacherId"))), r));
        s.route("product/teacherlist", r -> {
            List<JsonObject> list = st.where("products", p -> !r.p("teacherId").isEmpty() && match(p, "teacherId", r.p("teacherId"))
                    && str(p, "productName").contains(r.p("productName")));
            list.sort(NEWEST);
            return Reply.rows(list, r);
        });
        s.route("product/platlist", r -> Reply.ok(shown(st, p -> str(p, "teacherId").isEmpty())));
        s.route("product/add", r -> {
            if (st.member(r.p("teacherId")) == null) return Reply.fail(401, "请先登录");
            if (!r.has("productName") || !r.has("productPrice")) return Reply.fail(500, "请填写商品名称和价格");
            JsonObject p = new JsonObject();
            p.addProperty("teacherId", r.i("teacherId", 0));
            p.addProperty("productSellnum", 0);
            p.addProperty("productCommentnum", 0);
            p.addProperty("productScore", 5.0);
            p.addProperty("productType", "1");
            editProduct(p, r);
            st.insert("products", "productId", p).addProperty("productNo", "G" + str(p, "productId"));
            return Reply.ok();
        });
        s.route("product/edit", r -> {
            JsonObject p = st.find("products", "productId", r.p("productId"));
            if (p == null) return Reply.fail(500, "商品不存在");
            editProduct(p, r);
            return Reply.ok();
        });
        s.route("product/remove", r -> st.table("products").removeIf(p -> str(p, "productId").equals(r.p("productId")))
                ? Reply.ok() : Reply.fail(500, "商品不存在"));
        s.route("productshoucang/add", r -> {
            if (st.member(r.p("memberId")) == null) return Reply.fail(401, "请先登录");
            if (st.find("products", "productId", r.p("productId")) == null) return Reply.fail(500, "商品不存在");
            st.toggle("productCollects", r.p("memberId"), "productId", r.p("productId"));
            return Reply.ok();
        });
        s.route("productshoucang/list", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : st.where("productCollects", c -> !r.p("memberId").isEmpty() && match(c, "memberId", r.p("memberId")))) {
                JsonObject p = st.find("products", "productId", str(c, "productId"));
                if (p != null) list.add(st.withTeacher(p.deepCopy(), str(p, "teacherId")));
            }
            return Reply.rows(list, r);
        });
        s.route("coupon/list", r -> Reply.rows(st.where("coupons", c -> match(c, "couponType", r.p("couponType"))), r));

        // ---- reviews ----
        s.route("productevaluate/list", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject e : st.where("productEvaluates", e -> match(e, "productId", r.p("productId"))
                    && match(e, "memberId", r.p("memberId")) && match(e, "teacherId", r.p("teacherId")))) {
                list.add(st.withMember(e.deepCopy(), str(e, "memberId")));
            }
            list.sort(NEWEST);
            return Reply.rows(list, r);
        });
        s.route("productevaluate/add", r -> {
            JsonObject o = st.find("productOrders", "productOrderId", r.p("productOrderId"));
            if (o == null) return Reply.fail(500, "订单不存在");
            if (!"4".equals(str(o, "productStatus")) || "Y".equals(str(o, "evaluateFlag"))) return Reply.fail(500, "该订单不能评价");
            JsonObject e = new JsonObject();
            for (String k : new String[]{"memberId", "teacherId", "productId", "productOrderId", "productName"}) e.add(k, o.get(k));
            e.addProperty("productScore", r.d("productScore"));
            e.addProperty("serviceScore", r.d("serviceScore"));
            e.addProperty("speedScore", r.d("speedScore"));
            for (String k : new String[]{"evaluateTag", "evaluateContent", "evaluateImg"}) e.addProperty(k, r.p(k));
            st.insert("productEvaluates", "productEvaluateId", e);
            o.addProperty("evaluateFlag", "Y");
            JsonObject p = st.find("products", "productId", str(o, "productId"));
            if (p != null) {
                double n = num(p, "productCommentnum");
                p.addProperty("productScore", Math.round((num(p, "productScore") * n + r.d("productScore")) / (n + 1) * 10) / 10.0);
                p.addProperty("productCommentnum", (int) n + 1);
            }
            return Reply.ok();
        });

        // ---- addresses ----
        s.route("address/list", r -> {
            List<JsonObject> list = st.where("addresses", a -> !r.p("memberId").isEmpty() && match(a, "memberId", r.p("memberId"))
                    && match(a, "isDefault", r.p("isDefault")));
            return Reply.ok(list);
        });
        s.route("address/add", r -> {
            if (st.member(r.p("memberId")) == null) return Reply.fail(401, "请先登录");
            JsonObject a = new JsonObject();
            a.addProperty("memberId", r.i("memberId", 0));
            return editAddress(st, st.insert("addresses", "addressId", a), r);
        });
        s.route("address/edit", r -> {
            JsonObject a = st.find("addresses", "addressId", r.p("addressId"));
            if (a == null) return Reply.fail(500, "地址不存在");
            return editAddress(st, a, r);
        });
        s.route("address/remove", r -> st.table("addresses").removeIf(a -> str(a, "addressId").equals(r.p("addressId")))
                ? Reply.ok() : Reply.fail(500, "地址不存在"));

        // ---- orders ----
        s.route("productorder/jisuan", r -> {
            JsonObject p = st.find("products", "productId", r.p("productId"));
            if (p == null) return Reply.fail(500, "商品不存在");
            return Reply.ok(quote(st, p, r));
        });
        s.route("productorder/add", r -> {
            JsonObject m = st.member(r.p("memberId"));
            if (m == null) return Reply.fail(401, "请先登录");
            JsonObject p = st.find("products", "productId", r.p("productId"));
            if (p == null || "N".equals(str(p, "showFlag"))) return Reply.fail(500, "商品已下架");
            if (num(p, "productStock") < 1) return Reply.fail(500, "商品库存不足");
            JsonObject a = st.find("addresses", "addressId", r.p("addressId"));
            if (a == null || !str(a, "memberId").equals(r.p("memberId"))) return Reply.fail(500, "请选择收货地址");
            if (!r.p("productPayType").matches("[123]")) return Reply.fail(500, "请选择支付方式");
            JsonObject o = quote(st, p, r);
            o.addProperty("memberId", r.i("memberId", 0));
            o.addProperty("teacherId", (int) num(p, "teacherId"));
            o.addProperty("productId", (int) num(p, "productId"));
            o.addProperty("productName", str(p, "productName"));
            o.addProperty("productOrderImg", str(p, "productCoverImg"));
            o.addProperty("productNum", 1);
            o.addProperty("couponFlag", str(p, "couponFlag"));
            o.addProperty("couponId", (int) num(p, "couponId"));
            o.addProperty("memberCouponId", r.p("memberCouponId"));
            o.addProperty("memberLevelId", r.p("memberLevelId"));
            o.addProperty("addressId", (int) num(a, "addressId"));
            for (String k : new String[]{"receiverName", "receiverPhone", "receiverProvince", "receiverCity", "receiverDistrict", "receiverAddress"}) {
                o.addProperty(k, str(a, k));
            }
            o.addProperty("productPayType", r.p("productPayType"));
            o.addProperty("productStatus", "0");
            o.addProperty("productRefundStatus", 0);
            o.addProperty("evaluateFlag", "N");
            st.insert("productOrders", "productOrderId", o);
            o.addProperty("productOrderNo", "P" + System.currentTimeMillis() + str(o, "productOrderId"));
            return Reply.ok(payment(o, r));
        });
        s.route("productorder/continueToPay", r -> {
            JsonObject o = order(st, r);
            if (o == null || !"0".equals(str(o, "productStatus"))) return Reply.fail(500, "订单不是待支付状态");
            return Reply.ok(payment(o, r));
        });
        s.route("productorder/list", r -> {
            List<JsonObject> list = st.where("productOrders", o -> (r.has("memberId") || r.has("teacherId"))
                    && match(o, "memberId", r.p("memberId")) && match(o, "teacherId", r.p("teacherId"))
                    && match(o, "productStatus", r.p("productStatus")));
            list.sort(NEWEST);
            return Reply.rows(list, r);
        });
        s.route("productorder/getInfo", r -> {
            JsonObject o = order(st, r);
            return o == null ? Reply.fail(500, "订单不存在") : Reply.ok(o);
        });
        s.route("productorder/memberCancelOrder", r -> step(st, r, "0", -1, o -> o.addProperty("productStatus", "1")));
        s.route("productorder/teacherSendOrder", r -> step(st, r, "2", -1, o -> o.addProperty("productStatus", "3")));
        s.route("productorder/memberFinishOrder", r -> {
            JsonObject o = order(st, r);
            if (o != null && "5".equals(str(o, "productStatus")) && num(o, "productRefundStatus") == 2) {
                o.addProperty("productStatus", "3");
            }
            return step(st, r, "3", -1, x -> x.addProperty("productStatus", "4"));
        });
        s.route("productorder/applyRefundOrder", r -> {
            if (!r.has("productRefundReason")) return Reply.fail(500, "请填写退款原因");
            return step(st, r, "3", -1, o -> {
                o.addProperty("productStatus", "5");
                o.addProperty("productRefundStatus", 1);
                o.addProperty("productRefundReason", r.p("productRefundReason"));
                o.remove("productRefundFeedback");
            });
        });
        s.route("productorder/cancelRefundOrder", r -> step(st, r, "5", 1, o -> {
            o.addProperty("productStatus", "3");
            o.addProperty("productRefundStatus", 0);
        }));
        s.route("productorder/passRefundOrder", r -> {
            if (!r.has("productRefundAddress")) return Reply.fail(500, "请填写退货地址");
            return step(st, r, "5", 1, o -> {
                o.addProperty("productRefundStatus", 3);
                o.addProperty("productRefundAddress", r.p("productRefundAddress"));
            });
        });
        s.route("productorder/refuseRefundOrder", r -> {
            if (!r.has("productRefundFeedback")) return Reply.fail(500, "请填写拒绝原因");
            return step(st, r, "5", 1, o -> {
                o.addProperty("productRefundStatus", 2);
                o.addProperty("productRefundFeedback", r.p("productRefundFeedback"));
            });
        });
        s.route("productorder/goRefundOrder", r -> {
            if (!r.has("productRefundExpressno") || !r.has("productRefundExpressCompany")) return Reply.fail(500, "请填写退货单号");
            return step(st, r, "5", 3, o -> {
                o.addProperty("productRefundStatus", 4);
                o.addProperty("productRefundExpressno", r.p("productRefundExpressno"));
                o.addProperty("productRefundExpressCompany", r.p("productRefundExpressCompany"));
            });
        });
        s.route("productorder/finishRefundOrder", r -> step(st, r, "5", 4, o -> o.addProperty("productRefundStatus", 5)));
    }

    /** Products on the shelf that pass the filter, newest first, with their teacher's name. */
    private static List<JsonObject> shown(ServerState st, java.util.function.Predicate<JsonObject> filter) {
        List<JsonObject> list = st.where("products", p -> !"N".equals(str(p, "showFlag")) && filter.test(p));
        list.replaceAll(p -> st.withTeacher(p.deepCopy(), str(p, "teacherId")));
        list.sort(NEWEST);
        return list;
    }

    /** Sets the fields the request carries (a shelf switch sends only productId and showFlag). */
    private static void editProduct(JsonObject p, Req r) {
        for (String k : new String[]{"productName", "productCoverImg", "productDescImg", "showFlag", "couponFlag"}) if (r.params.containsKey(k)) p.addProperty(k, r.p(k));
        for (String k : new String[]{"productPrice", "productLinePrice"}) if (r.has(k)) p.addProperty(k, r.d(k));
        if (r.has("productStock")) p.addProperty("productStock", r.i("productStock", 0));
        if (r.params.containsKey("couponId")) {
            if (r.has("couponId")) p.addProperty("couponId", r.i("couponId", 0)); else p.remove("couponId");
        }
        if (r.params.containsKey("agentId")) {
            if (r.has("agentId")) p.addProperty("agentId", r.i("agentId", 0)); else p.remove("agentId");
        }
    }

    private static JsonObject editAddress(ServerState st, JsonObject a, Req r) {
        for (String k : new String[]{"receiverName", "receiverPhone", "receiverProvince", "receiverCity", "receiverDistrict", "receiverAddress"}) {
            a.addProperty(k, r.p(k));
        }
        boolean def = "Y".equals(r.p("isDefault"));
        if (def) for (JsonObject o : st.where("addresses", o -> str(o, "memberId").equals(str(a, "memberId")))) o.addProperty("isDefault", "N");
        a.addProperty("isDefault", def ? "Y" : "N");
        return Reply.ok();
    }

    /**
     * Price of one product for the member: the member's unused goods coupon (memberCouponId, type 5) comes off, and a VIP
     * (already, or buying the level named by memberLevelId with this order) pays VIP_RATE of the price
     * plus the level's price when buying it.
     */
    private static JsonObject quote(ServerState st, JsonObject p, Req r) {
        double price = num(p, "productPrice");
        JsonObject m = st.member(r.p("memberId"));
        JsonObject level = r.has("memberLevelId") ? st.find("memberLevels", "memberLevelId", r.p("memberLevelId")) : null;
        boolean vip = level != null || (m != null && !str(m, "memberLevelId").isEmpty() && !"0".equals(str(m, "memberLevelId"))
                && str(m, "memberExpireTime").compareTo(ServerState.now()) > 0);
        double discount = vip ? Math.round(price * (1 - VIP_RATE) * 100) / 100.0 : 0;
        double coupon = 0;
        JsonObject c = r.has("memberCouponId") ? st.find("memberCoupons", "memberCouponId", r.p("memberCouponId")) : null;
        if (c != null && str(c, "memberId").equals(r.p("memberId")) && "5".equals(str(c, "couponType")) && !"Y".equals(str(c, "useFlag"))) {
            coupon = num(c, "couponPrice");
        }
        double levelPrice = level == null ? 0 : num(level, "memberLevelPrice");
        JsonObject o = new JsonObject();
        o.addProperty("productOrderPrice", price);
        o.addProperty("productDiscountPrice", discount);
        o.addProperty("productCouponPrice", coupon);
        o.addProperty("isMemberRecharge", level == null ? "N" : "Y");
        o.addProperty("memberLevelPrice", levelPrice);
        o.addProperty("productPayPrice", Math.max(0, Math.round((price - discount - coupon + levelPrice) * 100) / 100.0));
        return o;
    }

    /** What the app hands to Alipay / WeChat / the pay page: real, non-empty, and never paid here. */
    private static JsonObject payment(JsonObject o, Req r) {
        return Reply.payment(r, str(o, "productOrderNo"), num(o, "productPayPrice"), (int) num(o, "productOrderId"));
    }

    private static JsonObject order(ServerState st, Req r) {
        return st.find("productOrders", "productOrderId", r.p("productOrderId"));
    }

    /** Changes an order that stands in the given status (and refund status, unless -1). */
    private static JsonObject step(ServerState st, Req r, String status, int refund, java.util.function.Consumer<JsonObject> change) {
        JsonObject o = order(st, r);
        if (o == null) return Reply.fail(500, "订单不存在");
        if (!status.equals(str(o, "productStatus")) || (refund >= 0 && num(o, "productRefundStatus") != refund)) {
            return Reply.fail(500, "订单状态已变化，请刷新");
        }
        change.accept(o);
        return Reply.ok();
    }
}
