/*
 * Lets the user pick an offline pickup point from a searchable list that is mirrored as markers on
 * an AMap map, and returns the chosen point to the calling screen. A refresh, first fired from
 * initRecycler, sends the trimmed search text through ApiRequests. onData parses the reply, and
 * showPositions copies it into the positions list that both the adapter and refreshMarkers read.
 * Picking a row ends the screen with RESULT_OK, calling a row asks for the call permission before
 * opening the dialer, and onPageLoaded pans the map to a row. The MapView is forwarded the
 * activity lifecycle callbacks, and aMap must be set before any markers are drawn.
 */
package com.example.user.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.example.common.base.BaseActivity;
import com.example.common.bean.BaseRequestBean;
import com.example.common.bean.BaseResponseData;
import com.example.common.bean.PickPositionBean;
import com.example.common.widget.MaterialHeader;
import com.example.common.widget.TopBar;
import com.example.user.R;
import com.example.user.R2;
import com.example.user.adapter.holder.PickPositionViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import ezy.ui.layout.LoadingLayout;

import app.callback.PageLoadCallback;
import app.config.AppConstants;
import app.location.LocationManager2;
import app.network.api.ApiRequests;
import app.network.api.ResponseCallback;
import app.ui.dialog.ProgressDialogManager;
import app.common.ui.ResourceUtils;
import app.common.ui.ToastUtil;
import app.adapter2.PickPositionAdapter;
import app.order.listener.PickPositionBackClickListener;
import app.order.listener.PickPositionSearchListener;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 线下自提 拾取地址
 */
