/*
 * Shows a form for a delivery address. It creates a new address or, when started with an
 * AddressBean under "DATA", edits that address with its fields filled in. The address line is not
 * typed: go_get_address opens a map picker, and onActivityResult copies the returned text and
 * coordinates into the form. On submit, verifyInput reads the widgets into the string fields and
 * rejects any empty value. addAddress then sends those values as request 10055, adding addressId
 * when editing. onSuccess toasts and closes the screen, onFailure shows the message, and
 * onComplete dismisses the progress dialog.
 */
package com.syvenex.guoshuda.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.BindView;

import com.syvenex.guoshuda.R;
import com.syvenex.guoshuda.base.BaseActivity;
import com.syvenex.guoshuda.base.BaseRequestBean;
import com.syvenex.guoshuda.base.BaseResponseData;
import com.syvenex.guoshuda.bean.AddressBean;
import com.syvenex.guoshuda.common.http.HttpClient;
import com.syvenex.guoshuda.common.http.HttpInterface;
import com.syvenex.guoshuda.util.ToastHelper;
import com.syvenex.guoshuda.widget.TopBar;
import com.syvenex.guoshuda.widget.dialog.DialogMaker;

/**
 * 添加地址
 */
public class AddAddressActivity extends BaseActivity implements View.OnClickListener, HttpInterface {

    private static final String KICK_OUT = "KICK_OUT";

    @BindView(R.id.top_bar)
    TopBar top_bar;

    @BindView(R.id.edit_address_name)
    EditText edit_address_name;

    @BindView(R.id.edit_address_phone)
    EditText edit_address_phone;

    @BindView(R.id.edit_address_info)
    EditText edit_address_info;

    @BindView(R.id.edit_address_house)
    EditText edit_address_house;

    @BindView(R.id.radio_male)
    RadioButton radio_male;

    @BindView(R.id.radio_female)
    RadioButton radio_female;

    @BindView(R.id.check_def)
    CheckBox check_def;

    @BindView(R.id.go_get_address)
    LinearLayout go_get_address;

    @BindView(R.id.btn_add)
    Button btn_add;

    //-------------------- data ----------------------

    private AddressBean addressBean;

    /**
     * A snapshot of the form written by verifyInput; addAddress sends these values, so verifyInput
     * must run before it.
     */
    String sex = "",addressHouse = "",addressInfo = "",addressName = "",addressPhone = "",status = "";
    /**
     * The coordinates stay 0.0 until the edited address or a picked address supplies them; the
     * form has no other way to set them.
     */
    double addressLat = 0.0,addressLng = 0.0;

    //-------------------- public --------------------

    public static void start(Context mContext,AddressBean addressBean) {
        Intent intent = new Intent(mContext, AddAddressActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Passed as a Serializable extra and read back in initView.
        intent.putExtra("DATA",addressBean);
        mContext.startActivity(intent);
    }

    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, AddAddressActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mContext.startActivity(intent);
    }

    //-------------------- init --------------------

    @Override
    public int getLayout() {
        return R.layout.activity_add_address;
    }


