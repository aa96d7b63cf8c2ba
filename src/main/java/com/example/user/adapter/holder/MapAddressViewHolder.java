/*
 * Shows one address as two text lines, its name and its detail. Binding only copies the two bean
 * values into the text views and sets no listeners.
 */
package com.example.user.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.example.common.bean.AddressBean;
import com.example.user.R;
import com.example.user.R2;

import app.base.BaseViewHolder;

public class MapAddressViewHolder extends BaseViewHolder<AddressBean> {

    public View rootView;


    @BindView(R2.id.tv_name)
    public TextView tv_name;

    @BindView(R2.id.tv_address)
    public TextView tv_address;

    public MapAddressViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_map_address);
    }

    @Override
    public void bind(AddressBean addressBean) {
        tv_name.setText(addressBean.getAddressName());
        tv_address.setText(addressBean.getAddressInfo());
    }
}
