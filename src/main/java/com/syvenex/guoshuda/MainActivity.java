/*
 * Hosts a five-page tabbed screen and drives startup work around it. Tab buttons and a ViewPager
 * are kept in step through onCheckedChanged, onClick and the shared currentIndex, which ARouter
 * injection can also set from an intent extra. Each network call goes through ApiRequests with
 * this activity as callback and carries a numeric tag, and onData and onError switch on that tag
 * to parse the result and open dialogs. Listener classes in app.main reach private state through
 * the static accessors. OpenInstall is started only after the user agreement is already read or is
 * confirmed in the dialog.
 */
package com.syvenex.guoshuda;

import android.app.Notification;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.example.common.base.BaseActivity;
import com.example.common.bean.BannerBean;
import com.example.common.bean.BaseRequestBean;
import com.example.common.bean.BaseResponseData;
import com.example.common.bean.NewsBean;
import com.example.common.bean.UserInfoBean;
import com.example.common.widget.CustomScrollViewPager;
import com.example.common.widget.NoteDialog;
import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.syvenex.guoshuda.bean.AssistinformationBean;
import com.syvenex.guoshuda.bean.HtmlPasswordBean;
import com.syvenex.guoshuda.bean.InviteFriendBean;
import com.syvenex.guoshuda.bean.SocketMessageBean;
import com.syvenex.guoshuda.bean.VersionBean;
import com.syvenex.guoshuda.receiver.PushMessageReceiver;
import com.syvenex.guoshuda.websocket.WebSocketHandler;

import app.base.BaseFragment;
import app.config2.AppPrefs;
import app.network.api.ApiRequests;
import app.network.api.ResponseCallback;
import app.ui.dialog.DialogFactory;
import app.ui.dialog.ImageContentDialog;
import app.ui.dialog.ProgressDialogManager;
import app.common.ui.ActivityLifecycleManager;
import app.common.ui.AppInfoUtils;
import app.common.ui.BannerActionHandler;
import app.common.ui.DeviceUtils;
import app.common.ui.ToastUtil;
import app.main.AssistInfoClickListener;
import app.main.ClipboardWatcher;
import app.main.InviteFriendClickListener;
import app.main.MainPageChangeListener;
import app.main.MainPagerAdapter;
import app.main.NotificationSettingListener;
import app.main.OpenInstallWakeUpListener;
import app.main.PushMessageListener;
import app.main.TabSwitchListener;
import app.main.VersionClickListener;
import app.main.VersionUpdateListener;
import app.main.WalletRedirectListener;
import app.market.fly.MarketUtils;
import app.market.fly.PushAliasHelper;
import com.app.main.thread.UiScheduler;
import app.main.push.EventTracker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/mainactivity")
public class MainActivity extends BaseActivity implements ResponseCallback, NoteDialog.NoteActionListener, CompoundButton.OnCheckedChangeListener, View.OnClickListener, WebSocketHandler.MessageListener {

    public static final String INDEX_KEY = "INDEX";
    /**
     * Set from outside through setBackPressHandler. onBackPressed consults it, and while it is
     * null the back press is ignored.
     */
    public BaseFragment backPressHandler;
    /**
     * Assigned only in initViews, from the stored activity-open flag being exactly "1". It picks
     * which of rbActivity or rbClassify is shown, and whether the other tab handlers uncheck
     * rbClassify.
     */
    public boolean activityTabEnabled = false;
    public NewsBean newsInfo;
    @BindView(R.id.csl_tab)
    public ConstraintLayout csl_tab;
    @Autowired(name = "currentIndex")
    public int currentIndex = 0;
    @BindView(R.id.vp_common)
    public CustomScrollViewPager vpCommon;
    @BindView(R.id.rb_home)
    public RadioButton rbHome;
    @BindView(R.id.rb_activity)
    public ImageButton rbActivity;
    @BindView(R.id.rb_classify)
    public RadioButton rbClassify;
    @BindView(R.id.rb_cart)
    public RadioButton rbCart;
    @BindView(R.id.tv_cart_num)
    public TextView tvCartNum;
    @BindView(R.id.rb_message)
    public RadioButton rbMessage;
    @BindView(R.id.rb_mine)
    public RadioButton rbMine;
    /**
     * Read and written by app.main listeners through the accessors. onError resets it to an empty
     * string when a request that clears the clipboard fails.
     */
    public String pendingCode;
    public boolean wakeUpHandled;
    /**
     * Holds the reward dialog from showRewardDialog, so a "10" command response can dismiss it
     * before navigating.
     */
    public ImageContentDialog promptDialog;
    public AppWakeUpAdapter wakeUpListener = new OpenInstallWakeUpListener(this);
    /**
     * Per-instance flag so onOpen sends its greeting message only on the first socket open, not on
     * reconnects.
     */
    public boolean firstSocketSend = true;