    @Override
    protected void initView() {
        // Null when the screen was opened through start(Context), which puts it in add mode.
        addressBean = (AddressBean) getIntent().getSerializableExtra("DATA");

        top_bar.setTitle(addressBean == null ? "新增收货地址" : "修改收货地址");
        top_bar.setLeftButtonListener(R.mipmap.icon_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddAddressActivity.this.finish();
            }
        });
        top_bar.hideLine();

        // Disabled so the address line can only come from the edited address or from the map
        // picker, which also supplies the matching coordinates.
        edit_address_info.setEnabled(false);

        go_get_address.setOnClickListener(this);
        btn_add.setOnClickListener(this);

        if (addressBean!=null){
            edit_address_name.setText(addressBean.getAddressName());
            edit_address_phone.setText(addressBean.getAddressPhone());
            edit_address_info.setText(addressBean.getAddressInfo());
            edit_address_house.setText(addressBean.getAddressHouse());
            // Status "20" means the default address, the same code verifyInput writes for a
            // checked box; getStatus and getSex must be non-null here.
            if (addressBean.getStatus().equals("20")) {
                check_def.setChecked(true);
            }else{
                check_def.setChecked(false);
            }
            // Sex "20" selects female and any other value selects male, matching the "10"/"20"
            // mapping in verifyInput.
            if (addressBean.getSex().equals("20")){
                radio_female.setChecked(true);
                radio_male.setChecked(false);
            }else{
                radio_female.setChecked(false);
                radio_male.setChecked(true);
            }

            addressLat = addressBean.getAddressLat();
            addressLng = addressBean.getAddressLng();
        }
    }

    /**
     * Opens the progress dialog before sending; onComplete is what closes it.
     */
    private void addAddress() {
        DialogMaker.showProgressDialog(this,"提交中...");

        BaseRequestBean request = new BaseRequestBean();
        request.addParams("sex",sex);
        request.addParams("addressName",addressName);
        request.addParams("addressPhone",addressPhone);
        request.addParams("addressInfo",addressInfo);
        request.addParams("addressHouse",addressHouse);
        request.addParams("status",status);
        request.addParams("addressLat",addressLat);
        request.addParams("addressLng",addressLng);
        if (addressBean!=null){
            // Added only in edit mode, so the request carries the id of the address being edited.
            request.addParams("addressId",addressBean.getAddressId());
        }
        // 10055 must match the case in onSuccess, or a successful save would neither show a toast
        // nor close the screen.
        HttpClient.addressEdit(request,this,10055);
    }

    private boolean verifyInput() {
        // Male gives "10" and female gives "20"; with neither checked, sex is "" and the check
        // below rejects the form.
        sex = radio_male.isChecked() ? "10" : radio_female.isChecked() ? "20" : "";
        addressName = edit_address_name.getText().toString().trim();
        addressPhone = edit_address_phone.getText().toString().trim();
        addressInfo = edit_address_info.getText().toString().trim();
        addressHouse = edit_address_house.getText().toString().trim();
        status = check_def.isChecked() ? "20" : "10";

        // The values were trimmed, so a field that holds only spaces counts as empty.
        if (TextUtils.isEmpty(sex)
                || TextUtils.isEmpty(addressName)
                || TextUtils.isEmpty(addressPhone)
                || TextUtils.isEmpty(addressInfo)
                || TextUtils.isEmpty(addressHouse)
                || TextUtils.isEmpty(status)){
            ToastHelper.showToast(this,"请完善信息");
            return false;
        }

        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.go_get_address:
                // onActivityResult does not check request code 1, so any RESULT_OK reply is read
                // as a picked address.
                LocationAmapActivity.startActivityForResult(this,1);
                break;
            case R.id.btn_add:
                if (!verifyInput()){
                    return;
                }
                addAddress();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK){
            Bundle bundle = data.getExtras();
            // This local shadows the field, so the edited address and its id stay unchanged; only
            // the coordinates and text are taken from the pick.
            AddressBean addressBean = (AddressBean) bundle.getSerializable("ADDRESS_RESULT");
            if (addressBean!=null){
                addressLat = addressBean.getAddressLat();
                addressLng = addressBean.getAddressLng();
                edit_address_info.setText(addressBean.getAddressInfo());
            }
        }
    }

    //-------------------- http --------------------

    @Override
    public void onSuccess(int requestType, BaseResponseData response) {
        switch (requestType) {
            case 10055:
                // The screen closes only on this success path.
                ToastHelper.showToast(this,"添加成功");
                finish();
                break;
        }
    }

    @Override
    public void onFailure(int requestType, String errorMsg) {
        // The screen stays open with the input kept, so the user can correct it and submit again.
        ToastHelper.showToast(this, errorMsg);
    }

    @Override
    public void onComplete() {
        // Closes the dialog opened at the start of addAddress.
        DialogMaker.dismissProgressDialog();
    }
}
