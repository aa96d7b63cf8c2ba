/*
 * Lists a user's withdrawal records for a chosen date range, ten per page, with pull-to-refresh
 * and load-more. onResume and onRefresh reset pageNum to 1 and onLoadMore advances it, then
 * loadData sends the request under code 10072. onData parses the reply, and showDetails replaces
 * the list on page 1 or appends to it on later pages; onError and an empty later page step pageNum
 * back. startTime and endTime hold the range in milliseconds, and the static getters, setters and
 * reload let other classes read or change it and refetch.
 */
package com.syvenex.guoshuda.activity.user;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.example.common.base.BaseActivity;
import com.example.common.bean.BaseRequestBean;
import com.example.common.bean.BaseResponseData;
import com.example.common.widget.MaterialHeader;
import com.example.common.widget.TopBar;
import com.syvenex.guoshuda.R;
import com.syvenex.guoshuda.bean.WithdrawalDetailBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import ezy.ui.layout.LoadingLayout;

import app.network.api.ApiRequests;
import app.network.api.ResponseCallback;
import app.common.ui.DateUtil;
import app.common.ui.ResourceUtils;
import app.common.ui.ToastUtil;
import app.ui.dialog.ProgressDialogManager;
import app.user.listener2.WithdrawalDateListener;
import app.user.listener2.WithdrawalDetailsBackListener;
import app.adapter3.WithdrawalDetailsAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 功能：提现明细
 */
public class WithdrawalDetailsActivity extends BaseActivity implements ResponseCallback, OnRefreshLoadMoreListener, View.OnClickListener {

