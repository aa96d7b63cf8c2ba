/*
 * Drives the user profile screen: it shows user details, order badges, a function grid and a paged
 * grid of recommended goods. Becoming visible or pulling to refresh sends the user info and banner
 * requests when a token exists, and always asks again for page 1 of recommended goods. Every reply
 * comes back through onData or onError keyed by an int request code, and onComplete stops the
 * refresh and load-more indicators. pageIndex is shared by the paging paths and must be set before
 * requestRecommendGoods runs. Clicks and touches open other screens, most of them only after a
 * login check.
 */
package com.example.user.fragment;

import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.example.common.bean.BannerBean;
import com.example.common.bean.BaseRequestBean;
import com.example.common.bean.BaseResponseData;
import com.example.common.bean.GoodsBean;
import com.example.common.bean.UserBean;
import com.example.common.bean.UserInfoBean;
import com.example.common.widget.CircleImageView;
import com.example.common.widget.MaterialHeader;
import com.example.user.R;
import com.example.user.R2;
import com.example.user.order.MyOrderActivity;
import com.example.user.setting.SettingActivity;
import com.example.user.userinfo.UserInfoActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.adapter.HomeGoodsAdapter;
import app.base.AppApplication;
import app.base.BaseFragment;
import app.callback.GoodsClickListener;
import app.callback.PageLoadCallback;
import app.config2.AppPrefs;
import app.network.api.ApiRequests;
import app.network.api.ResponseCallback;
import app.ui.dialog.ProgressDialogManager;
import app.common.ui.BannerActionHandler;
import app.common.ui.ImageLoader;
import app.common.ui.ResourceUtils;
import app.common.ui.ToastUtil;
import app.adapter2.MineFunctionAdapter;
import app.user.mine.listener.MineClickListener;
import app.user.mine.listener.MineGestureListener;

import java.util.ArrayList;
import java.util.List;

public class MineFragment extends BaseFragment implements ResponseCallback, PageLoadCallback, GoodsClickListener, View.OnClickListener, OnRefreshLoadMoreListener {

    @BindView(R2.id.user_photo)
    public CircleImageView user_photo;
    @BindView(R2.id.tv_user_name)
    public TextView tv_user_name;
    @BindView(R2.id.tv_user_des)
    public TextView tv_user_des;
    @BindView(R2.id.layout_user_info)
    public ConstraintLayout layout_user_info;
    @BindView(R2.id.layout_order_item_pay)
    public RelativeLayout layout_order_item_pay;
    @BindView(R2.id.layout_order_item_peisong)
    public RelativeLayout layout_order_item_peisong;
    @BindView(R2.id.layout_order_item_shouhuo)
    public RelativeLayout layout_order_item_shouhuo;
    @BindView(R2.id.layout_order_item_comment)
    public RelativeLayout layout_order_item_comment;
    @BindView(R2.id.tv_unread_pay)
    public TextView tv_unread_pay;
    @BindView(R2.id.tv_unread_peisong)
    public TextView tv_unread_peisong;
    @BindView(R2.id.tv_unread_shouhuo)
    public TextView tv_unread_shouhuo;
    @BindView(R2.id.tv_unread_comment)
    public TextView tv_unread_comment;
    @BindView(R2.id.mine_order_more)
    public TextView mine_order_more;
    @BindView(R2.id.right_button)
    public ImageView right_button;
    @BindView(R2.id.rlv_function)
    public RecyclerView rlv_function;
    @BindView(R2.id.iv_activity)
    public ImageView ivActivity;
    @BindView(R2.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R2.id.rcv_recommend_goods)
    public RecyclerView rcv_recommend_goods;

    public MineFunctionAdapter functionAdapter;
    public HomeGoodsAdapter recommendAdapter;
    /**
     * Page number of recommended goods, starting at 1; load more raises it, visible and refresh
     * reset it, and an empty or failed later page lowers it back.
     */
    public int pageIndex = 1;
    /**
     * Accumulates every loaded page and is the same list handed to the recommend adapter.
     */
    public List<GoodsBean> recommendGoods = new ArrayList<>();
    /**
     * Last goods item touched; onTouch stores it so the gesture listener can read it through
     * getSelectedGoods.
     */
    public GoodsBean selectedGoods;

