/*
 * A map screen where the user picks an address, returned to the caller as an AddressBean result.
 * onCreate binds views and forwards lifecycle calls to the MapView; initView sets up the result
 * list and search box; initAmap configures the map, starts the location client and moves to a
 * saved or fixed position. Each finished camera move records the map centre and, while the search
 * box is empty, runs a nearby POI search around it. A search submitted from the keyboard instead
 * runs an input-tips query, and both result kinds replace the adapter's list. Tapping an item
 * stores it as the result and closes the screen.
 */
package com.syvenex.guoshuda.activity.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.syvenex.guoshuda.R;
import app.adapter2.MapAddressAdapter;
import app.callback.PageLoadCallback;
import com.example.common.bean.AddressBean;
import app.config2.AppPrefs;
import com.gyf.immersionbar.ImmersionBar;
import com.example.common.widget.TopBar;

import java.util.ArrayList;
import java.util.List;


/**
 * The activity is its own listener for location fixes, camera moves, clicks, POI and tip results,
 * and list-item taps.
 */
public class LocationAmapActivity extends AppCompatActivity implements AMapLocationListener, AMap.OnCameraChangeListener, View.OnClickListener, PoiSearch.OnPoiSearchListener, PageLoadCallback<AddressBean>, Inputtips.InputtipsListener {

    @BindView(R.id.top_bar)
    TopBar top_bar;
    /**
     * Set in initAmap; it stays null if getMap throws there, since that exception is caught.
     */
    AMap amap;

    @BindView(R.id.autonavi_mapView)
    MapView mapView;

    @BindView(R.id.edit_input)
    EditText edit_input;
    @BindView(R.id.rcl_list)
    RecyclerView rcl_list;
    @BindView(R.id.my_location)
    Button my_location;

    @BindView(R.id.action_bar)
    View actionBar;

    /**
     * Once the first successful fix has set the search city and centred the map, this flag stops
     * later fixes from moving the camera again.
     */
    boolean localFirst = false; //是否是首先进入界面使用定位

    /**
     * 定位SDK的核心类
     */
    public AMapLocationClient mLocationClient = null;

    MapAddressAdapter mapAddressAdapter;

    //当前纬度
    double latitude;
    //当前经度
    double longitude;
    /**
     * This is the last successful location fix; while it is null the my-location button does
     * nothing.
     */
    private LatLng localLatLng;
    /**
     * Filled from the first successful fix and passed as the city of each input-tips query.
     */
    private String default_city = "";//默认的搜索城市


    /**
     * The extra key under which sendLocation puts the chosen AddressBean.
     */
    public static final String ADDRESS_RESULT = "ADDRESS_RESULT";

    public static void start(Context context) {
        Intent intent = new Intent(context, LocationAmapActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * context must be an Activity, or the cast below throws ClassCastException. The result arrives
     * in that activity's onActivityResult with the given request code.
     */
    public static void startActivityForResult(Context context, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(context, LocationAmapActivity.class);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_amap_layout);
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init();
        // Binding must follow setContentView, because the required views are found in the inflated
        // layout. Every view field is used only after this call.
        ButterKnife.bind(this);

        //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，实现地图生命周期管理
        mapView.onCreate(savedInstanceState);


        top_bar.setTitle("选择收货地址");

        top_bar.setLeftIcon(R.mipmap.icon_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭当前页面
                finish();
            }
        });
        top_bar.hideDivider();
        // initView touches the bound views and the MapView, so it runs after binding and after
        // mapView.onCreate.
        initView();
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcl_list.setLayoutManager(layoutManager);

        mapAddressAdapter = new MapAddressAdapter();
        mapAddressAdapter.setClickListener(this);
        rcl_list.setAdapter(mapAddressAdapter);

