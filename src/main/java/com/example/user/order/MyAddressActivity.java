/*
 * Lists the user's saved delivery addresses and, depending on the integer TYPE extra, either
 * manages them or lets the user pick one. initViews reads the mode, wires the adapter and top bar,
 * and requests the list. onData then turns the reply into AddressBean objects and refreshes the
 * adapter and the empty or content state. Adding or editing opens AddAddressActivity for a result,
 * and a successful return reloads the list; a delete request's reply also reloads it. In mode 1 or
 * 2, picking an address finishes the screen and passes that address on.
 */
package com.example.user.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.example.common.base.BaseActivity;
import com.example.common.bean.AddressBean;
import com.example.common.bean.BaseRequestBean;
import com.example.common.bean.BaseResponseData;
import com.example.common.bean.EventBusMessageBean;
import com.example.common.widget.TopBar;
import com.example.user.R;
import com.example.user.R2;
import com.example.user.adapter.holder.AddressViewHolder;

import ezy.ui.layout.LoadingLayout;

import app.network.api.ApiRequests;
import app.network.api.ResponseCallback;
import app.callback.PageLoadCallback;
import app.callback.ListRefreshCallback;
import app.common.ui.ToastUtil;
import app.ui.dialog.DialogFactory;
import app.ui.dialog.ProgressDialogManager;
import app.adapter2.AddressAdapter;
import app.order.listener.AddressBackClickListener;
import app.order.listener.AddressConfirmCallback;
import app.location.ListenerRegistry;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/user/myaddressactivity")
public class MyAddressActivity extends BaseActivity implements View.OnClickListener, ResponseCallback, PageLoadCallback<AddressBean>, ListRefreshCallback<AddressBean>, AddressViewHolder.AddressActionListener {

    @BindView(R2.id.top_bar)
    public TopBar top_bar;

    @BindView(R2.id.rcv_address)
    public RecyclerView rcv_address;

    @BindView(R2.id.loading)
    public LoadingLayout mLoadingLayout;

    @BindView(R2.id.btn_add)
    public TextView btn_add;