    /**
     * Built when the fragment object is created, using the application context rather than a view
     * context.
     */
    public GestureDetector gestureDetector = new GestureDetector(AppApplication.getContext(), new MineGestureListener(this));
    /**
     * Does nothing without a saved token, so refresh or load more while logged out only reloads
     * goods. The two requests are independent and their replies reach onData in whichever order
     * they arrive.
     */
    private void refreshUserData() {
        if (!TextUtils.isEmpty(AppPrefs.getToken())){
            //请求用户信息
            ApiRequests.getUserInfo(this, 10005);

            BaseRequestBean requestBean2 = new BaseRequestBean();
            requestBean2.addParams("location", 1);
            ApiRequests.queryBanners(requestBean2, this, 10006);
        }
    }
    /**
     * Reads from saved preferences, not from a response, so onData must save the user info before
     * calling this. All four badges are hidden first and shown only for counts above 0; for
     * example a pay count of 3 shows "3", and a later count of 0 hides the old badge.
     */
    private void showUserInfo() {
        UserInfoBean userInfoBean = AppPrefs.getUserInfo();
        if (userInfoBean != null) {
            UserBean userBean = userInfoBean.getUser();
            if (userBean != null) {
                ImageLoader.loadAvatar(user_photo, userBean.getAvatar());
                tv_user_name.setText(userBean.getNickName());
                tv_user_des.setText(userBean.getPhonenumber());

                tv_unread_pay.setVisibility(View.GONE);
                tv_unread_peisong.setVisibility(View.GONE);
                tv_unread_shouhuo.setVisibility(View.GONE);
                tv_unread_comment.setVisibility(View.GONE);

                if (userInfoBean.getPayOrdersNum()>0){
                    tv_unread_pay.setVisibility(View.VISIBLE);
                    tv_unread_pay.setText(userInfoBean.getPayOrdersNum()+"");
                }
                if (userInfoBean.getSelfOrdersNum()>0){
                    tv_unread_shouhuo.setVisibility(View.VISIBLE);
                    tv_unread_shouhuo.setText(userInfoBean.getSelfOrdersNum()+"");
                }

                if (userInfoBean.getDistOrdersNum()>0){
                    tv_unread_peisong.setVisibility(View.VISIBLE);
                    tv_unread_peisong.setText(userInfoBean.getDistOrdersNum() + "");
                }
                if (userInfoBean.getEvalOrdersNum()>0){
                    tv_unread_comment.setVisibility(View.VISIBLE);
                    tv_unread_comment.setText(userInfoBean.getEvalOrdersNum() + "");
                }


            }
            //邀请有礼
            if (userInfoBean.getUserInvitActivity() != null) {
                //显示
                ivActivity.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(ivActivity, userInfoBean.getUserInvitActivity().getUrl());
                // The listener receives this fragment so it can reach refreshActivityAd.
                ivActivity.setOnClickListener(new MineClickListener(this));
            } else {
                //隐藏
                ivActivity.setVisibility(View.GONE);
            }

        } else {
            // Saved user info is absent here, so only a toast appears and the views keep their
            // previous content.
            ToastUtil.show("显示用户信息失败");
        }
    }

    /**
     * Leaves the invite image as it was; only avatar, name, description and badges are reset.
     */
    private void showLoggedOut() {
        ImageLoader.loadAvatar(user_photo, null);
        tv_user_name.setText("请先登录");
        tv_user_des.setText("--");
        tv_unread_pay.setVisibility(View.GONE);
        tv_unread_peisong.setVisibility(View.GONE);
        tv_unread_shouhuo.setVisibility(View.GONE);
        tv_unread_comment.setVisibility(View.GONE);
    }
    /**
     * 获取活动广告地址
     */
    private void requestActivityAd() {
        // Falls back to an empty code when no location is saved; the reply arrives in onData under
        // 2000008.
        String adCode = "";
        if (AppPrefs.getUserLocation() != null) {
            adCode = AppPrefs.getUserLocation().getAdCode();
        }
        ApiRequests.getActivityUrl(adCode, this, 2000008);
    }

    // 供手势和点击监听器调用
    public static GoodsBean getSelectedGoods(MineFragment fragment) {
        return fragment.selectedGoods;
    }

    public static void refreshActivityAd(MineFragment fragment) {
        fragment.requestActivityAd();
    }