    // Accessors for the listener classes in app.main
    public static String getPendingCode(MainActivity activity) {
        return activity.pendingCode;
    }

    /**
     * Each setter returns the value it stores, so a caller can assign and use the value in one
     * expression.
     */
    public static String setPendingCode(MainActivity activity, String pendingCode) {
        activity.pendingCode = pendingCode;
        return pendingCode;
    }

    public static boolean isWakeUpHandled(MainActivity activity) {
        return activity.wakeUpHandled;
    }

    public static boolean setWakeUpHandled(MainActivity activity, boolean wakeUpHandled) {
        activity.wakeUpHandled = wakeUpHandled;
        return wakeUpHandled;
    }

    public static boolean isActivityTabEnabled(MainActivity activity) {
        return activity.activityTabEnabled;
    }

    public static BaseFragment setBackPressHandler(MainActivity activity, BaseFragment backPressHandler) {
        activity.backPressHandler = backPressHandler;
        return backPressHandler;
    }

    public static void clearClipboardFor(MainActivity activity, Context context) {
        activity.clearClipboard(context);
    }

    public static void requestHtmlCommandFor(MainActivity activity, String command) {
        activity.requestHtmlCommand(command);
    }

    public static void requestByAliasFor(MainActivity activity, String alias) {
        activity.requestByAlias(alias);
    }

    public static void requestHelpFor(MainActivity activity, long assistId) {
        activity.requestHelp(assistId);
    }

    public static void joinByCodeFor(MainActivity activity, String code) {
        activity.joinByCode(code);
    }

    public static void openUpdateUrlFor(MainActivity activity, VersionBean versionBean) {
        activity.openMarketOrUrl(versionBean);
    }

    public static void showNotificationTipFor(MainActivity activity) {
        activity.showNotificationTip();
    }

    public void handleKickedOut() {
        UiScheduler.getInstance().postDelayed(new ClipboardWatcher(this), 1000L);
    }

    private void requestBanners() {
        ApiRequests.getBanners(this, 20048);
    }

    private void showNotificationTip() {
        if (!NotificationManagerCompat.from(MainActivity.this)
                .areNotificationsEnabled()) {
            final NotificationSettingListener settingListener = new NotificationSettingListener(MainActivity.this);
            DialogFactory.createOptionDialogWithMessage(this, "通知设置", "通知权限未打开，可能收不到我们的优惠通知信息哦~~~", true, settingListener).show();
        }
    }

    private void requestVersionCheck() {
        BaseRequestBean requestBean = new BaseRequestBean();
        requestBean.addParams("version", AppInfoUtils.getVersionName(this));
        requestBean.addParams("channelType", "android");
        ApiRequests.checkVersion(requestBean, this, 20047);
    }

    private void requestUserInfo() {
        if (!TextUtils.isEmpty(AppPrefs.getToken())) {
            ApiRequests.getUserInfo(this, 10005);
        }
    }

    private void initOpenInstall() {
        OpenInstall.init(this);
        OpenInstall.getWakeUp(getIntent(), wakeUpListener);
    }

