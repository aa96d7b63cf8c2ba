/*
 * Switches the search screen according to the text box. Non-empty text hides the history panel and
 * results and asks for keyword suggestions. Empty text shows the history panel and reloads it. The
 * activity's hasMore flag is shared with the item listeners, which close it before writing into
 * the box.
 */
package app.goods.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.syvenex.guoshuda.activity.goods.SearchGoodsListActivity;

public class SearchTextWatcher implements TextWatcher {

    private final SearchGoodsListActivity activity;

    public SearchTextWatcher(SearchGoodsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Text that trims to empty, including whitespace alone, reopens the gate. After a picked
        // term is erased, typing brings suggestions back.
        if (TextUtils.isEmpty(s.toString().trim())) {
            activity.hasMore = true;
        }

        // With the gate closed, as after picking a history or keyword item, the change requests
        // nothing.
        if (!activity.hasMore) return;

        if (!TextUtils.isEmpty(s.toString().trim())) {
            activity.ll_search.setVisibility(View.GONE);
            activity.mRefreshLayout.setVisibility(View.GONE);
            // The trimmed text is sent; for example, typing " ab " requests "ab".
            SearchGoodsListActivity.sendKeywordRequest(activity, s.toString().trim());
        } else {
            activity.ll_search.setVisibility(View.VISIBLE);
            activity.rcv_search_keywords.setVisibility(View.GONE);
            activity.mRefreshLayout.setVisibility(View.GONE);
            SearchGoodsListActivity.reloadSearchHistory(activity);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
