/*
 * Shows one saved address row from an AddressBean. It displays the address with the house detail,
 * the contact name with a sex label and the phone, a default marker when status is "20", and an
 * edit icon. Tapping the edit icon passes the bound bean to the edit listener. Its views are bound
 * from item_address.
 */
package com.syvenex.guoshuda.adapter.viewHolder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.syvenex.guoshuda.R;
import com.syvenex.guoshuda.base.BaseViewHolder;
import com.syvenex.guoshuda.bean.AddressBean;

public class AddressViewHolder extends BaseViewHolder<AddressBean> {
    @BindView(R.id.tv_def)
    TextView tv_def;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_memo)
    TextView tv_memo;
    @BindView(R.id.iv_edit)
    ImageView iv_edit;
    public View view;
    private onEditClickListener onEditClickListener;

    public void setOnEditClickListener(AddressViewHolder.onEditClickListener onEditClickListener) {
        this.onEditClickListener = onEditClickListener;
    }

    public AddressViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_address);

    }

    @Override
    public void refresh(AddressBean data) {
        tv_address.setText(data.getAddressInfo() + "   " + data.getAddressHouse());
        // A sex value of "10" shows 男 and any other value shows 女. For example, a contact with sex
        // "10" appears as the name, then "(男)", then the phone. Both getSex here and getStatus
        // below must be non-null, because equals is called on them.
        tv_memo.setText(data.getAddressName() + "(" + (data.getSex().equals("10")?"男":"女") + ")" + data.getAddressPhone());
        // Both branches set the visibility, so a recycled row never keeps the marker from a
        // previous default address.
        if (data.getStatus().equals("20")) {
            tv_def.setVisibility(View.VISIBLE);
        } else {
            tv_def.setVisibility(View.GONE);
        }
        // Re-set on every refresh so the click edits the bean now shown. The listener field is
        // read at tap time, so setting it after refresh still works.
        iv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onEditClickListener != null) {
                    onEditClickListener.onEditClick(data);
                }
            }
        });
    }

    public interface onEditClickListener {
        void onEditClick(AddressBean address);
    }
}
