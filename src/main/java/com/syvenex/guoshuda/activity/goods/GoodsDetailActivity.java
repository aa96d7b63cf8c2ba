/*
 * Shows one goods item. The id comes from the Intent, and a detail request fills the header,
 * banner, price blocks and HTML description. That response then sets off requests for assistance
 * status, buy history, evaluates and a one-time courier report. Every request passes this activity
 * as callback with a numeric id, and onData routes each result by that id to the matching show or
 * update method. One Timer runs three tasks built in the constructor, and static accessors at the
 * end let listener and task classes read and change the shared fields. onDestroy cancels the timer
 * and removes the socket listener.
 */
package com.syvenex.guoshuda.activity.goods;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.example.common.base.BaseActivity;
import com.example.common.bean.AddressBean;
import com.example.common.bean.BaseRequestBean;
import com.example.common.bean.BaseResponseData;
import com.example.common.bean.GoodsBean;
import com.example.common.bean.ShareMessageBean;
import com.example.common.bean.WebViewBean;
import app.callback.PageLoadCallback;
import app.config.AppConstants;
import app.network.api.ApiRequests;
import app.network.api.ResponseCallback;
import app.config2.AppPrefs;
import com.example.common.share.ShareManager;
import app.share.ShareDialog;
import app.common.ui.DateUtil;
import com.example.common.utils.HtmlUtil;
import app.common.ui.ImageLoader;
import app.common.ui.ToastUtil;
import app.ui.dialog.DialogFactory;
import app.ui.dialog.ProgressDialogManager;
import com.example.common.widget.BuyGoodsPreDialog;
import com.example.common.widget.CircleImageView;
import com.example.common.widget.LollipopWebView;
import com.example.common.widget.NumIndicator;
import com.example.user.bean.ApplyAssistanceBean;
import com.example.user.bean.SharePositionBean;
import com.google.android.material.tabs.TabLayout;
import com.syvenex.guoshuda.R;
import app.adapter3.GoodsBuyHistoryAdapter;
import app.adapter3.GoodsEvaluateAdapter;
import app.adapter3.VideoBannerAdapter;
import app.adapter.holder.VideoViewHolder;
import app.goods.listener.ActivityWebViewClient;
import app.goods.listener.CopyCommandDialogListener;
import app.goods.listener.CountdownTask;
import app.goods.listener.CountdownTask2;
import app.goods.listener.FlipViewHider;
import app.goods.listener.GoHelpCountdownTask;
import app.goods.listener.GoodsDetailBannerListener;
import app.goods.listener.GoodsDetailBuyConfirmListener;
import app.goods.listener.GoodsDetailBuyNowListener;
import app.goods.listener.GoodsDetailExitDialogListener;
import app.goods.listener.GoodsDetailLoadCallback;
import app.goods.listener.GoodsDetailLoginDialogListener;
import app.goods.listener.GoodsDetailPageListener;
import app.goods.listener.GoodsDetailTabSelectedListener;
import app.goods.listener.PresaleCountdownTask;
import app.goods.listener.ScrollTabSyncListener;
import app.goods.listener.ShareFreeOrderListener;
import app.goods.listener.SharePointDialogListener;
import app.goods.listener.SocketGoodsUpdateTask;
import app.goods.listener.TickPostTask;
import com.syvenex.guoshuda.adapter.viewHolder.GoodsEvaluateViewHolder;
import com.syvenex.guoshuda.bean.AssistanceStatusBean;
import com.syvenex.guoshuda.bean.EvaluateBean;
import com.syvenex.guoshuda.bean.GoodsBuyHistoryBean;
import com.syvenex.guoshuda.bean.GoodsDetailBean;
import com.syvenex.guoshuda.bean.SocketMessageBean;
import com.app.main.thread.UiScheduler;
import com.syvenex.guoshuda.websocket.WebSocketHandler;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.youth.banner.Banner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

