/*
 * Part of the stand-in for the shop's backend, which can't be had here (see ShopServer).
 */
package shop.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The wallet: the change balance and this month's and year's consumption and cash-back, the
 * withdrawal accounts (WeChat, Alipay) bound to a user, withdrawals, moving the month's cash-back
 * into the change, and the withdrawal and transfer-in histories filtered by day.
 */
public class WalletEndpoints {
    static final String[] platforms = {"wx", "alipay"};

    public static void register(ShopServer server) {
        server.on("GET", "/account", call -> account(server, call.requireUser()));
        server.on("POST", "/gsdWithdrawal/withdrawBindInfo", call -> bindInfo(server, call.requireUser()));
        server.on("POST", "/gsdWithdrawal/alipayToAppAuth", call -> alipayAuthInfo(server, call.requireUser()));
        server.on("POST", "/gsdWithdrawal/withdrawBind", call -> bind(server, call, call.requireUser()));
        server.on("POST", "/gsdWithdrawal/untie", call -> untie(server, call, call.requireUser()));
        server.on("POST", "/withdrawal", call -> withdraw(server, call, call.requireUser()));
        server.on("POST", "/userActivity/getLotteryProportion", call -> transferToChange(server, call.requireUser()));
        server.on("POST", "/account/listWithdrawalDetails",
                call -> call.page(history(server, "withdrawals", "createDate", call, call.requireUser())));
        server.on("POST", "/account/listTransferToChangeDetails",
                call -> call.page(history(server, "changeTransfers", "createTime", call, call.requireUser())));
    }

    static JSONObject config(ShopServer server) {
        return server.state.getJSONObject("walletConfig");
    }

    /** The user's wallet row, made (all zero) on first use. */
    static JSONObject wallet(ShopServer server, JSONObject user) {
        JSONObject wallet = server.find("wallets", "userId", user.getIntValue("userId"));
        if (wallet == null) {
            wallet = new JSONObject(true);
            wallet.put("userId", user.getIntValue("userId"));
            server.state.getJSONArray("wallets").add(wallet);
        }
        return wallet;
    }

    static BigDecimal amount(JSONObject row, String key) {
        BigDecimal value = row.getBigDecimal(key);
        return value == null ? BigDecimal.ZERO : value;
    }

    static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /** The balance and the month's and year's figures; what is still to consume comes from the monthly target. */
    static JSONObject account(ShopServer server, JSONObject user) {
        JSONObject wallet = wallet(server, user);
        JSONObject config = config(server);
        BigDecimal target = amount(config, "monthlyTarget");
        BigDecimal thisMonth = amount(wallet, "thisMonthConsumption");
        JSONObject answer = new JSONObject(true);
        answer.put("change", money(amount(wallet, "change")));
        answer.put("changeRules", config.getString("changeRules"));
        answer.put("lastMonthConsumption", money(amount(wallet, "lastMonthConsumption")));
        answer.put("thisMonthConsumption", money(thisMonth));
        answer.put("thisMonthNeedToConsume", money(target.subtract(thisMonth).max(BigDecimal.ZERO)));
        answer.put("thisMonthNeedToConsumePercentage", target.signum() <= 0 ? 1.0
                : Math.min(1.0, thisMonth.divide(target, 4, RoundingMode.DOWN).doubleValue()));
        answer.put("thisMonthCanBeWithdrawn", money(amount(wallet, "thisMonthCashBack")));
        answer.put("thisYearConsumption", money(amount(wallet, "thisYearConsumption")));
        answer.put("thisYearCanBeWithdrawn", money(amount(wallet, "thisYearCashBack")));
        answer.put("notIsItAMonthlyLottery", !config.getBooleanValue("monthlyLottery"));
        answer.put("thisMonthLuckDrawUrl", config.getString("luckDrawUrl"));
        return answer;
    }

    static JSONObject boundAccount(ShopServer server, JSONObject user, String platform) {
        for (Object item : server.state.getJSONArray("withdrawBinds")) {
            JSONObject bind = (JSONObject) item;
            if (bind.getIntValue("userId") == user.getIntValue("userId") && platform.equals(bind.getString("platform"))) {
                return bind;
            }
        }
        return null;
    }

    static boolean open(ShopServer server, String platform) {
        return "1".equals(config(server).getJSONObject("platforms").getString(platform));
    }

    /** Per platform: whether withdrawals to it are open, and the bound account if there is one. */
    static JSONObject bindInfo(ShopServer server, JSONObject user) {
        JSONObject answer = new JSONObject(true);
        for (String platform : platforms) {
            JSONObject entry = new JSONObject(true);
            JSONObject bind = boundAccount(server, user, platform);
            entry.put("open", open(server, platform) ? "1" : "0");
            entry.put("isBind", bind == null ? "0" : "1");
            if (bind != null) {
                entry.put("id", bind.getIntValue("id"));
                entry.put("realUserName", bind.getString("realUserName"));
                entry.put("avatar", bind.getString("avatar"));
                entry.put("createTime", bind.getString("createTime"));
            }
            answer.put(platform, entry);
        }
        return answer;
    }

