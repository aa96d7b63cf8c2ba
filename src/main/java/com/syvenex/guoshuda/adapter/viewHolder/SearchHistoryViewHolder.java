/*
 * Shows one search history entry by putting its content text into a single label.
 */
package com.syvenex.guoshuda.adapter.viewHolder;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.syvenex.guoshuda.R;
import com.syvenex.guoshuda.bean.SearchHistoryBean;

import app.base.BaseViewHolder;

public class SearchHistoryViewHolder extends BaseViewHolder<SearchHistoryBean> {
    @BindView(R.id.tv_search_history)
    public TextView tv_search_history;

    public SearchHistoryViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_search_history);
    }

    @Override
    public void bind(SearchHistoryBean historyBean) {
        // The text comes straight from the bean with no trimming or formatting, so an empty entry
        // shows an empty label.
        tv_search_history.setText(historyBean.getContent());
    }
}
