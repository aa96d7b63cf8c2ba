/*
 * Part of the stand-in for the shop's backend, which can't be had here (see ShopServer).
 */
package shop.server;

import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Accounts: SMS codes, logins, passwords, profile, phone, upload. An SMS code is made at random,
 * kept per event and phone in the state's "smsCodes" and printed in the server's log (the SMS
 * gateway's stand-in); a login or change checks it and uses it up. Uploaded files are kept in the
 * state's "uploads" and served under /files/uploads/.
 */
public class AccountEndpoints {
    static final SecureRandom random = new SecureRandom();
    static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static void register(ShopServer server) {
        server.on("POST", "/sms/sendSms", call -> sendSms(server, call));
        server.on("POST", "/phoneCodeLogin", call -> {
            String phone = checkCode(server, "login", call.param("phone"), call.param("code"));
            JSONObject user = server.find("users", "phone", phone);
            if (user == null) {
                user = newUser(server, phone);
            }
            return tokenFor(server, user);
        });
        server.on("POST", "/phoneLogin", call -> {
            JSONObject user = call.param("phone") == null ? null : server.find("users", "phone", call.param("phone"));
            if (user != null && isEmpty(user.getString("password"))) {
                throw new ShopServer.ApiError("500", "该账号未设置密码,请使用验证码登录");
            }
            if (user == null || !user.getString("password").equals(call.param("password"))) {
                throw new ShopServer.ApiError("500", "手机号或密码错误");
            }
            return tokenFor(server, user);
        });
        server.on("POST", "/thirdLogin", call -> thirdLogin(server, call));
        server.on("POST", "/bindPhone", call -> bindPhone(server, call));
        server.on("POST", "/forgetPassword", call -> {
            String phone = call.param("phone");
            if (phone == null || server.find("users", "phone", phone) == null) {
                throw new ShopServer.ApiError("500", "该手机号未注册");
            }
            String password = checkPassword(call.param("password"));
            checkCode(server, "forget", phone, call.param("code"));
            server.find("users", "phone", phone).put("password", password);
            return null;
        });
        server.on("POST", "/user/bindPwd", call -> {
            JSONObject user = call.requireUser();
            user.put("password", checkPassword(call.param("password")));
            return null;
        });
        server.on("POST", "/user/updatePwd", call -> {
            JSONObject user = call.requireUser();
            if (isEmpty(user.getString("password"))) {
                throw new ShopServer.ApiError("500", "尚未设置登录密码");
            }
            if (!user.getString("password").equals(call.param("oldPwd"))) {
                throw new ShopServer.ApiError("500", "原密码错误");
            }
            user.put("password", checkPassword(call.param("newPwd")));
            return null;
        });
        server.on("POST", "/user/updateInfo", call -> {
            JSONObject user = call.requireUser();
            String nickName = call.param("nickName");
            String avatar = call.param("avatar");
            if (nickName == null && avatar == null) {
                throw new ShopServer.ApiError("500", "没有要修改的内容");
            }
            if (nickName != null) {
                if (nickName.trim().isEmpty() || nickName.length() > 12) {
                    throw new ShopServer.ApiError("500", "昵称长度不正确");
                }
                user.put("nickName", nickName.trim());
            }
            if (avatar != null) {
                // Kept as a path of this server, so the answers make it absolute again.
                user.put("avatar", avatar.startsWith(server.baseUrl) ? avatar.substring(server.baseUrl.length()) : avatar);
            }
            return null;
        });
        server.on("POST", "/user/updatePhone", call -> {
            JSONObject user = call.requireUser();
            String phone = checkCode(server, "updPhone", call.param("phone"), call.param("code"));
            JSONObject holder = server.find("users", "phone", phone);
            if (holder != null && holder != user) {
                throw new ShopServer.ApiError("500", "该手机号已被其他账号绑定");
            }
            user.put("phone", phone);
            return null;
        });
        server.on("POST", "/config/upload", call -> upload(server, call));
    }

    static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    /** A code for the phone and event: made at random, kept in the state, "sent" through the log. */
    static Object sendSms(ShopServer server, ShopServer.Call call) throws ShopServer.ApiError {
        String event = call.param("event");
        String phone = call.param("phone");
        if (phone == null || !MOBILE.matcher(phone).matches()) {
            throw new ShopServer.ApiError("500", "请输入正确的手机号码");
        }
        if (event == null || !event.matches("login|forget|register|updPhone")) {
            throw new ShopServer.ApiError("500", "短信类型错误");
        }
        if (event.equals("forget") && server.find("users", "phone", phone) == null) {
            throw new ShopServer.ApiError("500", "该手机号未注册");
        }
        if (event.equals("updPhone")) {
            JSONObject user = call.requireUser();
            JSONObject holder = server.find("users", "phone", phone);
            if (holder != null && holder != user) {
                throw new ShopServer.ApiError("500", "该手机号已被其他账号绑定");
            }
        }
        String code = String.format("%06d", random.nextInt(1000000));
        server.state.getJSONObject("smsCodes").put(event + ":" + phone, code);
        ShopServer.log("SMS to " + phone + " (" + event + "): code " + code);
        return null;
    }

    /** The phone, when code is the one last sent to it for the event; the code is used up. */
    static String checkCode(ShopServer server, String event, String phone, String code) throws ShopServer.ApiError {
        JSONObject codes = server.state.getJSONObject("smsCodes");
        String key = event + ":" + phone;
        if (phone == null || code == null || !code.equals(codes.getString(key))) {
            throw new ShopServer.ApiError("500", "验证码错误");
        }
        codes.remove(key);
        return phone;
    }

    static String checkPassword(String password) throws ShopServer.ApiError {
        if (password == null || password.length() < 6 || password.length() > 18) {
            throw new ShopServer.ApiError("500", "密码长度为6-18位");
        }
        return password;
    }

    static JSONObject newUser(ShopServer server, String phone) {
        JSONObject user = new JSONObject(true);
        user.put("userId", server.nextId("users", "userId"));
        user.put("phone", phone);
        user.put("password", "");
        user.put("nickName", phone == null ? "新用户" : "用户" + phone.substring(phone.length() - 4));
        user.put("avatar", "/files/head1.png");
        user.put("isChief", false);
        user.put("courierId", 0);
        server.state.getJSONArray("users").add(user);
        return user;
    }

    static JSONObject tokenFor(ShopServer server, JSONObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        server.state.getJSONObject("tokens").put(token, user.getIntValue("userId"));
        JSONObject answer = new JSONObject(true);
        answer.put("token", token);
        return answer;
    }

    /**
     * WeChat/QQ sign-in: the platform's unionid names the account. A new one, or one still without
     * a phone, answers isBind 0 and its userId, so the app asks for a phone to bind.
     */
    static Object thirdLogin(ShopServer server, ShopServer.Call call) throws ShopServer.ApiError {
        String unionid = call.param("code");
        String platform = call.param("platform");
        if (unionid == null || platform == null || !platform.matches("wx|qq")) {
            throw new ShopServer.ApiError("500", "授权失败,请重试");
        }
        String key = platform + "Unionid";
        JSONObject user = server.find("users", key, unionid);
        if (user == null) {
            user = newUser(server, null);
            user.put(key, unionid);
        }
        JSONObject answer = tokenFor(server, user);
        answer.put("isBind", isEmpty(user.getString("phone")) ? 0 : 1);
        answer.put("userId", user.getIntValue("userId"));
        return answer;
    }

    /**
     * Binds a phone to the signed-in-by-platform account. When the phone already has an account,
     * the platform ids move to it and the phoneless one is dropped.
     */
    static Object bindPhone(ShopServer server, ShopServer.Call call) throws ShopServer.ApiError {
        JSONObject user = server.find("users", "userId", call.intParam("userId", 0));
        if (user == null || !isEmpty(user.getString("phone"))) {
            throw new ShopServer.ApiError("500", "账号不存在或已绑定手机号");
        }
        String phone = checkCode(server, "register", call.param("phone"), call.param("code"));
        JSONObject holder = server.find("users", "phone", phone);
        if (holder == null) {
            user.put("phone", phone);
            return tokenFor(server, user);
        }
        for (String key : new String[]{"wxUnionid", "qqUnionid"}) {
            if (user.containsKey(key)) {
                holder.put(key, user.get(key));
            }
        }
        server.state.getJSONArray("users").remove(user);
        Iterator<Map.Entry<String, Object>> tokens = server.state.getJSONObject("tokens").entrySet().iterator();
        while (tokens.hasNext()) {
            if (String.valueOf(tokens.next().getValue()).equals(user.getString("userId"))) {
                tokens.remove();
            }
        }
        return tokenFor(server, holder);
    }

    /** Multipart part "file": its bytes are kept and served under /files/uploads/, the answer holds that url. */
    static Object upload(ShopServer server, ShopServer.Call call) throws ShopServer.ApiError {
        call.requireUser();
        // ISO-8859-1 maps each byte to one char, so the part's bytes come back unchanged.
        String body = new String(call.bytes, StandardCharsets.ISO_8859_1);
        int lineEnd = body.indexOf("\r\n");
        if (!body.startsWith("--") || lineEnd < 0) {
            throw new ShopServer.ApiError("500", "请选择要上传的文件");
        }
        String delimiter = "\r\n" + body.substring(0, lineEnd);
        int start = lineEnd + 2;
        while (true) {
            int headersEnd = body.indexOf("\r\n\r\n", start);
            int end = body.indexOf(delimiter, start);
            if (headersEnd < 0 || end < 0 || headersEnd > end) {
                throw new ShopServer.ApiError("500", "请选择要上传的文件");
            }
            String headers = body.substring(start, headersEnd);
            Matcher name = Pattern.compile("(?:^|[;\\s])name=\"([^\"]*)\"").matcher(headers);
            if (name.find() && name.group(1).equals("file")) {
                Matcher filename = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
                String original = filename.find() ? filename.group(1) : "file";
                JSONObject uploads = server.state.getJSONObject("uploads");
                String path = "files/uploads/" + (uploads.size() + 1) + "-" + original.replaceAll("[^A-Za-z0-9._-]", "_");
                uploads.put(path, body.substring(headersEnd + 4, end).getBytes(StandardCharsets.ISO_8859_1));
                JSONObject answer = new JSONObject(true);
                answer.put("url", "/" + path);
                return answer;
            }
            start = end + delimiter.length() + 2;
        }
    }

    /** The bytes of an uploaded file (path without the leading slash), or null. */
    public static byte[] uploaded(ShopServer server, String path) {
        synchronized (server) {
            JSONObject uploads = server.state.getJSONObject("uploads");
            Object bytes = uploads == null ? null : uploads.get(path);
            return bytes instanceof byte[] ? (byte[]) bytes : null;
        }
    }
}
