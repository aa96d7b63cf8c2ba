/*
 * Shows one pick-up point as a list row, filling four text views from a PickPositionBean each time
 * refresh is called.
 */
package com.syvenex.guoshuda.adapter.viewHolder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.syvenex.guoshuda.R;
import com.syvenex.guoshuda.base.BaseViewHolder;
import com.syvenex.guoshuda.bean.PickPositionBean;

public class PickPositionViewHolder extends BaseViewHolder<PickPositionBean> {

    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_address_dist)
    TextView tv_address_dist;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_address_info)
    TextView tv_address_info;

    public View view;

    public PickPositionViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_pick_position);
    }

    @Override
    public void refresh(PickPositionBean item) {
        tv_address.setText(item.getPointName());
        tv_address_dist.setText(item.getDistanceName());
        // Joins the two time values with " - ", so 08:00 and 22:00 show as 08:00 - 22:00; a null
        // value appears as the text null.
        tv_time.setText(item.getBusinessTime() + " - " + item.getClosingTime());
        tv_address_info.setText(item.getAddress());
    }

}