    /**
     * Called after every injection, so the pager follows the latest currentIndex. A push payload
     * under the JPush extra key is parsed as a BannerBean and handled as a banner click; an empty
     * or missing payload does nothing.
     */
    private void handleIntentExtras() {
        vpCommon.setCurrentItem(currentIndex);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String data = bundle.getString("cn.jpush.android.EXTRA");
            if (!TextUtils.isEmpty(data)) {
                BannerActionHandler.handleBannerClick(this, JSON.parseObject(data, BannerBean.class));
            }
        }
    }

    /**
     * Example: goodsNum 0 or less hides the badge, 5 shows "5", and 150 shows "99+". With no
     * stored user info the badge keeps its current state.
     */
    private void updateCartBadge() {
        UserInfoBean userInfoBean = AppPrefs.getUserInfo();
        if (userInfoBean != null) {
            if (userInfoBean.getGoodsNum() <= 0) {
                tvCartNum.setVisibility(View.GONE);
            } else {
                tvCartNum.setVisibility(View.VISIBLE);
                if (userInfoBean.getGoodsNum() > 99) {
                    tvCartNum.setText("99+");
                } else {
                    tvCartNum.setText(String.valueOf(userInfoBean.getGoodsNum()));
                }
            }
        }
    }

    /**
     * Skips the report when a push alias is already stored or no device id is available. The
     * shared EventTracker.sequence is incremented before the report, so the report carries the new
     * value, and the same data object is handed to the PushMessageListener.
     */
    private void reportInstallSource() {
        if (!TextUtils.isEmpty(AppPrefs.getJpushAlias())) {
            return;
        }
        String deviceId = DeviceUtils.getDeviceId(this);
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        EventTracker.PushData data = new EventTracker.PushData();
        data.type = 2;
        EventTracker.sequence++;
        data.deviceId = deviceId;
        data.enabled = true;
        EventTracker.getInstance().report(getApplicationContext(), EventTracker.sequence, data);
        EventTracker.getInstance().setPushListener(new PushMessageListener(this, data));
    }

    private void configurePushNotification() {
        BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(this);
        builder.statusBarDrawable = R.mipmap.ic_launcher;
        builder.notificationFlags = Notification.FLAG_AUTO_CANCEL;
        builder.notificationDefaults = Notification.DEFAULT_SOUND;
        JPushInterface.setPushNotificationBuilder(1, builder);
    }

    private void showRewardDialog() {
        promptDialog = DialogFactory.createSingleInputDialog(this, AppPrefs.getActivityImage(), AppPrefs.getActivityButtonName(), new TabSwitchListener(this));
        promptDialog.show();
    }

    private void showCashBackDialog() {
        if (AppPrefs.isChangeTransferInHint()) {
            DialogFactory.createTwoItemDialog(this, "有一笔返现金额已存到零钱中\n快去看看吧!", "去看看", "不用了", new WalletRedirectListener(this)).show();
        }
    }

    private void requestAssistInfo(String assistId) {
        BaseRequestBean requestBean = new BaseRequestBean();
        requestBean.addParams("id", assistId);
        ApiRequests.getAssistInfo(requestBean, this, 2000006);
    }

    /**
     * An adCode of an empty string is sent when no user location is stored. The response comes
     * back to onData under the same tag.
     */
    private void requestHtmlCommand(String command) {
        BaseRequestBean requestBean = new BaseRequestBean();
        requestBean.addParams("command", command);
        requestBean.addParams("adCode", AppPrefs.getUserLocation() != null ? AppPrefs.getUserLocation().getAdCode() : "");
        ApiRequests.getHtmlCommand(requestBean, this, 2000001);
    }

    private void requestByAlias(String alias) {
        BaseRequestBean requestBean = new BaseRequestBean();
        requestBean.addParams("alias", alias);
        ApiRequests.bindAlias(requestBean, this, 20046);
    }

    private void joinByCode(String code) {
        BaseRequestBean requestBean = new BaseRequestBean();
        requestBean.addParams("code", code);
        ApiRequests.joinByCode(requestBean, this, 2000009);
    }

    private void requestHelp(long assistId) {
        BaseRequestBean requestBean = new BaseRequestBean();
        requestBean.addParams("id", assistId);
        ApiRequests.requestHelp(requestBean, this, 2000007);
    }

    private void requestInviteJoin(String command, String activityType) {
        BaseRequestBean requestBean = new BaseRequestBean();
        requestBean.addParams("command", command);
        requestBean.addParams("adCode", AppPrefs.getUserLocation() != null ? AppPrefs.getUserLocation().getAdCode() : "");
        requestBean.addParams("type", activityType);
        ApiRequests.requestInvite(requestBean, this, 2000008);

    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initViews() {
        rbHome.setOnCheckedChangeListener(this);
        rbActivity.setOnClickListener(this);
        rbClassify.setOnCheckedChangeListener(this);
        rbCart.setOnCheckedChangeListener(this);
        rbMessage.setOnCheckedChangeListener(this);
        rbMine.setOnCheckedChangeListener(this);
        // Only the exact string "1" enables the activity tab. Null or any other value shows the
        // classify radio button instead.
        activityTabEnabled = TextUtils.equals(AppPrefs.getActivityOpen(), "1");
        if (activityTabEnabled) {
            rbActivity.setVisibility(View.VISIBLE);
            rbClassify.setVisibility(View.GONE);
        } else {
            rbActivity.setVisibility(View.GONE);
            rbClassify.setVisibility(View.VISIBLE);
        }
        MainPagerAdapter mainPagerAdapter = new MainPagerAdapter(this, getSupportFragmentManager());
        vpCommon.addOnPageChangeListener(new MainPageChangeListener(this));
        vpCommon.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // With a limit of 5 the adapter keeps the neighbouring pages alive, so switching tabs does
        // not recreate them.
        vpCommon.setOffscreenPageLimit(5);
        vpCommon.setAdapter(mainPagerAdapter);
        // Starts on page 0 with home checked. handleIntentExtras later moves the pager to an
        // injected index, but it does not change which button is checked.
        vpCommon.setCurrentItem(0);
        rbHome.setChecked(true);
    }

    @Override
    public void logout() {
        // Clears the token and the user info before routing to the login screen, so
        // requestUserInfo's token check stops further user-info calls.
        AppPrefs.saveToken("");
        AppPrefs.saveUserInfo(null);
        ARouter.getInstance().build("/user/loginactivity").navigation();
    }

    private void openMarketOrUrl(VersionBean versionBean) {
        ArrayList<String> marketList = MarketUtils.getInstalledMarkets(this);
        if (marketList != null && marketList.size() > 0 && !TextUtils.isEmpty(AppInfoUtils.getPackageName(this))) {
            //应用库存在，然后前往应用市场更新
            try {
                Uri uri = Uri.parse("market://details?id=" + AppInfoUtils.getPackageName(this));
                Intent it = new Intent(Intent.ACTION_VIEW, uri);
                // An intent with no package set lets the system choose among market handlers.
                if (!TextUtils.isEmpty(marketList.get(0))) {
                    it.setPackage(marketList.get(0));
                }
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(it);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Uri uri;
            if (TextUtils.isEmpty(versionBean.getUrl())) {
                return;
            }
            if (versionBean.getUrl().startsWith("http://") || versionBean.getUrl().startsWith("https://")) {
                uri = Uri.parse(versionBean.getUrl());
            } else {
                uri = Uri.parse("http://" + versionBean.getUrl());
            }
            Intent intentPre = new Intent(Intent.ACTION_VIEW, uri);
            intentPre.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intentPre);
        }
        finish();
    }

    private void showUpdateDialog(VersionBean versionBean) {
        // A forced update uses a dialog built with false and VersionClickListener. Otherwise a
        // dismissable two-button dialog is used with VersionUpdateListener; both receive the
        // versionBean.
        if (versionBean.isForceUpdate()) {
            DialogFactory.showDialog(this, versionBean.getTitle(), versionBean.getContent(), "更新", false, new VersionClickListener(this, versionBean));
        } else {
            DialogFactory.createFullOptionDialog(this, versionBean.getTitle(), versionBean.getContent(), Gravity.NO_GRAVITY, "去更新", "暂不更新", true, new VersionUpdateListener(this, versionBean)).show();
        }
    }

    public RadioButton getCartButton() {
        return rbCart;
    }

    public TextView getCartNumView() {
        return tvCartNum;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to every attached fragment, so fragments see results for requests
        // started from their host activity.
        if (getSupportFragmentManager().getFragments() != null && getSupportFragmentManager().getFragments().size() > 0) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs only when a handler fragment is set and reports
        // needsLazyLoad() as false. Otherwise the press is consumed.
        if (backPressHandler != null && !backPressHandler.needsLazyLoad()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCancel() {
        finish();
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Unchecking other buttons re-enters this method with isChecked false, and this early
        // return stops that from recursing.
        if (!isChecked) {
            return;
        }
        switch (compoundButton.getId()) {
            case R.id.rb_home:
                // When the activity tab is enabled, rbClassify is hidden, so it is left alone.
                if (!activityTabEnabled) {
                    rbClassify.setChecked(false);
                }
                rbCart.setChecked(false);
                rbMessage.setChecked(false);
                rbMine.setChecked(false);
                currentIndex = 0;
                vpCommon.setCurrentItem(currentIndex);
                break;
            case R.id.rb_classify:
                rbHome.setChecked(false);
                rbCart.setChecked(false);
                rbMessage.setChecked(false);
                rbMine.setChecked(false);
                currentIndex = 1;
                vpCommon.setCurrentItem(currentIndex);
                break;
            case R.id.rb_cart:
                rbHome.setChecked(false);
                if (!activityTabEnabled) {
                    rbClassify.setChecked(false);
                }
                rbMessage.setChecked(false);
                rbMine.setChecked(false);
                currentIndex = 2;
                vpCommon.setCurrentItem(currentIndex);
                break;
            case R.id.rb_message:
                rbHome.setChecked(false);
                if (!activityTabEnabled) {
                    rbClassify.setChecked(false);
                }
                rbCart.setChecked(false);
                rbMine.setChecked(false);
                currentIndex = 3;
                vpCommon.setCurrentItem(currentIndex);
                break;
            case R.id.rb_mine:
                rbHome.setChecked(false);
                if (!activityTabEnabled) {
                    rbClassify.setChecked(false);
                }
                rbCart.setChecked(false);
                rbMessage.setChecked(false);
                currentIndex = 4;
                vpCommon.setCurrentItem(currentIndex);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // rbActivity is an ImageButton with no checked state, so it is handled by click. It
            // shares page index 1 with the classify tab.
            case R.id.rb_activity:
                rbHome.setChecked(false);
                rbCart.setChecked(false);
                rbMessage.setChecked(false);
                rbMine.setChecked(false);
                currentIndex = 1;
                vpCommon.setCurrentItem(currentIndex);
                break;
            default:
                break;
        }
    }

    @Override
    public void onComplete() {
        ProgressDialogManager.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before handleIntentExtras so the pager uses the intent's
        // currentIndex.
        ARouter.getInstance().inject(this);//inject这个方法里 就有获取intent 中 currentIndex
        handleIntentExtras();
        // Tag 1 asks for the agreement text, and onData decides whether to show the agreement
        // dialog or start OpenInstall.
        ApiRequests.getNewsInfo(new BaseRequestBean(), this, 1);
        // Registering before connect() lets onOpen catch the first open. onDestroy removes this
        // listener.
        WebSocketHandler.getInstance().addMessageListener(this);
        WebSocketHandler.getInstance().connect();
        reportInstallSource();
        requestVersionCheck();
        // Reads activityTabEnabled, which only initViews assigns in this class. Counter example:
        // stored counts 0 through 4 each show the dialog and add one, so from 5 on it is no longer
        // shown.
        if (activityTabEnabled && AppPrefs.getActivityOpenNum() < 5) {
            showRewardDialog();
            AppPrefs.saveActivityOpenNum(AppPrefs.getActivityOpenNum() + 1);
        }
        requestBanners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        WebSocketHandler.getInstance().removeMessageListener(this);
        // Dropping the reference keeps later wake-up callbacks from reaching this listener after
        // the activity is gone.
        wakeUpListener = null;
        AppPrefs.saveCourierId(0);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent is needed because inject and handleIntentExtras read
        // getIntent(), not the parameter.
        setIntent(intent);
        ARouter.getInstance().inject(this);
        handleIntentExtras();
        OpenInstall.getWakeUp(intent, wakeUpListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        ActivityLifecycleManager.getInstance().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (PushMessageReceiver.notificationCount != 0) {
            PushMessageReceiver.notificationCount = 0;
            // The counter is reset before handleAlias is called, so handleAlias receives 0.
            PushAliasHelper.handleAlias(PushMessageReceiver.notificationCount, this);
        }
        requestUserInfo();
        ActivityLifecycleManager.getInstance().onResume(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // 清除MainActivity中的Fragment状态保存，避免Activity重建时再创建Fragment
        outState.clear();
    }

    @Override
    @Subscribe
    public void onSidOut(String message) {
        if (message.equals("401")) {
            logout();
        } else if (message.equals("10001")) {
            handleKickedOut();
        }
    }

    private void clearClipboard(Context context) {
        ClipboardManager mClipboardManager;
        mClipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Setting null text replaces whatever is on the clipboard, so the same copied content is
        // not picked up again.
        mClipboardManager.setText(null);
    }

    @Override
    public void onData(int method, BaseResponseData responseData) {
        // Each case matches the tag passed to an ApiRequests call in this class. The data is
        // turned into a typed bean by serialising it back to JSON and parsing it again.
        switch (method) {
            case 2000001:
                HtmlPasswordBean passwordBean = JSON.parseObject(JSON.toJSONString(responseData.getData()), HtmlPasswordBean.class);
                if (passwordBean != null) {
                    // Type "10" reopens this route on page 1. Type "20" fetches assist info by
                    // friendAssist id. Type "30" sends an invite request carrying the command and
                    // type. Any other type does nothing and leaves the clipboard alone.
                    if (TextUtils.equals(passwordBean.getActivityType(), "10")) {
                        if (promptDialog != null && promptDialog.isShowing()) {
                            promptDialog.dismiss();
                        }
                        ARouter.getInstance().build("/app/mainactivity").withInt("currentIndex", 1).navigation();
                    } else if (TextUtils.equals(passwordBean.getActivityType(), "20")) {
                        requestAssistInfo(passwordBean.getFriendAssist());
                    } else if (TextUtils.equals(passwordBean.getActivityType(), "30")) {
                        requestInviteJoin(passwordBean.getCommand(), passwordBean.getActivityType());
                    }
                } else {
                    clearClipboard(this);
                }
                break;
            case 2000009:
                ToastUtil.show("恭喜你成功加入品味生活!");
                break;
            case 2000007:
                ToastUtil.show("帮忙成功");
                break;
            case 2000006:
                AssistinformationBean assistinformationBean = JSON.parseObject(JSON.toJSONString(responseData.getData()), AssistinformationBean.class);
                if (assistinformationBean != null) {
                    DialogFactory.createOverlayFormDialog(this, assistinformationBean.getUserName(), assistinformationBean.getGoodsName(), assistinformationBean.getGoodsPrice(), assistinformationBean.getGoodsImg(), assistinformationBean.getAvatar(), "帮助好友", new AssistInfoClickListener(this, assistinformationBean)).show();
                }
                // The clipboard is cleared whether or not the bean parsed, so a copied code is
                // used at most once.
                clearClipboard(this);
                break;
            case 2000008:
                InviteFriendBean assistinformationBean1 = JSON.parseObject(JSON.toJSONString(responseData.getData()), InviteFriendBean.class);
                if (assistinformationBean1 != null) {
                    DialogFactory.createOverlayDialog(this, assistinformationBean1.getNickName(), assistinformationBean1.getAvatar(), "立即加入", new InviteFriendClickListener(this, assistinformationBean1)).show();
                }
                clearClipboard(this);
                break;
            case 20046:
                break;
            case 1:
                newsInfo = JSON.parseObject(JSON.toJSONString(responseData.getData()), NewsBean.class);
                AppPrefs.saveAgreement(newsInfo);
                // When unread, the NoteDialog shows both agreement texts joined together, and
                // OpenInstall waits for onConfirm. Otherwise OpenInstall starts at once.
                if (!AppPrefs.isAgreementRead()) {
                    NoteDialog dialog = new NoteDialog(this);
                    dialog.loadContent(newsInfo.getUserAgreement() + newsInfo.getPrivacyAgreement(), false);
                    dialog.setListener(this);
                    dialog.show();
                } else {
                    initOpenInstall();
                }
                break;
            case 20047:
                VersionBean versionBean = JSON.parseObject(JSON.toJSONString(responseData.getData()), VersionBean.class);
                // When no update is offered, the notification-permission tip is shown instead, so
                // the two prompts never appear together from this response.
                if (versionBean.isUpdate()) {
                    showUpdateDialog(versionBean);
                } else {
                    showNotificationTip();
                }
                break;
            case 10005:
                AppPrefs.saveUserInfo(responseData.getData());
                updateCartBadge();
                break;
            case 20048:
                List<BannerBean> bannerBeanList = JSON.parseArray(JSON.toJSONString(responseData.getData()), BannerBean.class);
                if (bannerBeanList != null && bannerBeanList.size() > 0) {
                    // Shown only for a non-empty list. Execution then continues into default,
                    // which does nothing.
                    DialogFactory.showBannerDialog(this, bannerBeanList);
                }
            default:
                break;
        }
    }

    @Override
    public void onError(int method, String errorMsg) {
        // These three tags come from clipboard command handling. Their failures are silent and
        // reset pendingCode and the clipboard. All other failures show the server message in a
        // toast.
        if (method == 2000001 || method == 2000008 || method == 2000006) {
            pendingCode = "";
            clearClipboard(this);
        } else {
            ToastUtil.show(errorMsg);
        }
    }

    @Override
    public void onConfirm() {
        // The read flag is saved before OpenInstall starts, so later launches skip the dialog and
        // start OpenInstall straight from the agreement response.
        AppPrefs.saveAgreementRead(true);
        initOpenInstall();
    }

    @Override
    public void onMessage(String message) {
    }

    @Override
    public void onOpen() {
        if (firstSocketSend) {
            // On the first open of this activity's socket, sends a SocketMessageBean of type "2".
            // firstSocketSend then blocks any repeat.
            SocketMessageBean socketMessageBean = new SocketMessageBean();
            socketMessageBean.setType("2");
            WebSocketHandler.getInstance().sendMessage(socketMessageBean);
            firstSocketSend = false;
        }
    }
}