    /**
     * Always adds one unit; the reply under 10053 only shows a toast.
     */
    private void addToCart(GoodsBean goodsBean) {
        BaseRequestBean requestBean = new BaseRequestBean();
        requestBean.addParams("goodsId", goodsBean.getGoodsId());
        requestBean.addParams("goodsNum", 1);
        ApiRequests.addCart(requestBean, this, 10053);
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    public static MineFragment newInstance() {
        return new MineFragment();
    }
    /**
     * Uses pageIndex as it stands at call time with 10 items per page, so callers adjust pageIndex
     * first.
     */
    private void requestRecommendGoods() {
        BaseRequestBean requestBean = new BaseRequestBean();
        requestBean.addParams("pageNum", pageIndex);
        requestBean.addParams("pageSize", 10);
        ApiRequests.getRecommendGoods(requestBean, this, 20049);
    }
    @Override
    public void initData() {
    }
    /**
     * The login check runs before the id check, so any tap while logged out opens the login screen
     * instead. The four order rows open the order screen at tabs 1 to 4.
     */
    @Override
    public void onClick(View v) {
        if (!isLoggedIn()) {
            ARouter.getInstance()
                    .build("/user/loginactivity")
                    .navigation();
            return;
        }
        int id = v.getId();
        if (id == R.id.user_photo || id == R.id.layout_user_info || id == R.id.tv_user_name || id == R.id.tv_user_des) {
            UserInfoActivity.start(getContext());
        } else if (id == R.id.right_button) {
            SettingActivity.start(getContext());
        } else if (id == R.id.mine_order_more) {
            MyOrderActivity.start(getContext());
        } else if (id == R.id.layout_order_item_pay) {
            MyOrderActivity.startWithTab(getContext(), 1);
        } else if (id == R.id.layout_order_item_peisong) {
            MyOrderActivity.startWithTab(getContext(), 2);
        } else if (id == R.id.layout_order_item_shouhuo) {
            MyOrderActivity.startWithTab(getContext(), 3);
        } else if (id == R.id.layout_order_item_comment) {
            MyOrderActivity.startWithTab(getContext(), 4);
        }
    }

    /**
     * Finishes both refresh and load more, since the same callback serves whichever one started
     * the request.
     */
    @Override
    public void onComplete() {
        ProgressDialogManager.dismiss();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }



    @Override
    public void onPause() {
        super.onPause();


    }

    /**
     * Sets up a 5-column function grid and a 2-column vertical goods grid, wires this fragment as
     * listener on both adapters and the refresh layout, and registers it as click handler for each
     * header and order view.
     */
    @Override
    public void initView() {

        functionAdapter = new MineFunctionAdapter();
        GridLayoutManager functionLayoutManager = new GridLayoutManager(getContext(), 5);
        rlv_function.setLayoutManager(functionLayoutManager);
        rlv_function.setAdapter(functionAdapter);
        functionAdapter.setClickListener(this);


        recommendAdapter = new HomeGoodsAdapter();
        GridLayoutManager goodsLayoutManager = new GridLayoutManager(getContext(), 2);
        goodsLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rcv_recommend_goods.setLayoutManager(goodsLayoutManager);
        rcv_recommend_goods.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(this);
        recommendAdapter.setGoodsOptions(this);

        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        // A material-style header tinted with the theme blue and with the bezier wave turned off
        // replaces the default refresh header.
        RefreshHeader classicsHeader = (RefreshHeader) new MaterialHeader(getContext()).setShowBezierWave(false).setColorSchemeColors(new int[]{ResourceUtils.getColorById(getContext(), R.color.themeBlue)});
        mRefreshLayout.setRefreshHeader(classicsHeader);

        user_photo.setOnClickListener(this);
        tv_user_name.setOnClickListener(this);
        tv_user_des.setOnClickListener(this);
        layout_user_info.setOnClickListener(this);
        layout_order_item_pay.setOnClickListener(this);
        layout_order_item_peisong.setOnClickListener(this);
        layout_order_item_shouhuo.setOnClickListener(this);
        layout_order_item_comment.setOnClickListener(this);
        right_button.setOnClickListener(this);
        mine_order_more.setOnClickListener(this);
    }

    /**
     * Resetting pageIndex to 1 makes showRecommendGoods clear the old list instead of appending.
     */
    @Override
    public void onVisible() {
        super.onVisible();
        if (isLoggedIn()) {
            refreshUserData();
        } else {
            showLoggedOut();
        }
        //查询推荐商品
        pageIndex = 1;
        requestRecommendGoods();
    }

    /**
     * A null or empty list keeps the banners already shown.
     */
    private void showBanners(List<BannerBean> bannerBeans) {
        if (bannerBeans != null && bannerBeans.size() > 0) {
            functionAdapter.setBanners(bannerBeans);
            functionAdapter.notifyDataSetChanged();
        }
    }
    /**
     * data.getData() arrives untyped, so lists are turned back into beans by writing them to JSON
     * and parsing that as a typed array.
     */
    @Override
    public void onData(int requestCode, BaseResponseData data) {
        if (requestCode == 10005) {
            // Saving first is required because showUserInfo reads the saved copy.
            AppPrefs.saveUserInfo(data.getData());
            showUserInfo();
        } else if (requestCode == 10006) {
            List<BannerBean> bannerBeans = JSON.parseArray(JSON.toJSONString(data.getData()), BannerBean.class);
            showBanners(bannerBeans);
        }else if (requestCode == 10053) {
            ToastUtil.show("添加成功");
        } else if (requestCode == 20049){
            showRecommendGoods(JSON.parseArray(JSON.toJSONString(data.getData()), GoodsBean.class));
        } else if(requestCode == 2000008){
            // Needs saved user info with an invite activity and a String payload; the returned url
            // becomes the banner command before it is opened.
            BannerBean bannerBean = AppPrefs.getUserInfo().getUserInvitActivity();
            Object shareUrl = data.getData();
            String url = (String) shareUrl;
            bannerBean.setCommand(url);
            BannerActionHandler.handleBannerClick(getContext(), bannerBean);
        }
    }

    /**
     * Raises the page before requesting so the next page is fetched; user data is reloaded
     * alongside.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageIndex++;
        refreshUserData();
        requestRecommendGoods();
    }



    /**
     * Page 1 replaces the list, later pages append. Example: page 1 gives 10, page 2 gives 4, so
     * 14 are shown; an empty page 3 lowers pageIndex to 2 so the next load more asks for page 3
     * again. An empty page 1 clears the grid.
     */
    public void showRecommendGoods(List<GoodsBean> list) {
        if (pageIndex == 1) {
            recommendGoods.clear();
        }
        if (list.size() > 0) {
            recommendGoods.addAll(list);
            recommendAdapter.setGoods(recommendGoods);
            recommendAdapter.notifyDataSetChanged();
        } else {
            if (pageIndex == 1) {
                recommendGoods.clear();
                recommendGoods.addAll(list);
                recommendAdapter.setGoods(recommendGoods);
                recommendAdapter.notifyDataSetChanged();
            }
            if (pageIndex > 1) {
                pageIndex--;
            }
        }

    }
    @Override
    public void onError(int requestCode, String errorMsg) {
        // A failed user info request falls back to the logged-out view.
        if (requestCode == 10005) {
            showLoggedOut();
        }
        // A failed later page steps back so the next load more asks for the same page again.
        if (requestCode == 20049 && pageIndex > 1) {
            pageIndex--;
        }
        // Every failure, whatever its code, shows the error text.
        ToastUtil.show(errorMsg);
    }


    /**
     * Goods open the detail screen with their id; banners need a login before being handled; any
     * other item type is ignored.
     */
    @Override
    public void onPageLoaded(int position, List data) {

        if (data.get(position) instanceof GoodsBean) {

            GoodsBean goodsBean = (GoodsBean) data.get(position);
            ARouter.getInstance()
                    .build("/app/goodsdetailactivity")
                    .withInt("goodsId", goodsBean.getGoodsId())
                    .navigation();

            return;
        } else if (data.get(position) instanceof BannerBean) {
            if (!isLoggedIn()) {
                ARouter.getInstance()
                        .build("/user/loginactivity")
                        .navigation();
                return;
            }
            BannerActionHandler.handleBannerClick(getContext(), (BannerBean) data.get(position));
        }
    }

    /**
     * Same as becoming visible except that nothing resets the view when logged out.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        refreshUserData();
        //查询推荐商品
        requestRecommendGoods();
    }




    /**
     * These adapter callbacks are left without action; goods taps go through onPageLoaded and
     * onImageClick.
     */
    @Override
    public void onItemClick(GoodsBean bean) {

    }

    @Override
    public void onCountChanged(GoodsBean item, int num) {

    }

    /**
     * Fast repeated taps are dropped. Stock is checked before login, so a null or sold-out item
     * shows the sold-out toast even when logged out.
     */
    @Override
    public void onImageClick(GoodsBean bean, ImageView imageView) {
        if (isFastClick()) {
            return;
        }
        if (bean != null && bean.getKeepNum() > 0) {
            if (!isLoggedIn()) {
                ARouter.getInstance()
                        .build("/user/loginactivity")
                        .navigation();
                return;
            }
            addToCart(bean);
        } else {
            ToastUtil.show("该商品已售罄");
        }
    }

    @Override
    public void onAddToCart(GoodsBean bean) {

    }

    @Override
    public void onBuy(GoodsBean item) {

    }

    @Override
    public void onFavorite(GoodsBean item) {

    }

    @Override
    public void onShare(GoodsBean bean) {

    }


    /**
     * The bean is stored before forwarding the event, so the gesture listener sees the item under
     * the finger.
     */
    @Override
    public void onTouch(GoodsBean bean, MotionEvent event) {
        selectedGoods = bean;
        gestureDetector.onTouchEvent(event);
    }
}
