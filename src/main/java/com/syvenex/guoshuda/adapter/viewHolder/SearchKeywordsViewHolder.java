/*
 * Shows a suggested search keyword with the part matching the user's input in black and the rest
 * in light grey.
 */
package com.syvenex.guoshuda.adapter.viewHolder;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.syvenex.guoshuda.R;
import com.syvenex.guoshuda.bean.SearchKeywordsBean;

import app.base.BaseViewHolder;

public class SearchKeywordsViewHolder extends BaseViewHolder<SearchKeywordsBean> {
    @BindView(R.id.tv_search_keywords)
    public TextView tv_search_keywords;

    public SearchKeywordsViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_search_keywords);
    }

    @Override
    public void bind(SearchKeywordsBean searchKeywordsBean) {
        String keywords = searchKeywordsBean.getKeyword();
        String inputWord = searchKeywordsBean.getInputWord();
        // Example: keyword "apple pie" with input "pie" gives start 6, so 0 to 6 is grey, 6 to 9
        // black and the empty 9 to 9 grey; an empty input gives start 0 and leaves the whole
        // keyword grey.
        int start = keywords.indexOf(inputWord);

        SpannableString ss = new SpannableString(keywords);
        // When the input is absent from the keyword, no span is set and the whole keyword keeps
        // the label's default color.
        if (start>=0){
            ss.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.grey_light)),0,start,ss.SPAN_INCLUSIVE_INCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.black)),start,start+inputWord.length(),ss.SPAN_INCLUSIVE_INCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.grey_light)),start+inputWord.length(),keywords.length(),ss.SPAN_INCLUSIVE_INCLUSIVE);
        }
        tv_search_keywords.setText(ss);
    }
}
