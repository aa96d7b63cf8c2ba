/*
 * Searches goods by typed text and pages the results into a two-column grid, showing a history
 * panel and a keyword suggestion list before any results. initViews wires the three lists and asks
 * for history. Pressing the keyboard search key or tapping tv_search runs onRefresh, which hides
 * both panels, sets pageNum to 1 and calls requestGoodsList; a pull-up calls onLoadMore to ask for
 * the next page. Every reply comes back to onData or onError, routed by the integer request code
 * the request passed in. Goods pages go through showGoods, which keeps pageNum and goodsList in
 * step and then switches between the empty and content states.
 */
package com.syvenex.guoshuda.activity.goods;

import android.content.Context;
import android.content.Intent;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import app.base.AppApplication;
import com.example.common.base.BaseActivity;
import com.example.common.bean.BaseRequestBean;
import com.example.common.bean.BaseResponseData;
import com.example.common.bean.GoodsBean;
import app.network.api.ApiRequests;
import app.network.api.ResponseCallback;
import app.callback.GoodsClickListener;
import app.callback.PageLoadCallback;
import app.ui.dialog.ProgressDialogManager;
import app.common.ui.ResourceUtils;
import app.common.ui.ToastUtil;
import com.example.common.widget.FlowLayoutManager;
import com.example.common.widget.MaterialHeader;
import com.example.common.widget.MyEditText;
import com.example.common.widget.NestedRecyclerView;
import com.example.common.widget.TopBar;
import com.syvenex.guoshuda.R;
import app.adapter3.GoodsListAdapter;
import app.adapter3.SearchHistoryAdapter;
import app.adapter3.SearchKeywordsAdapter;
import com.syvenex.guoshuda.bean.SearchHistoryBean;
import com.syvenex.guoshuda.bean.SearchKeywordsBean;
import com.syvenex.guoshuda.common.enums.GoodsListTypeEnum;
import app.goods.listener.SearchGoodsListBackListener;
import app.goods.listener.SearchGoodsListGestureListener;
import app.goods.listener.SearchHistoryItemListener;
import app.goods.listener.SearchKeywordItemListener;
import app.goods.listener.SearchTextWatcher;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索物品页面
 */
