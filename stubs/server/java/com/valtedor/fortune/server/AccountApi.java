// Stand-in for the app's back end: account, Me tab and settings: password, profile, uploads, feedback, notices. Seed: seed-account.json.
package com.valtedor.fortune.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.UUID;

import static com.valtedor.fortune.server.ServerState.str;

final class AccountApi {
    /** The OSS bucket the app uploads to (upload/AliOssPresenter); served back under /app-bucket/<key>. */
    static final String BUCKET = "app-bucket";

    private AccountApi() {
    }

    static void register(FortuneServer s) {
        ServerState st = s.state();
        s.route("common/getAliOssToken", r -> Reply.ok(stsToken(st)));
        s.route("common/upload", r -> upload(st, r));
        s.route("member/updateMemberInfo", r -> updateInfo(st, r));
        s.route("member/updateLoginPassword", r -> {
            JsonObject m = st.memberByAccount(r.p("memberAccount"));
            if (m == null) return Reply.fail(500, "账号不存在");
            if (r.p("memberPassword").length() < 6) return Reply.fail(500, "密码至少6位");
            if (!r.p("memberCode").equals(st.codes.get(r.p("memberAccount")))) return Reply.fail(500, "验证码错误");
            st.codes.remove(r.p("memberAccount"));
            m.addProperty("memberPassword", r.p("memberPassword"));
            return Reply.ok();
        });
        s.route("member/remove", r -> {
            JsonObject m = st.member(r.who(st));
            if (m == null) return Reply.fail(401, "请先登录");
            st.members().remove(m);
            st.tokens.values().removeIf(str(m, "memberId")::equals);
            return Reply.ok();
        });
        s.route("member/wxBindAccount", r -> bind(s, r, "wxOpenId", "wxId"));
        s.route("member/fbBindAccount", r -> bind(s, r, "fbId", "fbId"));
        s.route("member/lineBindAccount", r -> bind(s, r, "lineId", "lineId"));
        s.route("feedback/add", r -> {
            if (!r.has("feedbackContent")) return Reply.fail(500, "请填写反馈内容");
            JsonObject f = new JsonObject();
            for (String k : new String[]{"feedbackType", "feedbackContent", "feedbackImg", "feedbackContact"}) f.addProperty(k, r.p(k));
            f.addProperty("memberId", r.who(st));
            st.insert("feedbacks", "feedbackId", f);
            return Reply.ok();
        });
        s.route("pay/webReturn", r -> {
            JsonObject pay = st.find("webPayments", "paymentId", r.p("paymentId"));
            if (pay == null) return Reply.fail(500, "支付单不存在");
            if (!"PAID".equals(str(pay, "payStatus"))) return Reply.fail(402, "未支付");
            pay.addProperty("payerId", r.p("PayerID"));
            return Reply.ok();
        });
        s.route("screenrecord/list", r -> {
            List<JsonObject> list = st.where("screenRecords", o -> r.who(st).equals(str(o, "memberId")));
            list.sort((a, b) -> str(b, "createTime").compareTo(str(a, "createTime")));
            return Reply.rows(list, r);
        });
        s.route("screenrecord/add", r -> {
            if (st.member(r.who(st)) == null) return Reply.fail(401, "请先登录");
            if (!r.has("ossUrl")) return Reply.fail(500, "请先上传录屏");
            JsonObject o = new JsonObject();
            for (String k : new String[]{"ossUrl", "screenName", "startDate", "endDate"}) o.addProperty(k, r.p(k));
            o.addProperty("memberId", r.who(st));
            st.insert("screenRecords", "screenRecordId", o);
            return Reply.ok();
        });
        s.route("screenrecord/remove", r -> st.table("screenRecords").removeIf(o -> r.who(st).equals(str(o, "memberId"))
                && r.p("screenRecordId").equals(str(o, "screenRecordId"))) ? Reply.ok() : Reply.fail(500, "记录不存在"));
    }

    /** The profile fields the app edits (UserInfoActivity; BankNameActivity sends the bank fields). */
    private static final String[] PROFILE = {"memberAvatar", "memberNickname", "memberSignature", "memberConstellation",
            "memberPhone", "memberEmail", "memberName", "memberSex", "memberBirthdayDate", "memberBirthdayTime",
            "memberBankName", "memberBankNo"};

    private static JsonObject updateInfo(ServerState st, Req r) {
        JsonObject m = st.member(r.who(st));
        if (m == null) return Reply.fail(401, "请先登录");
        for (String k : PROFILE) {
            if (r.params.containsKey(k)) m.addProperty(k, r.p(k));
        }
        return Reply.ok();
    }

