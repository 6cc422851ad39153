// Part of the stand-in for Tencent's IM SDK (com.tencent.imsdk:imsdk, whose native code can't load on the JVM),
// not an SDK class: the link to the IM service. Tencent's IM service can't be had; the app's stand-in server
// holds the conversations and messages instead (its im/* routes, at the address of the app's "fortune.server"
// setting). Every call carries the signed-in user id and userSig; calls run on one background thread and their
// callbacks come back on the main thread, as the SDK delivers them. While a message listener is registered,
// new messages are fetched every half second and handed to the listeners.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

final class ImLink {
    /** the setting that points the app at its (stand-in) server */
    static final String SERVER_PROPERTY = "fortune.server";
    /** error code: no IM service to reach */
    static final int ERR_NO_SERVICE = 6014;

    private static final ExecutorService IO = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "im-link");
        t.setDaemon(true);
        return t;
    });

    static final List<V2TIMAdvancedMsgListener> LISTENERS = new CopyOnWriteArrayList<>();
    private static Thread poller;
    private static volatile long lastSeen;

    static volatile String userId = "";
    static volatile String userSig = "";

    private ImLink() {
    }

    /** A failed call: the IM service's code and text. */
    static final class ImError extends Exception {
        final int code;

        ImError(int code, String desc) {
            super(desc);
            this.code = code;
        }
    }

    /** Calls im/&lt;action&gt; as the given user; returns the reply's data, or throws its error. */
    static JsonElement call(String action, String user, String sig, String... kv) throws ImError {
        String base = System.getProperty(SERVER_PROPERTY);
        if (base == null || base.isEmpty()) throw new ImError(ERR_NO_SERVICE, "no IM service");
        JsonObject body = new JsonObject();
        body.addProperty("userId", user);
        body.addProperty("userSig", sig);
        for (int i = 0; i + 1 < kv.length; i += 2) body.addProperty(kv[i], kv[i + 1]);
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(base + "/prod-api/api/im/" + action).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setConnectTimeout(5000);
            c.setReadTimeout(10000);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            try (InputStream in = c.getInputStream()) {
                byte[] b = new byte[8192];
                for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
            }
            JsonObject reply = JsonParser.parseString(buf.toString("UTF-8")).getAsJsonObject();
            int code = reply.get("code").getAsInt();
            if (code != 200) throw new ImError(code, reply.has("msg") ? reply.get("msg").getAsString() : "");
            return reply.get("data");
        } catch (IOException | RuntimeException e) {
            throw new ImError(ERR_NO_SERVICE, "IM service unreachable: " + e);
        }
    }

    /** Runs an IM call as the signed-in user in the background; the result goes to the callback on the main thread. */
    static <T> void request(String action, Function<JsonElement, T> read, V2TIMValueCallback<T> callback, String... kv) {
        final String user = userId;
        final String sig = userSig;
        IO.execute(() -> {
            try {
                if (user.isEmpty()) throw new ImError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in to IM");
                T value = read.apply(call(action, user, sig, kv));
                main(() -> {
                    if (callback != null) callback.onSuccess(value);
                });
            } catch (ImError e) {
                main(() -> {
                    if (callback != null) callback.onError(e.code, e.getMessage());
                });
            }
        });
    }

    static void execute(Runnable r) {
        IO.execute(r);
    }

    static void main(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** A message of the server as the SDK hands it out. */
    static V2TIMMessage message(JsonElement e) {
        JsonObject o = e.getAsJsonObject();
        V2TIMMessage m = new V2TIMMessage();
        m.msgID = o.get("msgID").getAsString();
        m.sender = o.get("sender").getAsString();
        m.userID = o.get("userID").getAsString();
        m.self = o.get("isSelf").getAsBoolean();
        m.read = o.has("isRead") && o.get("isRead").getAsBoolean();
        m.nickName = o.has("nickName") ? o.get("nickName").getAsString() : "";
        m.faceUrl = o.has("faceUrl") ? o.get("faceUrl").getAsString() : "";
        m.timestamp = o.get("timestamp").getAsLong();
        m.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        m.elemType = o.get("elemType").getAsInt();
        if (m.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
            m.textElem = new V2TIMTextElem(o.get("text").getAsString());
        } else {
            m.customElem = new V2TIMCustomElem(o.get("data").getAsString().getBytes(StandardCharsets.UTF_8));
        }
        return m;
    }

    static void signedIn(String user, String sig, long lastMsgId) {
        userId = user;
        userSig = sig;
        lastSeen = lastMsgId;
        updatePoller();
    }

    static void signedOut() {
        userId = "";
        userSig = "";
        updatePoller();
    }

    /** Fetches new messages every half second while someone is signed in and a listener is registered. */
    static synchronized void updatePoller() {
        boolean wanted = !userId.isEmpty() && !LISTENERS.isEmpty();
        if (wanted && poller == null) {
            poller = new Thread(ImLink::poll, "im-poller");
            poller.setDaemon(true);
            poller.start();
        } else if (!wanted && poller != null) {
            poller.interrupt();
            poller = null;
        }
    }

    private static void poll() {
        while (!Thread.currentThread().isInterrupted()) {
            try {
                Thread.sleep(500);
                String user = userId;
                JsonArray fresh = call("newMessages", user, userSig, "since", String.valueOf(lastSeen)).getAsJsonArray();
                for (JsonElement e : fresh) {
                    V2TIMMessage m = message(e);
                    lastSeen = Math.max(lastSeen, Long.parseLong(m.msgID));
                    main(() -> {
                        if (user.equals(userId)) {
                            for (V2TIMAdvancedMsgListener l : LISTENERS) l.onRecvNewMessage(m);
                        }
                    });
                }
            } catch (InterruptedException e) {
                return;
            } catch (ImError e) {
                // the service is unreachable for now: try again
            }
        }
    }
}
