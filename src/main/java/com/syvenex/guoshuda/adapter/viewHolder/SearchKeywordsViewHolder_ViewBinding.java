/*
 * Binds the keyword TextView of a SearchKeywordsViewHolder from its row view and releases it
 * again: the constructor stores the holder and fills the field, and unbind clears both.
 */
package com.syvenex.guoshuda.adapter.viewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.syvenex.guoshuda.R;

public class SearchKeywordsViewHolder_ViewBinding implements Unbinder {
    public SearchKeywordsViewHolder target;

    @UiThread
    public SearchKeywordsViewHolder_ViewBinding(SearchKeywordsViewHolder target, View source) {
        this.target = target;

        target.tv_search_keywords = Utils.findRequiredViewAsType(source, R.id.tv_search_keywords, "field 'tv_search_keywords'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchKeywordsViewHolder target = this.target;
        // A null target means unbind already ran, so a second call throws instead of doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_search_keywords = null;
    }
}
