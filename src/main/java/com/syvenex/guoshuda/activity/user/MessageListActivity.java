/*
 * Shows one category of messages as a paged, refreshable list with single and batch deletion. The
 * category arrives as a serializable MESSAGEBEAN extra. Refresh resets pageNum to 1 and load-more
 * advances it, each sending request 10068, and onData merges the page into messageList, which the
 * adapter displays. An edit mode toggled from the top bar flags every item deletable and shows a
 * select-all and delete bar. Batch delete sends the selected ids joined by commas (10070), a
 * single delete sends one id (10069), and each success refreshes the list.
 */
package com.syvenex.guoshuda.activity.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.example.common.base.BaseActivity;
import com.example.common.bean.BaseRequestBean;
import com.example.common.bean.BaseResponseData;
import app.callback.PageLoadCallback;
import app.network.api.ApiRequests;
import app.network.api.ResponseCallback;
import app.ui.dialog.ProgressDialogManager;
import app.common.ui.ResourceUtils;
import app.common.ui.ToastUtil;
import com.example.common.widget.MaterialHeader;
import com.example.common.widget.TopBar;
import com.syvenex.guoshuda.R;
import app.adapter3.MessageCategoryAdapter;
import app.user.listener2.MessageListBackListener;
import com.syvenex.guoshuda.adapter.viewHolder.MessageCategoryViewHolder;
import com.syvenex.guoshuda.bean.MessageBean;
import com.syvenex.guoshuda.bean.MessageCategoryBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class MessageListActivity extends BaseActivity implements ResponseCallback, View.OnClickListener, PageLoadCallback<MessageCategoryBean>, OnRefreshLoadMoreListener, MessageCategoryViewHolder.MessageActionListener {


    @BindView(R.id.top_bar)
    public TopBar top_bar;
    @BindView(R.id.rcv_message)
    public RecyclerView rcv_message;
    @BindView(R.id.tv_select_all)
    public TextView tv_select_all;
    @BindView(R.id.btn_delete)
    public TextView btn_delete;
    @BindView(R.id.ll_select)    public LinearLayout ll_select;
    @BindView(R.id.refreshLayout)    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.loading)
    public LoadingLayout mLoadingLayout;



    /**
     * Category whose title, id and type drive the screen; loads, navigation and list updates
     * return early while it is null.
     */
    public MessageBean messageBean;
    public MessageCategoryAdapter adapter;
    /**
     * The same instance is passed to the adapter, so clearing or appending here changes what it
     * draws after notifyDataSetChanged.
     */
    public List<MessageCategoryBean> messageList=new ArrayList<>();
    /**
     * Message ids gathered by collectSelectedIds just before a batch delete; syncSelection
     * re-marks items with these ids after each page load.
     */
    public List<Integer> selectedIds = new ArrayList<>();  //选择的id


    /**
     * 1-based page index. It moves before the request and is stepped back when a later page fails
     * or comes back empty.
     */
    public int pageNum = 1;
    public int selectedPosition = 0;   //删除的下标

    /**
     * True only when the list is non-empty and every item is selected; updateSelectAllState
     * recomputes it.
     */
    public boolean allSelected = false;
    /**
     * When true, every item is flagged deletable and the selection bar is shown.
     */
    public boolean editMode = false;

    public static void start(Context activity, MessageBean messageBean) {
        Intent intent = new Intent(activity, MessageListActivity.class);
        intent.putExtra("MESSAGEBEAN", messageBean);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_list;
    }

    @Override
    public void initViews() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rcv_message.setLayoutManager(linearLayoutManager);
        adapter = new MessageCategoryAdapter();
        adapter.setCategoryClickListener(this);
        adapter.setItemClickListener(this);
        rcv_message.setAdapter(adapter);

        //smatrfrelayout
        mRefreshLayout.setEnableAutoLoadMore(true);
        mRefreshLayout.setOnRefreshListener(this);
        // The cast selects the OnLoadMoreListener overload, since this class is both the refresh
        // and the load-more listener.
        mRefreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this);
        mRefreshLayout.setRefreshHeader((RefreshHeader) new MaterialHeader(this).setShowBezierWave(false).setColorSchemeColors(new int[]{ResourceUtils.getColorById(this, R.color.themeBlue)}));

        // Empty state until the first page arrives.
        mLoadingLayout.showEmpty();

        tv_select_all.setOnClickListener(this);
        btn_delete.setOnClickListener(this);

        // initData must run first, because it sets messageBean and loadMessages does nothing
        // without it.
        initData();
        autoRefresh(mRefreshLayout);

    }

    private void initData() {
        Intent intent = getIntent();

        if (intent.hasExtra("MESSAGEBEAN")) {
            messageBean = (MessageBean) intent.getSerializableExtra("MESSAGEBEAN");
        }

        // Without the extra, messageBean stays null and the screen closes.
        if (messageBean == null) {
            finish();
            return;
        }

        top_bar.setTitle(messageBean.getTitle());

        // Category "20" gets no 管理 button, so its list can't enter edit mode from the top bar.
        if(!TextUtils.equals("20", messageBean.getNewsCategory())){  //分类20不显示管理
            top_bar.setRightText("管理", this);
        }


        top_bar.setLeftIcon(R.mipmap.icon_back, new MessageListBackListener(this));
    }

    /**
     * Fetches page pageNum, 10 items per page, for this category under request code 10068.
     */
    private void loadMessages() {
        if (messageBean == null) {
            return;
        }
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        baseRequestBean.addParams("newsCategory",messageBean.getNewsCategory());
        baseRequestBean.addParams("pageNum", pageNum);
        baseRequestBean.addParams("pageSize", 10);
        ApiRequests.requestMessageList(baseRequestBean, this,10068);

    }

    //删除单条消息
    @Override
    public void onItemClick(MessageCategoryBean messageCategoryBean,int postion) {
        selectedPosition = postion;
        deleteMessage(messageCategoryBean);

    }

    //切换消息选中状态
    @Override
    public void onCheck(MessageCategoryBean messageCategoryBean) {
        messageCategoryBean.setSelected(!messageCategoryBean.isSelected());
        adapter.notifyDataSetChanged();
        updateSelectAllState();
    }

    /**
     * Opens a related screen instead of deleting. In category "10", type "10" opens the refund
     * detail with orderGoodsId as a string, and type "20" opens the order detail with orderId;
     * other cases do nothing.
     */
    @Override
    public void onDelete(MessageCategoryBean messageCategoryBean) {
        if (messageBean == null) {
            return;
        }

        if (TextUtils.equals("10", messageBean.getNewsCategory())) {
            if (TextUtils.equals("10", messageCategoryBean.getMessageType())) {
                ARouter.getInstance().build("/user/refundorderdetailactivity").withString("orderGoodsId", String.valueOf(messageCategoryBean.getOrderGoodsId()))
                        .navigation();
            } else if (TextUtils.equals("20", messageCategoryBean.getMessageType())) {
                ARouter.getInstance().build("/user/orderdetailactivity").withInt("orderId",messageCategoryBean.getOrderId()).navigation();
            }

        }
    }


    /**
     * Item-tap handler where position indexes data. Only category "10" navigates, by message type:
     * 10 opens the refund detail, 20 the order detail, 30 the wallet, and 50 the chief refund
     * detail, whose key is ordersGoodsId.
     */
    @Override
    public void onPageLoaded(int position, List<MessageCategoryBean> data) {

        if (messageBean == null) {
            return;
        }

        MessageCategoryBean messageCategoryBean = data.get(position);

        if (TextUtils.equals("10", messageBean.getNewsCategory())) {
            if (TextUtils.equals("10", messageCategoryBean.getMessageType())) {
                ARouter.getInstance().build("/user/refundorderdetailactivity").withString("orderGoodsId", String.valueOf(messageCategoryBean.getOrderGoodsId()))
                        .navigation();
            } else if (TextUtils.equals("20", messageCategoryBean.getMessageType())) {
                ARouter.getInstance().build("/user/orderdetailactivity").withInt("orderId",messageCategoryBean.getOrderId()).navigation();
            } else if (TextUtils.equals("30", messageCategoryBean.getMessageType())) {
                ARouter.getInstance().build("/app/walletactivity").navigation();
            }else if(TextUtils.equals("50", messageCategoryBean.getMessageType())){
                ARouter.getInstance().build("/user/chiefrefundorderdetailactivity").withString("ordersGoodsId", String.valueOf(messageCategoryBean.getOrderGoodsId()))     //商品id
                        .navigation();
            }
        }

    }


    //通过消息id 把消息删除
    private void deleteMessage(MessageCategoryBean messageCategoryBean) {
        // The progress dialog stays up until onComplete or onError dismisses it.
        ProgressDialogManager.show(this, "删除中");
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        baseRequestBean.addParams("messageId",messageCategoryBean.getMessageId());
        ApiRequests.requestDelete(baseRequestBean,this, 10069);

    }

    //批量删除 使用分隔符隔开
    private void deleteSelected() {
        ProgressDialogManager.show(this, "删除中");
        // Ids are recollected from the current selection on every call.
        collectSelectedIds();

        // With nothing selected, the dialog opened above is closed again and no request is sent.
        if (selectedIds.size() <= 0) {
            ProgressDialogManager.dismiss();
            ToastUtil.show("请选择需要删除的信息");
            return;
        }
        StringBuilder stringBuilder = new StringBuilder();
        // Joins ids with commas and no trailing separator; for example, 3, 7 and 12 become
        // "3,7,12".
        for (int i = 0; i < selectedIds.size(); i++) {
            if (i != 0) {
                stringBuilder.append(",");
            }
            stringBuilder.append(selectedIds.get(i));
        }

        BaseRequestBean baseRequestBean = new BaseRequestBean();
        baseRequestBean.addParams("messageId",stringBuilder.toString());
        ApiRequests.requestDelete(baseRequestBean,this, 10070);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.right_txt:
                //管理
                editMode =!editMode;
                // Entering or leaving edit mode clears every selection and sets each item's delete
                // flag to the new mode. editMode must change before this call because
                // setAllSelected reads it.
                setAllSelected(false);
                updateSelectAllState();
                break;
            case R.id.tv_select_all:
                //全选
                setAllSelected(!allSelected);
                updateSelectAllState();
                break;
            case R.id.btn_delete:
                //删除
                deleteSelected();
                break;
        }
    }


    /**
     * Applies the selection value and the current editMode to each loaded item, then redraws.
     */
    private void setAllSelected(boolean isAll) {
        for (MessageCategoryBean messageCategoryBean : messageList) {
            messageCategoryBean.setSelected(isAll);
            messageCategoryBean.setDelete(editMode);
        }
        adapter.notifyDataSetChanged();
    }

    private void updateSelectAllState() {
        // Starts true and is cleared by an empty list or the first unselected item; for example, 3
        // items with 2 selected give false.
        allSelected = true;
        if(messageList==null || messageList.size() == 0){
            allSelected = false;
        }
        for (MessageCategoryBean messageCategoryBean : messageList) {
            if (!messageCategoryBean.isSelected()) {
                allSelected = false;
                break;
            }
        }

        Drawable drawable = getResources().getDrawable(R.mipmap.check_sel);
        if (!allSelected) {
            drawable = getResources().getDrawable(R.mipmap.check_def);
        }

        drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());//必须设置图片大小，否则不显示
        tv_select_all.setCompoundDrawables(drawable, null, null, null);


        // The select-all and delete bar follows edit mode.
        if (editMode) {
            ll_select.setVisibility(View.VISIBLE);
        } else {
            ll_select.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh restarts at page 1, which makes showMessages replace the list.
        pageNum = 1;
        loadMessages();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advanced before loading; an empty page or an error steps it back.
        pageNum++;
        loadMessages();
    }

    @Override
    public void onError(int requestCode, String error) {
        // Only a failed later page is rolled back. For example, if page 3 fails, pageNum returns
        // to 2 and the next load-more asks for page 3 again.
        if (requestCode == 10068 && pageNum > 1) {
            pageNum--;
        }
        ToastUtil.show(error);
        ProgressDialogManager.dismiss();
    }

    @Override
    public void onComplete() {
        ProgressDialogManager.dismiss();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void onData(int requestCode, BaseResponseData data) {

        switch (requestCode) {
            case 10068:  //消息列表

                // Round-trips the untyped payload through JSON so fastjson binds
                // MessageCategoryBean objects.
                String array = JSON.toJSONString(data.getData());
                List<MessageCategoryBean> orders = JSON.parseArray(
                        array, MessageCategoryBean.class);
                     showMessages(orders);

                // Re-applies earlier selections to the newly loaded items before the select-all
                // icon is recomputed.
                syncSelection();

                updateSelectAllState();

                break;
            case 10069:  //删除一条消息
                autoRefresh(mRefreshLayout);
                ToastUtil.show("删除成功");
                break;
            case 10070:  //删除多条消息
                // Flips editMode, clears every selection using the new delete flag and updates the
                // bar before refreshing.
                editMode = !editMode;
                setAllSelected(false);
                updateSelectAllState();
                autoRefresh(mRefreshLayout);
                ToastUtil.show("删除成功");

                break;
            default:

                break;
        }
    }

    //如果是选中了 当重新加载数据时 保持
    private void syncSelection() {
        for (MessageCategoryBean messageCategoryBean : messageList) {
            if (selectedIds.contains(messageCategoryBean.getMessageId())) {
                messageCategoryBean.setSelected(true);
            }
        }
        adapter.notifyDataSetChanged();
    }

    //收集被选中的id
    private void collectSelectedIds() {
        selectedIds.clear();
        for (MessageCategoryBean messageCategoryBean : messageList) {
            if (messageCategoryBean.isSelected()) {
                selectedIds.add(messageCategoryBean.getMessageId());
            }
        }
    }

    /**
     * Page 1 replaces the list and later pages append. Items on a non-empty page take their delete
     * flag from editMode before appending. An empty page 1 clears the shown list. An empty later
     * page steps pageNum back; for example, an empty page 4 leaves 3, so load-more retries page 4.
     */
    public void showMessages(List<MessageCategoryBean> orders) {

        if (messageBean == null) {
            return;
        }

        if (pageNum == 1) {
            messageList.clear();
        }

        if(orders.size()>0){
            for (MessageCategoryBean messageCategoryBean : orders) {
                messageCategoryBean.setDelete(editMode);
            }
            messageList.addAll(orders);
            adapter.setTypeAndCategories(messageBean.getNewsCategory(), messageList);
            adapter.notifyDataSetChanged();
        }else if(orders.size() <= 0){
            if(pageNum==1){
                messageList.clear();
                messageList.addAll(orders);
                adapter.setTypeAndCategories(messageBean.getNewsCategory(), messageList);
                adapter.notifyDataSetChanged();
            }

            if(pageNum > 1){
                pageNum--;
            }
        }

        updateLoadingState();

    }

    //是否显示空的加载
    private void updateLoadingState() {
        if (messageList.size() == 0) {
            mLoadingLayout.showEmpty();
        } else {
            mLoadingLayout.showContent();
        }
    }


}