        edit_input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        // The trimmed text becomes the tip keyword, and the keyboard is then
                        // hidden using v's window token.
                        searchInput(edit_input.getText().toString().trim());
                        hideKeyboard(v);
                    }
                    // Returning true consumes the search action; other actions return false, so
                    // the default editor handling still runs.
                    return true;
                }
                return false;
            }
        });
        my_location.setOnClickListener(this);

        initAmap();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause ()，实现地图生命周期管理
        mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，实现地图生命周期管理
        mapView.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        mapView.onDestroy();
        // mLocationClient is null if initAmap threw before initLocation ran, so the client is
        // stopped and released only when it exists.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，实现地图生命周期管理
        mapView.onSaveInstanceState(outState);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.my_location:
                //点击定位我的位置，移动地图到我的定位
                if (localLatLng != null) {
                    // Animates back to the last fix; before any fix this click has no effect.
                    amap.animateCamera(CameraUpdateFactory.newLatLng(localLatLng));
                }
                break;
        }
    }

    /**
     * 选取地址列表
     */
    @Override
    public void onPageLoaded(int pos, List<AddressBean> o) {
        // pos indexes the list the adapter passes back, and it must be within bounds. The chosen
        // item becomes the activity result before the screen closes.
        sendLocation(o.get(pos));
        finish();
    }

    @Override
    public void onGetInputtips(List<Tip> list, int i) {
        // A null tip list leaves the current list on screen.
        if (list == null) {
            return;
        }
        ArrayList<AddressBean> addressBeans = new ArrayList<>();
        for (Tip tip : list) {
            // Tips without a point are skipped because each entry needs coordinates. For example,
            // 5 tips of which 2 lack a point give 3 entries.
            if (tip.getPoint() == null) {
                continue;
            }
            //一个结果集
            AddressBean addressBean = new AddressBean();
            addressBean.setAddressInfo(tip.getName());
            addressBean.setAddressHouse(tip.getAddress());
            addressBean.setAddressLat(tip.getPoint().getLatitude());
            addressBean.setAddressLng(tip.getPoint().getLongitude());
            addressBeans.add(addressBean);
        }

        // The new list fully replaces the old one, whether it came from tips or from a POI search.
        mapAddressAdapter.setAddresses(addressBeans);
        mapAddressAdapter.notifyDataSetChanged();

        // Centres on the first tip. The resulting onCameraChangeFinish only searches POIs while
        // the search box is empty, so the tip list stays on screen.
        if (addressBeans.size() > 0) {
            //改变地图的位置
            LatLng userLatLng = new LatLng(addressBeans.get(0).getAddressLat(), addressBeans.get(0).getAddressLng());
            amap.animateCamera(CameraUpdateFactory.newLatLng(userLatLng));
        }

    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // A null result leaves the current list unchanged.
        if (poiResult == null) {
            return;
        }
        poiResult.getQuery();// 返回当前查询条件
        ArrayList<PoiItem> poiItems = poiResult.getPois(); //获取结果列表

        ArrayList<AddressBean> addressBeans = new ArrayList<>();
        // Each POI gives one entry: title as the name, snippet as the house line, and its point as
        // coordinates.
        for (int pos = 0; pos < poiItems.size(); pos++) {
            PoiItem poiItem = poiItems.get(pos);
            //一个结果集
            AddressBean addressBean = new AddressBean();
            addressBean.setAddressInfo(poiItem.getTitle());
            addressBean.setAddressHouse(poiItem.getSnippet());
            addressBean.setAddressLat(poiItem.getLatLonPoint().getLatitude());
            addressBean.setAddressLng(poiItem.getLatLonPoint().getLongitude());
            addressBeans.add(addressBean);
        }

        mapAddressAdapter.setAddresses(addressBeans);
        mapAddressAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    /**
     * Any exception during map setup is printed and the remaining steps are skipped, including
     * starting location and the first camera move.
     */
    private void initAmap() {
        try {
            amap = mapView.getMap();
            amap.setOnCameraChangeListener(this);
            // Rotation gestures are turned off, so the map stays north-up.
            amap.getUiSettings().setRotateGesturesEnabled(false);

            final UiSettings mUiSettings = amap.getUiSettings();
            //缩放按钮显示
            mUiSettings.setZoomControlsEnabled(true);
            //默认的定位按钮是否显示
            mUiSettings.setMyLocationButtonEnabled(false);

            //初始化定位
            initLocation();

            //获取用户的默认地址
            AddressBean addressBean = AppPrefs.getUserLocation();
            // A saved user location moves the camera instantly; otherwise the fixed coordinates
            // below are used. The first successful fix later re-centres the map.
            if (addressBean != null) {
                //改变地图的位置
                LatLng userLatLng = new LatLng(addressBean.getAddressLat(), addressBean.getAddressLng());
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLng(userLatLng);
                amap.moveCamera(cameraUpdate);
            } else {
                //默认定位到北京
                LatLng userLatLng = new LatLng(39.909230, 116.397428);
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLng(userLatLng);
                amap.moveCamera(cameraUpdate);
            }


        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }


    /**
     * 初始化定位
     */
    private void initLocation() {
        // This activity receives each fix in onLocationChanged. With the 10000 ms interval set
        // below, fixes repeat about every 10 seconds while the client runs.
        mLocationClient = new AMapLocationClient(this);
        mLocationClient.setLocationListener(this);
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位场景
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(10000);
        if (null != mLocationClient) {
            mLocationClient.setLocationOption(mLocationOption);
            //先停止再重新启动定位
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        }
        mLocationClient.startLocation();//启动定位
    }

    /**
     * Runs an asynchronous tip query for keyword s within default_city; the results arrive in
     * onGetInputtips.
     */
    private void searchInput(String s) {
        InputtipsQuery inputtipsQuery = new InputtipsQuery(s, default_city);
        Inputtips inputTips = new Inputtips(this, inputtipsQuery);
        inputTips.setInputtipsListener(this);
        inputTips.requestInputtipsAsyn();
    }

    /**
     * 定位回调函数
     *
     * @param amapLocation
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Logs the whole location object as JSON, including failed fixes.
        System.out.println("onLocationChanged----" + JSON.toJSONString(amapLocation));

        if (amapLocation != null) {
            // In the AMap location SDK, an error code of 0 means the fix succeeded; other codes
            // are only logged below.
            if (amapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                localLatLng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                if (!localFirst) {
                    //默认搜索本地城市列表
                    default_city = amapLocation.getCity();

                    // The zoom is set to level 12 instantly, then the camera is animated to the
                    // fix.
                    amap.moveCamera(CameraUpdateFactory.zoomTo(12));
                    //显示我的地址
                    amap.animateCamera(CameraUpdateFactory.newLatLng(localLatLng));
                    localFirst = true;
                }
                //定位成功后搜索周边POI点
                if (TextUtils.isEmpty(edit_input.getText().toString().trim())) {
                    searchPoi("", "");
                }
            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息
                Log.e("AmapErr", "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo());
            }
        }
    }

    /**
     * Runs an asynchronous search with keyword s and type s1, returning up to 20 results. It
     * covers a circle of radius 10000 metres (10 km) around the last recorded map centre, and
     * results arrive in onPoiSearched.
     */
    private void searchPoi(String s, String s1) {

        PoiSearch.Query query = new PoiSearch.Query(s, s1);
        // 设置每页最多返回多少条poiitem
        query.setPageSize(20);
        PoiSearch poiSearch = new PoiSearch(this, query);

        //设置周边搜索的中心点以及半径
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latitude, longitude), 10000));
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        System.out.println("onCameraChangeFinish----" + JSON.toJSONString(cameraPosition));
        // The map centre at the end of each camera move becomes the centre for later POI searches.
        latitude = cameraPosition.target.latitude;
        longitude = cameraPosition.target.longitude;

        // This is the same empty-box rule as in onLocationChanged: panning the map refreshes
        // nearby places only when no keyword is typed.
        if (TextUtils.isEmpty(edit_input.getText().toString().trim())) {
            searchPoi("", "");
        }
    }


    /**
     * 隐藏输入框
     */
    public void hideKeyboard(View v) {
        // The keyboard is hidden for the window that holds v, using its window token.
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * 返回选中的地址
     */
    private void sendLocation(AddressBean addressBean) {
        // This only sets the result; onPageLoaded calls finish afterwards so the caller receives
        // it.
        Intent intent = new Intent();
        intent.putExtra(ADDRESS_RESULT, addressBean);
        setResult(RESULT_OK, intent);
    }




}
