/*
 * Shows one AddressBean as a row from item_map_address, with the address info in tv_name and the
 * house detail in tv_address; MapAddressViewHolder$$ViewBinder fills both TextViews.
 */
package com.syvenex.guoshuda.adapter.viewHolder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.syvenex.guoshuda.R;
import com.syvenex.guoshuda.base.BaseViewHolder;
import com.syvenex.guoshuda.bean.AddressBean;

public class MapAddressViewHolder extends BaseViewHolder<AddressBean> {

    public View view;

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_address)
    TextView tv_address;

    public MapAddressViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_map_address);
    }

    @Override
    public void refresh(AddressBean goodsBean) {
        tv_name.setText(goodsBean.getAddressInfo());
        tv_address.setText(goodsBean.getAddressHouse());
    }
}