@Route(path = "/app/goodsdetailactivity")
public class GoodsDetailActivity extends BaseActivity implements View.OnClickListener
        , ResponseCallback , PageLoadCallback, OnRefreshListener, OnLoadMoreListener, WebSocketHandler.MessageListener,
        GoodsEvaluateViewHolder.EvaluateListener {

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.left_button)
    public ImageView left_button;

    @BindView(R.id.right_button)
    public ImageView right_button;

    @BindView(R.id.banner)
    public Banner banner;

    @BindView(R.id.tv_goods_price_old)
    public TextView tv_goods_price_old;
    @BindView(R.id.tv_goods_name)
    public TextView tv_goods_name;
    @BindView(R.id.tv_goods_price)
    public TextView tv_goods_price;
    @BindView(R.id.tv_goods_limit_num)
    public TextView tv_goods_limit_num;
    @BindView(R.id.tv_home_goods_sale_count)
    public TextView tv_home_goods_sale_count;

    @BindView(R.id.tv_presale_goods_price)
    public TextView tv_presale_goods_price;
    @BindView(R.id.tv_presale_goods_limit_num)
    public TextView tv_presale_goods_limit_num;
    @BindView(R.id.tv_presale_goods_name)
    public TextView tv_presale_goods_name;
    @BindView(R.id.tv_presale_goods_sale_num)
    public TextView tv_presale_goods_sale_num;

    @BindView(R.id.tv_shop_address)
    public TextView tv_shop_address;

    @BindView(R.id.layout_buy_history)
    public LinearLayout layout_buy_history;
    @BindView(R.id.rcv_buy_history)
    public RecyclerView rcv_buy_history;

    @BindView(R.id.layout_info)
    public LinearLayout layout_info;
    @BindView(R.id.web_info)
    public LollipopWebView web_info;

    @BindView(R.id.ll_go_help)
    public LinearLayout ll_go_help;

    @BindView(R.id.tv_go_help)
    public TextView tv_go_help;
    @BindView(R.id.tv_go_help_hint)
    public TextView tv_go_help_hint;

    @BindView(R.id.tv_buy_person_num)
    public TextView tv_buy_person_num;
    @BindView(R.id.tv_sale_num)
    public TextView tv_sale_num;

    @BindView(R.id.bottom_layout_collect)
    public LinearLayout bottom_layout_collect;
    @BindView(R.id.bottom_layout_call)
    public LinearLayout bottom_layout_call;
    @BindView(R.id.iv_collect_icon)
    public ImageView iv_collect_icon;
    @BindView(R.id.tv_collect_status)
    public TextView tv_collect_status;
    @BindView(R.id.ll_add_cart)
    public LinearLayout ll_add_cart;

    @BindView(R.id.ll_presale_add_cart)
    public LinearLayout ll_presale_add_cart;

    @BindView(R.id.tv_specification)
    public TextView tv_specification;

    @BindView(R.id.iv_head)
    public CircleImageView iv_head;
    @BindView(R.id.tv_notice_item_itle)
    public TextView tv_notice_item_itle;

    @BindView(R.id.ll_flipView)
    public LinearLayout ll_flipView;

    @BindView(R.id.tv_guarantee)
    public TextView tv_guarantee;

    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.nsvGoodsInfo)
    public NestedScrollView nsvGoodsInfo;

    /**
     * Users shown in the buy-history list; showBuyHistory clears it and refills it from each
     * response, and the adapter is given this same list.
     */
    public List<GoodsBuyHistoryBean.UserListBean> buyHistoryUsers = new ArrayList<>();
    public GoodsBuyHistoryAdapter buyHistoryAdapter;
    /**
     * Evaluates collected across pages; a page-1 response replaces the contents and later pages
     * append to them.
     */
    public List<EvaluateBean> evaluateList = new ArrayList<>();

    /**
     * CopyOnWriteArrayList lets a reader iterate over a snapshot while the list is changed on
     * another thread; onDestroy clears it.
     */
    public CopyOnWriteArrayList<SocketMessageBean.MessageDeatilBean> socketMessages = new CopyOnWriteArrayList<>();

    /**
     * Read and written by the listener classes through getPageTypeIndex and setPageTypeIndex.
     */
    public int pageTypeIndex = 0;
    public boolean isDialogShown = false;
    /**
     * initViews adds tabs in this order, so tab index 0 is the detail, 1 the buy history and 2 the
     * evaluates.
     */
    public String[] tabTitles = {"详情","购买记录","评价"};

    /**
     * videoHolder and videoPlayer are set from outside through setVideoHolder and setVideoPlayer;
     * onPause, onResume and onBackPressed test videoPlayer for null before using it.
     */
    public VideoViewHolder videoHolder;
    public StandardGSYVideoPlayer videoPlayer;
    public VideoBannerAdapter bannerAdapter;

    @BindView(R.id.ll_presale_content)
    public LinearLayout ll_presale_content;

    @BindView(R.id.ll_normal_info)
    public LinearLayout ll_normal_info;

    @BindView(R.id.tv_wantbuy_num)
    public TextView tv_wantbuy_num;
    @BindView(R.id.tv_presale_time_hour)
    public TextView tv_presale_time_hour;
    @BindView(R.id.tv_presale_time_minute)
    public TextView tv_presale_time_minute;
    @BindView(R.id.tv_presale_time_second)
    public TextView tv_presale_time_second;
    @BindView(R.id.tv_time_hour)
    public TextView tv_time_hour;
    @BindView(R.id.tv_time_minute)
    public TextView tv_time_minute;
    @BindView(R.id.tv_time_second)
    public TextView tv_time_second;
    @BindView(R.id.layout_evaluate)
    public LinearLayout layout_evaluate;
    @BindView(R.id.rcv_evaluate)
    public RecyclerView rcv_evaluate;
    @BindView(R.id.tv_limit_num)
    public TextView tv_limit_num;
    @BindView(R.id.tv_presale_popularity)
    public TextView tv_presale_popularity;
    @BindView(R.id.tv_presale_time)
    public TextView tv_presale_time;
    @BindView(R.id.tv_take_time)
    public TextView tv_take_time;
    @BindView(R.id.tv_presale_goods_price_old)
    public TextView tv_presale_goods_price_old;
    @BindView(R.id.tv_send_time)
    public TextView tv_send_time;
    @BindView(R.id.tv_add_cart_text)
    public TextView tv_add_cart_text;
    @BindView(R.id.tv_add_cart_price)
    public TextView tv_add_cart_price;

    /**
     * Evaluate page number, starting at 1. onData resets it to 1 on every detail response and
     * onLoadMore raises it. An empty or failed later page steps it back.
     */
    public int pageNum = 1;

    /**
     * Replaced by each 2000004 response and null until the first one, so updateAssistUi and the
     * go-help click return early until then.
     */
    public AssistanceStatusBean assistanceStatus;
    public GoodsBean goodsBean;
    /**
     * goodsDetail is the parsed detail response and goodsBean its info part. Both stay null until
     * the first usable detail response, which is why onClick and onMessage test goodsBean.
     */
    public GoodsDetailBean goodsDetail;

    /**
     * Filled from the Intent by the generated syringe during the ARouter inject in initViews; 0
     * means no usable id was passed.
     */
    @Autowired(name = "goodsId")
    public int goodsId;

    /**
     * A Timer runs all its tasks one after another on a single background thread, so a slow task
     * delays the others.
     */
    public Timer timer = new Timer();

    /**
     * Period in milliseconds for countdownTask, the assistance countdown.
     */
    public final int timerInterval = 1000;
    /**
     * Milliseconds left until the assistance deadline; updateAssistUi sets it and
     * subtractRemainingTime lowers it.
     */
    public long remainingTime;

    public TimerTask timeTask;

    public TimerTask countdownTask;

    /**
     * Formats the presale and pickup timestamps as a zero-padded month and day followed by the 月
     * and 日 characters.
     */
    public SimpleDateFormat dateFormat =new SimpleDateFormat("MM月dd日");

    public TimerTask pollingTask;

    /**
     * Set once at construction to DateUtil.getStartOfDay for the current time minus the current
     * time, in milliseconds. updateCountdownDisplay formats it, and setDayOffset and
     * subtractDayOffset change it.
     */
    public long dayOffset;

    /**
     * Each task is a single instance held in a field. A TimerTask can be scheduled only once, so
     * scheduling the same field a second time throws IllegalStateException.
     */
    public GoodsDetailActivity() {
        pollingTask = new TickPostTask(this);
        countdownTask = new CountdownTask2(this);
        dayOffset = DateUtil.getStartOfDay(new Date(System.currentTimeMillis())) - System.currentTimeMillis();
        timeTask = new CountdownTask(this);
    }

    /**
     * Requests one page of 10 evaluates for the current pageNum; the reply arrives in onData as
     * 10062, and onError steps pageNum back on failure.
     */
    private void fetchEvaluates(){
        BaseRequestBean requestBean = new BaseRequestBean();
        requestBean.addParams("pageNum", pageNum);
        requestBean.addParams("pageSize", 10);
        requestBean.addParams("goodsId", goodsBean.getGoodsId());
        ApiRequests.requestEvaluates(requestBean, this, 10062);
    }

    /**
     * Page 1 replaces the list and a non-empty later page is appended. An empty page 1 still
     * notifies the adapter so old rows disappear. An empty later page steps pageNum back: page 3
     * empty sets it to 2, so the next load-more asks for page 3 again.
     */
    private void showEvaluates(List<EvaluateBean> evaluates){
        if (pageNum ==1) {
            evaluateList.clear();
        }
        if (evaluates.size() > 0) {
            evaluateList.addAll(evaluates);
            evaluateAdapter.setEvaluates(evaluateList);
            evaluateAdapter.notifyDataSetChanged();
        }else {
            if (pageNum == 1) {
                evaluateList.clear();
                evaluateList.addAll(evaluates);
                evaluateAdapter.setEvaluates(evaluateList);
                evaluateAdapter.notifyDataSetChanged();
            }
            if(pageNum>1) {
                pageNum = pageNum - 1;
            }
        }
    }

    /**
     * Sends cancelCollect when a collect record exists with any status other than "20", otherwise
     * collect; both reply as 10052, where onData flips the stored status. With no collect record
     * onData changes nothing, so the icon stays unselected.
     */
    private void fetchCollect(){
        BaseRequestBean requestBean = new BaseRequestBean();
        requestBean.addParams("goodsId", goodsBean.getGoodsId());
        if (goodsDetail.getCollect()!=null && !goodsDetail.getCollect().getStatus().equals("20")){
            ApiRequests.cancelCollect(requestBean, this, 10052);
        }else{
            ApiRequests.collect(requestBean, this, 10052);
        }
    }

    /**
     * Asks for the assistance status of the goods' main category; the 2000004 reply drives
     * updateAssistUi. Also called from onResume and when the countdown has a second or less left.
     */
    private void fetchAssistStatus(){
        BaseRequestBean requestBean = new BaseRequestBean();
        requestBean.addParams("mainCategory", goodsBean.getMainCategory());
        ApiRequests.requestAssistStatus(requestBean, this, 2000004);
    }

    /**
     * Called only from the detail reply right after pageNum is reset to 1, so it asks for the
     * first 20 buy records.
     */
    private void fetchBuyHistory(){
        BaseRequestBean requestBean = new BaseRequestBean();
        requestBean.addParams("pageNum", pageNum);
        requestBean.addParams("pageSize", 20);
        requestBean.addParams("goodsId", goodsBean.getGoodsId());
        ApiRequests.requestBuyHistory(requestBean, this, 20062);
    }

    /**
     * The counts are set on every reply, but the adapter is refreshed only for a non-empty user
     * list; an empty list clears the backing list without a notify.
     */
    private void showBuyHistory(GoodsBuyHistoryBean buyHistory){
        tv_buy_person_num.setText(String.valueOf(buyHistory.getUserNum()));
        tv_sale_num.setText( buyHistory.getSaleNum() + "+");
        buyHistoryUsers.clear();
        if (buyHistory.getUserList().size() > 0) {
            buyHistoryUsers.addAll(buyHistory.getUserList());
            buyHistoryAdapter.setUserList(buyHistoryUsers);
            buyHistoryAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The progress dialog opened here is closed in onComplete; isChief is sent as "1" or "0".
     */
    private void fetchGoodsDetail(){
        ProgressDialogManager.show(this, "加载中...");
        BaseRequestBean requestBean = new BaseRequestBean();
        requestBean.addParams("goodsId", goodsId);
        requestBean.addParams("isChief", AppPrefs.isChief()?"1":"0");

        ApiRequests.requestGoodsDetail(requestBean, this, 10049);
    }

    /**
     * Runs once per stored chief id: the id is reset to 0 right after the request, so later detail
     * loads skip it. The 20010 reply goes to showSharePosition.
     */
    private void reportCourier(){
        if (AppPrefs.getChiefId() != 0) {
            // 上报组长
            BaseRequestBean requestBean = new BaseRequestBean();
            requestBean.addParams("courierId", AppPrefs.getCourierId());
            ApiRequests.requestReportCourier(requestBean, this, 20010);
            // 清除组长id
            AppPrefs.saveChiefId(0);
        }
    }

    private boolean hasCallPermission() {
        return EasyPermissions.hasPermissions(this, AppConstants.callPermissions);
    }
    /**
     * EasyPermissions runs this method again when request code 5 is granted, so the dial follows
     * the grant without a second tap. With the permission but no shop phone it only shows a toast.
     */
    @AfterPermissionGranted(5)
    private void permissionTask() {
        if (hasCallPermission()) {
            if (goodsDetail==null || goodsDetail.getShop()==null || TextUtils.isEmpty(goodsDetail.getShop().getContactPhone())) {
                ToastUtil.show("商品未设置电话");
                return;
            }
            // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+goodsDetail.getShop().getContactPhone())));
        } else {
            EasyPermissions.requestPermissions(this,
                    getString(R.string.hint_request_permission_denied),
                    5, AppConstants.callPermissions);
        }
    }
    private void bindGoodsInfo(){

        // Goods type "50" switches to the presale block and hides the go-help and normal cart
        // buttons; any other type uses the normal block.
        if (TextUtils.equals(goodsBean.getGoodsType(), "50")){
            ll_normal_info.setVisibility(View.GONE);
            ll_presale_content.setVisibility(View.VISIBLE);
            ll_go_help.setVisibility(View.GONE);
            ll_add_cart.setVisibility(View.GONE);
            ll_presale_add_cart.setVisibility(View.VISIBLE);

            tv_presale_goods_name.setText(goodsBean.getGoodsName());
            tv_presale_popularity.setText(goodsBean.getPopularity()+"人气");
            tv_presale_time.setText("预售日期："+ dateFormat.format(new Date( goodsBean.getStartDateStamp())));
            tv_take_time.setText("提货日期："+ dateFormat.format(new Date( goodsBean.getPickDateStamp())));
            tv_limit_num.setText("限量"+goodsBean.getKeepNum()+"份");
            tv_specification.setText("("+goodsBean.getLowNum()+goodsBean.getSpec()+"每份)");
            // Unit price is the group price divided by the units per portion: a group price of 12
            // with lowNum 3 shows ¥4 per spec unit.
            tv_presale_goods_price.setText("¥"+goodsBean.getGroupPrice() / Integer.valueOf(goodsBean.getLowNum()).intValue()+"/"+goodsBean.getSpec());
            // The limit label is only ever made visible here; when limitNum is 0 it keeps the
            // visibility it already had.
            if (goodsBean.getLimitNum() > 0) {
                tv_presale_goods_limit_num.setVisibility(View.VISIBLE);
                tv_presale_goods_limit_num.setText("限购"+( goodsBean.getLimitNum()) + "份");
            }
            tv_presale_goods_price_old.setText("¥"+goodsBean.getLinePrice());
            // ORing STRIKE_THRU_TEXT_FLAG into the existing paint flags keeps them and draws a
            // line through the old price.
            tv_presale_goods_price_old.getPaint().setFlags(tv_presale_goods_price_old.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tv_presale_goods_sale_num.setText("已售"+ goodsBean.getSaleNum() +"件");
            tv_wantbuy_num.setText(goodsBean.getWantValue() + "人想购买");

        }else{
            ll_normal_info.setVisibility(View.VISIBLE);
            ll_presale_content.setVisibility(View.GONE);
            ll_go_help.setVisibility(View.VISIBLE);
            ll_add_cart.setVisibility(View.VISIBLE);
            ll_presale_add_cart.setVisibility(View.GONE);
            tv_goods_name.setText(goodsBean.getGoodsName());
            tv_goods_price.setText(String.valueOf(goodsBean.getGroupPrice()));
            if (goodsBean.getLimitNum() > 0) {
                tv_goods_limit_num.setVisibility(View.VISIBLE);
                tv_goods_limit_num.setText("限购"+(goodsBean.getLimitNum()) + "份");
            }
            tv_goods_price_old.setText("¥"+goodsBean.getLinePrice());
            tv_goods_price_old.getPaint().setFlags(tv_goods_price_old.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            tv_home_goods_sale_count.setText("已拼："+goodsBean.getSaleNum() + " 件");
            AddressBean userLocation = AppPrefs.getUserLocation();
            if (userLocation != null) {
                tv_shop_address.setText(userLocation.getCityName() + "  " + userLocation.getAddressInfo());
            }

            tv_guarantee.setText(goodsBean.getGuarantee());
            // Reads goodsDetail, so goodsDetail must be set before this method runs, as onData
            // does.
            tv_send_time.setText("立即下单，预计"+ goodsDetail.getDefaultTime()+"前送达\n到货时间请以短信通知为准");

            // Type "20" goods are share-to-get-free: the title-bar share button is hidden and the
            // cart button shows the share text instead of a price. onClick and onSidOut handle the
            // share and the free order.
            if (TextUtils.equals("20",goodsBean.getGoodsType())){
                right_button.setVisibility(View.GONE);
                tv_add_cart_price.setVisibility(View.GONE);
                tv_add_cart_text.setText("分享免费领");
            }else{
                right_button.setVisibility(View.VISIBLE);
                tv_add_cart_price.setText("¥"+goodsBean.getGroupPrice());
            }
        }

        // These steps run on every detail reply, including the reload after a group buy. On a
        // repeat call, timeTask is already scheduled, and the exception that follows is caught
        // inside startTimeTicker.
        setupBanner();

        startTimeTicker();

        updateCollectUi();

        web_info.setWebViewClient(new ActivityWebViewClient(this));
        web_info.loadDataWithBaseURL(null, HtmlUtil.wrapHtml(goodsDetail.getInfo().getGoodsContent()), "text/html", "utf-8", null);
    }
    /**
     * When present, the video URL goes first, so banner item 0 is the video; onPause and onResume
     * rely on that index. A new adapter is built on each call.
     */
    private void setupBanner(){

        List<String> imageUrlList = new ArrayList<>();
        if(!TextUtils.isEmpty(goodsBean.getGoodsVideo())){
            imageUrlList.add(goodsBean.getGoodsVideo());
        }
        // With no image list the banner holds only the video, or nothing at all.
        if (goodsBean.getListImgArray()!=null){
            for (int index=0;index<goodsBean.getListImgArray().size();index++) {
                imageUrlList.add(goodsBean.getListImgArray().get(index));
            }
        }

        bannerAdapter = new VideoBannerAdapter(this, imageUrlList, new GoodsDetailLoadCallback(this));
        banner.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(bannerAdapter)
                .setIndicator(new NumIndicator(this))
                .setIndicatorGravity(2)
                .addOnPageChangeListener(new GoodsDetailPageListener(this))
                .setOnBannerListener(new GoodsDetailBannerListener(this, imageUrlList));
    }

    /**
     * Only status "10" shows the selected icon and 已收藏; a missing record or any other status shows
     * the plain state.
     */
    private void updateCollectUi(){
        if (goodsDetail.getCollect() != null && goodsDetail.getCollect().getStatus().equals("10")) {
            iv_collect_icon.setImageResource(R.mipmap.icon_collection_sel);
            tv_collect_status.setText("已收藏");
        }else{
            iv_collect_icon.setImageResource(R.mipmap.icon_collection);
            tv_collect_status.setText("收藏");
        }
    }

    /**
     * Statuses 0 and 1 hide the timer and set a hint. Status 2 shows the remaining invite count
     * and starts the countdown. Any other value leaves the views as they are.
     */
    private void updateAssistUi () {
        if (assistanceStatus == null) {
            return;
        }

        switch (assistanceStatus.getAssistStatus()) {
            case 0:
                tv_go_help.setVisibility(View.GONE);
                tv_go_help_hint.setText("好友帮忙享免单");
                break;
            case 1:
                tv_go_help.setVisibility(View.GONE);
                tv_go_help_hint.setText("帮助成功 去抽奖");
                break;
            case 2:
                tv_go_help.setVisibility(View.VISIBLE);
                tv_go_help_hint.setText("再邀请" + assistanceStatus.getRemainCount() + "人可享免单");

                try {
                    // The server deadline minus the device clock; for example, an outTime
                    // 90,061,000 ms ahead leaves 1 day, 1 hour, 1 minute and 1 second.
                    remainingTime = assistanceStatus.getOutTime() - System.currentTimeMillis();

                    // With a second or less left the status is fetched again instead. Otherwise
                    // the countdown is drawn once at once, then redrawn every timerInterval by
                    // countdownTask.
                    if (remainingTime > 1000) {
                        updateAssistCountdown();
                        // countdownTask can be scheduled only once; a later status-2 reply makes
                        // this call throw IllegalStateException, which the catch below prints.
                        timer.schedule(countdownTask, 0, timerInterval);
                    } else {
                        fetchAssistStatus();
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void initViews() {
        // Fills goodsId from the Intent through the generated syringe, so it must run before the
        // id check.
        ARouter.getInstance().inject(this);

        if (goodsId == 0){
            ToastUtil.show("商品参数错误");
            // finish() does not return from this method, so return here to skip the rest of the
            // setup and the detail request.
            finish();
            return;
        }

        left_button.setOnClickListener(this);

        right_button.setOnClickListener(this);

        for (int i=0;i<tabTitles.length;i++){
            tabLayout.addTab(tabLayout.newTab().setText(tabTitles[i]));
        }
        tabLayout.addOnTabSelectedListener(new GoodsDetailTabSelectedListener(this));
        nsvGoodsInfo.setOnScrollChangeListener( new ScrollTabSyncListener(this));

        // Each RecyclerView gets its own layout manager, since a layout manager can be attached to
        // only one RecyclerView.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        buyHistoryAdapter = new GoodsBuyHistoryAdapter();
        rcv_buy_history.setLayoutManager(layoutManager);
        rcv_buy_history.setAdapter(buyHistoryAdapter);

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        layoutManager1.setOrientation(RecyclerView.VERTICAL);
        evaluateAdapter = new GoodsEvaluateAdapter();
        // This activity serves as both listener types for the evaluate rows.
        evaluateAdapter.setHolderListener(this);
        evaluateAdapter.setSecondaryListener(this);
        rcv_evaluate.setLayoutManager(layoutManager1);
        rcv_evaluate.setAdapter(evaluateAdapter);

        // Load-more raises pageNum and asks for the next evaluate page. The pull-refresh handler
        // does nothing, and onComplete ends both indicators.
        mRefreshLayout.setEnableAutoLoadMore(true);
        mRefreshLayout.setOnRefreshListener((OnRefreshListener) this::onPullRefresh);
        mRefreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this::onLoadMore);

        bottom_layout_call.setOnClickListener(this);
        bottom_layout_collect.setOnClickListener(this);
        ll_add_cart.setOnClickListener(this);
        ll_go_help.setOnClickListener(this);
        ll_presale_add_cart.setOnClickListener(this);

        // Starts the chain: the detail reply sends the other requests and binds the views.
        fetchGoodsDetail();
    }

    /**
     * Runs pollingTask on the Timer thread every 2 seconds from onCreate; any scheduling exception
     * is ignored.
     */
    private void startPolling(){
        try {
            timer.schedule(pollingTask, 0, 2000);
        }catch (Exception e) {
        }
    }

    /**
     * Called from bindGoodsInfo on every detail reply; each call after the first schedules the
     * same task again, which throws and is ignored here.
     */
    private void startTimeTicker(){
        try {
            timer.schedule(timeTask, 0, 1000);
        }catch (Exception e) {
        }
    }

    /**
     * Splits dayOffset into day, hour, minute and second parts. Days are left out of the output,
     * and each part below 10 gets a leading zero, e.g. 7 minutes gives "07". Views change only in
     * the posted PresaleCountdownTask, so the Timer thread can call this.
     */
    public void updateCountdownDisplay(){
        long days = dayOffset / TimeUnit.DAYS.toMillis(1);
        long hours = (dayOffset - days * TimeUnit.DAYS.toMillis(1)) / TimeUnit.HOURS.toMillis(1);
        long minutes = (dayOffset - days * TimeUnit.DAYS.toMillis(1) - hours * TimeUnit.HOURS.toMillis(1)) / TimeUnit.MINUTES.toMillis(1);
        long seconds = (dayOffset - days * TimeUnit.DAYS.toMillis(1) - hours * TimeUnit.HOURS.toMillis(1) - minutes * TimeUnit.MINUTES.toMillis(1)) / 1000;

        String hoursStr = hours < 10 ? "0" + hours : "" + hours;
        String minutesStr = minutes < 10 ? "0" + minutes : "" + minutes;
        String secondsStr = seconds < 10 ? "0" + seconds : "" + seconds;

        runOnUiThread (new PresaleCountdownTask(this, hoursStr,minutesStr,secondsStr));
    }

    /**
     * Same split applied to remainingTime: 3,725,000 ms gives "01", "02" and "05". The strings
     * reach the views through a GoHelpCountdownTask run on the UI thread.
     */
    public void updateAssistCountdown(){
        long days = remainingTime / TimeUnit.DAYS.toMillis(1);
        long hours = (remainingTime - days * TimeUnit.DAYS.toMillis(1)) / TimeUnit.HOURS.toMillis(1);
        long minutes = (remainingTime - days * TimeUnit.DAYS.toMillis(1) - hours * TimeUnit.HOURS.toMillis(1)) / TimeUnit.MINUTES.toMillis(1);
        long seconds = (remainingTime - days * TimeUnit.DAYS.toMillis(1) - hours * TimeUnit.HOURS.toMillis(1) - minutes * TimeUnit.MINUTES.toMillis(1)) / 1000;

        String hoursStr = hours < 10 ? "0" + hours : "" + hours;
        String minutesStr = minutes < 10 ? "0" + minutes : "" + minutes;
        String secondsStr = seconds < 10 ? "0" + seconds : "" + seconds;

        runOnUiThread(new GoHelpCountdownTask(this, hoursStr,minutesStr,secondsStr));
    }

    /**
     * judge is passed as given, and the go-help click sends 2. adCode is an empty string when no
     * location is stored. The 2000005 reply opens the command dialog.
     */
    private void requestAssist(int judge, int mainCategory, int goodsId) {
        BaseRequestBean requestBean = new BaseRequestBean();
        requestBean.addParams("goodsId", goodsId);
        requestBean.addParams("mainCategory", mainCategory);
        requestBean.addParams("judge", judge);
        requestBean.addParams("adCode", AppPrefs.getUserLocation() != null ? AppPrefs.getUserLocation().getAdCode():"");
        ApiRequests.requestApplyAssist(requestBean, this, 2000005);
    }

    /**
     * A null bean or a keepNum of 0 or less stops with a sold-out toast before any request; a
     * 10053 reply reloads the detail.
     */
    private void requestGroupBuy(GoodsBean goodsBean) {

        if (goodsBean==null || goodsBean.getKeepNum() <= 0){
            ToastUtil.show("该商品已售罄");
            return;
        }

        BaseRequestBean requestBean = new BaseRequestBean();
        requestBean.addParams("goodsId", goodsBean.getGoodsId());
        requestBean.addParams("goodsNum", goodsBean.getGoodsNum());

        ApiRequests.submitGroupBuy(requestBean, this, 10053);

    }

    /**
     * Routes each successful reply by the id given when its request was sent. Each payload takes a
     * JSON round trip: response.getData() is serialised, then parsed into the target bean.
     */
    @Override
    public void onData(int requestId, BaseResponseData response) {
        switch (requestId) {
            case 10049:
                goodsDetail = JSON.parseObject(JSON.toJSONString(response.getData()), GoodsDetailBean.class);
                // A missing body or info part means the goods cannot be shown; the dialog carries
                // the server message, and its listener handles leaving the page.
                if (goodsDetail==null || goodsDetail.getInfo()==null) {
                    DialogFactory.createIconTextDialog(this, response.getMsg(), R.mipmap.goods_off_shelf, "确定",false, new GoodsDetailExitDialogListener(this)).show();
                    return;
                }
                // pageNum is reset before the evaluate and buy-history requests so both start at
                // page 1. goodsBean must be set before any fetch or bind below reads it.
                pageNum = 1;
                goodsBean = goodsDetail.getInfo();
                // Presale goods hide the go-help button, so their assistance status is not
                // requested.
                if (!TextUtils.equals(goodsBean.getGoodsType(), "50")){
                    fetchAssistStatus();
                }
                fetchBuyHistory();
                fetchEvaluates();
                bindGoodsInfo();
                reportCourier();
                break;
            case 20062:
                GoodsBuyHistoryBean goodsBuyHistoryBean = JSON.parseObject(JSON.toJSONString(response.getData()), GoodsBuyHistoryBean.class);
                if (goodsBuyHistoryBean != null) {
                    showBuyHistory(goodsBuyHistoryBean);
                }
                break;
            case 2000004:
                assistanceStatus = JSON.parseObject(JSON.toJSONString(response.getData()), AssistanceStatusBean.class);
                updateAssistUi();
                break;
            case 20010:
                showSharePosition( JSON.parseObject(JSON.toJSONString(response.getData()), SharePositionBean.class));
                break;
            case 10053:
                // Reloads the detail so the page is rebuilt from fresh server data after the
                // order.
                fetchGoodsDetail();
                ToastUtil.show("拼团成功");
                break;
            case 2000005:
                ApplyAssistanceBean applyAssistanceBean = JSON.parseObject(JSON.toJSONString(response.getData()), ApplyAssistanceBean.class);
                if (applyAssistanceBean != null) {
                    DialogFactory.createScoreDialog(this, applyAssistanceBean.getCommand(), "去微信粘贴给好友", R.mipmap.share_assistance_bg, new CopyCommandDialogListener(this, applyAssistanceBean)).show();
                }
                break;
            case 10052:
                // Flips the local status between "10" and "20" to match the request just sent,
                // with no re-fetch.
                if (goodsDetail.getCollect()!=null && goodsDetail.getCollect().getStatus().equals("10")) {
                    goodsDetail.getCollect().setStatus("20");
                }else if (goodsDetail.getCollect()!=null && goodsDetail.getCollect().getStatus().equals("20")) {
                    goodsDetail.getCollect().setStatus("10");
                }
                updateCollectUi();
                break;
            case 10062:
                // The list belongs to the page requested under the current pageNum.
                List<EvaluateBean> evaluateBeanList = JSON.parseArray(JSON.toJSONString(response.getData()), EvaluateBean.class);
                showEvaluates(evaluateBeanList);
                break;
        }
    }

    /**
     * The pick dialog opens only when both points are present and their ids differ; the same id
     * means the point did not change.
     */
    private void showSharePosition(SharePositionBean sharePositionBean){
        if (sharePositionBean==null ||
                sharePositionBean.getNewPoint()==null || sharePositionBean.getOldPoint()==null ||
                sharePositionBean.getNewPoint().getId()==sharePositionBean.getOldPoint().getId()) {
            return;
        }
        DialogFactory.showPickDialog(this,
                sharePositionBean.getNewPoint(),
                new SharePointDialogListener(this, sharePositionBean));
    }

    @Override
    public void onPageLoaded(int position, List pageDatas) {
        // The preview opens only for String items, starting at the tapped position within the full
        // list.
        if (pageDatas.get(position) instanceof String){
            ImagePreview.getInstance().setContext(this).setIndex(position).setImageList(pageDatas).start();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // pageNum is raised before the request; showEvaluates and onError step it back when the
        // page is empty or fails.
        pageNum++;
        fetchEvaluates();
    }

    public GoodsEvaluateAdapter evaluateAdapter;

    // GoodsEvaluateViewHolder never calls this listener, so there is nothing to do.
    @Override
    public void onEvaluateClick(EvaluateBean evaluateBean) {
    }

    private void openWeixin(){
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("weixin://"));
        startActivity(intent);
    }

    public void showCartDialog() {
        DialogFactory.createPromptDialog(this, getString(R.string.cart_dialog_title), getString(R.string.cart_dialog_content),
                getString(R.string.cart_dialog_okstr), getString(R.string.cart_dialog_cancel),new GoodsDetailLoginDialogListener(this)
        ).show();
    }

    @Override
    public void onBackPressed() {
        // Portrait is restored first. If the player was full screen, backFromWindowFull leaves it
        // and the back press ends there. Otherwise the video callbacks are cleared before the
        // activity closes.
        if (bannerAdapter != null && bannerAdapter.getOrientationUtils() != null) {
            bannerAdapter.getOrientationUtils().backToProtVideo();
        }

        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        if (videoPlayer != null) {
            videoPlayer.setVideoAllCallBack(null);
        }
        super.onBackPressed();
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_detail;
    }

    @Override
    public void onClick(View v) {
        // A click that isFastClick reports as too quick is dropped.
        if (isFastClick()) {
            return;
        }
        // The back button works before the detail loads; every other button needs goodsBean.
        if (v.getId() == R.id.left_button) {
            finish();
        } else if(goodsBean==null){
            ToastUtil.show("商品信息错误,请刷新重试!");
            return;
        } else {
            switch (v.getId()){
                case R.id.right_button:
                    if(!isLoggedIn()){
                        this.toLogin(false);
                    } else {
                        showShareDialog();
                    }
                    break;
                case R.id.bottom_layout_collect:
                    if(!isLoggedIn()){
                        this.toLogin(true);
                    } else {
                        fetchCollect();
                    }
                    break;
                case R.id.bottom_layout_call:
                    permissionTask();
                    break;
                case R.id.ll_add_cart:
                case R.id.ll_presale_add_cart:
                    // Type "20" goods start a share instead of a purchase; other types open the
                    // buy dialog, and its buy action goes to GoodsDetailBuyNowListener.
                    if (TextUtils.equals("20", goodsBean.getGoodsType())){
                        showShareDialog();
                    }else{
                        BuyGoodsPreDialog buyDialog = new BuyGoodsPreDialog(this);
                        buyDialog.showGoods(goodsBean, true, false, true);
                        buyDialog.setOnBuyListener(new GoodsDetailBuyNowListener(this));
                        buyDialog.show();
                    }


                    break;
                case R.id.ll_go_help:
                    // 申请好友帮忙
                    if (assistanceStatus==null) {
                        return;
                    }
                    // Status 0 opens the buy-and-help dialog and 2 asks for a share command.
                    // Status 1 opens the draw page through the web view route, with the order id
                    // and draw URL.
                    if (assistanceStatus.getAssistStatus() == 0) {
                        // 购买和帮助
                        BuyGoodsPreDialog buyDialog = new BuyGoodsPreDialog(this);
                        buyDialog.showGoods(goodsBean, true, true, false);
                        buyDialog.setOnBuyListener(new GoodsDetailBuyConfirmListener(this));
                        buyDialog.show();
                    } else if (assistanceStatus.getAssistStatus() == 2) {

                        requestAssist(2, goodsBean.getMainCategory(), goodsBean.getGoodsId());

                    } else if (assistanceStatus.getAssistStatus() == 1) {
                        // 抽奖页面
                        WebViewBean webViewBean = new WebViewBean();
                        webViewBean.setOrdersId(assistanceStatus.getId());
                        webViewBean.setType(2);
                        webViewBean.setDrawUrl(assistanceStatus.getUrl());
                        ARouter.getInstance().build("/app/webviewactivity").withObject("webViewBean", webViewBean).navigation();
                    }
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * 显示分享对话框
     */
    private void showShareDialog() {
        // Both parts of the detail are needed for the title, subtitle, image and URL.
        if (goodsDetail == null || goodsBean==null) {
            return;
        }
        ShareDialog shareDialog = new ShareDialog(this, ShareManager.ShareType.GOODS_DETAIL, R.style.dialogStyle, 0);
        shareDialog.setTitle(goodsDetail.getTitle());
        shareDialog.setContent(goodsDetail.getSubtitle());
        shareDialog.setShareImg(goodsBean.getGoodsImg());
        List<String> shareMenus = new ArrayList<>();
        // Type "20" goods offer only the "pyq" channel; others offer "wx" and "pyq".
        if (TextUtils.equals("20",goodsBean.getGoodsType())){
            shareMenus.add("pyq");
        }else {
            shareMenus.add("wx");
            shareMenus.add("pyq");
        }

        shareDialog.setChannels(shareMenus);

        AddressBean userLocation = AppPrefs.getUserLocation();
        // Longitude and latitude fall back to empty strings when no location is stored; the
        // courier id comes from the stored user info.
        String url = String.format("http://wap.shop.example/h5/#/pages/detial/detial?goodsId=%1$s&shopId=%2$s&lng=%3$s&lat=%4$s&courierId=%5$s", goodsBean.getGoodsId(),
                goodsBean.getShopId(), userLocation != null ? userLocation.getAddressLng() : "", userLocation != null ? userLocation.getAddressLat() : "",
                AppPrefs.getUserInfo().getCourierId());
        shareDialog.setShareUrl(url);

        shareDialog.show();
    }

    @Override
    public void onError(int requestId, String errorMessage) {

        // Only an evaluate failure on a later page steps pageNum back: page 2 failing returns it
        // to 1, so the next load-more asks for page 2 again.
        if (requestId == 10062 && pageNum > 1) {
            pageNum--;
        }
        ToastUtil.show( errorMessage);
    }

    /**
     * Closes the progress dialog from fetchGoodsDetail and ends any pull or load-more indicator.
     */
    @Override
    public void onComplete() {
        ProgressDialogManager.dismiss();

        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
    }

    /**
     * EventBus delivers share results here. Only a WeChat success for the goods-detail share type
     * counts, and for type "20" goods it opens the buy dialog with ShareFreeOrderListener.
     */
    @Subscribe
    public void onSidOut(ShareMessageBean bean) {
        if (bean!=null && "SHARE_SUCCESS_WX".equals(bean.getMessgae()) && ShareManager.ShareType.GOODS_DETAIL.equals(bean.getShareType())){
            ToastUtil.show("分享成功");
            if (TextUtils.equals("20",goodsBean.getGoodsType())){
                BuyGoodsPreDialog buyDialog = new BuyGoodsPreDialog(this);
                buyDialog.showGoods(goodsBean, true, false, true);
                buyDialog.setOnBuyListener(new ShareFreeOrderListener(this));
                buyDialog.show();
            }
        }
    }

    /**
     * Slides the notice bar down from one bar height above its place over 300 ms and fills it with
     * the avatar and text. A FlipViewHider then hides it after 1.5 seconds.
     */
    public void showMessageFlip(SocketMessageBean.MessageDeatilBean messageDeatilBean){
        // 从上到下动画
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, -1f,
                Animation.RELATIVE_TO_SELF, 0
        );
        animation.setDuration(300);

        ll_flipView.startAnimation(animation);

        ll_flipView.setVisibility(View.VISIBLE);
        // 替换消息
        ImageLoader.load(iv_head, messageDeatilBean.getHeadImg());

        tv_notice_item_itle.setText(messageDeatilBean.getContext());

        // 隐藏
        UiScheduler.getInstance().postDelayed(new FlipViewHider(this, messageDeatilBean), 1500);
    }


    /**
     * Messages that fail to parse, carry no data or arrive before the goods load are dropped; the
     * rest go to SocketGoodsUpdateTask through UiScheduler with no delay.
     */
    @Override
    public void onMessage(String message) {

        // 在收到socket消息时，调用相应的自定义方法
        try {
            // 解析消息内容
            SocketMessageBean socketMessageBean = JSON.parseObject(message, SocketMessageBean.class);

            if (socketMessageBean == null || socketMessageBean.getData() == null || goodsBean==null) {
                return;
            }

            UiScheduler.getInstance().postDelayed(new SocketGoodsUpdateTask(this, socketMessageBean), 0);
        }catch (Exception e) {

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebSocketHandler.getInstance().addMessageListener(this);
        startPolling();
    }

    @Override
    public void onDestroy() {
        // The tasks and then the Timer are cancelled, which discards anything still scheduled. The
        // fields are set to null, so the accessors return null afterwards.
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
        timeTask.cancel();
        timeTask = null;
        countdownTask.cancel();
        countdownTask = null;
        timer.cancel();
        timer = null;
        pollingTask.cancel();
        pollingTask = null;
        socketMessages.clear();
        WebSocketHandler.getInstance().removeMessageListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only item 0 can be the video (see setupBanner), so playback pauses or resumes only while
        // that item shows.
        if (videoPlayer != null && banner.getCurrentItem() == 0) {
            videoPlayer.onVideoPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Assistance status is read again on every return to the page once the goods are loaded.
        if (goodsBean != null) {
            fetchAssistStatus();
        }
        if (videoPlayer != null && banner.getCurrentItem() == 0) {
            videoPlayer.onVideoResume();
        }
    }

    public static final String kickOutAction = "KICK_OUT";

    @Override
    public void onOpen() {

    }

    private void onPullRefresh(RefreshLayout refreshLayout) {
    }
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    }

    // Accessors used by the listener and task classes of this package.
    public static boolean isDialogShown(GoodsDetailActivity activity) {
        // These static accessors give the listener and task classes access to this activity's
        // fields and private methods.
        return activity.isDialogShown;
    }

    /**
     * Each setter below returns the value it stored.
     */
    public static boolean setDialogShown(GoodsDetailActivity activity, boolean shown) {
        activity.isDialogShown = shown;
        return shown;
    }

    public static int getPageTypeIndex(GoodsDetailActivity activity) {
        return activity.pageTypeIndex;
    }

    public static int setPageTypeIndex(GoodsDetailActivity activity, int index) {
        activity.pageTypeIndex = index;
        return index;
    }

    public static AssistanceStatusBean getAssistanceStatus(GoodsDetailActivity activity) {
        return activity.assistanceStatus;
    }

    public static void launchWeixin(GoodsDetailActivity activity) {
        activity.openWeixin();
    }

    public static long getRemainingTime(GoodsDetailActivity activity) {
        return activity.remainingTime;
    }

    public static long subtractRemainingTime(GoodsDetailActivity activity, long millis) {
        // Lowers remainingTime by millis and returns the new value; 5,000 minus 1,000 returns
        // 4,000.
        return activity.remainingTime -= millis;
    }

    public static void fetchAssistStatus(GoodsDetailActivity activity) {
        activity.fetchAssistStatus();
    }

    public static TimerTask getCountdownTask(GoodsDetailActivity activity) {
        return activity.countdownTask;
    }

    public static long getDayOffset(GoodsDetailActivity activity) {
        return activity.dayOffset;
    }

    public static long setDayOffset(GoodsDetailActivity activity, long offset) {
        activity.dayOffset = offset;
        return offset;
    }

    public static long subtractDayOffset(GoodsDetailActivity activity, long millis) {
        // Lowers dayOffset by millis and returns the result, as subtractRemainingTime does for
        // remainingTime.
        return activity.dayOffset -= millis;
    }

    public static TimerTask getTimeTask(GoodsDetailActivity activity) {
        return activity.timeTask;
    }

    public static GoodsBean getGoodsBean(GoodsDetailActivity activity) {
        return activity.goodsBean;
    }

    public static VideoViewHolder getVideoHolder(GoodsDetailActivity activity) {
        return activity.videoHolder;
    }

    public static VideoViewHolder setVideoHolder(GoodsDetailActivity activity, VideoViewHolder holder) {
        activity.videoHolder = holder;
        return holder;
    }

    public static StandardGSYVideoPlayer getVideoPlayer(GoodsDetailActivity activity) {
        return activity.videoPlayer;
    }

    public static StandardGSYVideoPlayer setVideoPlayer(GoodsDetailActivity activity, StandardGSYVideoPlayer player) {
        activity.videoPlayer = player;
        return player;
    }

    public static void callRequestAssist(GoodsDetailActivity activity, int judge, int mainCategory, int goodsId) {
        activity.requestAssist(judge, mainCategory, goodsId);
    }

    public static void callRequestGroupBuy(GoodsDetailActivity activity, GoodsBean goodsBean) {
        activity.requestGroupBuy(goodsBean);
    }
}
