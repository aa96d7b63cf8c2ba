/*
 * Runs the shop's home screen: a location header, a grid of banners and functions, a horizontal
 * list of subsidy goods, category tabs backed by child fragments, a red-envelope entry and a bar
 * that flips through socket messages. Startup follows two chains. initData requests banners, goods
 * and categories. initView starts a location fix; its result triggers the config request, whose
 * reply stores the address and asks for the pickup point, after which the child fragments reload.
 * Each request passes a flag that comes back to onData or onError and chooses how the reply is
 * handled. Every listener, the EventBus subscription and the flip timer are released in onDestroy.
 */
package com.syvenex.guoshuda.activity.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.example.common.bean.AddressBean;
import com.example.common.bean.BannerBean;
import com.example.common.bean.BaseRequestBean;
import com.example.common.bean.BaseResponseData;
import com.example.common.bean.ConfigBean;
import com.example.common.bean.EventBusMessageBean;
import com.example.common.bean.GoodsBean;
import com.example.common.bean.PickPositionBean;
import com.example.common.bean.WebViewBean;
import com.example.common.widget.CircleImageView;
import com.example.common.widget.MyViewPager;
import com.example.user.order.MyAddressActivity;
import com.example.user.order.PickPositionActivity;
import com.google.android.material.tabs.TabLayout;
import com.syvenex.guoshuda.MainActivity;
import com.syvenex.guoshuda.R;
import com.syvenex.guoshuda.activity.goods.SearchGoodsListActivity;
import com.syvenex.guoshuda.bean.CartNumberBean;
import com.syvenex.guoshuda.bean.ClassifyBean;
import com.syvenex.guoshuda.bean.RedEnvelopesBean;
import com.syvenex.guoshuda.bean.SocketMessageBean;
import com.syvenex.guoshuda.websocket.WebSocketHandler;

