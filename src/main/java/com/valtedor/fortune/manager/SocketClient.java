/*
 * WebSocket client that logs each lifecycle event and forwards connection open, incoming text
 * messages and close to an optional OnMessageListener; errors are only logged. The listener field
 * is read at each callback, so set it before connecting in order to observe onOpen.
 */
package com.valtedor.fortune.manager;

import android.util.Log;

import java.net.URI;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

public class SocketClient extends WebSocketClient {
    public static final String TAG = "WebSocket";
    public OnMessageListener onMessageListener;

    public void setOnMessageListener(OnMessageListener onMessageListener) {
        this.onMessageListener = onMessageListener;
    }

    public SocketClient(URI uri) {
        super(uri);
    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {
        Log.d(TAG, "onOpen handshakedata=" + handshakedata.getHttpStatusMessage());
        if (onMessageListener != null) {
            onMessageListener.isConnect();
        }

    }

    @Override
    public void onMessage(String message) {
        Log.d(TAG, "onMessage message=" + message);
        if (onMessageListener != null) {
            onMessageListener.getMessage(message);
        }
    }

    @Override
    public void send(String text) {
        // Logging follows the delegation, so text is logged only when super.send returns without
        // throwing.
        super.send(text);
        Log.d(TAG, "send text=" + text);


    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        Log.d(TAG, "onClose  code=" + code + " | reason=" + reason + " | remote=" + remote);
        // Runs for closes started by either side; the remote flag says which.
        if (onMessageListener != null) {
            onMessageListener.disconnect();
        }
    }

    @Override
    public void onError(Exception ex) {
        // Errors reach only the log; the listener is not told.
        ex.printStackTrace();
        Log.e(TAG, "onError : " + ex.toString());
    }

    public interface OnMessageListener {
        void getMessage(String message);

        void disconnect();

        void isConnect();
    }

}
