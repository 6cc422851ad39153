// Stand-in for the app's back end: messages tab, IM chat and push. Seed: seed-chat.json.
// Tencent's IM service can't be had, so this server also stands in for it: it issues each member's userSig at
// sign-in, and the IM stand-in in stubs/java (com.tencent.imsdk.v2) signs in, lists conversations and sends and
// reads one-to-one messages through the im/* routes, each call carrying the user id and that userSig.
package com.valtedor.fortune.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static com.valtedor.fortune.server.ServerState.num;
import static com.valtedor.fortune.server.ServerState.str;

final class ChatApi {
    /** the IM service's error code for a wrong or expired userSig */
    static final int ERR_USER_SIG = 70001;

    private ChatApi() {
    }

    static void register(FortuneServer s) {
        ServerState st = s.state();
        s.route("im/login", r -> signed(st, r, me -> Reply.ok(lastMsgId(st))));
        s.route("im/conversationList", r -> signed(st, r, me -> Reply.ok(Reply.array(conversations(st, me)))));
        s.route("im/messageList", r -> signed(st, r, me -> Reply.ok(Reply.array(messages(st, me, r.p("peerId"), r.i("count", 20), r.i("before", Integer.MAX_VALUE))))));
        s.route("im/send", r -> signed(st, r, me -> send(st, me, r)));
        s.route("im/markRead", r -> signed(st, r, me -> {
            for (JsonObject m : st.table("imMessages")) {
                if (me.equals(str(m, "receiver")) && r.p("peerId").equals(str(m, "sender"))) m.addProperty("isRead", true);
            }
            return Reply.ok();
        }));
        s.route("im/usersInfo", r -> signed(st, r, me -> {
            List<JsonObject> out = new ArrayList<>();
            for (String id : r.p("userIDs").split(",")) {
                JsonObject member = st.member(id);
                if (member == null) continue;
                JsonObject o = new JsonObject();
                o.addProperty("nickName", ServerState.displayName(member));
                o.addProperty("faceUrl", str(member, "memberAvatar"));
                out.add(o);
            }
            return Reply.ok(Reply.array(out));
        }));
        s.route("im/newMessages", r -> signed(st, r, me -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : st.table("imMessages")) {
                if (me.equals(str(m, "receiver")) && num(m, "msgID") > r.i("since", 0)) out.add(view(st, m, me));
            }
            return Reply.ok(Reply.array(out));
        }));
    }

    /** The member's userSig, issued on first sign-in and kept; member/memberLogin and the social logins hand it out. */
    static String userSig(ServerState st, String memberId) {
        JsonObject sigs = st.object("imUserSigs");
        if (!sigs.has(memberId)) sigs.addProperty(memberId, UUID.randomUUID().toString().replace("-", ""));
        return str(sigs, memberId);
    }

    /** Runs an IM call for the user whose userSig matches the one issued; any other answers ERR_USER_SIG. */
    private static JsonObject signed(ServerState st, Req r, java.util.function.Function<String, JsonObject> then) {
        String me = r.p("userId");
        JsonObject sigs = st.object("imUserSigs");
        if (me.isEmpty() || !sigs.has(me) || !str(sigs, me).equals(r.p("userSig"))) {
            return Reply.fail(ERR_USER_SIG, "userSig invalid");
        }
        return then.apply(me);
    }

    private static long lastMsgId(ServerState st) {
        long max = 0;
        for (JsonObject m : st.table("imMessages")) max = Math.max(max, (long) num(m, "msgID"));
        return max;
    }

    /** One conversation per peer, newest first: peer's name and avatar, unread count, last message. */
    private static List<JsonObject> conversations(ServerState st, String me) {
        Map<String, JsonObject> byPeer = new LinkedHashMap<>();
        for (JsonObject m : st.table("imMessages")) {
            String peer = me.equals(str(m, "sender")) ? str(m, "receiver") : me.equals(str(m, "receiver")) ? str(m, "sender") : null;
            if (peer == null) continue;
            JsonObject c = byPeer.computeIfAbsent(peer, p -> {
                JsonObject o = new JsonObject();
                JsonObject member = st.member(p);
                o.addProperty("conversationID", "c2c_" + p);
                o.addProperty("userID", p);
                o.addProperty("showName", member == null ? p : ServerState.displayName(member));
                o.addProperty("faceUrl", member == null ? "" : str(member, "memberAvatar"));
                o.addProperty("unreadCount", 0);
                return o;
            });
            if (me.equals(str(m, "receiver")) && !"true".equals(str(m, "isRead"))) {
                c.addProperty("unreadCount", c.get("unreadCount").getAsInt() + 1);
            }
            c.add("lastMessage", view(st, m, me));
        }
        List<JsonObject> out = new ArrayList<>(byPeer.values());
        out.sort((a, b) -> Double.compare(num(b.getAsJsonObject("lastMessage"), "msgID"), num(a.getAsJsonObject("lastMessage"), "msgID")));
        return out;
    }

    /** The last `count` messages between me and the peer before msgID `before`, newest first (as the IM SDK's history is). */
    private static List<JsonObject> messages(ServerState st, String me, String peer, int count, int before) {
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> all = st.table("imMessages");
        for (int i = all.size() - 1; i >= 0 && out.size() < count; i--) {
            JsonObject m = all.get(i);
            if (num(m, "msgID") >= before) continue;
            if ((me.equals(str(m, "sender")) && peer.equals(str(m, "receiver"))) || (peer.equals(str(m, "sender")) && me.equals(str(m, "receiver")))) {
                out.add(view(st, m, me));
            }
        }
        return out;
    }

    /** elemType 1 text (text), 2 custom (data: the custom element's bytes as UTF-8 text). */
    private static JsonObject send(ServerState st, String me, Req r) {
        String peer = r.p("peerId");
        if (peer.isEmpty() || st.member(peer) == null) return Reply.fail(20003, "invalid receiver");
        int type = r.i("elemType", 1);
        if (type == 1 ? r.p("text").isEmpty() : r.p("data").isEmpty()) return Reply.fail(6017, "empty message");
        JsonObject m = new JsonObject();
        m.addProperty("sender", me);
        m.addProperty("receiver", peer);
        m.addProperty("elemType", type);
        m.addProperty(type == 1 ? "text" : "data", type == 1 ? r.p("text") : r.p("data"));
        m.addProperty("timestamp", System.currentTimeMillis() / 1000);
        m.addProperty("isRead", false);
        st.insert("imMessages", "msgID", m);
        return Reply.ok(view(st, m, me));
    }

    /** A message as the IM stand-in reads it: the peer of the viewer's conversation, the sender's name and face. */
    private static JsonObject view(ServerState st, JsonObject m, String me) {
        JsonObject v = m.deepCopy();
        boolean self = me.equals(str(m, "sender"));
        v.addProperty("userID", self ? str(m, "receiver") : str(m, "sender"));
        v.addProperty("isSelf", self);
        JsonObject sender = st.member(str(m, "sender"));
        v.addProperty("nickName", sender == null ? "" : str(sender, "memberNickname"));
        v.addProperty("faceUrl", sender == null ? "" : str(sender, "memberAvatar"));
        return v;
    }
}
