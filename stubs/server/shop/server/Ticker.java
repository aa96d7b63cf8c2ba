/*
 * Part of the stand-in for the shop's backend, which can't be had here (see ShopServer).
 */
package shop.server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * The live purchase ticker on /websocket: to each connected app it sends the purchase messages made
 * from the state's orders ("<nick> bought <goods>") in turn, one every few seconds, as long as the
 * socket is open.
 */
public class Ticker extends WebSocketListener {
    public static final long intervalMillis = Long.getLong("shop.ticker.millis", 3000);

    public final ShopServer server;
    public final ScheduledExecutorService clock = Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task, "shop-ticker");
        thread.setDaemon(true);
        return thread;
    });

    public Ticker(ShopServer server) {
        this.server = server;
    }

    /** The purchase messages made from the state's orders, newest first. */
    public List<String> purchases() {
        List<String> messages = new ArrayList<>();
        synchronized (server) {
            List<Object> orders = server.state.getJSONArray("orders");
            for (int i = orders.size() - 1; i >= 0; i--) {
                JSONObject order = (JSONObject) orders.get(i);
                JSONObject user = server.find("users", "userId", order.get("userId"));
                JSONObject line = order.getJSONArray("goods").getJSONObject(0);
                JSONObject goods = server.find("goods", "goodsId", line.get("goodsId"));
                if (user == null || goods == null) {
                    continue;
                }
                JSONObject detail = new JSONObject(true);
                detail.put("headImg", server.baseUrl + user.getString("avatar"));
                detail.put("context", user.getString("nickName") + " 刚刚购买了 " + goods.getString("goodsName"));
                detail.put("goodsId", goods.getIntValue("goodsId"));
                JSONObject message = new JSONObject(true);
                message.put("type", "1");
                message.put("code", 200);
                message.put("data", detail);
                messages.add(message.toJSONString());
            }
        }
        return messages;
    }

    @Override
    public void onOpen(WebSocket socket, Response response) {
        ShopServer.log("websocket open");
        int[] next = {0};
        ScheduledFuture<?>[] ticking = new ScheduledFuture<?>[1];
        ticking[0] = clock.scheduleAtFixedRate(() -> {
            List<String> messages = purchases();
            // send() answers false once the socket is closed: then this socket's ticking ends.
            if (messages.isEmpty() || !socket.send(messages.get(next[0]++ % messages.size()))) {
                ticking[0].cancel(false);
            }
        }, 500, intervalMillis, TimeUnit.MILLISECONDS);
    }

    @Override
    public void onMessage(WebSocket socket, String text) {
        ShopServer.log("websocket got " + text);
    }

    @Override
    public void onClosing(WebSocket socket, int code, String reason) {
        socket.close(code, reason);
    }
}