    /**
     * Holds the list parsed by the last onData; each load replaces it with a new list object, and
     * the adapter is handed that new object every time.
     */
    public List<AddressBean> addressList = new ArrayList<>();
    public AddressAdapter adapter;
    /**
     * Screen mode from the TYPE extra: 1 posts the picked address as an event, 2 returns it as an
     * activity result, and for 0 or any other value onPageLoaded does nothing.
     */
    public int type = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_address;
    }

    @Override
    public void initViews() {
        type = getIntent().getIntExtra("TYPE", 0);
        // Any non-zero type gets the selection title, so modes 1 and 2 share it.
        top_bar.setTitle(type == 0 ? "我的收货地址" : "选择收货地址");
        top_bar.setLeftIcon(R.mipmap.icon_back, new AddressBackClickListener(this));
        top_bar.hideDivider();
        adapter = new AddressAdapter();
        adapter.setClickListener(this);
        adapter.setLongClickListener((ListRefreshCallback<AddressBean>) this);
        adapter.setHolderListener((AddressViewHolder.AddressActionListener) this);
        LinearLayoutManager m = new LinearLayoutManager(this);
        m.setOrientation(RecyclerView.VERTICAL);
        rcv_address.setLayoutManager(m);
        rcv_address.setAdapter(adapter);

        // The screen starts in the empty state and stays there until a list reply arrives; an
        // error reply only shows a toast.
        mLoadingLayout.showEmpty();
        btn_add.setOnClickListener(this);

        loadAddressList();
    }

    /**
     * One request code serves both adding and editing; onActivityResult never checks it, so a
     * RESULT_OK from either screen reloads the list.
     */
    public int requestCode = 10000;

    @Override
    public void onEdit(AddressBean bean) {
        AddAddressActivity.startEditAddress(this, bean, requestCode);
    }

    @Override
    public void onDelete(AddressBean bean) {
        showDeleteDialog(bean);
    }

    public void showDeleteDialog(AddressBean bean) {
        DialogFactory.createOptionDialogWithMessage(this, "提示", "是否删除该地址", true, new AddressConfirmCallback(this, bean)).show();
    }

    /**
     * The reply comes back to onData or onError tagged with the id passed here, which onData uses
     * to tell a list reply from a delete reply.
     */
    private void loadAddressList() {
        BaseRequestBean requestBean = new BaseRequestBean();
        ApiRequests.getAddressList(requestBean, this, 10054);
    }

    // Lets helper classes trigger the private delete request.
    public static void removeAddress(MyAddressActivity activity, AddressBean bean) {
        activity.sendDeleteRequest(bean);
    }

    /**
     * The server identifies the address only by its addressId; the delete reply triggers a full
     * reload instead of removing the row locally.
     */
    private void sendDeleteRequest(AddressBean bean) {
        BaseRequestBean requestBean = new BaseRequestBean();
        requestBean.addParams("addressId", bean.getAddressId());
        ApiRequests.deleteAddress(requestBean, this, 20055);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK reloads, so a cancelled add or edit leaves the list unchanged.
        if (resultCode == Activity.RESULT_OK) {
            loadAddressList();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_add) {
            // A user who is not logged in is sent to login, and the add screen is not opened.
            if (!isLoggedIn()) {
                toLogin(true);
                return;
            }
            AddAddressActivity.startAddAddress(this, requestCode);
        }
    }

    @Override
    public void onComplete() {
        // Dismisses any progress dialog held by ProgressDialogManager once a request reports
        // completion.
        ProgressDialogManager.dismiss();
    }

    public static void start(Context context) {
        startWithType(context, 0);
    }

    public static void start(Context context, int type) {
        startWithType(context, type);
    }

    public static void startWithType(Context context, int type) {
        Intent intent = new Intent(context, MyAddressActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an instance already in the task and closes the screens
        // above it, instead of stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("TYPE", type);
        context.startActivity(intent);
    }

    /**
     * The context must be an Activity, because the result is delivered to it; any other Context
     * throws ClassCastException at the cast.
     */
    public static void startForResult(Context context, int type, int requestCode) {
        Intent intent = new Intent(context, MyAddressActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("TYPE", type);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    private void updateLoadingState() {
        if (addressList.size() == 0) {
            mLoadingLayout.showEmpty();
        } else {
            mLoadingLayout.showContent();
        }
    }

    @Override
    public void onData(int id, BaseResponseData data) {
        if (id == 10054) {// 获取地址列表
            addressList.clear();
            // Turning the payload back into JSON and parsing it as an AddressBean array converts
            // whatever generic structure getData returns into typed beans.
            String json = JSON.toJSONString(data.getData());
            addressList = JSON.parseArray(json, AddressBean.class);
            // addressList was just reassigned, so the adapter must get the new object before
            // notifyDataSetChanged, or it would keep drawing the old list.
            adapter.setAddresses(addressList);
            adapter.notifyDataSetChanged();
            updateLoadingState();
            // Registered listeners are notified after every list load, including the reloads that
            // follow a delete or a successful add or edit.
            ListenerRegistry.notifyListeners();
        } else if (id == 20055) {// 删除地址
            loadAddressList();
        }
    }

    @Override
    public void onError(int id, String message) {
        ToastUtil.show(message);
    }

    @Override
    public void onPageLoaded(int pos, List<AddressBean> addresses) {
        // Selection mode: broadcast the chosen address as an event
        if (type == 1) {
            // The chosen address is posted under the key location_choice, and the screen then
            // closes without setting a result.
            EventBusMessageBean message = new EventBusMessageBean("location_choice", addresses.get(pos));
            EventBus.getDefault().post(message);
            finish();
        }
        // Selection mode: hand the chosen address back to the caller
        if (type == 2) {
            // An address whose isIsuse flag is false cannot be chosen: the toast shows and the
            // screen stays open.
            if (!addresses.get(pos).isIsuse()) {
                ToastUtil.show("不在配送范围内");
                return;
            }
            Intent data = new Intent();
            // The caller reads the chosen AddressBean from the data extra of the result intent.
            data.putExtra("data", addresses.get(pos));
            setResult(Activity.RESULT_OK, data);
            finish();
        }

    }

    @Override
    public void onListRefreshed(int pos, List<AddressBean> addresses) {

    }

}
