/*
 * Runs a screen for adding a new delivery address, or editing one passed in the intent, by
 * combining a form with an AMap map and place search. Location fixes from LocationManager2 store
 * the user's position, centre the map on the first fix, and start a nearby POI search. Finished
 * camera moves set targetLat/targetLng, the centre for that search, while typed keywords go
 * through searchTips to city-limited input tips. Both result kinds fill addressAdapter, and
 * onPageLoaded, the callback given to the adapter as its click listener, copies the chosen place
 * into the form. The submit button runs checkForm, which copies widget values into fields, then
 * submitAddress, whose reply under code 10055 reaches onData or onError.
 */
package com.example.user.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.example.common.base.BaseActivity;
import com.example.common.bean.AddressBean;
import com.example.common.bean.BaseRequestBean;
import com.example.common.bean.BaseResponseData;
import com.example.common.widget.TopBar;
import com.example.user.R;
import com.example.user.R2;

import app.location.LocationManager2;
import app.network.api.ApiRequests;
import app.network.api.ResponseCallback;
import app.callback.PageLoadCallback;
import app.common.ui.ResourceUtils;
import app.common.ui.ToastUtil;
import app.ui.dialog.ProgressDialogManager;
import app.adapter2.MapAddressAdapter;
import app.order.listener.AddAddressBackClickListener;
import app.order.listener.AddressSearchEditorListener;
import app.order.listener.AddressTypeCheckListener;
import app.config2.AppPrefs;

import java.util.ArrayList;
import java.util.List;

