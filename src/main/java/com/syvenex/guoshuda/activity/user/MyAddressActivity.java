/*
 * Shows the user's delivery addresses in a list and acts on a row tap according to the integer
 * "TYPE" extra: mode 0 only lists, mode 1 posts the tapped address on the EventBus, and mode 2
 * returns it as an activity result. The list is fetched through HttpClient.addressList with
 * request code 10054 from initView and again from every onResume. onSuccess then replaces the
 * list, hands it to the adapter and switches the LoadingLayout between its empty and content
 * states. The adapter routes row taps and edit-button taps back to this activity. Both the add
 * button and edit open AddAddressActivity, and the reload in onResume picks up changes on return.
 */
package com.syvenex.guoshuda.activity.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.syvenex.guoshuda.R;
import com.syvenex.guoshuda.adapter.AddressAdapter;
import com.syvenex.guoshuda.adapter.viewHolder.AddressViewHolder;
import com.syvenex.guoshuda.base.BaseActivity;
import com.syvenex.guoshuda.base.BaseRequestBean;
import com.syvenex.guoshuda.base.BaseResponseData;
import com.syvenex.guoshuda.base.ListOnItemClickListener;
import com.syvenex.guoshuda.base.ListOnItemLongClickListener;
import com.syvenex.guoshuda.bean.AddressBean;
import com.syvenex.guoshuda.bean.EventBusMessageBean;
import com.syvenex.guoshuda.common.http.HttpClient;
import com.syvenex.guoshuda.common.http.HttpInterface;
import com.syvenex.guoshuda.util.ToastHelper;
import com.syvenex.guoshuda.widget.TopBar;
import com.syvenex.guoshuda.widget.dialog.DialogMaker;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyAddressActivity extends BaseActivity implements View.OnClickListener, HttpInterface, ListOnItemClickListener<AddressBean>, ListOnItemLongClickListener<AddressBean>, AddressViewHolder.onEditClickListener {

    /**
     * Opens the screen in mode 0, where tapping a row does nothing.
     */
    public static void start(Context context) {
        start(context, 0);
    }

    public static void start(Context context, int type) {
        Intent jumpToSecondToFirstActivityIntent = new Intent(context, MyAddressActivity.class);
        // CLEAR_TOP with SINGLE_TOP brings an instance already on the back stack to the front,
        // dropping the activities above it, instead of stacking a second copy.
        jumpToSecondToFirstActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        jumpToSecondToFirstActivityIntent.putExtra("TYPE", type);
        context.startActivity(jumpToSecondToFirstActivityIntent);
    }

    /**
     * The context must be an Activity, or the cast fails. With type 2, the tapped address comes
     * back to that activity under "data" with RESULT_OK.
     */
    public static void startForResult(Context context, int type, int requestCode) {
        Intent jumpToSecondToFirstActivityIntent = new Intent(context, MyAddressActivity.class);
        jumpToSecondToFirstActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        jumpToSecondToFirstActivityIntent.putExtra("TYPE", type);
        ((Activity) context).startActivityForResult(jumpToSecondToFirstActivityIntent, requestCode);
    }

    @BindView(R.id.top_bar)
    TopBar top_bar;
    @BindView(R.id.rcv_address)
    RecyclerView rcv_address;
    @BindView(R.id.loading)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.btn_add)
    Button btn_add;

    AddressAdapter addressAdapter;
    List<AddressBean> addressBeans = new ArrayList<>();
    /**
     * Mode from the intent: 1 and 2 act on row taps, 0 shows the "my addresses" title, and any
     * non-zero value shows the "choose address" title.
     */
    int type = 0;


    @Override
    public int getLayout() {
        return R.layout.activity_my_address;
    }

    @Override
    protected void initView() {
        // A missing extra falls back to mode 0.
        type = getIntent().getIntExtra("TYPE", 0);
        top_bar.setTitle(type == 0 ? "我的收货地址" : "选择收获地址");
        top_bar.setLeftButtonListener(R.mipmap.icon_back, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyAddressActivity.this.finish();
            }
        });
        top_bar.hideLine();

        addressAdapter = new AddressAdapter();
        addressAdapter.setListOnItemClickListener(this);
        addressAdapter.setListOnItemLongClickListener(this);
        addressAdapter.setOnEditClickListener(this);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcv_address.setLayoutManager(manager);
        rcv_address.setAdapter(addressAdapter);

        // The empty state is shown until a response with at least one address arrives.
        mLoadingLayout.showEmpty();

        btn_add.setOnClickListener(this);
        getMyAddress();
    }

    private void getMyAddress() {
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        // 10054 is the request code that comes back in onSuccess, which ignores any other code.
        HttpClient.addressList(baseRequestBean, this, 10054);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_add:
                AddAddressActivity.start(this);
                break;
        }
    }

    @Override
    public void onSuccess(int requestCode, BaseResponseData data) {
        if (requestCode == 10054) {
            // The old list is emptied first; the adapter still holds that same list until
            // setDataList hands it the new one.
            addressBeans.clear();
            // The untyped payload is written back to JSON text and parsed as an array, turning it
            // into a List<AddressBean>.
            addressBeans = JSON.parseArray(JSON.toJSONString(data.getData()), AddressBean.class);
            addressAdapter.setDataList(addressBeans);
            addressAdapter.notifyDataSetChanged();
            // Runs after the adapter update, so the empty view reflects the new list's size.
            showLoad();
        }
    }

    private void showLoad() {
        if (addressBeans.size() == 0) {
            mLoadingLayout.showEmpty();
        } else {
            mLoadingLayout.showContent();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so addresses added or edited in AddAddressActivity show on
        // return.
        getMyAddress();
    }

    @Override
    public void onFailure(int requestCode, String message) {
        ToastHelper.showToast(this, message);
    }

    @Override
    public void onComplete() {
        // Closes the shared progress dialog once the request ends.
        DialogMaker.dismissProgressDialog();
    }

    @Override
    public void onItemClick(int position, List<AddressBean> list) {
        // Mode 1 posts the tapped address tagged "40002" for an EventBus subscriber, then closes
        // this screen.
        if (type == 1) {
            EventBusMessageBean eventBusMessageBean = new EventBusMessageBean("40002",
                    list.get(position));
            EventBus.getDefault().post(eventBusMessageBean);
            finish();
        }
        if (type == 2) {
            // Mode 2 returns the tapped address under "data" to the caller of startForResult.
            Intent intent = new Intent();
            intent.putExtra("data", list.get(position));
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Long presses reach this method but do nothing here.
     */
    @Override
    public void onItemLongClick(int position, List<AddressBean> list) {
    }

    @Override
    public void onEditClick(AddressBean addressBean) {
        // Opens the address form filled with the tapped address for editing.
        AddAddressActivity.start(this, addressBean);
    }
}
