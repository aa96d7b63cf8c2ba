/*
 * Shows a two-pane category browser: a vertical list of top-level categories and a three-column
 * grid of the sub-categories under the selected one. initData starts a chain of requests. The
 * top-level reply (request id 10047) marks one category as selected and then requests that
 * category's sub-categories (20047), and that reply fills the grid and sets the loading layout.
 * Tapping a top-level item repeats the sub-category request for the new selection. Tapping a
 * sub-category opens the goods list route with its id and name. selectedClassify survives a reload
 * of the top-level list, so a refresh keeps the earlier choice.
 */
package com.syvenex.guoshuda.activity.fragment;

import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.example.common.bean.BaseRequestBean;
import com.example.common.bean.BaseResponseData;
import com.example.common.bean.GoodsBean;
import com.example.common.widget.TopBar;
import com.syvenex.guoshuda.R;
import com.syvenex.guoshuda.activity.goods.SearchGoodsListActivity;
import com.syvenex.guoshuda.bean.ClassifyBean;

import ezy.ui.layout.LoadingLayout;

import app.base.BaseFragment;
import app.network.api.ApiRequests;
import app.network.api.ResponseCallback;
import app.callback.GoodsClickListener;
import app.callback.PageLoadCallback;
import app.common.ui.ToastUtil;
import app.ui.dialog.ProgressDialogManager;
import app.adapter3.ClassifyAdapter;
import app.adapter3.ClassifyAdapter2;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the network callback for its own requests and as the tap listener for both adapters;
 * onData tells responses apart by the request id passed to ApiRequests.
 */
public class ClassifyFragment extends BaseFragment implements ResponseCallback, PageLoadCallback, GoodsClickListener {

    @BindView(R.id.top_bar)
    public TopBar top_bar;

    @BindView(R.id.rcv_classify)
    public RecyclerView rcv_classify;

    @BindView(R.id.rcv_classify_child)
    public RecyclerView rcv_classify_child;

    @BindView(R.id.loading)
    public LoadingLayout mLoadingLayout;

    @BindView(R.id.layout_search)
    public LinearLayout layout_search;

    /**
     * Both lists are replaced by newly parsed lists on each reply, and the new list is then handed
     * to its adapter.
     */
    public List<ClassifyBean> parentClassifies = new ArrayList<>();
    public List<ClassifyBean> childClassifies = new ArrayList<>();
    /**
     * Matched by classifyId rather than by identity, so it still matches after the list is parsed
     * into new objects.
     */
    public ClassifyBean selectedClassify;

    public ClassifyAdapter parentAdapter;
    public ClassifyAdapter2 childAdapter;

    public static ClassifyFragment newInstance() {
        return new ClassifyFragment();
    }

    @Override
    public void initView() {
        top_bar.setTitle("分类");
        top_bar.hideLeftButton();
        top_bar.hideRightButton();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcv_classify.setLayoutManager(linearLayoutManager);
        parentAdapter = new ClassifyAdapter();
        parentAdapter.setListener(this);
        rcv_classify.setAdapter(parentAdapter);

        childAdapter = new ClassifyAdapter2();
        // Three columns for the sub-category grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        rcv_classify_child.setLayoutManager(gridLayoutManager);
        rcv_classify_child.setAdapter(childAdapter);
        childAdapter.setItemClickListener(this);

        // Starts in the same state that updateLoadingState uses for an empty sub-category list,
        // until the first 20047 reply arrives.
        mLoadingLayout.b();

        layout_search.setOnClickListener(view -> SearchGoodsListActivity.start(getContext()));
    }

    /**
     * Chooses the loading state from the sub-category list alone: b() when it is empty, a()
     * otherwise. The top-level list plays no part.
     */
    private void updateLoadingState() {
        if (childClassifies.size() == 0) {
            mLoadingLayout.b();
        } else {
            mLoadingLayout.a();
        }
    }


    @Override
    public void onComplete() {
        // Dismisses the shared progress dialog whenever the request layer reports completion.
        ProgressDialogManager.dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_classify;
    }

    @Override
    public void initData() {
        // Only the top-level list is requested here; the sub-category request follows from its
        // reply.
        loadCategories("1");
    }

    private void loadCategories(String rank) {
        BaseRequestBean bean = new BaseRequestBean();
        bean.addParams("rank", rank);
        bean.addParams("show", 1);
        // Request id 10047 routes the reply to the top-level case in onData.
        ApiRequests.post(bean, this, 10047);
    }

