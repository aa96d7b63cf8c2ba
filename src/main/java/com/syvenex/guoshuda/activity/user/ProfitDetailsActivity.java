/*
 * Shows a paged, date-filtered list of income records and opens an order's detail screen when a
 * row is tapped. initViews wires up the list, the pull-to-refresh layout and the two date labels,
 * then starts the first load. onRefresh and onLoadMore set pageNum and call requestData, whose
 * reply reaches onData and is merged by showIncomeList. The fields startTime, endTime and pageNum
 * are state shared by these paths, and the static accessors let code outside the class read and
 * set them and trigger requestData.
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.example.common.base.BaseActivity;
import com.example.common.bean.BaseRequestBean;
import com.example.common.bean.BaseResponseData;
import com.example.common.widget.MaterialHeader;
import com.example.common.widget.TopBar;
import com.syvenex.guoshuda.R;
import com.syvenex.guoshuda.bean.IncomeBean;
import com.syvenex.guoshuda.bean.ProfitDetailBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import app.network.api.ApiRequests;
import app.network.api.ResponseCallback;
import app.callback.PageLoadCallback;
import app.common.ui.DateUtil;
import app.common.ui.ResourceUtils;
import app.common.ui.ToastUtil;
import app.ui.dialog.ProgressDialogManager;
import app.user.listener2.ProfitDetailsBackListener;
import app.user.listener2.ProfitDetailsDateListener;
import app.user.listener2.ProfitDetailsWebClickListener;
import app.adapter3.IncomeAdapter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Registered with ARouter under this path, so the screen can be opened by path as well as through
 * launch.
 */
@Route(path = "/app/profitdetailactivity")
public class ProfitDetailsActivity extends BaseActivity implements ResponseCallback, OnRefreshLoadMoreListener, View.OnClickListener, PageLoadCallback {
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
	public IncomeAdapter adapter;
	/**
	 * Holds the last parsed reply, which each page replaces, so it holds only the newest page's
	 * data; it is null until a reply has been parsed.
	 */
	public ProfitDetailBean profitDetail;
	/**
	 * Rows of all pages loaded so far, in reply order; they are cleared only when page 1 is shown.
	 */
	public List<IncomeBean> incomeList = new ArrayList<>();
	/**
	 * The 1-based page to request. onLoadMore raises it before asking, and onError or an empty
	 * reply lowers it again, so a retry asks for the same page.
	 */
	public int pageNum = 1;
	/**
	 * Range bounds in epoch milliseconds, computed when the activity object is created;
	 * DateUtil.format turns them into text for both the labels and the request.
	 */
	public long startTime = DateUtil.getStartOfDay(new Date(System.currentTimeMillis()));
	public long endTime = DateUtil.getEndOfDay(new Date(System.currentTimeMillis()));

	public static void launch(Context context) {
		Intent intent = new Intent(context, ProfitDetailsActivity.class);
		// CLEAR_TOP with SINGLE_TOP reuses an existing instance in the task and closes the
		// activities above it, instead of stacking a new copy.
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		context.startActivity(intent);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_profit_details;
	}


