/*
 * Puts the chosen search-history entry into the search box and refreshes the results for it.
 */
package app.goods.listener;

import com.syvenex.guoshuda.activity.goods.SearchGoodsListActivity;
import com.syvenex.guoshuda.bean.SearchHistoryBean;

import app.callback.PageLoadCallback;

import java.util.List;

public class SearchHistoryItemListener implements PageLoadCallback<SearchHistoryBean> {

    private final SearchGoodsListActivity activity;

    public SearchHistoryItemListener(SearchGoodsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageLoaded(int last, List<SearchHistoryBean> items) {
        // Setting hasMore to false makes SearchTextWatcher return early on the setText change. No
        // keyword request is sent, and the refresh shows results.
        activity.hasMore = false;
        // last is used as the index of the chosen entry and must lie within items.
        activity.edit_goods_name.setText(items.get(last).getContent());
        activity.onRefresh(activity.mRefreshLayout);
    }
}
