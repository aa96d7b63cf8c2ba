/*
 * Turns a tapped banner into an action and can launch WeChat. handleBannerClick reads the banner's
 * isReturn mode and code, then either routes through ARouter to an in-app screen, opens the
 * banner's arg as a web page, shows a share dialog, or shows a toast. For code "1008" the dialog
 * gets a ShareCommandCallback; its positive button copies the command and calls openWeChat.
 * openWeChat then looks up WeChat's launcher component and starts it from the application context.
 */
package app.common.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.common.R;
import com.example.common.bean.BannerBean;
import com.example.common.bean.WebViewBean;

import app.base.AppApplication;
import app.ui.dialog.DialogFactory;

public class BannerActionHandler {
    public static final String TAG = "b";

    /**
     * Entry point used by ShareCommandCallback; it only delegates to launchWeChat.
     */
    public static void openWeChat() {
        launchWeChat();
    }

    public static void launchWeChat() {
        PackageManager packageManager = AppApplication.getContext().getPackageManager();
        // getLaunchIntentForPackage returns null when the package is absent or has no launcher
        // activity, so nothing happens and no error is shown.
        Intent intent2 = packageManager.getLaunchIntentForPackage("com.tencent.mm");
        // WeChat is not installed
        if (intent2 == null) {
            return;
        }
        // A new MAIN/LAUNCHER intent is built and only the resolved component is copied into it.
        // FLAG_ACTIVITY_NEW_TASK is needed because startActivity is called on the application
        // context rather than an Activity; without it Android throws.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(intent2.getComponent());
        AppApplication.getContext().startActivity(intent);
    }

    /**
     * An isReturn of 1 means the code picks an in-app route, and an unknown code does nothing. An
     * isReturn of 2 opens arg in the web view screen. Any other value shows a "stay tuned" toast.
     * Every exception is swallowed by the catch below. For example, a null banner, or an arg of
     * "abc" for code 1000 (parseInt throws NumberFormatException), makes the tap silently do
     * nothing.
     */
    public static void handleBannerClick(Context context, BannerBean bannerBean) {
        try {
            if (bannerBean.getIsReturn() == 1) {
                if (TextUtils.equals("1000", bannerBean.getCode())) {
                    // Codes 1000 and 1001 parse arg as an int. Codes 1002 and 1019 pass it as a
                    // string, under the differing keys "orderGoodsId" and "ordersGoodsId".
                    ARouter.getInstance().build("/app/goodsdetailactivity").withInt("goodsId", Integer.parseInt(bannerBean.getArg())).navigation();
                } else if (TextUtils.equals("1001", bannerBean.getCode())) {
                    ARouter.getInstance().build("/user/orderdetailactivity").withInt("orderId", Integer.parseInt(bannerBean.getArg())).navigation();
                } else if (TextUtils.equals("1002", bannerBean.getCode())) {
                    ARouter.getInstance().build("/user/refundorderdetailactivity").withString("orderGoodsId", bannerBean.getArg()).navigation();
                } else if (TextUtils.equals("1005", bannerBean.getCode())) {
                    ARouter.getInstance().build("/app/becomesupplieractivity").navigation();
                } else if (TextUtils.equals("1006", bannerBean.getCode())) {
                    ARouter.getInstance().build("/app/storecheckinactivity").navigation();
                } else if (TextUtils.equals("1007", bannerBean.getCode())) {
                    ARouter.getInstance().build("/app/goodscategoryactivity").withString("arg", bannerBean.getArg()).navigation();
                } else if (TextUtils.equals("1008", bannerBean.getCode())) {
                    // The share dialog needs an Activity. With any other Context, such as the
                    // application context, code 1008 does nothing.
                    if (context instanceof Activity) {
                        DialogFactory.createScoreDialog((Activity) context, bannerBean.getCommand(), "去微信粘贴给好友", R.mipmap.share_invite_bg, new ShareCommandCallback(bannerBean)).show();
                    }
                } else if (TextUtils.equals("1009", bannerBean.getCode())) {
                    ARouter.getInstance().build("/app/walletactivity").navigation();
                } else if (TextUtils.equals("1010", bannerBean.getCode())) {
                    ARouter.getInstance().build("/app/becomeagentactivity").navigation();
                } else if (TextUtils.equals("1011", bannerBean.getCode())) {
                    // Code 1011 ignores arg and always passes the fixed type 10006.
                    ARouter.getInstance().build("/app/goodslistactivity").withInt("type", 10006).navigation();
                } else if (TextUtils.equals("1012", bannerBean.getCode())) {
                    ARouter.getInstance().build("/user/myaddressactivity").navigation();
                } else if (TextUtils.equals("1013", bannerBean.getCode())) {
                    ARouter.getInstance().build("/user/refundorderactivity").navigation();
                } else if (TextUtils.equals("1014", bannerBean.getCode())) {
                    ARouter.getInstance().build("/app/myevaluateactivity").navigation();
                } else if (TextUtils.equals("1015", bannerBean.getCode())) {
                    ARouter.getInstance().build("/user/assistanceorderactivity").navigation();
                } else if (TextUtils.equals("1016", bannerBean.getCode())) {
                    ARouter.getInstance().build("/app/goodsfirstcategoryactivity").withString("arg", bannerBean.getArg()).navigation();
                } else if (TextUtils.equals("1017", bannerBean.getCode())) {
                    ARouter.getInstance().build("/app/profitdetailactivity").navigation();
                } else if (TextUtils.equals("1018", bannerBean.getCode())) {
                    ARouter.getInstance().build("/user/chiefrefundorderactivity").navigation();
                } else if (TextUtils.equals("1019", bannerBean.getCode())) {
                    ARouter.getInstance().build("/user/chiefrefundorderdetailactivity").withString("ordersGoodsId", bannerBean.getArg()).navigation();
                } else if (TextUtils.equals("1020", bannerBean.getCode())) {
                    ARouter.getInstance().build("/user/orderhallactivity").navigation();
                }
            } else if (bannerBean.getIsReturn() == 2) {
                // TextUtils.isEmpty also covers null, so a missing URL skips navigation instead of
                // opening an empty page.
                if (!TextUtils.isEmpty(bannerBean.getArg())) {
                    WebViewBean webViewBean = new WebViewBean(bannerBean.getArg());
                    ARouter.getInstance().build("/app/webviewactivity").withObject("webViewBean", webViewBean).navigation();
                }
            } else {
                ToastUtil.show("敬请期待!");
            }
        } catch (Exception ignored) {
        }
    }
}