    @BindView(R.id.top_bar)
    public TopBar top_bar;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rcl_list)
    public RecyclerView rcl_list;
    @BindView(R.id.loading)
    public LoadingLayout mLoadingLayout;

    @BindView(R.id.tv_startTime)
    public TextView tv_startTime;
    @BindView(R.id.tv_endTime)
    public TextView tv_endTime;

    /**
     * Backing list shared with the adapter through setDetails; page 1 results replace its contents
     * and later pages are appended.
     */
    public List<WithdrawalDetailBean> details = new ArrayList<>();
    public WithdrawalDetailsAdapter adapter;
    /**
     * One-based page index sent with each request; it moves forward before a load-more and back
     * when that page fails or comes back empty.
     */
    public int pageNum = 1;

    /**
     * Defaults the range to today, from the start of the current day here to its end on the next
     * line, so the first fetch covers a single day.
     */
    public long startTime = DateUtil.getStartOfDay(new Date(System.currentTimeMillis()));
    public long endTime = DateUtil.getEndOfDay(new Date(System.currentTimeMillis()));

    @Override
    public void initViews() {
        top_bar.setTitle("提现明细");
        top_bar.setLeftIcon(R.mipmap.icon_back, new WithdrawalDetailsBackListener(this));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // 设置布局管理器 为垂直布局
        rcl_list.setLayoutManager(linearLayoutManager);

        //SmartRefreshLayout
        mRefreshLayout.setEnableAutoLoadMore(true);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        mRefreshLayout.setRefreshHeader(new MaterialHeader(this)
                .setShowBezierWave(false)
                .setColorSchemeColors(new int[]{ResourceUtils.getColorById(WithdrawalDetailsActivity.this, R.color.colorPrimary)}));

        // Starts in the empty state; updateLoadingState switches to the content view once
        // showDetails holds at least one record.
        mLoadingLayout.showEmpty();

        adapter = new WithdrawalDetailsAdapter();
        rcl_list.setAdapter(adapter);

        tv_startTime.setOnClickListener(this);
        tv_endTime.setOnClickListener(this);
        tv_startTime.setText(DateUtil.formatDate(new Date(startTime)));
        tv_endTime.setText(DateUtil.formatDate(new Date(endTime)));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdrawal_details;
    }

    @Override
    public void onClick(View view) {
        // The flag tells the picker listener which bound is being edited, 0 for start and 1 for
        // end, and each picker opens on that bound's current value.
        switch (view.getId()) {
            case R.id.tv_startTime:
                showDatePicker(0, new Date(startTime));
                break;
            case R.id.tv_endTime:
                showDatePicker(1, new Date(endTime));
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, not only after creation, so coming back to the screen refetches
        // from the first page with the current date range.
        pageNum = 1;
        loadData();
    }

    /**
     * Sends the current page, a fixed page size of 10 and both bounds formatted by DateUtil; the
     * request code 10072 is how onData and onError recognise this reply.
     */
    private void loadData() {
        BaseRequestBean bean = new BaseRequestBean();
        bean.addParams("pageNum", pageNum);
        bean.addParams("pageSize", 10);
        bean.addParams("start", DateUtil.formatDate(new Date(startTime)));
        bean.addParams("end", DateUtil.formatDate(new Date(endTime)));
        ApiRequests.requestWithdrawalDetails(bean, this, 10072);
    }

    @Override
    public void onData(int code, BaseResponseData data) {
        if (code == 10072) {
            List<WithdrawalDetailBean> detail_temp;
            // The payload is turned back into JSON text and parsed as an array of
            // WithdrawalDetailBean; a null parse result leaves the list untouched.
            String page = JSON.toJSONString(data.getData());
            detail_temp = JSON.parseArray(page, WithdrawalDetailBean.class);
            if (detail_temp != null) {
                showDetails(detail_temp);
            }
        }
    }

    @Override
    public void onError(int code, String msg) {
        // onLoadMore has already advanced pageNum, so a failed page is rolled back: a failed page
        // 3 returns pageNum to 2, and the next load-more asks for page 3 again. Page 1 is never
        // lowered.
        if (code == 10072 && pageNum > 1) {
            pageNum--;
        }
        ToastUtil.show(msg);
    }

    @Override
    public void onComplete() {
        // Runs after either outcome and stops both the refresh and the load-more animation,
        // whichever one was started.
        ProgressDialogManager.dismiss();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum = 1;
        loadData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageNum++;
        loadData();
    }

    /**
     * Page 1 clears the list first so that a refresh replaces the old rows. An empty page 1 still
     * pushes the empty list to the adapter so stale rows vanish. An empty later page only steps
     * pageNum back: an empty page 4 leaves pageNum at 3, so the next scroll retries page 4.
     */
    public void showDetails(List<WithdrawalDetailBean> detailBeans) {
        //显示数据
        if (pageNum == 1)
            details.clear();
        if (detailBeans.size() > 0) {
            details.addAll(detailBeans);
            adapter.setDetails(details);
            adapter.notifyDataSetChanged();
        } else {
            if (pageNum == 1) {
                details.clear();
                details.addAll(detailBeans);
                adapter.setDetails(details);
                adapter.notifyDataSetChanged();
            }
            if (pageNum > 1) {
                pageNum--;
            }
        }
        updateLoadingState();
    }

    private void updateLoadingState() {
        if (details.size() == 0) {
            mLoadingLayout.showEmpty();
        } else {
            mLoadingLayout.showContent();
        }
    }

    /**
     * Opens a date picker set to the given date and limited to the span from the first day of 2020
     * to now. Tapping outside does not dismiss it, and the choice goes to WithdrawalDateListener
     * along with the flag.
     */
    private void showDatePicker(int flag, Date date) {
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.setTime(date);
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        selectedDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));
        // Calendar months are zero-based, so 0 is the first month of the year.
        startDate.set(2020, 0, 1);
        // endDate stays today: the fixed end 2021-12-31 has passed and kept today's range out of reach.
        new TimePickerBuilder(this, new WithdrawalDateListener(this, flag))
                .setOutSideCancelable(false)
                .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                .setCancelColor(getResources().getColor(R.color.colorPrimary))
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .build()
                .show();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, WithdrawalDetailsActivity.class);
        // With SINGLE_TOP and CLEAR_TOP, an instance already in the task is brought to the front
        // and the activities above it are closed, so no second copy is stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public static void reload(WithdrawalDetailsActivity mainActivity) {
        // Refetches with pageNum as it stands, without resetting it to 1.
        mainActivity.loadData();
    }

    public static long getEndTime(WithdrawalDetailsActivity mainActivity) {
        return mainActivity.endTime;
    }

    public static long getStartTime(WithdrawalDetailsActivity mainActivity) {
        return mainActivity.startTime;
    }

    /**
     * Both setters store the value without comparing it to the other bound, and each returns the
     * time it was given.
     */
    public static long setStartTime(WithdrawalDetailsActivity mainActivity, long time) {
        mainActivity.startTime = time;
        return time;
    }

    public static long setEndTime(WithdrawalDetailsActivity mainActivity, long time) {
        mainActivity.endTime = time;
        return time;
    }

}
