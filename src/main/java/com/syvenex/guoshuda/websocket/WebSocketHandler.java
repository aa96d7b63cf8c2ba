/*
 * Keeps one shared WebSocket and fans its events out to registered listeners. connect builds the
 * address from the stored base URL and opens the socket through OkHttp. The SocketListener
 * callbacks run on OkHttp's threads: they set the open flag and post to the main thread before
 * calling listeners. When the socket closes or fails, dropped clears the state and schedules
 * connect again, so reconnecting goes on until connect finds no base URL. Callbacks from an older
 * socket are ignored by comparing them against the current webSocket field.
 */
package com.syvenex.guoshuda.websocket;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.syvenex.guoshuda.bean.SocketMessageBean;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import app.config2.AppPrefs;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * The app's one WebSocket to the shop server (live purchase ticker), at PATH under the base URL
 * (http becomes ws). Messages are JSON SocketMessageBeans. Listeners get onOpen and each text
 * message on the main thread. A dropped or failed connection is retried after RETRY_DELAY_MS.
 */
public class WebSocketHandler {
    public static final String TAG = "WebSocketHandler";
    public static final String PATH = "websocket";
    public static final long RETRY_DELAY_MS = 5000L;

    /**
     * Eager singleton returned by getInstance, so every caller shares one socket and one listener
     * list.
     */
    public static final WebSocketHandler instance = new WebSocketHandler();

    public final OkHttpClient client = new OkHttpClient.Builder()
            .pingInterval(30, TimeUnit.SECONDS)
            .build();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * CopyOnWriteArrayList lets listeners add or remove themselves while the main-thread loops
     * iterate, without a ConcurrentModificationException.
     */
    public final List<MessageListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Kept as one Runnable instance so removeCallbacks can cancel a pending retry; a new lambda
     * each time would not match the queued one.
     */
    public final Runnable retry = this::connect;

    /**
     * The socket being opened or open; null while there is none.
     */
    public volatile WebSocket webSocket;
    /**
     * Set only by onOpen of the current socket and cleared by dropped; sendMessage refuses to send
     * while it is false, even when webSocket is already set.
     */
    public volatile boolean open;

    public static WebSocketHandler getInstance() {
        return instance;
    }

    public void addMessageListener(MessageListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeMessageListener(MessageListener listener) {
        listeners.remove(listener);
    }

    /**
     * Opens the socket unless one is open or opening. Without a base URL nothing happens.
     */
    public synchronized void connect() {
        // Cancels any pending retry first, so a manual connect and a scheduled one do not both
        // run.
        mainHandler.removeCallbacks(retry);
        // A non-null socket may still be opening; returning here keeps a second socket from being
        // created.
        if (webSocket != null) {
            return;
        }
        String url = socketUrl();
        if (url == null) {
            Log.w(TAG, "no base URL, not connecting");
            return;
        }
        Request request = new Request.Builder().url(url).build();
        webSocket = client.newWebSocket(request, new SocketListener());
    }

    /**
     * Example: a base ending in "api" gets "/websocket" appended, while one ending in "api/" gets
     * only "websocket", so there is never a double slash.
     */
    public static String socketUrl() {
        String base = AppPrefs.getBaseUrl();
        if (TextUtils.isEmpty(base)) {
            return null;
        }
        base = base.trim();
        return (base.endsWith("/") ? base : base + "/") + PATH;
    }

    /**
     * Sends the message as JSON; false when the socket is not open.
     */
    public boolean sendMessage(SocketMessageBean message) {
        // Reads the volatile field once, so the null check and the send use the same socket even
        // if dropped clears the field in between.
        WebSocket socket = webSocket;
        if (socket == null || !open || message == null) {
            return false;
        }
        return socket.send(JSON.toJSONString(message));
    }

    /**
     * Called from onClosed and onFailure; synchronized with connect so the field is not cleared
     * while a new socket is being stored.
     */
    public synchronized void dropped(WebSocket socket) {
        // Callbacks from a socket that was already replaced are ignored, so they can neither clear
        // the live socket nor queue an extra retry.
        if (webSocket != socket) {
            return;
        }
        webSocket = null;
        open = false;
        // Removing before posting keeps at most one retry queued.
        mainHandler.removeCallbacks(retry);
        mainHandler.postDelayed(retry, RETRY_DELAY_MS);
    }

    public class SocketListener extends WebSocketListener {
        @Override
        public void onOpen(WebSocket socket, Response response) {
            // Same guard against a stale socket as in dropped: only the current socket may mark
            // the connection open.
            if (webSocket != socket) {
                return;
            }
            open = true;
            mainHandler.post(() -> {
                for (MessageListener listener : listeners) {
                    listener.onOpen();
                }
            });
        }

        @Override
        public void onMessage(WebSocket socket, String text) {
            // Messages are not checked against the current socket; the raw text reaches listeners
            // on the main thread without being parsed.
            mainHandler.post(() -> {
                for (MessageListener listener : listeners) {
                    listener.onMessage(text);
                }
            });
        }

        @Override
        public void onClosing(WebSocket socket, int code, String reason) {
            // Answers the server's close with the normal closure code 1000, so the close handshake
            // completes and onClosed follows.
            socket.close(1000, null);
        }

        @Override
        public void onClosed(WebSocket socket, int code, String reason) {
            dropped(socket);
        }

        @Override
        public void onFailure(WebSocket socket, Throwable t, Response response) {
            Log.w(TAG, "socket failed: " + t);
            dropped(socket);
        }
    }

    public interface MessageListener {
        void onOpen();

        void onMessage(String message);
    }
}
