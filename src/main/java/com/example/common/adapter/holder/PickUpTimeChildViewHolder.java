/*
 * Renders one pickup time slot as a start-end label, styled from the slot's own selected flag.
 */
package com.example.common.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.base.BaseViewHolder;
import app.common.ui.ResourceUtils;

import butterknife.BindView;

import com.example.common.R;
import com.example.common.R2;

/**
 * 提货时间
 */
public class PickUpTimeChildViewHolder extends BaseViewHolder<PickUpTimeBean.TimeSlot> {

    @BindView(R2.id.home_classify_text)
    public TextView home_classify_text;
    public View contentView;

    public PickUpTimeChildViewHolder(@NonNull ViewGroup parent) {
        super(parent, R.layout.item_pickup_time_child);
    }

    @Override
    public void bind(PickUpTimeBean.TimeSlot item) {
        // Both branches set text color and background, so a recycled label never keeps the
        // previous slot's style. A selected slot gets the price color with a price-colored stroke,
        // and the others get grey.
        if (item.isSelected()) {
            home_classify_text.setTextColor(ResourceUtils.getColorById(getContext(), R.color.goods_price));
            home_classify_text.setBackgroundDrawable(ResourceUtils.getDrawableById(getContext(), R.drawable.bg_good_price_r5_storke1));
        } else {
            home_classify_text.setTextColor(ResourceUtils.getColorById(getContext(), R.color.grey_light));
            home_classify_text.setBackgroundDrawable(ResourceUtils.getDrawableById(getContext(), R.drawable.bg_grey_r5_storke1));
        }
        // Plain concatenation, e.g. start 09:00 and end 10:00 show 09:00-10:00; a null end shows
        // as "null".
        home_classify_text.setText(item.getStart() + "-" + item.getEnd());
    }

}