    /** The string the Alipay SDK's authV2 takes to ask the user for an auth code (unsigned here). */
    static String alipayAuthInfo(ShopServer server, JSONObject user) {
        JSONObject config = config(server);
        return "apiname=com.alipay.account.auth&app_id=" + config.getString("alipayAppId")
                + "&app_name=mc&auth_type=AUTHACCOUNT&biz_type=openservice&method=alipay.open.auth.sdk.code.get"
                + "&pid=" + config.getString("alipayPid") + "&product_id=APP_FAST_LOGIN&scope=kuaijie"
                + "&target_id=" + user.getIntValue("userId") + "-" + System.currentTimeMillis();
    }

    /** Binds the platform's account (WeChat by openid, Alipay by auth code); the name shown is the user's. */
    static Object bind(ShopServer server, ShopServer.Call call, JSONObject user) throws ShopServer.ApiError {
        String platform = call.param("platform");
        if (platform == null || !open(server, platform)) {
            throw new ShopServer.ApiError("500", "暂不支持该提现方式");
        }
        String account = "wx".equals(platform) ? call.param("openid") : call.param("code");
        if (account == null) {
            throw new ShopServer.ApiError("500", "授权失败,请重试");
        }
        if (boundAccount(server, user, platform) != null) {
            throw new ShopServer.ApiError("500", "已绑定该提现账号,请先解绑");
        }
        JSONObject bind = new JSONObject(true);
        bind.put("id", server.nextId("withdrawBinds", "id"));
        bind.put("userId", user.getIntValue("userId"));
        bind.put("platform", platform);
        bind.put("account", account);
        bind.put("realUserName", user.getString("nickName"));
        bind.put("avatar", user.getString("avatar"));
        bind.put("createTime", now());
        server.state.getJSONArray("withdrawBinds").add(bind);
        return null;
    }

    static Object untie(ShopServer server, ShopServer.Call call, JSONObject user) throws ShopServer.ApiError {
        JSONObject bind = boundAccount(server, user, String.valueOf(call.param("platform")));
        if (bind == null || bind.getIntValue("id") != call.intParam("id", -1)) {
            throw new ShopServer.ApiError("500", "未找到绑定的提现账号");
        }
        server.state.getJSONArray("withdrawBinds").remove(bind);
        return null;
    }

    /** Takes money (at most the change) out to the bound account of withdrawaltType 10 (WeChat) or 20 (Alipay). */
    static Object withdraw(ShopServer server, ShopServer.Call call, JSONObject user) throws ShopServer.ApiError {
        int type = call.intParam("withdrawaltType", 0);
        String platform = type == 10 ? "wx" : type == 20 ? "alipay" : null;
        if (platform == null || !open(server, platform)) {
            throw new ShopServer.ApiError("500", "暂不支持该提现方式");
        }
        if (boundAccount(server, user, platform) == null) {
            throw new ShopServer.ApiError("500", "请先绑定提现账号");
        }
        BigDecimal money;
        try {
            money = new BigDecimal(String.valueOf(call.param("money"))).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            money = BigDecimal.ZERO;
        }
        if (money.signum() <= 0) {
            throw new ShopServer.ApiError("500", "请输入正确金额");
        }
        JSONObject wallet = wallet(server, user);
        if (money.compareTo(amount(wallet, "change")) > 0) {
            throw new ShopServer.ApiError("500", "提现金额超出可提现余额");
        }
        wallet.put("change", amount(wallet, "change").subtract(money));
        JSONObject row = new JSONObject(true);
        row.put("id", server.nextId("withdrawals", "id"));
        row.put("userId", user.getIntValue("userId"));
        row.put("money", money(money));
        // The history's type: 1 WeChat, 2 Alipay.
        row.put("withdrawalType", type == 10 ? 1 : 2);
        row.put("createDate", now());
        server.state.getJSONArray("withdrawals").add(row);
        return null;
    }

    /** Moves this month's cash-back into the change, with a transfer-in row (type 1, consumption cash-back). */
    static Object transferToChange(ShopServer server, JSONObject user) throws ShopServer.ApiError {
        JSONObject wallet = wallet(server, user);
        BigDecimal cashBack = amount(wallet, "thisMonthCashBack");
        if (cashBack.signum() <= 0) {
            throw new ShopServer.ApiError("500", "暂无可转到零钱的返现金额");
        }
        wallet.put("change", amount(wallet, "change").add(cashBack));
        wallet.put("thisMonthCashBack", BigDecimal.ZERO);
        JSONObject row = new JSONObject(true);
        row.put("id", server.nextId("changeTransfers", "id"));
        row.put("userId", user.getIntValue("userId"));
        row.put("money", money(cashBack));
        row.put("type", 1);
        row.put("status", 1);
        row.put("createTime", now());
        server.state.getJSONArray("changeTransfers").add(row);
        return null;
    }

    /** The user's rows of a history whose day (yyyy-MM-dd) lies from start to end, newest first. */
    static JSONArray history(ShopServer server, String list, String timeKey, ShopServer.Call call, JSONObject user) {
        String start = call.param("start"), end = call.param("end");
        JSONArray found = new JSONArray();
        for (Object item : server.state.getJSONArray(list)) {
            JSONObject row = (JSONObject) item;
            String day = row.getString(timeKey).substring(0, 10);
            if (row.getIntValue("userId") == user.getIntValue("userId")
                    && (start == null || day.compareTo(start) >= 0) && (end == null || day.compareTo(end) <= 0)) {
                found.add(row);
            }
        }
        found.sort((a, b) -> ((JSONObject) b).getString(timeKey).compareTo(((JSONObject) a).getString(timeKey)));
        return found;
    }
}