	@Override
	public void initViews() {
		top_bar.setTitle("收益明细");
		top_bar.setLeftIcon(R.mipmap.icon_back, new ProfitDetailsBackListener(this));
		top_bar.setRightText("排行榜", new ProfitDetailsWebClickListener(this));
		LinearLayoutManager mManager = new LinearLayoutManager(this);
		mManager.setOrientation(RecyclerView.VERTICAL);
		rcl_list.setLayoutManager(mManager);
		// Auto load-more makes the layout call onLoadMore when the list is scrolled to its end,
		// without needing a pull-up.
		mRefreshLayout.setEnableAutoLoadMore(true);
		mRefreshLayout.setOnRefreshListener(this);
		mRefreshLayout.setOnLoadMoreListener(this);
		mRefreshLayout.setRefreshHeader((RefreshHeader) new MaterialHeader(this).setShowBezierWave(false).setColorSchemeColors(new int[]{ResourceUtils.getColorById(this, R.color.colorPrimary)}));
		// The empty view stays until updateLoadingState finds at least one row.
		mLoadingLayout.showEmpty();
		adapter = new IncomeAdapter();
		rcl_list.setAdapter(adapter);
		// The adapter reports row taps back through onPageLoaded.
		adapter.setItemClickListener(this);
		tv_startTime.setOnClickListener(this);
		tv_endTime.setOnClickListener(this);
		tv_startTime.setText(DateUtil.format(new Date(startTime)));
		tv_endTime.setText(DateUtil.format(new Date(endTime)));
		// The first load starts here in initViews, not in onResume, so returning to the screen
		// does not reload it.
		autoRefresh(mRefreshLayout);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.tv_startTime:
				// Type 0 marks the start label and type 1 the end label for the date listener; the
				// picker opens on the bound currently set.
				showDatePicker(0, new Date(startTime));
				break;
			case R.id.tv_endTime:
				showDatePicker(1, new Date(endTime));
				break;
			default:
				break;
		}
	}

	/**
	 * Asks for one page of ten rows in the current range, with the bounds sent as formatted text.
	 * The reply comes back tagged 10073, which onData and onError must check for.
	 */
	private void requestData() {
		BaseRequestBean requestBean = new BaseRequestBean();
		requestBean.addParams("pageNum", pageNum);
		requestBean.addParams("pageSize", 10);
		requestBean.addParams("startTime", DateUtil.format(new Date(startTime)));
		requestBean.addParams("endTime", DateUtil.format(new Date(endTime)));
		ApiRequests.getProfitDetails(requestBean, this, 10073);
	}

	private void showDatePicker(int type, Date date) {
		Calendar selectedDate = Calendar.getInstance();
		selectedDate.setTime(date);
		Calendar startDate = Calendar.getInstance();
		Calendar endDate = Calendar.getInstance();
		selectedDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));
		// Selectable dates run from 2020-01-01 to 2021-12-31
		startDate.set(2020, 0, 1);
		endDate.set(2021, 11, 31);
		// Tapping outside does not close the picker; the chosen date and the type go to
		// ProfitDetailsDateListener.
		new TimePickerBuilder(this, new ProfitDetailsDateListener(this, type)).setOutSideCancelable(false).setSubmitColor(getResources().getColor(R.color.colorPrimary))
				.setCancelColor(getResources().getColor(R.color.colorPrimary)).setDate(selectedDate).setRangDate(startDate, endDate).build().show();
	}

	@Override
	public void onData(int requestId, BaseResponseData data) {
		if (requestId == 10073) {
			// The JSON round trip turns the untyped body into a ProfitDetailBean. A null body or
			// null order list leaves both the rows and pageNum as they were.
			profitDetail = JSON.parseObject(JSON.toJSONString(data.getData()), ProfitDetailBean.class);
			if (profitDetail != null && profitDetail.getOrderList() != null) {
				showIncomeList(profitDetail.getOrderList());
			}
		}
	}

	@Override
	public void onError(int requestId, String errorMsg) {
		// Undoes the increment made in onLoadMore so the failed page is asked for again; page 1 is
		// never lowered.
		if (requestId == 10073 && pageNum > 1) {
			pageNum--;
		}
		ToastUtil.show(errorMsg);
	}

	@Override
	public void onComplete() {
		// Both indicators are finished because requestData serves pull-to-refresh and load-more
		// alike.
		ProgressDialogManager.dismiss();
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
	 * Example: with 20 rows shown and pageNum 3, a reply of 10 rows makes 30. An empty reply keeps
	 * the 20 rows and lowers pageNum to 2, so the next load-more asks for page 3 again. An empty
	 * page 1 clears the list and shows the empty view.
	 */
	public void showIncomeList(List<IncomeBean> incomeBeans) {
		if (pageNum == 1) {
			incomeList.clear();
		}
		if (incomeBeans.size() > 0) {
			incomeList.addAll(incomeBeans);
			adapter.setItems(incomeList);
			adapter.notifyDataSetChanged();
		} else {
			if (pageNum == 1) {
				incomeList.clear();
				incomeList.addAll(incomeBeans);
				adapter.setItems(incomeList);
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
	 * The choice rests on the accumulated row count, not on the last reply, so an empty later page
	 * still shows the rows already loaded.
	 */
	private void updateLoadingState() {
		if (incomeList.size() == 0) {
			mLoadingLayout.showEmpty();
		} else {
			mLoadingLayout.showContent();
		}
	}

	/**
	 * position indexes the list the adapter passes in. Items that are not IncomeBean are ignored;
	 * for the rest, the order id goes to the order detail route as orderId.
	 */
	@Override
	public void onPageLoaded(int position, List data) {
		Object object = data.get(position);
		if (object instanceof IncomeBean) {
			IncomeBean bean = (IncomeBean) object;
			ARouter.getInstance()
					.build("/user/chieforderdetailactivity")
					.withInt("orderId", bean.getOrdersId())
					.navigation();

		}
	}

	// Accessors used by the date and web listeners in app.user.listener2.
	public static long getStartTime(ProfitDetailsActivity activity) {
		return activity.startTime;
	}

	/**
	 * The setters store and return the value; they touch neither the labels nor the list, so the
	 * caller must update those.
	 */
	public static long setStartTime(ProfitDetailsActivity activity, long time) {
		activity.startTime = time;
		return time;
	}

	public static long getEndTime(ProfitDetailsActivity activity) {
		return activity.endTime;
	}

	public static long setEndTime(ProfitDetailsActivity activity, long time) {
		activity.endTime = time;
		return time;
	}

	/**
	 * Requests with the current pageNum, not page 1, and keeps the existing rows unless pageNum is
	 * 1.
	 */
	public static void refreshData(ProfitDetailsActivity activity) {
		activity.requestData();
	}

	/**
	 * Returns null until the first reply has been parsed.
	 */
	public static ProfitDetailBean getProfitDetail(ProfitDetailsActivity activity) {
		return activity.profitDetail;
	}
}