    private void loadSubClassify(String rank, int parentId) {
        BaseRequestBean bean = new BaseRequestBean();
        bean.addParams("rank", rank);
        bean.addParams("show", 1);
        bean.addParams("parentId", parentId);
        // Sends the same fields as loadCategories, with rank "2" and the parent's id added; id
        // 20047 routes the reply to the sub-category case.
        ApiRequests.post(bean, this, 20047);
    }


    @Override
    public void onData(int requestId, BaseResponseData bean) {
        switch (requestId) {
            case 10047: // top-level categories
                parentClassifies.clear();
                // The untyped payload is serialized back to JSON and parsed again to get typed
                // ClassifyBean objects.
                parentClassifies = JSON.parseArray(JSON.toJSONString(bean.getData()), ClassifyBean.class);
                if (parentClassifies.size() > 0) {
                    // Keeps any earlier selection across reloads; only an unset selection falls
                    // back to the first item.
                    if (selectedClassify == null) {
                        selectedClassify = parentClassifies.get(0);
                    }
                    // Flags each item whose id equals the selection's id. If a kept selection is
                    // missing from the new list, no item is flagged, but its sub-categories are
                    // still requested.
                    for (ClassifyBean classify : parentClassifies) {
                        classify.setSelected(classify.getClassifyId() == selectedClassify.getClassifyId());
                    }
                    loadSubClassify("2", selectedClassify.getClassifyId());
                }
                // The adapter is refreshed even when the list is empty, which removes old rows.
                parentAdapter.setGoods(parentClassifies);
                parentAdapter.notifyDataSetChanged();
                break;
            case 20047: // sub categories
                childClassifies.clear();
                childClassifies = JSON.parseArray(JSON.toJSONString(bean.getData()), ClassifyBean.class);
                // The grid gets the new list before updateLoadingState reads its size.
                childAdapter.setClassifies(childClassifies);
                childAdapter.notifyDataSetChanged();

                updateLoadingState();// 更新页面状态
                break;
            // Reply to the cart request sent from onImageClick.
            case 10053: // added to cart
                ToastUtil.show("添加成功");
                break;
        }
    }

    @Override
    public void onError(int requestId, String error) {
        // A failure for any request id only shows the error text; the lists and the loading state
        // stay as they were.
        ToastUtil.show(error);
    }

    @Override
    public void onPageLoaded(int position, List goods) {
        // Compares the passed list with both fields using List.equals, which checks contents
        // element by element. This is how a top-level tap is told apart from a sub-category tap.
        if (goods.equals(parentClassifies)) {
            // Re-marks every top-level item, repaints the list, then reloads the grid for the
            // newly selected id.
            selectedClassify = ((List<ClassifyBean>) goods).get(position);
            for (ClassifyBean classify : parentClassifies) {
                if (classify.getClassifyId() == selectedClassify.getClassifyId()) {
                    classify.setSelected(true);
                } else {
                    classify.setSelected(false);
                }
            }
            parentAdapter.notifyDataSetChanged();
            loadSubClassify("2", selectedClassify.getClassifyId());
        } else if (goods.equals(childClassifies)) {
            ClassifyBean bean = ((List<ClassifyBean>) goods).get(position);
            // A sub-category tap opens the goods list route with type 10000 plus the category's id
            // and name.
            ARouter.getInstance().build("/app/goodslistactivity")
                    .withInt("type", 10000)
                    .withInt("id", bean.getClassifyId())
                    .withString("name",bean.getClassifyName())
                    .navigation();
        }
    }

    /**
     * This callback and the other empty GoodsClickListener callbacks below do nothing in this
     * fragment.
     */
    @Override
    public void onItemClick(GoodsBean goodsBean) {

    }

    @Override
    public void onImageClick(GoodsBean goodsBean, ImageView imageView) {
        /* 库存足 同时添加购物车*/
        if (goodsBean.getKeepNum() > 0) {
            // Goods whose keepNum is zero or less are ignored without a message; the reply comes
            // back as request 10053.
            BaseRequestBean bean = new BaseRequestBean();
            bean.addParams("goodsId", goodsBean.getGoodsId());
            ApiRequests.postCart(bean, this, 10053);
        }
    }

    @Override
    public void onTouch(GoodsBean goodsBean, MotionEvent event) {

    }

    @Override
    public void onAddToCart(GoodsBean goodsBean) {

    }

    @Override
    public void onBuy(GoodsBean goodsBean) {

    }

    @Override
    public void onShare(GoodsBean goodsBean) {

    }

    @Override
    public void onFavorite(GoodsBean goodsBean) {

    }

    @Override
    public void onCountChanged(GoodsBean goodsBean, int newCount) {

    }
}