public class PickPositionActivity extends BaseActivity
        implements LocationManager2.LocationCallback, AMap.OnCameraChangeListener, View.OnClickListener, ResponseCallback,
        OnRefreshLoadMoreListener, PageLoadCallback<PickPositionBean>, PickPositionViewHolder.PickPositionListener {
    /**
     * 以 startActivityForResult 打开自提点选择页
     *
     * @param pickPosition 上一页指定的门店
     */
    public static void start(Context context, PickPositionBean pickPosition, int requestCode) {
        // Works only when context is an Activity, because the cast below throws otherwise; the
        // answer arrives in that activity's onActivityResult under requestCode, with the chosen
        // point in the "data" extra.
        Intent intent = new Intent(context, PickPositionActivity.class);
        // With CLEAR_TOP plus SINGLE_TOP, an instance already in the task is brought forward and
        // the screens above it are closed, instead of a second copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // initViews reads this extra back; a null point just leaves the map camera at its starting
        // view.
        intent.putExtra("POSITION", pickPosition);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    /**
     * Same as start; both names lead to the one launch path.
     */
    public static void startForResult(Context context, PickPositionBean pickPosition, int requestCode) {
        start(context, pickPosition, requestCode);
    }

    /**
     * Held between onCallPhone and permissionTask so the number is still there when the permission
     * library runs permissionTask again after the user grants access.
     */
    public String shopPhone;
    public static final String KICK_OUT_KEY = "KICK_OUT";
    /**
     * These view fields are assigned by PickPositionActivity_ViewBinding from the layout ids and
     * set back to null by its unbind, so they are only usable between those two calls.
     */
    @BindView(R2.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R2.id.rcv_data)
    public RecyclerView rcv_data;
    @BindView(R2.id.loading)
    public LoadingLayout mLoadingLayout;
    @BindView(R2.id.edit_input)
    public EditText edit_input;
    @BindView(R2.id.top_bar)
    public TopBar top_bar;
    @BindView(R2.id.autonavi_mapView)
    public MapView mapView;
    @BindView(R2.id.my_location)
    public Button my_location;

    /**
     * Set in initMap from the MapView; refreshMarkers and onPageLoaded dereference it, so they
     * must not run before initMap has succeeded.
     */
    public AMap aMap;
    public LatLng latLng;
    /**
     * One list instance is handed to the adapter in showPositions and is cleared and refilled in
     * place, so the adapter and the markers read the same contents.
     */
    public List<PickPositionBean> positions = new ArrayList<>();
    public boolean initialized = false;

    public PickPositionAdapter adapter;

    /**
     * Point chosen on the previous screen, or null when none was passed.
     */
    public PickPositionBean pickPosition;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pick_position;
    }

    @Override
    public void initViews() {
        // Cast back to PickPositionBean because start stored it as a Serializable extra; a missing
        // extra yields null.
        pickPosition = (PickPositionBean) getIntent().getSerializableExtra("POSITION");
        top_bar.setTitle("选择收获地址");
        top_bar.setLeftIcon(R.mipmap.icon_back, new PickPositionBackClickListener(this));
        top_bar.hideDivider();
        my_location.setOnClickListener(this);
        // Editor actions in the search box go to a listener holding this activity; whatever text
        // the box holds is what loadPositions later sends as the search term.
        edit_input.setOnEditorActionListener(new PickPositionSearchListener(this));
    }

    //加载地图
    private void initMap() {
        try {
            // Everything below sits in one try block, so a failure is only printed and aMap may be
            // left null or partly set up.
            aMap = mapView.getMap();
            // 自定义系统定位小蓝点
            MyLocationStyle myLocationStyle = new MyLocationStyle();
            myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.zb));
            myLocationStyle.myLocationType(0);
            aMap.setMyLocationStyle(myLocationStyle);
            aMap.setMyLocationEnabled(true);
            // Places the map's center point at half the screen width and one third of the height,
            // e.g. (540, 640) on a 1080 x 1920 screen, so the camera target sits in the upper part
            // of the view.
            aMap.setPointToCenter(ResourceUtils.getScreenWidth(this) / 2, ResourceUtils.getScreenHeight(this) / 3);
            aMap.setOnCameraChangeListener(this);
            aMap.getUiSettings().setRotateGesturesEnabled(false);
            final UiSettings settings = aMap.getUiSettings();
            settings.setZoomControlsEnabled(true);
            settings.setMyLocationButtonEnabled(false);
            settings.setZoomControlsEnabled(false);
            // Only a passed-in point moves the camera: zoom level 14 first, then centre on its
            // lat/lng; without one the map keeps its default view.
            if (pickPosition != null) {
                LatLng center = new LatLng(pickPosition.getLat(), pickPosition.getLng());
                aMap.moveCamera(CameraUpdateFactory.zoomTo(14.0f));
                aMap.moveCamera(CameraUpdateFactory.newLatLng(center));
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //初始化
    private void initLocation() {
        LocationManager2.getInstance().addCallback(this);
        LocationManager2.getInstance().lowerAccuracy();
    }


    /**
     * Sets up the list, its pull-to-refresh header and the empty state, then fires the first load
     * straight away.
     */
    private void initRecycler() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcv_data.setLayoutManager(manager);
        adapter = new PickPositionAdapter();
        adapter.setClickListener(this);
        // The activity serves as both listeners, so row events come back to its own callbacks such
        // as onSelectPosition, onCallPhone and onPageLoaded.
        adapter.setHolderListener(this);
        rcv_data.setAdapter(adapter);
        // 设置刷新控件
        mRefreshLayout.setEnableAutoLoadMore(true);
        // Only the refresh listener is registered and load-more is switched off, so each list
        // shown is the single first page from loadPositions.
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableLoadMore(false);
        //header
        mRefreshLayout.setRefreshHeader(new MaterialHeader(this).setShowBezierWave(false)
                .setColorSchemeColors(ResourceUtils.getColorById(this, R.color.themeBlue)));
        // The empty view shows until a reply arrives and updateLoadingState chooses between empty
        // and content.
        mLoadingLayout.showEmpty();
        // Calls the refresh handler directly, so the first load happens without a pull gesture.
        onRefresh(mRefreshLayout);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The MapView must receive onCreate with the saved state before initMap calls getMap; this
        // needs mapView to be bound by the time super.onCreate returns.
        mapView.onCreate(savedInstanceState);
        // initRecycler runs before initMap, so the first request goes out while aMap is still
        // null; drawing its markers relies on the reply arriving after initMap has run.
        initRecycler();
        initMap();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The MapView needs each lifecycle step forwarded here and in onPause, onSaveInstanceState
        // and onDestroy to start, pause, save and release its rendering.
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the callback keeps the shared location manager from referring to this finished
        // screen.
        LocationManager2.getInstance().removeCallback(this);
        mapView.onDestroy();
    }

    /**
     * Always asks for page 1 with 20 rows, filtered by the trimmed search text, so an empty box
     * sends an empty string; the reply comes back to onData under request code 10061.
     */
    private void loadPositions() {
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        baseRequestBean.addParams("search", edit_input.getText().toString().trim());
        baseRequestBean.addParams("pageNum", 1);
        baseRequestBean.addParams("pageSize", 20);
        ApiRequests.requestPickPositions(baseRequestBean, this, 10061);
    }

    /**
     * 刷新mark点的显示
     */
    public void refreshMarkers() {
        // Removes the old markers first, with true keeping the my-location dot, then adds one
        // marker per position with its name as title and address as snippet; an empty list leaves
        // the map bare.
        aMap.clear(true);
        for (PickPositionBean position : positions) {
            LatLng latLng = new LatLng(position.getLat(), position.getLng());
            MarkerOptions options = new MarkerOptions()
                    .position(latLng)
                    .title(position.getPointName())
                    .snippet(position.getAddress());
            options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.pick_position_icon)));
            aMap.addMarker(options);
        }
    }

    @Override
    public void onLocation(AMapLocation aMapLocation) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadPositions();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.my_location) {
            // 我的位置按钮暂无操作
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Logs the final camera position as JSON to standard output; nothing else reacts to map
        // movement.
        System.out.println("onCameraChangeFinish----" + JSON.toJSONString(cameraPosition));
    }

    @Override
    public void onComplete() {
        // Also stops both the refresh and load-more animations, so the pull header does not keep
        // spinning.
        ProgressDialogManager.dismiss();
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void onData(int requestCode, BaseResponseData responseData) {
        if (requestCode == 10061) {
            String data = JSON.toJSONString(responseData.getData());
            // The untyped data field is turned back into JSON text and parsed as a list of
            // PickPositionBean; showPositions treats a null list as empty.
            List<PickPositionBean> positions = JSON.parseArray(JSON.toJSONString(responseData.getData()), PickPositionBean.class);
            showPositions(positions);
        }
    }

    /**
     * An empty or missing result clears the previous list and markers and shows the empty state.
     */
    public void showPositions(List<PickPositionBean> positions) {
        // Clearing before copying makes a new search replace the old rows rather than append to
        // them.
        this.positions.clear();
        if (positions != null) {
            this.positions.addAll(positions);
        }
        // The same list instance is passed each time and everything is redrawn, since the contents
        // changed in place.
        adapter.setPickPositions(this.positions);
        adapter.notifyDataSetChanged();
        refreshMarkers();
        updateLoadingState();
    }

    @Override
    public void onError(int requestCode, String errorMsg) {
        // Only a toast; the previous list, markers and loading state stay as they were.
        ToastUtil.show(errorMsg);
    }

    private void updateLoadingState() {
        // A search with no matches shows the empty view; one or more rows switch to the content
        // view.
        if (this.positions.size() == 0) {
            mLoadingLayout.showEmpty();
        } else {
            mLoadingLayout.showContent();
        }
    }


    @Override
    public void onSelectPosition(PickPositionBean position) {
        // Puts the chosen point in the "data" extra with RESULT_OK and closes, which is what the
        // caller of start receives.
        Intent intent = new Intent();
        intent.putExtra("data", position);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Uses the given view's window token, so any view in this window can be passed to close the
     * soft keyboard.
     */
    @Override
    public void hideKeyboard(View view) {
        //隐藏软键盘
        ((InputMethodManager) view.getContext().getSystemService(INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private boolean hasCallPermission() {
        return EasyPermissions.hasPermissions(this, AppConstants.CALL_PERMISSIONS);
    }

    /**
     * The annotation makes EasyPermissions call this again once request code 5 is granted, so the
     * dial step runs on that second pass using the stored shopPhone.
     */
    @AfterPermissionGranted(5)
    private void permissionTask() {
        if (hasCallPermission()) {
            //有电话拨打权限
            if (TextUtils.isEmpty(shopPhone)) {
                ToastUtil.show("店长未设置电话");
                return;
            }
            // ACTION_DIAL only fills the number into the dialer; the user still places the call.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + shopPhone));
            startActivity(intent);
        } else {
            // Shows the rationale text and asks for the call permissions under code 5, matching
            // the annotation above.
            EasyPermissions.requestPermissions(this, getString(R.string.hint_request_permission_denied), 5, AppConstants.CALL_PERMISSIONS);
        }
    }

    @Override
    public void onCallPhone(PickPositionBean pickPosition) {
        // Storing the number first lets the rerun of permissionTask after the grant find it.
        shopPhone = pickPosition.getPointPhone();
        permissionTask();
    }

    @Override
    public void onPageLoaded(int index, List<PickPositionBean> datas) {
        // index must lie within datas or get throws; the camera then pans with animation to that
        // point without changing zoom.
        PickPositionBean pickPositionBean = datas.get(index);
        LatLng center = new LatLng(pickPositionBean.getLat(), pickPositionBean.getLng());
        aMap.animateCamera(CameraUpdateFactory.newLatLng(center));
    }
}
