/*
 * Puts the chosen keyword suggestion into the search box and refreshes the results for it.
 */
package app.goods.listener;

import com.syvenex.guoshuda.activity.goods.SearchGoodsListActivity;
import com.syvenex.guoshuda.bean.SearchKeywordsBean;

import app.callback.PageLoadCallback;

import java.util.List;

public class SearchKeywordItemListener implements PageLoadCallback<SearchKeywordsBean> {

    private final SearchGoodsListActivity activity;

    public SearchKeywordItemListener(SearchGoodsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageLoaded(int last, List<SearchKeywordsBean> items) {
        // Setting hasMore to false makes SearchTextWatcher skip the change caused by setText, so
        // the refresh shows results rather than new suggestions.
        activity.hasMore = false;
        // last indexes the chosen suggestion and must lie within items.
        activity.edit_goods_name.setText(items.get(last).getKeyword());
        activity.onRefresh(activity.mRefreshLayout);
    }
}
