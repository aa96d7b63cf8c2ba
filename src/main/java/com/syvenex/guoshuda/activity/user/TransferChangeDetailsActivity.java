/*
 * Shows a paged list of transfer records for a chosen date range. The first load comes from
 * onResume, which also reloads page one each time the screen returns. Pull-to-refresh and
 * load-more set pageNum and call requestData, and onData parses the reply as a list and merges it
 * in showTransferList. startTime, endTime and pageNum are shared by these paths and by outside
 * code through the static accessors; pageNum is stepped back when a later page fails or comes back
 * empty.
 */
package com.syvenex.guoshuda.activity.user;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.example.common.base.BaseActivity;
import com.example.common.bean.BaseRequestBean;
import com.example.common.bean.BaseResponseData;
import com.example.common.widget.MaterialHeader;
import com.example.common.widget.TopBar;
import com.syvenex.guoshuda.R;
import com.syvenex.guoshuda.bean.TransferChangeDetailBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import app.network.api.ApiRequests;
import app.network.api.ResponseCallback;
import app.common.ui.DateUtil;
import app.common.ui.ResourceUtils;
import app.common.ui.ToastUtil;
import app.ui.dialog.ProgressDialogManager;
import app.user.listener2.TransferChangeDetailsBackListener;
import app.user.listener2.TransferChangeDateListener;
import app.adapter3.TransferDetailsAdapter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TransferChangeDetailsActivity extends BaseActivity implements ResponseCallback, OnRefreshLoadMoreListener, View.OnClickListener {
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
	public TransferDetailsAdapter adapter;
	/**
	 * Rows of all pages loaded so far; they are cleared only when page 1 is shown.
	 */
	public List<TransferChangeDetailBean> transferList = new ArrayList<>();
	/**
	 * 1-based page number. It is raised before a load-more request and lowered again when that
	 * request fails or returns nothing, so a retry asks for the same page.
	 */
	public int pageNum = 1;
	/**
	 * Epoch-millisecond bounds computed when the activity object is created. onResume does not
	 * reset them, so a chosen range survives leaving the screen and returning.
	 */
	public long startTime = DateUtil.getStartOfDay(new Date(System.currentTimeMillis()));
	public long endTime = DateUtil.getEndOfDay(new Date(System.currentTimeMillis()));

	public static void launch(Context context) {
		Intent intent = new Intent(context, TransferChangeDetailsActivity.class);
		// CLEAR_TOP with SINGLE_TOP brings back an existing instance in the task and closes the
		// activities above it, instead of stacking a new one.
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		context.startActivity(intent);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_transferchange_details;
	}


	@Override
	public void initViews() {
		top_bar.setTitle("转到零钱明细");
		top_bar.setLeftIcon(R.mipmap.icon_back, new TransferChangeDetailsBackListener(this));
		LinearLayoutManager mManager = new LinearLayoutManager(this);
		mManager.setOrientation(RecyclerView.VERTICAL);
		rcl_list.setLayoutManager(mManager);
		mRefreshLayout.setEnableAutoLoadMore(true);
		mRefreshLayout.setOnRefreshListener(this);
		mRefreshLayout.setOnLoadMoreListener(this);
		mRefreshLayout.setRefreshHeader((RefreshHeader) new MaterialHeader(this).setShowBezierWave(false).setColorSchemeColors(new int[]{ResourceUtils.getColorById(this, R.color.colorPrimary)}));
		// The empty view stays until a row arrives; no load starts here because onResume runs
		// next.
		mLoadingLayout.showEmpty();
		adapter = new TransferDetailsAdapter();
		rcl_list.setAdapter(adapter);
		tv_startTime.setOnClickListener(this);
		tv_endTime.setOnClickListener(this);
		tv_startTime.setText(DateUtil.format(new Date(startTime)));
		tv_endTime.setText(DateUtil.format(new Date(endTime)));
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.tv_startTime:
				showDatePicker(0, new Date(startTime));
				break;
			case R.id.tv_endTime:
				showDatePicker(1, new Date(endTime));
				break;
			default:
				break;
		}
	}

	@Override
	public void onResume() {
		// Requests on every resume, the first one included, starting again from the first page.
		super.onResume();
		pageNum = 1;
		requestData();
	}

	/**
	 * Same paging as the profit list, but the range keys are start and end. Replies are tagged
	 * 10071, which onData and onError check for.
	 */
	private void requestData() {
		BaseRequestBean requestBean = new BaseRequestBean();
		requestBean.addParams("pageNum", pageNum);
		requestBean.addParams("pageSize", 10);
		requestBean.addParams("start", DateUtil.format(new Date(startTime)));
		requestBean.addParams("end", DateUtil.format(new Date(endTime)));
		ApiRequests.getTransferDetails(requestBean, this, 10071);
	}

	/**
	 * The start label passes type 0 and the end label type 1. Months below are zero-based, so 0
	 * is January.
	 */
	private void showDatePicker(int type, Date date) {
		Calendar selectedDate = Calendar.getInstance();
		selectedDate.setTime(date);
		Calendar startDate = Calendar.getInstance();
		Calendar endDate = Calendar.getInstance();
		selectedDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));
		// Selectable dates run from 2020-01-01 to today
		startDate.set(2020, 0, 1);
		// endDate stays today: the fixed end 2021-12-31 has passed and kept today's range out of reach.
		new TimePickerBuilder(this, new TransferChangeDateListener(this, type)).setOutSideCancelable(false).setSubmitColor(getResources().getColor(R.color.colorPrimary))
				.setCancelColor(getResources().getColor(R.color.colorPrimary)).setDate(selectedDate).setRangDate(startDate, endDate).build().show();
	}

	@Override
	public void onData(int requestId, BaseResponseData data) {
		if (requestId == 10071) {
			// Here the body itself is the list; the JSON round trip turns it into typed beans. A
			// null result leaves both the screen and pageNum unchanged.
			List<TransferChangeDetailBean> changeBeans = JSON.parseArray(JSON.toJSONString(data.getData()), TransferChangeDetailBean.class);
			if (changeBeans != null) {
				showTransferList(changeBeans);
			}
		}
	}

	@Override
	public void onError(int requestId, String errorMsg) {
		// Only a failed later page is undone; a failed first page keeps pageNum at 1.
		if (requestId == 10071 && pageNum > 1) {
			pageNum--;
		}
		ToastUtil.show(errorMsg);
	}

	@Override
	public void onComplete() {
		ProgressDialogManager.dismiss();
		// Both indicators are finished because onResume, pull-to-refresh and load-more all share
		// requestData.
		mRefreshLayout.finishRefresh();
		mRefreshLayout.finishLoadMore();
	}

	@Override
	public void onRefresh(@NonNull RefreshLayout refreshLayout) {
		pageNum = 1;
		requestData();
	}

	@Override
	public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
		pageNum++;
		requestData();
	}

	/**
	 * Example: a full first page plus 4 rows from page 2 gives 14 rows. If page 3 then returns
	 * nothing, the 14 rows stay and pageNum goes back to 2. An empty page 1 clears the list and
	 * shows the empty view.
	 */
	public void showTransferList(List<TransferChangeDetailBean> changeBeans) {
		if (pageNum == 1) {
			transferList.clear();
		}
		if (changeBeans.size() > 0) {
			transferList.addAll(changeBeans);
			adapter.setDetails(transferList);
			adapter.notifyDataSetChanged();
		} else {
			if (pageNum == 1) {
				transferList.clear();
				transferList.addAll(changeBeans);
				adapter.setDetails(transferList);
				adapter.notifyDataSetChanged();
			}
			// An empty later page does not count, so step the page number back
			if (pageNum > 1) {
				pageNum--;
			}
		}
		updateLoadingState();
	}

	/**
	 * Decides from the accumulated rows, so an empty later page still shows the content already
	 * loaded.
	 */
	private void updateLoadingState() {
		if (transferList.size() == 0) {
			mLoadingLayout.showEmpty();
		} else {
			mLoadingLayout.showContent();
		}
	}

	// Accessors used by the date and web listeners in app.user.listener2.
	public static long getStartTime(TransferChangeDetailsActivity activity) {
		return activity.startTime;
	}

	/**
	 * The setters store and return the value without updating the labels or the list.
	 */
	public static long setStartTime(TransferChangeDetailsActivity activity, long time) {
		activity.startTime = time;
		return time;
	}

	public static long getEndTime(TransferChangeDetailsActivity activity) {
		return activity.endTime;
	}

	public static long setEndTime(TransferChangeDetailsActivity activity, long time) {
		activity.endTime = time;
		return time;
	}

	/**
	 * Requests with the current pageNum and keeps the existing rows unless pageNum is 1.
	 */
	public static void refreshData(TransferChangeDetailsActivity activity) {
		activity.requestData();
	}
}