public class AddAddressActivity extends BaseActivity implements LocationManager2.LocationCallback,
        AMap.OnCameraChangeListener, PoiSearch.OnPoiSearchListener, View.OnClickListener, ResponseCallback,
        Inputtips.InputtipsListener, PageLoadCallback<AddressBean> {

    /**
     * Request code for the city picker opened from ll_pickCity; onActivityResult acts only on
     * results that carry this code.
     */
    public static final int REQUEST_CODE_PICK_CITY = 10001;
    public static final String KICK_OUT_KEY = "KICK_OUT";
    @BindView(R2.id.top_bar)
    public TopBar top_bar;
    @BindView(R2.id.ll_search)
    public LinearLayout ll_search;
    @BindView(R2.id.tv_current_location)
    public TextView tv_current_location;
    @BindView(R2.id.ll_pickCity)
    public LinearLayout ll_pickCity;
    @BindView(R2.id.autonavi_mapView)
    public MapView mapView;
    @BindView(R2.id.edit_input)
    public EditText edit_input;
    @BindView(R2.id.my_location)
    public Button my_location;
    @BindView(R2.id.rcl_list)
    public RecyclerView rcl_list;
    @BindView(R2.id.ll_address_info)
    public LinearLayout ll_address_info;
    @BindView(R2.id.csl_addressInfo)
    public ConstraintLayout csl_addressInfo;
    @BindView(R2.id.tv_addressName)
    public TextView tv_addressName;
    @BindView(R2.id.tv_addressInfo)
    public TextView tv_addressInfo;
    @BindView(R2.id.tv_modifyAddresss)
    public TextView tv_modifyAddresss;
    @BindView(R2.id.edit_consignee)
    public EditText edit_consignee;
    @BindView(R2.id.rg_addressMark)
    public RadioGroup rg_addressMark;
    @BindView(R2.id.rb_address_home)
    public RadioButton rb_address_home;
    @BindView(R2.id.rb_address_company)
    public RadioButton rb_address_company;
    @BindView(R2.id.rb_address_school)
    public RadioButton rb_address_school;
    @BindView(R2.id.edit_address_phone)
    public EditText edit_address_phone;
    @BindView(R2.id.edit_address_info)
    public TextView edit_address_info;
    @BindView(R2.id.edit_address_house)
    public EditText edit_address_house;
    @BindView(R2.id.radio_male)
    public RadioButton radio_male;
    @BindView(R2.id.radio_female)
    public RadioButton radio_female;
    @BindView(R2.id.check_def)
    public CheckBox check_def;
    @BindView(R2.id.btn_add)
    public TextView btn_add;
    /**
     * These form fields are refreshed from the widgets by checkForm right before submitAddress
     * reads them, so between submit attempts they hold the values from the last attempt.
     */
    public String consignee = "";
    //地址
    public AddressBean address;
    /**
     * Either "10" (male) or "20" (female) as set by checkForm; it is empty when neither radio is
     * checked, and that blocks submission.
     */
    public String sex = "";
    public String houseNumber = "";
    /**
     * Centre of the last finished camera move, set in onCameraChangeFinish and used by searchPois
     * as its search centre; both are 0 until the first camera move finishes.
     */
    public double targetLat;
    public double targetLng;
    //当前定位的位置
    public LatLng currentLatLng;

    public AMap map;
    public String addressInfo = "";
    public String addressName = "";
    public String addressPhone = "";
    public String defaultStatus = "";

    public String addressMark = "";
    /**
     * Coordinates sent with the address: copied from the edited address in initViews, replaced by
     * onPageLoaded when a result is chosen, and 0 for a new address until then.
     */
    public double addressLat = 0;
    public double addressLng = 0;
    public MapAddressAdapter addressAdapter;
    /**
     * Guards the first-fix zoom and centring in onLocation, so later fixes leave the camera where
     * the user moved it.
     */
    public boolean locatedOnce = false;
    /**
     * Set from the saved user location, the first fix, or the city picker, and used as the city
     * filter for input tips.
     */
    public String cityName = "";

    /**
     * Sends the values gathered by checkForm under request code 10055. addressId is added only in
     * edit mode, and that is the only difference between the add and edit requests. onComplete
     * dismisses the progress dialog shown here.
     */
    private void submitAddress() {
        ProgressDialogManager.show(this, "提交中...");
        BaseRequestBean requestBean = new BaseRequestBean();
        requestBean.addParams("consignee",consignee);
        requestBean.addParams("sex",sex);
        requestBean.addParams("addressName",addressName);
        requestBean.addParams("addressPhone",addressPhone);
        requestBean.addParams("addressInfo",addressInfo);
        requestBean.addParams("addressHouse",houseNumber);
        requestBean.addParams("status",defaultStatus);
        requestBean.addParams("addressMark",addressMark);
        requestBean.addParams("addressLat",addressLat);
        requestBean.addParams("addressLng",addressLng);
        if (address!=null){
            requestBean.addParams("addressId",address.getAddressId());
        }
        ApiRequests.request(requestBean,this,10055);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_address;
    }

    @Override
    public void initViews() {
        // A missing DATA extra (startAddAddress) means add mode, and one put there by
        // startEditAddress means edit mode, which fills the form below.
        address = (AddressBean) this.getIntent().getSerializableExtra("DATA");
        top_bar.setTitle(address==null?"新增收货地址":"修改收货地址");
        top_bar.setLeftIcon(R.mipmap.icon_back,new AddAddressBackClickListener(this));
        top_bar.hideDivider();
        // With no saved location, cityName stays "" until a fix or the city picker sets it.
        if (AppPrefs.getUserLocation()!=null){
            cityName = AppPrefs.getUserLocation().getCityName();
        }
        tv_current_location.setText(cityName);
        // set before the form is filled from an edited address, so that address keeps its label
        rg_addressMark.setOnCheckedChangeListener(new AddressTypeCheckListener(this));
        ll_pickCity.setOnClickListener(this);
        tv_modifyAddresss.setOnClickListener(this);
        edit_address_info.setOnClickListener(this);
        btn_add.setOnClickListener(this);
        if (address!=null){
            // Edit mode shows the stored name and info block instead of the tap-to-pick
            // placeholder.
            csl_addressInfo.setVisibility(View.VISIBLE);
            edit_address_info.setVisibility(View.GONE);
            edit_consignee.setText(address.getConsignee());
            edit_address_phone.setText(address.getAddressPhone());
            tv_addressName.setText(address.getAddressName());
            tv_addressInfo.setText(address.getAddressInfo());
            edit_address_house.setText(address.getAddressHouse());
            // Only "20" selects female, and any other stored value selects male; equals is called
            // on getSex(), so a null sex would throw here.
            if (address.getSex().equals("20")){
                radio_female.setChecked(true);
                radio_male.setChecked(false);
            }else {
                radio_female.setChecked(false);
                radio_male.setChecked(true);
            }
            // Marks 1, 2 and 3 check home, company and school, and any other value leaves the
            // group unchecked.
            switch (address.getAddressMark()){
                case 1:
                    rb_address_home.setChecked(true);
                    break;
                case 2:
                    rb_address_company.setChecked(true);
                    break;
                case 3:
                    rb_address_school.setChecked(true);
                    break;
            }
            // Copied so that resubmitting without choosing a new place keeps the stored position.
            addressLat = address.getAddressLat();
            addressLng = address.getAddressLng();
        }
        edit_input.setOnEditorActionListener(new AddressSearchEditorListener(this));
        my_location.setOnClickListener(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // MapView needs the activity lifecycle forwarded to it; onResume, onPause,
        // onSaveInstanceState and onDestroy below do the same.
        mapView.onCreate(savedInstanceState);
        initRecyclerView();
        initMap();
    }

    private void initMap() {
        try {
            map = mapView.getMap();
            map.setOnCameraChangeListener(this);//监听地图改变状态
            UiSettings uiSettings = map.getUiSettings();
            uiSettings.setRotateGesturesEnabled(false);//禁用地图的旋转手势
            // Puts the map's centre point at half the screen width and a third of its height, e.g.
            // (540, 640) on a 1080x1920 screen, so camera targets show in the upper part of the
            // screen.
            map.setPointToCenter(ResourceUtils.getScreenWidth(this) / 2, ResourceUtils.getScreenHeight(this) / 3);
            MyLocationStyle style = new MyLocationStyle();
            style.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.zb));
            map.setMyLocationStyle(style.myLocationType(0));
            map.setMyLocationEnabled(true);
            uiSettings.setZoomControlsEnabled(true);
            uiSettings.setMyLocationButtonEnabled(false);//隐藏定位按钮
            // Registers for fixes before the camera jumps to the saved location, and the first fix
            // later re-centres it in onLocation.
            startLocation2();
            AddressBean address = AppPrefs.getUserLocation();
            if (address != null) {
                LatLng latLng = new LatLng(address.getAddressLat(), address.getAddressLng());
                // Any exception during map setup is only printed, leaving map possibly unset for
                // later calls.
                map.moveCamera(CameraUpdateFactory.newLatLng(latLng));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void startLocation2() {
        LocationManager2.getInstance().addCallback(this);
        LocationManager2.getInstance().lowerAccuracy();
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcl_list.setLayoutManager(manager);
        addressAdapter = new MapAddressAdapter();
        addressAdapter.setClickListener(this);
        rcl_list.setAdapter(addressAdapter);
    }

    /**
     * Copies every widget into its field, then rejects the form if any required value is empty.
     * Name and info are read from the TextViews that this class fills only in initViews (edit
     * mode) and onPageLoaded.
     */
    private boolean checkForm() {
        if (radio_male.isChecked()) {
            sex = "10";
        } else if (radio_female.isChecked()) {
            sex = "20";
        } else {
            sex = "";
        }
        consignee = edit_consignee.getText().toString().trim();
        addressName = tv_addressName.getText().toString().trim();
        addressPhone = edit_address_phone.getText().toString().trim();
        addressInfo = tv_addressInfo.getText().toString().trim();
        houseNumber = edit_address_house.getText().toString().trim();
        // Checked gives "20" and unchecked gives "10", so this value is never empty.
        defaultStatus = check_def.isChecked()?"20":"10";
        if (TextUtils.isEmpty(sex)||TextUtils.isEmpty(consignee)||
                TextUtils.isEmpty(addressName)||TextUtils.isEmpty(addressPhone)
                ||TextUtils.isEmpty(addressInfo)||TextUtils.isEmpty(houseNumber)
                ||TextUtils.isEmpty(defaultStatus)){
            ToastUtil.show("请完善信息");
            return false;
        }
        return true;
    }

    @Override
    public void hideKeyboard(View v) {
        InputMethodManager inputMethodManager = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * Static entry point that lets code holding this activity start an input-tips search, because
     * requestInputTips is private.
     */
    public static void searchTips(AddAddressActivity target, String keyWords) {
        target.requestInputTips(keyWords);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PICK_CITY) {//必选城市，不然不进行任何操作
            // A cancelled pick or a missing intent leaves cityName unchanged.
            if (resultCode == RESULT_OK && data != null) {
                cityName = data.getStringExtra("cityName");
                tv_current_location.setText(cityName);
            }
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {//在拖动后，重新加载
        System.out.println("onCameraChangeFinish----" + JSON.toJSONString(cameraPosition));
        // The new centre always becomes the search centre, but the nearby refresh runs only when
        // the search box is empty, so keyword tip results are not replaced on every drag.
        targetLat = cameraPosition.target.latitude;
        targetLng = cameraPosition.target.longitude;
        String keyword = edit_input.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            searchPois("", "");
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.my_location) {
            if (currentLatLng != null) {
                moveMapTo(currentLatLng);
            }
        } else if (id == R.id.tv_modifyAddresss || id == R.id.edit_address_info) {
            // Both the edit link and the placeholder reopen the search view and hide the info
            // block; onPageLoaded reverses these visibilities.
            ll_address_info.setVisibility(View.GONE);
            ll_search.setVisibility(View.VISIBLE);
            rcl_list.setVisibility(View.VISIBLE);
        } else if (id == R.id.ll_pickCity) {
            ARouter.getInstance().build("/app/citypickeractivity").withInt("currentIndex", 2).navigation(this, REQUEST_CODE_PICK_CITY);
        } else if (id == R.id.btn_add) {
            // checkForm shows its own toast on failure, so this simply stops.
            if (!checkForm()){
                return;
            }
            submitAddress();
        }
    }
    @Override
    public void onComplete() {
        ProgressDialogManager.dismiss();
    }
    @Override
    public void onGetInputtips(List<Tip> tipList, int i) {
        // Any tip that throws while being read, such as one without a point, is skipped by the
        // catch, so the list can be shorter than tipList. The list is replaced even when empty,
        // and the map animates to the first usable tip.
        if (tipList == null) {
            return;
        }
        ArrayList<AddressBean> addresses = new ArrayList<>();
        for (Tip tip : tipList) {
            try {
                AddressBean address = new AddressBean();
                address.setAddressName(tip.getName());
                // District and address are joined without a separator, e.g. "Haidian" + "Road 1"
                // gives "HaidianRoad 1".
                address.setAddressInfo(tip.getDistrict() + tip.getAddress());
                address.setAddressLat(tip.getPoint().getLatitude());
                address.setAddressLng(tip.getPoint().getLongitude());
                addresses.add(address);
            } catch (Exception ignored) {

            }
        }
        addressAdapter.setAddresses(addresses);
        addressAdapter.notifyDataSetChanged();
        if (addresses.size() > 0) {
            AddressBean firstAddress = addresses.get(0);
            LatLng latLng = new LatLng(firstAddress.getAddressLat(), firstAddress.getAddressLng());
            moveMapTo(latLng);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // Replaces the list with the returned POIs, at most 20 per page as set in searchPois;
        // unlike input tips, this does not move the map.
        if (poiResult == null || poiResult.getPois() == null) {
            return;
        }
        poiResult.getQuery();
        List<PoiItem> pois = poiResult.getPois();
        ArrayList<AddressBean> addresses = new ArrayList<>();
        for (int j = 0; j < pois.size(); j++) {
            PoiItem poiItem = pois.get(j);
            AddressBean address = new AddressBean();
            address.setAddressName(poiItem.getTitle());
            // Province, city, district and snippet are joined without separators into one info
            // line.
            address.setAddressInfo(poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet());
            address.setAddressLat(poiItem.getLatLonPoint().getLatitude());
            address.setAddressLng(poiItem.getLatLonPoint().getLongitude());
            addresses.add(address);
        }
        addressAdapter.setAddresses(addresses);
        addressAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * context must be an Activity because it is cast to start for a result; CLEAR_TOP with
     * SINGLE_TOP reuses an instance already on top of the task rather than stacking a new one.
     */
    public static void startEditAddress(final Context context, AddressBean address,int requestCode) {
        Intent intent = new Intent(context, AddAddressActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("DATA", address);
        ((Activity)context).startActivityForResult(intent,requestCode);
    }


    /**
     * Add mode: no DATA extra is put, so initViews leaves address null.
     */
    public static void startAddAddress(final Context context,int requestCode){
        Intent intent = new Intent(context, AddAddressActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        ((Activity)context).startActivityForResult(intent,requestCode);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from the LocationManager2 singleton so it stops calling into this finished
        // activity.
        LocationManager2.getInstance().removeCallback(this);
        mapView.onDestroy();
    }

    private void moveMapTo(LatLng target) {
        // Animates the camera, unlike the instant moveCamera jumps used for the saved location and
        // the zoom.
        map.animateCamera(CameraUpdateFactory.newLatLng(target));
    }

    @Override
    public void onLocation(AMapLocation aMapLocation) {
        // Error code 0 is AMap's success value. Each success updates currentLatLng and repeats the
        // nearby search around the camera centre, not the fix, while failures are only logged.
        if (aMapLocation != null
                && aMapLocation.getErrorCode() == 0) {
            currentLatLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            // Only the first fix sets cityName, zooms to level 12 and animates to the user.
            if (!locatedOnce) {//第一次定位
                cityName = aMapLocation.getCity();
                map.moveCamera(CameraUpdateFactory.zoomTo(12));
                moveMapTo(currentLatLng);
                locatedOnce = true;
            }
            searchPois("", "");
        } else if (aMapLocation != null) {
            String errText = "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo();
            Log.e("AmapErr", errText);
        }
    }

    /**
     * Each call builds a new query; both callers pass empty keyword and type, so it lists POIs
     * within 10000 metres of targetLat/targetLng, 20 per page, answered in onPoiSearched.
     */
    private void searchPois(String keyWord, String type) {
        PoiSearch.Query query = new PoiSearch.Query(keyWord, type);
        query.setPageSize(20);
        PoiSearch poiSearch = new PoiSearch(AddAddressActivity.this, query);
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(targetLat, targetLng), 10000));
        poiSearch.setOnPoiSearchListener(AddAddressActivity.this);
        poiSearch.searchPOIAsyn();
    }

    private void requestInputTips(String keyword) {
        // Tips are limited to cityName, and results arrive asynchronously in onGetInputtips.
        InputtipsQuery inputtipsQuery = new InputtipsQuery(keyword, cityName);
        Inputtips inputTips = new Inputtips(AddAddressActivity.this, inputtipsQuery);
        inputTips.setInputtipsListener(this);
        inputTips.requestInputtipsAsyn();
    }

    @Override
    public void onPageLoaded(int page, List<AddressBean> loads) {
        ll_address_info.setVisibility(View.VISIBLE);
        csl_addressInfo.setVisibility(View.VISIBLE);
        edit_address_info.setVisibility(View.GONE);
        ll_search.setVisibility(View.GONE);
        rcl_list.setVisibility(View.GONE);
        AddressBean mapAddress = loads.get(page);
        addressLat = mapAddress.getAddressLat();
        addressLng = mapAddress.getAddressLng();
        tv_addressName.setText(mapAddress.getAddressName());
        tv_addressInfo.setText(mapAddress.getAddressInfo());
    }

    @Override
    public void onData(int code, BaseResponseData data) {
        // Only the save request's code is handled; on success the screen closes with RESULT_OK for
        // the caller's onActivityResult.
        if (code==10055){
            ToastUtil.show("添加成功");
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onError(int code, String msg) {
        // On failure it only shows the message, and the form stays open for another try.
        ToastUtil.show(msg);
    }

}