import app.base.BaseFragment;
import app.network.api.ApiRequests;
import app.network.api.ResponseCallback;
import app.location.ListenerRegistry;
import app.location.LocationManager2;
import app.callback.GoodsClickListener;
import app.callback.PageLoadCallback;
import app.common.ui.BannerActionHandler;
import app.common.ui.ImageLoader;
import app.common.ui.ToastUtil;
import app.ui.dialog.ProgressDialogManager;
import app.adapter2.MineFunctionAdapter;
import app.fragment.bridge.HomeCallback;
import app.fragment.bridge.HomeMessageDismissTask;
import app.fragment.bridge.HomeMessageTask;
import app.fragment.bridge.HomePagerAdapter;
import app.fragment.bridge.HomeTimerTask;
import app.adapter3.SubsidyGoodsAdapter;
import app.config2.AppPrefs;
import com.app.main.thread.UiScheduler;
import app.market.fly.FlyAnimation;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomeFragment extends BaseFragment
    implements ResponseCallback,
        LocationManager2.LocationCallback,
        PageLoadCallback,
        View.OnClickListener,
        GoodsClickListener,
        ListenerRegistry.Listener,
        WebSocketHandler.MessageListener {

  public static final String FRAGMENT_NAME = "fragment_HomeFragment";
  /**
   * Passed to PickPositionActivity.startForResult and matched again in onActivityResult, so both
   * places must use this same value.
   */
  public static final int PICK_POSITION_REQUEST = 10001;

  @BindView(R.id.tab_layout)
  public TabLayout tabLayout;

  @BindView(R.id.tv_location)
  public TextView tv_location;

  @BindView(R.id.viewpager)
  public MyViewPager viewpager;

  @BindView(R.id.tv_more)
  public TextView tvMore;

  @BindView(R.id.iv_change_style)
  public ImageView iv_change_style;

  @BindView(R.id.tv_point)
  public TextView tvPoint;

  @BindView(R.id.layout_search)
  public LinearLayout layout_search;

  @BindView(R.id.rlv_function)
  public RecyclerView rlv_function;

  @BindView(R.id.rcv_goods_subsidy)
  public RecyclerView rcv_goods_subsidy;

  @BindView(R.id.iv_redenvelopes_image)
  public ImageView iv_redenvelopes_image;

  @BindView(R.id.iv_point)
  public CircleImageView ivPoint;

  @BindView(R.id.tv_point_name)
  public TextView tv_point_name;

  @BindView(R.id.ll_flipView)
  public LinearLayout ll_flipView;

  @BindView(R.id.iv_head)
  public CircleImageView iv_head;

  @BindView(R.id.tv_notice_item_itle)
  public TextView tv_notice_item_itle;

  /**
   * City and ad code from the latest location fix. A manually chosen address gets these values
   * copied onto it, because the event that delivers it does not supply them.
   */
  public String city;
  public String adCode;
  public RedEnvelopesBean redEnvelopes;
  /**
   * Filled in the same order as classifies by setupViewPager, so a tab index matches both the
   * fragment and the category at that position.
   */
  public ArrayList<Fragment> fragments = new ArrayList<>();
  public MineFunctionAdapter functionAdapter;
  public SubsidyGoodsAdapter subsidyAdapter;
  public List<GoodsBean> goodsList = new ArrayList<>();
  public List<ClassifyBean> classifies = new ArrayList<>();
  public PickPositionBean pickPosition;
  public ImageView cartIcon;
  /**
   * Copy-on-write list: a loop runs over a snapshot, so adding or removing entries during the loop
   * does not throw ConcurrentModificationException.
   */
  public CopyOnWriteArrayList<SocketMessageBean.MessageDeatilBean> socketMessages = new CopyOnWriteArrayList();
  /**
   * Set once the user picks an address by hand. Later config replies then stop overwriting the
   * displayed and saved location with the GPS fix.
   */
  public boolean locationChosen;
  public AddressBean address;
  public ConfigBean config = new ConfigBean();
  public Timer timer = new Timer();
  /**
   * A TimerTask can be scheduled only once, so this instance relies on startFlipTimer running a
   * single time per fragment, from onCreate.
   */
  public TimerTask timerTask = new HomeTimerTask(this);

  /**
   * Does nothing until onLocation has built an address. The reply arrives in onData under the same
   * flag and continues the location chain.
   */
  private void requestConfig() {
    if (address == null) return;
    BaseRequestBean request = new BaseRequestBean();
    request.addParams("channelMark", "10");
    request.addParams("channelType", "android");
    request.addParams("lat", address.getAddressLat());
    request.addParams("lng", address.getAddressLng());
    ApiRequests.getConfig(request, this, 10051);
  }

  private void requestGoodsList() {
    BaseRequestBean request = new BaseRequestBean();
    request.addParams("pageNum", 1);
    request.addParams("pageSize", 10);
    request.addParams("goodsTypes", "30");
    request.addParams("goodsMark", 10);
    ApiRequests.getGoodsList(request, this, 10048);
  }

  private void requestRedEnvelopes() {
    // 红包接口
    ApiRequests.getRedEnvelopes(this, 2000010);
  }

  private void requestBanners() {
    // 图片广告位
    BaseRequestBean request = new BaseRequestBean();
    request.addParams("location", 0);
    ApiRequests.getBanners(request, this, 10006);
  }

  private void requestPickPoint() {
    // 自取点
    BaseRequestBean request = new BaseRequestBean();
    // Sends an empty string for a missing saved location or pickup point rather than omitting the
    // parameter.
    request.addParams(
        "addressId",
        (AppPrefs.getUserLocation() != null) ? AppPrefs.getUserLocation().getAddressId() : "");
    request.addParams("pointId", (pickPosition != null) ? pickPosition.getId() : "");
    ApiRequests.getPickPoint(request, this, 20009);
  }

  private void requestClassifies(String rank) {
    BaseRequestBean request = new BaseRequestBean();
    request.addParams("rank", rank);
    request.addParams("show", 2);
    ApiRequests.getClassifies(request, this, 10047);
  }

  private void initData2() {
    loadUserInfo();
  }

  public static HomeFragment newInstance() {
    HomeFragment fragment = new HomeFragment();
    return fragment;
  }

  // Accessors for HomePagerAdapter and HomeCallback
  public static ArrayList<Fragment> getFragments(HomeFragment fragment) {
    return fragment.fragments;
  }

  public static List<ClassifyBean> getClassifies(HomeFragment fragment) {
    return fragment.classifies;
  }

  /**
   * Remembers the icon that starts the fly-to-cart animation and returns the same view for
   * chaining.
   */
  public static ImageView setCartIcon(HomeFragment fragment, ImageView cartIcon) {
    fragment.cartIcon = cartIcon;
    return cartIcon;
  }

  /**
   * Calls initData on every attached BaseFragment child so each reloads for the new address or
   * pickup point. Any exception from the fragment manager is swallowed, so a failed refresh leaves
   * the children as they were.
   */
  private void refreshChildFragments() {
    try {
      List<Fragment> fragmentList = getChildFragmentManager().getFragments();
      for (int i = 0; i < fragmentList.size(); i++) {
        if (fragmentList.get(i) instanceof BaseFragment) {
          BaseFragment fragment = (BaseFragment) fragmentList.get(i);
          if (fragment != null && fragment.isAdded()) {
            fragment.initData();
          }
        }
      }
    } catch (Exception e) {
    }
  }

  /**
   * Shows the entry only when an activity exists and its status is 0 or 1; any other status hides
   * it. onClick then tells status 0 apart from the rest.
   */
  private void updateRedEnvelopesView() {
    if (redEnvelopes == null) return;
    if (redEnvelopes.isHaveActivity()
        && (redEnvelopes.getStatus() == 0 || redEnvelopes.getStatus() == 1)) {
      iv_redenvelopes_image.setVisibility(View.VISIBLE);
      ImageLoader.load(iv_redenvelopes_image, redEnvelopes.getImgUrl());
    } else {
      iv_redenvelopes_image.setVisibility(View.GONE);
    }
  }

  /**
   * Maps each category to a page: classify id 1 gets a RecommendFragment, id 11 gets a
   * ShareFreeFragment, and every other id gets a GoodsCategoryFragment. Each one receives its
   * ClassifyBean under ACTIVITY_JUMP_KEY_CLASSIFY.
   */
  private void setupViewPager() {
    try {
      for (ClassifyBean classify : this.classifies) {
        Bundle b = new Bundle();
        b.putSerializable("ACTIVITY_JUMP_KEY_CLASSIFY", classify);
        if (classify.getClassifyId() == 1) {
          RecommendFragment fragment = RecommendFragment.newInstance(b);
          fragments.add(fragment);
        } else if (classify.getClassifyId() == 11) {
          ShareFreeFragment fragment = ShareFreeFragment.newInstance(b);
          fragments.add(fragment);
        } else {
          GoodsCategoryFragment fragment = GoodsCategoryFragment.newInstance(b);
          fragments.add(fragment);
        }
      }
      // Keeps half the pages alive on each side using integer division. For example, 7 categories
      // give a limit of 3, and a single category gives 0.
      viewpager.setOffscreenPageLimit(fragments.size() / 2);
      viewpager.setSlidingEnable(true);
      viewpager.setAdapter(new HomePagerAdapter(this, getChildFragmentManager()));
      // Tab titles come from the pager adapter, so the adapter must be set before the tabs are
      // linked to the pager.
      tabLayout.setupWithViewPager(viewpager);
    } catch (Exception e) {
    }
  }

  private void startFlipTimer() {
    // Runs HomeTimerTask at once and then every 2000 ms on the Timer's own background thread until
    // onDestroy cancels it.
    timer.schedule(timerTask, 0, 2000);
  }

  @Override
  public void onData(int flag, BaseResponseData baseResponse) {
    switch (flag) {
      case 10006:
        {
          List<BannerBean> bannerBeans =
              JSON.parseArray(
                  JSON.toJSONString(baseResponse.getData()), BannerBean.class);
          showBanners(bannerBeans);
        }
        break;

      case 10048:
        {
          goodsList.clear();
          goodsList =
              JSON.parseArray(
                  JSON.toJSONString(baseResponse.getData()), GoodsBean.class);
          // A null or empty parse leaves the adapter as it was.
          if (goodsList != null && goodsList.size() > 0) {
            subsidyAdapter.setGoods(goodsList);
            subsidyAdapter.notifyDataSetChanged();
          }
        }
        break;

      case 2000010: // 获取红包
        redEnvelopes =
            JSON.parseObject(
                JSON.toJSONString(baseResponse.getData()), RedEnvelopesBean.class);
        updateRedEnvelopesView();
        break;

      case 20009:
        {
          pickPosition =
              JSON.parseObject(
                  JSON.toJSONString(baseResponse.getData()), PickPositionBean.class);
          if (pickPosition != null) {
            showPickPoint(pickPosition);
          }
          refreshChildFragments();
        }
        break;

      case 10051:
        {
          config =
              JSON.parseObject(
                  JSON.toJSONString(baseResponse.getData()), ConfigBean.class);
          // The config reply also finishes the location chain: unless an address was chosen by
          // hand, it shows and saves the GPS address and then requests the pickup point. Note that
          // this return leaves onData entirely, not just the switch.
          if (config != null) {
            AppPrefs.saveAppConfig(config);
          }
          if (locationChosen) return;
          tv_location.setText(address.getAddressName());
          AppPrefs.saveUserLocation(address);
          requestPickPoint();
        }
        break;

      case 10047:
        {
          classifies.clear();
          classifies =
              JSON.parseArray(
                  JSON.toJSONString(baseResponse.getData()), ClassifyBean.class);
          // Replaces a null parse with an empty list, so later code such as the tab-switch handler
          // can call size() without a null check.
          if (classifies == null) classifies = new ArrayList<>();
          if (classifies.size() > 0) {
            setupViewPager();
          }
        }
        break;

      case 10053:
        {
          CartNumberBean cartNumberBean =
              JSON.parseObject(
                  JSON.toJSONString(baseResponse.getData()), CartNumberBean.class);
          // Flies a copy of the tapped goods image to the cart button that MainActivity exposes,
          // then updates the badge with the new total. The animation is skipped if no icon has
          // been recorded.
          if (cartNumberBean != null) {
            // 动画效果
            if (cartIcon != null) {
              new FlyAnimation(getActivity())
                  .setStartView(cartIcon)
                  .setEndView(((MainActivity) getActivity()).getCartButton())
                  .setDrawable(cartIcon.getDrawable())
                  .startFly(new HomeCallback(this));
            }
            updateCartBadge(cartNumberBean.getGoodsNum());
          }
        }
        break;
    }
  }

  /**
   * Clamps the badge text. For example, 120 shows "99+", 5 shows "5", and 0 or below hides the
   * badge.
   */
  private void updateCartBadge(int count) {
    //        加入购物车
    TextView cartNumView = ((MainActivity) getActivity()).getCartNumView();
    if (count > 0) {
      cartNumView.setVisibility(View.VISIBLE);
      if (count > 99) {
        cartNumView.setText("99+");
      } else {
        cartNumView.setText(String.valueOf(count));
      }
    } else {
      cartNumView.setVisibility(View.GONE);
    }
  }

  private void showBanners(List<BannerBean> bannerBeans) {
    // An empty or missing banner list leaves the current banners in place.
    if (bannerBeans == null || bannerBeans.size() <= 0) return;
    functionAdapter.setBanners(bannerBeans);
    functionAdapter.notifyDataSetChanged();
  }

  private void showPickPoint(PickPositionBean position) {
    // Loads the first shop image only when the nested image list exists and is not empty; the name
    // is written to both labels either way.
    if (position.getDistributionPointImgVO() != null
        && position.getDistributionPointImgVO().getDistributionPointShopImg() != null
        && position.getDistributionPointImgVO().getDistributionPointShopImg().size() > 0) {
      ImageLoader.load(
          ivPoint, position.getDistributionPointImgVO().getDistributionPointShopImg().get(0));
    }
    tv_point_name.setText(position.getPointName());
    tvPoint.setText(position.getPointName());
  }

  @Override
  public void onComplete() {
    ProgressDialogManager.dismiss();
  }

  @Override
  public void onError(int flag, String message) {
    ToastUtil.show(message);
  }

  @Override
  public void onChanged() {
    loadUserInfo();
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_home;
  }

  @SuppressLint("WrongConstant")
  @Override
  public void initView() {
    EventBus.getDefault().register(this);
    tv_location.setOnClickListener(this);
    layout_search.setOnClickListener(this);
    iv_change_style.setOnClickListener(this);
    iv_redenvelopes_image.setOnClickListener(this);
    tvMore.setOnClickListener(this);

    functionAdapter = new MineFunctionAdapter();
    // Lays out the function and banner items in five columns.
    GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 5);
    rlv_function.setLayoutManager(layoutManager);
    rlv_function.setAdapter(functionAdapter);
    functionAdapter.setClickListener(this);

    subsidyAdapter = new SubsidyGoodsAdapter();
    LinearLayoutManager layoutManager2 = new LinearLayoutManager(getContext());
    layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
    rcv_goods_subsidy.setLayoutManager(layoutManager2);
    rcv_goods_subsidy.setAdapter(subsidyAdapter);
    // setConfig and setListener each receive this fragment under one of its interfaces.
    subsidyAdapter.setConfig((GoodsClickListener) this);
    subsidyAdapter.setListener((PageLoadCallback) this);
    // Starts the location request that leads, through onLocation, to the config and pickup-point
    // requests.
    initData2();
  }

  @Override
  public void initData() {
    requestBanners();
    requestGoodsList();
    requestClassifies("1");
  }

  @Override
  public void onVisible() {
    // Asks for the red-envelope state each time the fragment becomes visible, so the entry
    // reflects changes made elsewhere.
    super.onVisible();
    // 红包
    requestRedEnvelopes();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Everything registered here is removed in onDestroy, in addition to the location callback and
    // EventBus.
    ListenerRegistry.addListener(this);
    WebSocketHandler.getInstance().addMessageListener(this);
    startFlipTimer();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    ListenerRegistry.removeListener(this);
    LocationManager2.getInstance().removeCallback(this);
    WebSocketHandler.getInstance().removeMessageListener(this);
    EventBus.getDefault().unregister(this);
    timerTask.cancel();
    timerTask = null;
    // Cancelling the task and then the timer stops the flip loop. Setting them to null means the
    // fragment cannot be restarted with these objects.
    timer.cancel();
    timer = null;
  }

  @Subscribe
  public void onSidOut(EventBusMessageBean event) {
    // Dispatches on the event code. A manual location sets locationChosen and reloads the
    // children; a login restarts location; a pickup-point choice requests fresh point details; a
    // tab change selects a page by classify id.
    if ("location_choice".equals(event.getCode())) {
      address = (AddressBean) event.getDate();
      if (address != null) {
        locationChosen = true;
        address.setCityName(city);
        address.setAdCode(adCode);
        tv_location.setText(address.getAddressName());
        AppPrefs.saveUserLocation(address);
        refreshChildFragments();
      }
    } else if ("login_success".equals(event.getCode())) {
      loadUserInfo();
    } else if ("point_choice".equals(event.getCode())) {
      pickPosition = (PickPositionBean) event.getDate();
      requestPickPoint();
    } else if ("tablayout_change".equals(event.getCode())) {
      if (classifies != null && classifies.size() > 0) {
        // Looks up the page by classify id rather than by index, relying on classifies and the
        // pager pages sharing one order. For example, if id 11 sits at index 2, page 2 is shown.
        int classId = (int) event.getDate();
        for (int i = 0; i < classifies.size(); i++) {
          if (classifies.get(i) != null && classifies.get(i).getClassifyId() == classId) {
            viewpager.setCurrentItem(i);
            break;
          }
        }
      }
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Forwards every result to all child fragments before handling this fragment's own request
    // code, so children that started activities still receive their results.
    if (getChildFragmentManager().getFragments() != null
        && getChildFragmentManager().getFragments().size() > 0) {
      for (Fragment fragment : getChildFragmentManager().getFragments()) {
        fragment.onActivityResult(requestCode, resultCode, data);
      }
    }
    if (requestCode == PICK_POSITION_REQUEST && resultCode == Activity.RESULT_OK) {
      pickPosition = (PickPositionBean) data.getSerializableExtra("data");
      requestPickPoint();
    }
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.tv_location:
        // 定位
        MyAddressActivity.startWithType(getContext(), 1);
        break;
      case R.id.layout_search:
        // 搜索
        SearchGoodsListActivity.start(getContext());
        break;
      case R.id.iv_change_style:
        // 切换显示/显示
        AppPrefs.saveRecommendListStaggeredGridOpen(
            !AppPrefs.isRecommendListStaggeredGridOpen());
        notifyChildFragments();
        break;
      case R.id.iv_redenvelopes_image:
        // Logged-out users go to login first. Status 0 only shows a message; any other status
        // opens the activity URL with its count in a web view.
        if (!isLoggedIn()) {
          ARouter.getInstance().build("/user/loginactivity").navigation();
          return;
        }
        if (redEnvelopes != null) {
          if (redEnvelopes.getStatus() == 0) {
            ToastUtil.show("活动还没开始哦!请稍后~~~");
          } else {
            WebViewBean webViewBean = new WebViewBean();
            webViewBean.setDrawUrl(redEnvelopes.getUrl());
            webViewBean.setNum(redEnvelopes.getCount());
            ARouter.getInstance()
                .build("/app/webviewactivity")
                .withObject("webViewBean", webViewBean)
                .navigation();
          }
        }
        break;

      case R.id.tv_more:
        // 自取点
        PickPositionActivity.startForResult(
            getActivity(), pickPosition, PICK_POSITION_REQUEST);
        break;
    }
  }

  /**
   * Only RecommendFragment and GoodsCategoryFragment children react to the layout switch; other
   * children are skipped, and any exception is swallowed.
   */
  private void notifyChildFragments() {
    try {
      List<Fragment> fragmentList = getChildFragmentManager().getFragments();
      for (int i = 0; i < fragmentList.size(); i++) {
        if (fragmentList.get(i) instanceof BaseFragment) {
          BaseFragment fragment = (BaseFragment) fragmentList.get(i);
          if (fragment != null && fragment.isAdded()) {
            if (fragment instanceof RecommendFragment) {
              ((RecommendFragment) fragment).refreshGoodsList();
            }
            if (fragment instanceof GoodsCategoryFragment) {
              ((GoodsCategoryFragment) fragment).refreshRecommendList();
            }
          }
        }
      }
    } catch (Exception e) {
    }
  }

  private void loadUserInfo() {
    // Registers for the next fix each time it is called, including after login and when the
    // ListenerRegistry reports a change; onLocation receives the result.
    LocationManager2.getInstance().addCallback(HomeFragment.this);
    LocationManager2.getInstance().lowerAccuracy();
  }

  @Override
  public void onLocation(AMapLocation location) {
    // Builds a fresh address from the fix, joining district and street into the address info, then
    // requests the config that completes the location chain. A null fix leaves the previous
    // address unchanged.
    if (location != null) {
      address = new AddressBean();
      city = location.getCity();
      adCode = location.getAdCode();
      address.setCityName(city);
      address.setAdCode(adCode);
      address.setAddressName(location.getPoiName());
      address.setAddressInfo(location.getDistrict() + location.getAddress());
      address.setAddressLat(location.getLatitude());
      address.setAddressLng(location.getLongitude());
      requestConfig();
    }
  }

  @Override
  public void onPageLoaded(int pos, List list) {
    // Banner跳转
    if (list.get((pos % list.size())) instanceof GoodsBean) {
      GoodsBean goods = (GoodsBean) list.get((pos % list.size()));
      ARouter.getInstance()
          .build("/app/goodsdetailactivity")
          .withInt("goodsId", goods.getGoodsId())
          .navigation();
    } else if (list.get((pos % list.size())) instanceof BannerBean) {
      BannerBean banner = (BannerBean) list.get((pos % list.size()));
      BannerActionHandler.handleBannerClick(getContext(), banner);
    }
  }

  @Override
  public void onItemClick(GoodsBean goodsBean) {}

  @Override
  public void onTouch(GoodsBean goodsBean, MotionEvent motionEvent) {}

  @Override
  public void onImageClick(GoodsBean bean, ImageView view) {
    if (isFastClick()) return;
    //加入购物车
    if (!isLoggedIn()) {
      ARouter.getInstance().build("/user/loginactivity").navigation();
      return;
    }
    if (bean.getKeepNum() <= 0) return;
    cartIcon = view;
    BaseRequestBean request = new BaseRequestBean();
    request.addParams("goodsId", bean.getGoodsId());
    request.addParams("goodsNum", 1);
    ApiRequests.addToCart(request, this, 10053);
  }

  @Override
  public void onCountChanged(GoodsBean goodsBean, int i) {}

  @Override
  public void onAddToCart(GoodsBean goodsBean) {}

  @Override
  public void onOpen() {}

  @Override
  public void onBuy(GoodsBean goodsBean) {}

  @Override
  public void onFavorite(GoodsBean goodsBean) {}

  @Override
  public void onShare(GoodsBean goodsBean) {}

  @Override
  public void onMessage(String message) {
    // A message that fails to parse is dropped silently. Valid messages are handed to UiScheduler
    // as a HomeMessageTask, so view work leaves the socket callback.
    try {
      SocketMessageBean messages = JSON.parseObject(message, SocketMessageBean.class);
      if (messages != null && messages.getData() != null) {
        UiScheduler.getInstance().postDelayed(new HomeMessageTask(this, messages), 0);
      }
    } catch (Exception e) {
    }
  }

  public void showFlipMessage(SocketMessageBean.MessageDeatilBean message) {
    // Slides the bar down from one bar-height above its own position to its resting place in 300
    // ms.
    TranslateAnimation animation =
        new TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            -1f,
            Animation.RELATIVE_TO_SELF,
            0f);
    animation.setDuration(300);
    ll_flipView.startAnimation(animation);
    ll_flipView.setVisibility(View.VISIBLE);
    // 头像
    ImageLoader.load(iv_head, message.getHeadImg());
    tv_notice_item_itle.setText(message.getContext());
    // Schedules HomeMessageDismissTask 1500 ms later, so each message stays on screen for that
    // long after its slide-in begins.
    UiScheduler.getInstance()
        .postDelayed(
            new HomeMessageDismissTask(HomeFragment.this, message), 1500);
  }
}
