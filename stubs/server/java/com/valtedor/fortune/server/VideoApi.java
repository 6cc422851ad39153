// Stand-in for the app's back end: short videos, profiles, follows and global search. Seed: seed-video.json.
package com.valtedor.fortune.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static com.valtedor.fortune.server.ServerState.num;
import static com.valtedor.fortune.server.ServerState.str;

final class VideoApi {
    private VideoApi() {
    }

    static void register(FortuneServer s) {
        ServerState st = s.state();
        s.route("video/getInfo", r -> {
            JsonObject v = st.find("videos", "videoId", r.p("videoId"));
            if (v == null) return Reply.fail(500, "视频不存在");
            bump(v, "viewCount", 1);
            return Reply.ok(v);
        });
        s.route("video/add", r -> {
            if (st.member(r.who(st)) == null) return Reply.fail(401, "请先登录");
            if (!r.has("videoUrl")) return Reply.fail(500, "请上传视频");
            JsonObject v = new JsonObject();
            v.addProperty("memberId", Long.parseLong(r.who(st)));
            for (String f : new String[]{"articleCategoryId", "videoDesc", "videoUrl", "videoCoverUrl", "videoAddress"}) {
                v.addProperty(f, r.p(f));
            }
            v.addProperty("videoDuration", r.i("videoDuration", 0));
            v.addProperty("videoLatitude", r.d("videoLatitude"));
            v.addProperty("videoLongitude", r.d("videoLongitude"));
            if (r.i("productId", 0) > 0) v.addProperty("productId", r.i("productId", 0));
            for (String f : new String[]{"zanCount", "commentCount", "shareCount", "viewCount"}) v.addProperty(f, 0);
            return Reply.ok(st.insert("videos", "videoId", v));
        });
        s.route("video/edit", r -> {
            JsonObject v = st.find("videos", "videoId", r.p("videoId"));
            if (v == null) return Reply.fail(500, "视频不存在");
            v.addProperty("videoDesc", r.p("videoDesc"));
            v.addProperty("articleCategoryId", r.p("articleCategoryId"));
            if (r.i("productId", 0) > 0) v.addProperty("productId", r.i("productId", 0));
            else v.remove("productId");
            return Reply.ok();
        });
        s.route("video/remove", r -> st.table("videos").removeIf(v -> str(v, "videoId").equals(r.p("videoId")))
                ? Reply.ok() : Reply.fail(500, "视频不存在"));
        s.route("video/shareCount", r -> {
            JsonObject v = st.find("videos", "videoId", r.p("videoId"));
            if (v == null) return Reply.fail(500, "视频不存在");
            bump(v, "shareCount", 1);
            return Reply.ok();
        });
        s.route("videozan/updateZan", r -> Reply.toggled(st, r, "videos", "videoId", "videoZans", "zanCount", "视频不存在"));
        // The videos the member liked, newest like first.
        s.route("videozan/zanList", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject z : newest(st.where("videoZans", z -> str(z, "memberId").equals(r.p("memberId"))))) {
                JsonObject v = st.find("videos", "videoId", str(z, "videoId"));
                if (v != null) list.add(ContentApi.videoView(st, v, r.p("memberId")));
            }
            return Reply.rows(list, r);
        });
        // Following a video's author is following the teacher (the same follows teacherfollow/* read).
        s.route("videofollow/updateFollow", r -> {
            if (st.member(r.who(st)) == null) return Reply.fail(401, "请先登录");
            if (r.who(st).equals(r.p("videoMemberId"))) return Reply.fail(500, "不能关注自己");
            if (st.member(r.p("videoMemberId")) == null) return Reply.fail(500, "用户不存在");
            st.toggle("teacherFollows", r.who(st), "teacherId", r.p("videoMemberId"));
            return Reply.ok();
        });
        s.route("videofollow/fensiList", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject f : newest(st.where("teacherFollows", f -> str(f, "teacherId").equals(r.who(st))))) {
                JsonObject m = st.member(str(f, "memberId"));
                if (m != null) list.add(st.memberView(m));
            }
            return Reply.rows(list, r);
        });
        s.route("videocomment/list", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : newest(st.where("videoComments", c -> str(c, "videoId").equals(r.p("videoId"))
                    && str(c, "parentId").isEmpty()))) {
                JsonObject o = comment(st, c, r.who(st));
                JsonArray replies = new JsonArray();
                for (JsonObject reply : st.where("videoComments", x -> str(x, "parentId").equals(str(c, "videoCommentId")))) {
                    replies.add(comment(st, reply, r.who(st)));
                }
                o.add("replyList", replies);
                list.add(o);
            }
            return Reply.rows(list, r);
        });
        s.route("videocomment/addComment", r -> {
            JsonObject v = st.find("videos", "videoId", r.p("videoId"));
            if (v == null) return Reply.fail(500, "视频不存在");
            JsonObject c = newComment(st, r, r.p("fromMemberId"));
            if (c == null) return Reply.fail(500, "评论内容不能为空");
            c.addProperty("videoId", (long) num(v, "videoId"));
            bump(v, "commentCount", 1);
            return Reply.ok(comment(st, st.insert("videoComments", "videoCommentId", c), r.p("fromMemberId")));
        });
        s.route("videocomment/addCommentReply", r -> {
            JsonObject parent = st.find("videoComments", "videoCommentId", r.p("parentId"));
            if (parent == null) return Reply.fail(500, "评论不存在");
            JsonObject c = newComment(st, r, r.p("fromMemberId"));
            if (c == null) return Reply.fail(500, "回复内容不能为空");
            c.addProperty("videoId", (long) num(parent, "videoId"));
            c.addProperty("parentId", (long) num(parent, "videoCommentId"));
            c.addProperty("toMemberId", r.i("toMemberId", 0));
            return Reply.ok(comment(st, st.insert("videoComments", "videoCommentId", c), r.p("fromMemberId")));
        });
        s.route("viewhistory/list", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject h : newest(st.where("viewHistory", h -> str(h, "memberId").equals(r.who(st))))) {
                JsonObject o = history(st, h);
                if (o != null) list.add(o);
            }
            Req page = Req.of("GET", r.key, "pageNum", String.valueOf(r.i("pageIndex", 1)),
                    "pageSize", String.valueOf(r.i("pageSize", 10)));
            return Reply.rows(list, page);
        });
        // A signed-in member's footprint: the details of goods (1), courses (2), teachers (3) and articles (4) read.
        viewed(s, "product/info", 1, "memberId", "productId");
        viewed(s, "class/getInfo", 2, "memberId", "classId");
        viewed(s, "teacher/getInfo", 3, "viewMemberId", "memberId");
        viewed(s, "article/getInfo", 4, "memberId", "articleId");
    }

    /** Wraps a detail route so that a successful read by a signed-in member is kept as a footprint. */
    private static void viewed(FortuneServer s, String key, int type, String viewerParam, String idParam) {
        ServerState st = s.state();
        FortuneServer.Handler detail = s.handler(key);
        if (detail == null) return;
        s.route(key, r -> {
            JsonObject reply = detail.handle(r);
            String viewer = r.p(viewerParam), id = r.p(idParam);
            if (num(reply, "code") == 200 && st.member(viewer) != null && !id.isEmpty()) {
                st.table("viewHistory").removeIf(h -> str(h, "memberId").equals(viewer) && num(h, "type") == type
                        && str(h, "typeId").equals(id));
                JsonObject h = new JsonObject();
                h.addProperty("memberId", Long.parseLong(viewer));
                h.addProperty("type", type);
                h.addProperty("typeId", Long.parseLong(id));
                st.insert("viewHistory", "viewHistoryId", h);
            }
            return reply;
        });
    }

    /** A footprint as the history list shows it, from the item as it stands now (null when it is gone). */
    private static JsonObject history(ServerState st, JsonObject h) {
        JsonObject o = h.deepCopy();
        String id = str(h, "typeId");
        switch ((int) num(h, "type")) {
            case 1: {
                JsonObject p = st.find("products", "productId", id);
                if (p == null) return null;
                o.addProperty("title", str(p, "productName"));
                o.addProperty("coverImg", str(p, "productCoverImg"));
                o.addProperty("price", num(p, "productPrice"));
                o.addProperty("linePrice", num(p, "productLinePrice"));
                o.addProperty("couponFlag", str(p, "couponId").isEmpty() ? "N" : "Y");
                return o;
            }
            case 2: {
                JsonObject c = st.find("classes", "classId", id);
                if (c == null) return null;
                o.addProperty("title", str(c, "className"));
                o.addProperty("coverImg", str(c, "classCoverImg"));
                o.addProperty("price", num(c, "classPrice"));
                o.addProperty("teacherName", str(st.withTeacher(new JsonObject(), str(c, "teacherId")), "teacherName"));
                return o;
            }
            case 3: {
                JsonObject t = st.member(id);
                if (t == null) return null;
                st.withTeacher(o, id);
                o.addProperty("memberSignature", str(t, "memberSignature"));
                o.addProperty("teacherOrdernum", st.count("consultOrders", c -> id.equals(str(c, "teacherId"))));
                o.addProperty("teacherCommentnum", st.count("consultEvaluates", c -> id.equals(str(c, "teacherId"))));
                return o;
            }
            case 4: {
                JsonObject a = st.find("articles", "articleId", id);
                if (a == null) return null;
                o.addProperty("title", str(a, "articleTitle"));
                o.addProperty("subTitle", str(a, "articleDesc"));
                o.addProperty("coverImg", str(a, "articleCoverImg"));
                return o;
            }
            default:
                return null;
        }
    }

    /** A new comment or reply from the member, or null when its text is empty. */
    private static JsonObject newComment(ServerState st, Req r, String from) {
        if (st.member(from) == null || !r.has("replyContent")) return null;
        JsonObject c = new JsonObject();
        c.addProperty("fromMemberId", Long.parseLong(from));
        c.addProperty("replyType", r.has("replyType") ? r.p("replyType") : "1");
        c.addProperty("replyContent", r.p("replyContent"));
        c.addProperty("replyVoiceLength", r.i("replyVoiceLength", 0));
        c.addProperty("zanNum", 0);
        return c;
    }

    /** A comment as the sheet shows it: who wrote it (and to whom), the viewer's like. */
    private static JsonObject comment(ServerState st, JsonObject c, String viewer) {
        JsonObject o = c.deepCopy();
        JsonObject from = st.member(str(c, "fromMemberId"));
        boolean teacher = st.teachers().contains(from);
        o.addProperty("fromMemberName", nick(from));
        o.addProperty("fromMemberAvater", str(from, "memberAvatar"));
        o.addProperty("fromIsTeacher", teacher ? "Y" : "N");
        o.addProperty("teacherScore", num(from, "teacherScore"));
        o.addProperty("memberExperience", (int) num(from, "memberExperience"));
        if (c.has("toMemberId")) o.addProperty("toMemberName", nick(st.member(str(c, "toMemberId"))));
        o.addProperty("zanFlag", st.linked("allZans", viewer, "zanKey", "2:" + str(c, "videoCommentId")) ? "Y" : "N");
        return o;
    }

    private static String nick(JsonObject m) {
        return str(m, "memberNickname").isEmpty() ? str(m, "memberAccount") : str(m, "memberNickname");
    }

    private static void bump(JsonObject o, String field, int by) {
        o.addProperty(field, Math.max(0, (int) num(o, field) + by));
    }

    /** Newest first: records are appended as they are made. */
    private static List<JsonObject> newest(List<JsonObject> list) {
        Collections.reverse(list);
        return list;
    }
}
