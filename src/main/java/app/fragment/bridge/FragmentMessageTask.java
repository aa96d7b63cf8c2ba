/*
 * Turns one JSON message from the ActivityFragment web page into an action. The message is parsed
 * into HtmlInfoBean, and its action string picks one branch. Replies go back through
 * ActivityFragment.callJsFunction, either to the callback name the page supplied or to the
 * fragment's own location callback. Unknown actions do nothing, and any exception thrown while
 * parsing or dispatching is swallowed.
 */
package app.fragment.bridge;

import android.text.TextUtils;

import com.example.common.bean.PickPositionBean;
import com.example.user.order.PickPositionActivity;
import com.syvenex.guoshuda.activity.fragment.ActivityFragment;
import com.syvenex.guoshuda.bean.ActivityUserInfoBean;
import com.syvenex.guoshuda.bean.HtmlAddressBean;
import com.syvenex.guoshuda.bean.HtmlInfoBean;
import com.syvenex.guoshuda.bean.HtmlShareInfoBean;

import app.config2.AppPrefs;
import app.common.ui.ScreenUtils;
import com.alibaba.fastjson.JSON;
import org.greenrobot.eventbus.EventBus;

/**
 * Parses a JSON command from the ActivityFragment web page and dispatches it.
 */
public class FragmentMessageTask implements Runnable {

    public final ActivityFragment fragment;
    public final String json;

    public FragmentMessageTask(ActivityFragment fragment, String json) {
        this.fragment = fragment;
        this.json = json;
    }

    @Override
    public void run() {
        try {
            // A null parse result ends the task without any reply.
            HtmlInfoBean parsed = JSON.parseObject(json, HtmlInfoBean.class);
            if (parsed == null) {
                return;
            }
            if (TextUtils.equals("getInitData", parsed.getAction())) {
                // Without a stored location, longitude and latitude are sent as 0 and the area
                // code as empty. Without an app config or shop, the shop id is 0.
                ActivityUserInfoBean info = new ActivityUserInfoBean(
                        AppPrefs.getToken(),
                        AppPrefs.getUserLocation() != null ? AppPrefs.getUserLocation().getAddressLng() : 0,
                        AppPrefs.getUserLocation() != null ? AppPrefs.getUserLocation().getAddressLat() : 0,
                        AppPrefs.getUserLocation() != null ? AppPrefs.getUserLocation().getAdCode() : "",
                        AppPrefs.getAppConfig() != null && AppPrefs.getAppConfig().getShop() != null ? AppPrefs.getAppConfig().getShop().getId() : 0,
                        ScreenUtils.getScreenInfo(ScreenUtils.getDisplayMetrics(fragment.getActivity())));
                ActivityFragment.callJsFunction(fragment, JSON.toJSONString(info), parsed.getCallback());
            } else if (TextUtils.equals("jumpToPointList", parsed.getAction())) {
                PickPositionBean position = new PickPositionBean();
                // The data field must be a JSON object whose arg is "lng,lat". For example, arg
                // "120.1,30.2" gives lng 120.1 and lat 30.2. A missing arg, or a part that is not
                // a number, throws and is swallowed by the catch.
                String[] coords = JSON.parseObject(parsed.getData()).getString("arg").split(",");
                position.setLng(Double.parseDouble(coords[0]));
                position.setLat(Double.parseDouble(coords[1]));
                // 10001 is the request code passed to the pick-position screen.
                PickPositionActivity.start(fragment.getActivity(), position, 10001);
            } else if (TextUtils.equals("toShare", parsed.getAction())) {
                HtmlShareInfoBean share = JSON.parseObject(parsed.getData(), HtmlShareInfoBean.class);
                if (share == null) {
                    return;
                }
                ActivityFragment.shareHtmlInfo(fragment, share);
            } else if (TextUtils.equals("callLoginVC", parsed.getAction())) {
                // Posts the plain string "401" on the default EventBus; no reply goes back to the
                // page.
                EventBus.getDefault().post("401");
            } else if (TextUtils.equals("getPassword", parsed.getAction())) {
                // Delegates to the fragment's postInitialTask; no reply is sent from this branch.
                fragment.postInitialTask();
            } else if (TextUtils.equals("toOpen", parsed.getAction())) {
                ActivityFragment.launchWeChatFor(fragment);
            } else if (TextUtils.equals("getLocation", parsed.getAction())) {
                // The last argument is 1 when a stored location exists. It is 0 with the zero
                // coordinates otherwise, so the two cases also differ in that field.
                HtmlAddressBean address = (AppPrefs.getUserLocation() != null)
                        ? new HtmlAddressBean(AppPrefs.getUserLocation().getAddressLng(), AppPrefs.getUserLocation().getAddressLat(), AppPrefs.getUserLocation().getAdCode(), 1)
                        : new HtmlAddressBean(0, 0, "", 0);
                // The stored address is answered first, then locating starts. The reply goes to
                // the fragment's location callback name, not to parsed.getCallback().
                ActivityFragment.callJsFunction(fragment, JSON.toJSONString(address), ActivityFragment.getJsLocationCallback(fragment));
                ActivityFragment.startLocating(fragment);
            } else if (TextUtils.equals("clearPassword", parsed.getAction())) {
                ActivityFragment.clearClipboardFor(fragment, fragment.getActivity());
            }
        } catch (Exception e) {
            // Malformed messages are ignored
        }
    }
}
