/*
 * Draws one category entry as a name label whose background and text colour mark whether it is
 * selected. refresh reads the name and the selected flag from a ClassifyBean and resolves the
 * colours through UiUtils with the holder's context.
 */
package com.syvenex.guoshuda.adapter.viewHolder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvenex.guoshuda.R;
import com.syvenex.guoshuda.base.BaseViewHolder;
import com.syvenex.guoshuda.bean.ClassifyBean;
import com.syvenex.guoshuda.util.UiUtils;

public class ClassifyViewHolder extends BaseViewHolder<ClassifyBean> {
    /**
     * Field initializers run only after the super constructor returns, so these lookups happen
     * once per holder, after super(parent, R.layout.item_classify).
     */
    LinearLayout root = (LinearLayout) getView(R.id.root);
    TextView name = (TextView) getView(R.id.name);
    public View view;

    public ClassifyViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_classify);


    }

    @Override
    public void refresh(ClassifyBean data) {
        name.setText(data.getClassifyName());
        // Both branches set the background and the text colour, so recycling a selected row into
        // an unselected one resets both.
        if (data.isSelected()){
            root.setBackgroundColor(UiUtils.getColor(getContext(),R.color.white));
            name.setTextColor(UiUtils.getColor(getContext(),R.color.grey));
        }else {
            root.setBackgroundColor(UiUtils.getColor(getContext(),R.color.common_bg));
            name.setTextColor(UiUtils.getColor(getContext(),R.color.grey_light));
        }
    }
}
