/*
 * Back control for the search results screen: any click finishes SearchGoodsListActivity and
 * returns to the screen beneath it.
 */
package app.goods.listener;

import android.view.View;

import com.syvenex.guoshuda.activity.goods.SearchGoodsListActivity;

public class SearchGoodsListBackListener implements View.OnClickListener {

    private final SearchGoodsListActivity activity;

    public SearchGoodsListBackListener(SearchGoodsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