public class SearchGoodsListActivity extends BaseActivity implements View.OnClickListener, ResponseCallback, OnRefreshLoadMoreListener, PageLoadCallback<GoodsBean>,
        GoodsClickListener {
    /**
     * These views are assigned by SearchGoodsListActivity_ViewBinding from the layout and set back
     * to null by its unbind(), so they hold views only between those two points.
     */
    @BindView(R.id.top_bar)
    public TopBar top_bar;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rcv_goods)
    public RecyclerView rcv_goods;
    @BindView(R.id.loading)
    public LoadingLayout mLoadingLayout;
    @BindView(R.id.edit_goods_name)
    public MyEditText edit_goods_name;
    @BindView(R.id.tv_search)
    public TextView tv_search;
    @BindView(R.id.ll_search)
    public LinearLayout ll_search;
    @BindView(R.id.rcv_search_history)
    public RecyclerView rcv_search_history;
    @BindView(R.id.iv_delete_history)
    public ImageView iv_delete_history;
    @BindView(R.id.rcv_search_keywords)
    public RecyclerView rcv_search_keywords;

    /**
     * Every page loaded so far, in order. The same list object is passed to goodsAdapter.setGoods,
     * and showGoods clears it when page 1 arrives.
     */
    public List<GoodsBean> goodsList = new ArrayList<>();
    /**
     * 1-based page index. onRefresh() resets it to 1, onLoadMore() adds one, and showGoods() steps
     * it back when a later page comes back empty.
     */
    public int pageNum = 1;
    /**
     * Set in onTouch right before the event is passed to gestureDetector, so getTouchedGoods
     * returns the item being touched while the detector handles that event.
     */
    public GoodsBean touchedGoods;
    public GoodsListAdapter goodsAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_goods_list;
    }

    public SearchHistoryAdapter<SearchHistoryBean> searchHistoryAdapter;
    public SearchKeywordsAdapter<SearchKeywordsBean> searchKeywordsAdapter;
    public boolean hasMore = true;

    /**
     * Created at field initialization with the application context. It receives events only from
     * onTouch.
     */
    public GestureDetector gestureDetector = new GestureDetector(AppApplication.getContext(), new SearchGoodsListGestureListener(this));

    /**
     * Public static bridges that give code outside this class the touched item and a way to run
     * the private history and keyword requests.
     */
    public static GoodsBean getTouchedGoods(SearchGoodsListActivity activity) {
        return activity.touchedGoods;
    }

    public static void reloadSearchHistory(SearchGoodsListActivity activity) {
        activity.requestSearchHistory();
    }

    public static void sendKeywordRequest(SearchGoodsListActivity activity, String inputWord) {
        activity.requestSearchKeywords(inputWord);
    }

    @Override
    public void initViews() {
        edit_goods_name.setVisibility(View.VISIBLE);
        top_bar.setTitle("搜索商品");
        top_bar.setLeftIcon(R.mipmap.icon_back, new SearchGoodsListBackListener(this));
        top_bar.hideDivider();

        // History entries are laid out by FlowLayoutManager with 10 dp spacing, converted to
        // pixels for the item decoration.
        searchHistoryAdapter = new SearchHistoryAdapter<>();
        final FlowLayoutManager mLayoutManager = new FlowLayoutManager();
        rcv_search_history.setLayoutManager(mLayoutManager);
        rcv_search_history.addItemDecoration(new NestedRecyclerView.SpaceItemDecoration(ResourceUtils.dpToPx(this, 10.0F)));
        rcv_search_history.setAdapter(searchHistoryAdapter);
        searchHistoryAdapter.setListener(new SearchHistoryItemListener(this));

        LinearLayoutManager hllManager = new LinearLayoutManager(this);
        hllManager.setOrientation(RecyclerView.VERTICAL);
        rcv_search_keywords.setLayoutManager(hllManager);
        searchKeywordsAdapter = new SearchKeywordsAdapter<>();
        rcv_search_keywords.setAdapter(searchKeywordsAdapter);
        searchKeywordsAdapter.setListener(new SearchKeywordItemListener(this));

        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rcv_goods.setLayoutManager(layoutManager);
        // The activity is registered as both the extra listener and the item-click listener of the
        // grid adapter, so item events from the adapter are delivered to this activity's callback
        // methods.
        goodsAdapter = new GoodsListAdapter(GoodsListTypeEnum.SEARCH_GOODS);
        goodsAdapter.setExtraListener(this);
        goodsAdapter.setItemClickListener(this);
        rcv_goods.setAdapter(goodsAdapter);

        // Load-more runs only when the user pulls up past the end; it does not start automatically
        // on reaching the bottom.
        mRefreshLayout.setEnableAutoLoadMore(false);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        mRefreshLayout.setRefreshHeader((RefreshHeader) new MaterialHeader(this).setShowBezierWave(false).setColorSchemeColors(new int[]{ResourceUtils.getColorById(this, R.color.themeBlue)}));
        // Starts on the empty state; updateLoadingState switches to content once goodsList holds
        // something.
        mLoadingLayout.showEmpty();

        // The keyboard's search action starts the same page-1 search as tapping tv_search.
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs.
        edit_goods_name.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                onRefresh(mRefreshLayout);
            }
            return false;
        });

        tv_search.setOnClickListener(this);
        iv_delete_history.setOnClickListener(this);
        edit_goods_name.addTextChangedListener(new SearchTextWatcher(this));

        //初始化  历史搜索
        requestSearchHistory();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tv_search:
                onRefresh(mRefreshLayout);
                break;

            case R.id.iv_delete_history:
                clearSearchHistory();
                break;

        }
    }


    /**
     * Closes the progress dialog and stops both the refresh and the load-more animation, since
     * this one callback follows both refresh and load-more requests.
     */
    @Override
    public void onComplete() {
        ProgressDialogManager.dismiss();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Builds the goods search for the current pageNum with 10 items per page and the trimmed query
     * text; an empty box sends an empty string. The caller must set pageNum first: onRefresh sends
     * 1, and after two pages onLoadMore sends 3. The reply returns under code 10048.
     */
    private void requestGoodsList() {
        BaseRequestBean bean = new BaseRequestBean();
        bean.addParams("pageNum", pageNum);
        bean.addParams("pageSize", 10);
        bean.addParams("search", edit_goods_name.getText().toString().trim());
        ApiRequests.searchGoods(bean, this, 10048);
    }

    /**
     * Takes no parameters; the reply is handled under code 20049.
     */
    private void requestSearchHistory() {
        BaseRequestBean bean = new BaseRequestBean();
        ApiRequests.getSearchHistory(bean, this, 20049);
    }

    /**
     * The reply under 20051 empties the history adapter's list and hides the history panel.
     */
    private void clearSearchHistory() {
        BaseRequestBean bean = new BaseRequestBean();
        ApiRequests.clearSearchHistory(bean, this, 20051);
    }


    /**
     * Sends the given text as inputWord; suggestions come back under code 20050.
     */
    private void requestSearchKeywords(String inputWord) {
        BaseRequestBean bean = new BaseRequestBean();
        bean.addParams("inputWord", inputWord);
        ApiRequests.getSearchKeywords(bean, this, 20050);
    }

    /**
     * Hides the history panel and the suggestion list so only the results area shows, then
     * restarts paging from page 1.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        ll_search.setVisibility(View.GONE);
        rcv_search_keywords.setVisibility(View.GONE);
        pageNum = 1;
        requestGoodsList();
    }


    /**
     * Advances the page before asking for it. If that page fails or comes back empty, onError or
     * showGoods steps pageNum back.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        pageNum++;
        requestGoodsList();
    }


    /**
     * Each payload is turned back into a JSON string and parsed into a typed list, so a reply only
     * has to match the shape of the target bean.
     */
    @Override
    public void onData(int requestCode, BaseResponseData responseData) {
        switch (requestCode) {
            case 20049:
                String strGoods2 = JSON.toJSONString(responseData.getData());
                List<SearchHistoryBean> searchHistoryList = JSON.parseArray(strGoods2, SearchHistoryBean.class);
                // A null or empty history leaves the adapter and the panel as they were. The panel
                // is shown only when there is at least one item.
                if (searchHistoryList != null && searchHistoryList.size() > 0) {
                    searchHistoryAdapter.setItems(searchHistoryList);
                    searchHistoryAdapter.notifyDataSetChanged();
                    ll_search.setVisibility(View.VISIBLE);
                }
                break;

            case 20051:
                // Empties the adapter's own list in place rather than giving it a new one.
                searchHistoryAdapter.getItems().clear();
                ll_search.setVisibility(View.GONE);
                break;

            case 20050:
                String strKeywords = JSON.toJSONString(responseData.getData());
                List<SearchKeywordsBean> kwList = JSON.parseArray(strKeywords, SearchKeywordsBean.class);
                // With no suggestions, the list keeps its old items and its visibility.
                if (kwList != null && kwList.size() > 0) {
                    searchKeywordsAdapter.setItems(kwList);
                    searchKeywordsAdapter.notifyDataSetChanged();
                    rcv_search_keywords.setVisibility(View.VISIBLE);
                }

                break;

            case 10048:
                String strGoods = JSON.toJSONString(responseData.getData());
                List<GoodsBean> tmpGoodsList = JSON.parseArray(strGoods, GoodsBean.class);
                // A null parse becomes an empty list so showGoods can read its size. An empty
                // page-1 reply still clears old results.
                showGoods(tmpGoodsList != null ? tmpGoodsList : new ArrayList<GoodsBean>());
                // The results container is shown whenever a goods reply arrives, even an empty
                // one.
                mRefreshLayout.setVisibility(View.VISIBLE);
                break;

            // Reply to the keepGoods request sent from onImageClick.
            case 10053:
                ToastUtil.show("添加成功");
                break;

        }
    }


    /**
     * Only a failed goods page past the first is rolled back, so the next pull-up asks for the
     * same page again. For example, a failure at pageNum 3 sets it to 2, and onLoadMore then
     * requests 3 once more. History, keyword and keep errors only show the message.
     */
    @Override
    public void onError(int requestCode, String error) {
        if (requestCode == 10048 && pageNum > 1) {
            pageNum--;
        }
        ToastUtil.show(error);
    }


    /**
     * Page 1 replaces goodsList; later pages append to it. An empty later page steps pageNum back:
     * after pages 1 and 2, an empty page 3 leaves pageNum at 2 and the list unchanged. An empty
     * page 1 leaves an empty list and the empty state.
     */
    public void showGoods(List<GoodsBean> tmpGoodsList) {
        if (pageNum == 1) {
            goodsList.clear();
        }
        if (tmpGoodsList.size() > 0) {
            goodsList.addAll(tmpGoodsList);
            goodsAdapter.setGoods(goodsList);
            goodsAdapter.notifyDataSetChanged();
        } else {
            // The adapter is refreshed so results from an earlier search disappear; addAll of the
            // empty reply adds nothing.
            if (pageNum == 1) {
                goodsList.clear();
                goodsList.addAll(tmpGoodsList);
                goodsAdapter.setGoods(goodsList);
                goodsAdapter.notifyDataSetChanged();
            }

            if (pageNum > 1) {
                pageNum--;
            }

        }
        updateLoadingState();
    }


    /**
     * CLEAR_TOP with SINGLE_TOP reuses an instance already in the task. It closes the activities
     * above that instance and delivers the intent to it instead of creating a second screen.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SearchGoodsListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * Chooses the state from goodsList, not from the last reply, so an empty later page keeps the
     * earlier results visible.
     */
    private void updateLoadingState() {
        if (goodsList.size() == 0) {
            mLoadingLayout.showEmpty();
        } else {
            mLoadingLayout.showContent();
        }
    }


    /**
     * Does nothing when keepNum is 0 or less. Otherwise it sends the goods id to keepGoods, whose
     * success under code 10053 shows a toast.
     */
    @Override
    public void onImageClick(GoodsBean goods, ImageView iv_add_to_bag) {
        //判断剩余数量
        if (goods.getKeepNum() <= 0) {
            return;
        }

        BaseRequestBean bean = new BaseRequestBean();
        bean.addParams("goodsId", goods.getGoodsId());
        ApiRequests.keepGoods(bean, this, 10053);
    }


    @Override
    public void onTouch(GoodsBean goods, MotionEvent event) {
        touchedGoods = goods;
        gestureDetector.onTouchEvent(event);
    }


    /**
     * These item actions have empty bodies, so they have no effect on this screen.
     */
    @Override
    public void onItemClick(GoodsBean goodsBean) {

    }

    @Override
    public void onCountChanged(GoodsBean goodsBean, int count) {

    }

    @Override
    public void onAddToCart(GoodsBean goodsBean) {

    }

    @Override
    public void onBuy(GoodsBean goodsBean) {

    }

    @Override
    public void onFavorite(GoodsBean goodsBean) {

    }

    @Override
    public void onShare(GoodsBean goodsBean) {

    }


    /**
     * Opens the goods detail route with the goodsId of the item at position; position must be a
     * valid index into tab.
     */
    @Override
    public void onPageLoaded(int position, List<GoodsBean> tab) {
        ARouter.getInstance().build("/app/goodsdetailactivity").withInt("goodsId", tab.get(position).getGoodsId()).navigation();
    }

}