    /**
     * Binds a WeChat / Facebook / Google id to the phone or e-mail (verified by its code): an existing account
     * gets the id, else a new account is registered with it. Signs the member in as member/memberLogin does.
     */
    private static JsonObject bind(FortuneServer s, Req r, String field, String param) {
        ServerState st = s.state();
        if (!r.has(param)) return Reply.fail(500, "未登录第三方账号");
        String account = r.p("memberAccount");
        JsonObject m = st.memberByAccount(account);
        if (m == null) {
            JsonObject reg = s.call(new Req("POST", "member/memberRegister", r.params, r.headers));
            if (ServerState.num(reg, "code") != 200) return reg;
            m = st.memberByAccount(account);
        } else {
            if (!r.p("memberCode").equals(st.codes.get(account))) return Reply.fail(500, "验证码错误");
            st.codes.remove(account);
        }
        m.addProperty(field, r.p(param));
        return Reply.ok(MemberApi.signIn(st, m));
    }

    /** Temporary upload credentials (as Aliyun STS hands out); the bucket takes only keys issued here. */
    private static JsonObject stsToken(ServerState st) {
        JsonObject t = new JsonObject();
        t.addProperty("accessKeyId", "STS." + UUID.randomUUID().toString().replace("-", "").substring(0, 16));
        t.addProperty("accessKeySecret", UUID.randomUUID().toString().replace("-", ""));
        t.addProperty("securityToken", UUID.randomUUID().toString());
        // The expiration is set from ServerState.now() and the bucket's PUT never reads it,
        // whereas Aliyun STS credentials stop working at the expiration they carry.
        t.addProperty("expiration", ServerState.now());
        st.table("ossTokens").add(t);
        return t;
    }

    /** Keeps a file in the bucket ("ossFiles"), in place of one under the same key. */
    private static void keep(ServerState st, String key, String contentType, byte[] body) {
        JsonObject file = st.find("ossFiles", "objectKey", key);
        if (file == null) {
            file = new JsonObject();
            st.table("ossFiles").add(file);
        }
        file.addProperty("objectKey", key);
        file.addProperty("contentType", contentType);
        file.addProperty("size", body.length);
        file.addProperty("data", Base64.getEncoder().encodeToString(body));
        file.addProperty("createTime", ServerState.now());
    }

    /**
     * common/upload (UpPicApi): the form's file kept in the bucket under a new key; url and fileName are its
     * address there, which the bucket's GET serves.
     */
    private static JsonObject upload(ServerState st, Req r) {
        if (!r.has("file")) return Reply.fail(500, "请选择文件");
        String name = r.p("file.filename"), key = "upload/" + UUID.randomUUID() + "/" + name;
        keep(st, key, "application/octet-stream", Base64.getDecoder().decode(r.p("file")));
        String url = "http://" + r.headers.getOrDefault("host", "127.0.0.1") + "/" + BUCKET + "/" + key;
        JsonObject o = new JsonObject();
        for (String k : new String[]{"url", "fileName"}) o.addProperty(k, url);
        for (String k : new String[]{"name", "originalFilename"}) o.addProperty(k, name);
        o.addProperty("newFileName", key);
        return Reply.ok(o);
    }

    /**
     * The object store standing in for OSS (path style, /app-bucket/<key>): PUT keeps the file in the
     * "ossFiles" table when signed with an issued key, GET and HEAD serve it back.
     */
    static void bucket(ServerState st, HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath();
        String key = URLDecoder.decode(path.substring(path.indexOf('/', 1) + 1), StandardCharsets.UTF_8);
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        int status;
        byte[] out = new byte[0];
        synchronized (st) {
            JsonObject file = st.find("ossFiles", "objectKey", key);
            if ("PUT".equals(ex.getRequestMethod())) {
                String auth = String.valueOf(ex.getRequestHeaders().getFirst("Authorization"));
                // A PUT counts as signed when the Authorization header starts with "OSS ", an
                // issued accessKeyId and a colon; the signature after the colon is not checked,
                // whereas OSS verifies it against the request using the key secret.
                boolean signed = st.table("ossTokens").stream()
                        .anyMatch(t -> auth.startsWith("OSS " + str(t, "accessKeyId") + ":"));
                status = signed ? 200 : 403;
                if (signed) keep(st, key, String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")), body);
            } else if (file == null) {
                // A missing key gets a bare 404 with no body, whereas OSS answers with an XML
                // error body naming NoSuchKey.
                status = 404;
            } else {
                status = 200;
                out = Base64.getDecoder().decode(str(file, "data"));
                ex.getResponseHeaders().set("Content-Type", str(file, "contentType"));
            }
        }
        ex.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString());
        // The ETag is the hex Java hash code of the bytes, not the MD5 digest that OSS returns for
        // simple uploads.
        ex.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(out.length > 0 ? out : body)) + "\"");
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head || out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            if (!head) os.write(out);
        }
    }
}
