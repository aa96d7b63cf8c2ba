/*
 * Shows a paged list of goods whose title, layout, adapter style and request filters all come from
 * the routed type code. initViews injects the route extras, sets up the views and starts the first
 * refresh. Refresh and load-more set pageNum and call requestGoodsList; its response arrives in
 * onData under request code 10048, and showGoodsList merges it into goodsList. pageNum is shared
 * state: onError and an empty later page step it back, so the next load-more asks for the same
 * page again. In the collection view (type 10006), tapping favorite removes the item on the server
 * and, once that succeeds, from the local list.
 */
package com.syvenex.guoshuda.activity.goods;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.example.common.base.BaseActivity;
import com.example.common.bean.BaseRequestBean;
import com.example.common.bean.BaseResponseData;
import com.example.common.bean.GoodsBean;
import com.example.common.widget.MaterialHeader;
import com.example.common.widget.TopBar;
import com.syvenex.guoshuda.R;
import com.syvenex.guoshuda.common.enums.GoodsListTypeEnum;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import ezy.ui.layout.LoadingLayout;

import app.base.AppApplication;
import app.callback.GoodsClickListener;
import app.callback.PageLoadCallback;
import app.network.api.ApiRequests;
import app.network.api.ResponseCallback;
import app.common.ui.ResourceUtils;
import app.common.ui.ToastUtil;
import app.ui.dialog.ProgressDialogManager;
import app.adapter3.GoodsListAdapter;
import app.goods.listener.GoodsListBackListener;
import app.goods.listener.GoodsListGestureListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/goodslistactivity")
public class GoodsListActivity extends BaseActivity implements
        View.OnClickListener, ResponseCallback, PageLoadCallback<GoodsBean>, GoodsClickListener, OnRefreshLoadMoreListener {
    @BindView(R.id.top_bar)
    public TopBar top_bar;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rcv_goods)
    public RecyclerView rcv_goods;
    @BindView(R.id.loading)
    public LoadingLayout mLoadingLayout;
    @BindView(R.id.edit_goods_name)
    public EditText edit_goods_name;
    /**
     * Backing list passed to the adapter. A page-1 result replaces its contents and later pages
     * append to it.
     */
    public List<GoodsBean> goodsList = new ArrayList<>();

    public GoodsListAdapter adapter;
    /**
     * Routed type code that selects the title, adapter style, layout manager, endpoint and
     * filters. The default 0 matches none of the checks, which gives a two-column GOODS_LIST grid
     * with no title and no goodsTypes filter.
     */
    @Autowired
    public int type = 0;
    /**
     * Sent as classifyId only when type is 10000.
     */
    @Autowired
    public int id = 0;
    @Autowired
    public String name = "";
    /**
     * 1-based page number sent with every list request. onRefresh resets it to 1 and onLoadMore
     * raises it before requesting.
     */
    public int pageNum = 1;

    /**
     * Goods last touched or unfavorited.
     */
    public GoodsBean selectedGoods;
    /**
     * Goods last unfavorited. It is read when removal succeeds, so it must be set before
     * removeCollection is sent.
     */
    private GoodsBean removingGoods;
    /**
     * onTouch forwards item touches to this detector. Its listener reaches the touched goods
     * through getSelectedGoods.
     */
    public GestureDetector detector = new GestureDetector(AppApplication.getContext(), new GoodsListGestureListener(this));

    @Override
    public void initViews() {
        // Must come first, because initTitle and the checks below all read the injected type and
        // name.
        ARouter.getInstance().inject(this);
        initTitle();
        top_bar.setLeftIcon(R.mipmap.icon_back, new GoodsListBackListener(this));
        top_bar.hideDivider();

        // 根据列表类型决定适配器的展示样式
        GoodsListTypeEnum listType = GoodsListTypeEnum.GOODS_LIST;
        // The checks are independent and each sets its own value. For example, type 10003 ends as
        // SUBSIDY_GOODS, while 10004, 10005 and 10007 keep GOODS_LIST.
        if (type == 10006) {
            listType = GoodsListTypeEnum.COLLECTION;
        }
        if (type == 10003) {
            listType = GoodsListTypeEnum.SUBSIDY_GOODS;
        }
        if (type == 10002) {
            listType = GoodsListTypeEnum.FREE_GOODS;
        }
        if (type == 10000) {
            listType = GoodsListTypeEnum.CLASSIFY_GOODS;
        }
        if (type == 10001) {
            listType = GoodsListTypeEnum.SEARCH_GOODS;
        }

        // Types 10003 and 10006 get a single-column list; every other type gets a two-column grid.
        if (type == 10003 || type == 10006) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rcv_goods.setLayoutManager(layoutManager);
        } else {
            GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
            layoutManager.setOrientation(GridLayoutManager.VERTICAL);
            rcv_goods.setLayoutManager(layoutManager);
        }

        adapter = new GoodsListAdapter(listType);
        // The activity registers itself for both adapter listeners, so the adapter's callbacks
        // arrive at the overridden methods below.
        adapter.setExtraListener(this);
        adapter.setItemClickListener(this);
        rcv_goods.setAdapter(adapter);

        // Both gestures route back to this activity: pull-down calls onRefresh and load-more calls
        // onLoadMore.
        mRefreshLayout.setEnableAutoLoadMore(true);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        mRefreshLayout.setRefreshHeader(new MaterialHeader(this).setShowBezierWave(false).setColorSchemeColors(new int[]{
                ResourceUtils.getColorById(this,R.color.themeBlue)}));

        // The empty state shows until the first response. updateEmptyState switches to content
        // once goodsList has items.
        mLoadingLayout.showEmpty();

        edit_goods_name.setOnEditorActionListener((view, i, keyEvent) -> {
            // The search key restarts from page 1, and requestGoodsList reads the current box text
            // when it builds the request. Returning false leaves the IME's default handling of the
            // action in place.
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                // 搜索
                onRefresh(mRefreshLayout);
            }
            return false;
        });

        // 请求数据
        onRefresh(mRefreshLayout);
    }

    private void initTitle() {
        // The search box is visible by default and only the collection type hides it. A type that
        // matches no check here leaves the title unset.
        edit_goods_name.setVisibility(View.VISIBLE);
        if (type == 10001) {
            // 搜索商品
            top_bar.setTitle("搜索商品");
        }
        if (type == 10002) {
            // 分享免费领取商品
            top_bar.setTitle("分享免费领取");
        }
        if (type == 10003) {
            // 每日特价商品
            top_bar.setTitle("每日特价");
        }
        if (type == 10004) {
            // 人气推荐商品
            top_bar.setTitle("人气推荐");
        }
        if (type == 10005) {
            // 为你优选
            top_bar.setTitle("为你优选");
        }
        if (type == 10000) {
            // 分类商品
            top_bar.setTitle(name + "专区");
        }
        if (type == 10007) {
            // 拼团商品
            top_bar.setTitle("拼团商品");
        }
        if (type == 10006) {
            // 我的收藏
            top_bar.setTitle("我的收藏");
            edit_goods_name.setVisibility(View.GONE);
        }
    }

    private void requestGoodsList() {
        // The collection view uses its own endpoint with only paging parameters, so search text
        // and type filters are not sent. It reuses request code 10048, so onData and onError treat
        // both endpoints alike.
        if (type == 10006) {
            requestCollectionList();
            return;
        }
        BaseRequestBean bean = new BaseRequestBean();
        bean.addParams("pageNum", pageNum);
        bean.addParams("pageSize", 10);
        // The text is trimmed, so a blank box sends an empty string.
        bean.addParams("search", edit_goods_name.getText().toString().trim());
        if (type == 10001) {
            // 搜索商品
            bean.addParams("goodsTypes", "10");
        }
        if (type == 10002) {
            // 分享免费领取商品
            bean.addParams("goodsTypes", "20");
        }
        if (type == 10003) {
            // 每日特价商品
            bean.addParams("goodsTypes", "30");
        }
        // Types 10004 and 10005 share goodsTypes "10" and differ only by goodsMark ("10" vs "20").
        // Type 10007 gets no filter at all.
        if (type == 10004) {
            // 人气推荐商品
            bean.addParams("goodsTypes", "10");
            bean.addParams("goodsMark", "10");
        }
        if (type == 10005) {
            // 为你优选
            bean.addParams("goodsTypes", "10");
            bean.addParams("goodsMark", "20");
        }
        if (type == 10000) {
            // 分类商品
            bean.addParams("classifyId", id);
            bean.addParams("goodsTypes", "10");
        }

        // 10048 is the code that onData and onError use to recognize a list response.
        ApiRequests.getGoodsList(bean, this, 10048);
    }

    private void requestCollectionList() {
        BaseRequestBean bean = new BaseRequestBean();
        bean.addParams("pageNum", pageNum);
        bean.addParams("pageSize", 10);
        ApiRequests.getCollectionList(bean, this, 10048);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_list;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }

    @Override
    public void onComplete() {
        // Both indicators are stopped, since this method does not track whether a refresh or a
        // load-more started the request.
        ProgressDialogManager.dismiss();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onData(int requestCode, BaseResponseData data) {
        switch (requestCode) {
            case 10048:
                // The generic payload is serialized back to JSON and parsed as a GoodsBean array
                // to get typed items.
                List<GoodsBean> tmpList = JSON.parseArray(JSON.toJSONString(data.getData()), GoodsBean.class);
                showGoodsList(tmpList);
                break;
            case 10053:
                // A successful add to cart only shows a toast; the list itself does not change.
                ToastUtil.show("添加成功");
                break;
            case 10052:
                removeGoods(removingGoods);
                ToastUtil.show("操作成功");
                break;
        }
    }

    @Override
    public void onError(int requestCode, String msg) {
        // Undoes the increment from a failed load-more. For example, if page 3 fails, pageNum
        // drops to 2 and the next load-more asks for 3 again. Page 1 is never lowered.
        if (requestCode == 10048 && pageNum > 1) {
            pageNum--;
        }
        ToastUtil.show(msg);
    }

    @Override
    public void onItemClick(GoodsBean goodsBean) {

    }

    @Override
    public void onCountChanged(GoodsBean goodsBean, int count) {

    }

    @Override
    public void onAddToCart(GoodsBean cartBean) {

    }

    @Override
    public void onImageClick(GoodsBean goodsBean, ImageView image) {
        // Tapping the image adds to cart only when getKeepNum() is positive; otherwise the tap
        // does nothing.
        if (goodsBean.getKeepNum() <= 0) {
            return;
        }
        BaseRequestBean bean = new BaseRequestBean();
        bean.addParams("goodsId", goodsBean.getGoodsId());
        ApiRequests.addToCart(bean, this, 10053);
    }

    @Override
    public void onBuy(GoodsBean goodsBean) {

    }

    @Override
    public void onFavorite(GoodsBean goods) {
        // Favorite taps act only in the collection view, where they remove the item. Other types
        // ignore them.
        if (type == 10006) {
            selectedGoods = goods;
            removingGoods = goods;
            BaseRequestBean bean = new BaseRequestBean();
            bean.addParams("goodsId", goods.getGoodsId());
            ApiRequests.removeCollection(bean, this, 10052);
        }
    }

    @Override
    public void onShare(GoodsBean goodsBean) {

    }

    @Override
    public void onTouch(GoodsBean goods, MotionEvent event) {
        // The goods is stored before the detector runs, so a gesture the listener recognizes reads
        // the item that got this touch.
        selectedGoods = goods;
        detector.onTouchEvent(event);
    }

    @Override
    public void onPageLoaded(int position, List<GoodsBean> source) {
        // Opens the detail screen for the item at position in source, passing its goods id as
        // "goodsId".
        ARouter.getInstance().build("/app/goodsdetailactivity")
                .withInt("goodsId", source.get(position).getGoodsId())
                .navigation();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh always restarts at page 1, so showGoodsList replaces the list instead of
        // appending to it.
        pageNum = 1;
        requestGoodsList();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before the request; onError or an empty page lowers it again.
        pageNum++;
        requestGoodsList();
    }

    public void showGoodsList(List<GoodsBean> list) {
        // A first page drops the previous results before the new ones are added.
        if (pageNum == 1) {
            goodsList.clear();
        }
        // An empty page 2 sets pageNum back to 1 and leaves the list as it was, so the next
        // load-more asks for page 2 again. An empty page 1 leaves the list cleared, and the empty
        // view shows.
        if (list.size() > 0) {
            goodsList.addAll(list);
            adapter.setGoods(goodsList);
            adapter.notifyDataSetChanged();
        } else {
            if (pageNum == 1) {
                goodsList.clear();
                goodsList.addAll(list);
                adapter.setGoods(goodsList);
                adapter.notifyDataSetChanged();
            }
            if (pageNum > 1) {
                pageNum --;
            }
        }

        updateEmptyState();
    }

    private void removeGoods(GoodsBean goods) {
        // Removal is by List.remove(Object), so it uses equals. If the goods is not in the list,
        // nothing is removed.
        goodsList.remove(goods);
        adapter.notifyDataSetChanged();
        updateEmptyState();
    }

    private void updateEmptyState() {
        // Shows the empty view when goodsList has no items and the content view otherwise. It runs
        // after each list update and each removal.
        if (goodsList.size() == 0) {
            mLoadingLayout.showEmpty();
        } else {
            mLoadingLayout.showContent();
        }
    }

    // Read by GoodsListGestureListener after onTouch has stored the goods.
    public static GoodsBean getSelectedGoods(GoodsListActivity activity) {
        return activity.selectedGoods;
    }
}
