/*
 * Shows one address entry in a list row and forwards edit and delete taps for it. The @BindView
 * fields are assigned by the generated AddressViewHolder_ViewBinding. bind writes one AddressBean
 * into them and re-attaches click handlers that capture that bean. The owner supplies an
 * AddressActionListener through setListener; this can happen before or after bind, because the
 * listener is read only when a tap occurs.
 */
package com.example.user.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.common.bean.AddressBean;
import com.example.user.R;
import com.example.user.R2;

import app.base.BaseViewHolder;

public class AddressViewHolder extends BaseViewHolder<AddressBean> {

    public View view;

    public AddressActionListener listener;

    public void setListener(AddressActionListener listener) {
        this.listener = listener;
    }

    @BindView(R2.id.root)
    public LinearLayout root;
    @BindView(R2.id.tv_def)
    public TextView tv_def;
    @BindView(R2.id.tv_address)
    public TextView tv_address;
    @BindView(R2.id.tv_consignee)
    public TextView tv_consignee;
    @BindView(R2.id.tv_phone)
    public TextView tv_phone;
    @BindView(R2.id.iv_delete)
    public ImageView iv_delete;
    @BindView(R2.id.iv_edit)
    public ImageView iv_edit;
    @BindView(R2.id.view_sale_out)
    public View view_sale_out;

    public AddressViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_address);
    }

    @Override
    public void bind(final AddressBean addressBean) {
        // Both branches set visibility, so a reused row never keeps the previous item's overlay
        // state.
        if (addressBean.isIsuse())
            view_sale_out.setVisibility(View.GONE);
        else
            view_sale_out.setVisibility(View.VISIBLE);

        tv_address.setText(addressBean.getAddressName() + "   " + addressBean.getAddressHouse());
        // getSex() must not be null, since equals is called on it. The value "10" adds 先生 and any
        // other value adds 女士.
        tv_consignee.setText(addressBean.getConsignee() + (addressBean.getSex().equals("10") ? "先生" : "女士"));
        tv_phone.setText(addressBean.getAddressPhone());
        // A mark of 0 hides the tag; every nonzero mark shows it.
        if (addressBean.getAddressMark() != 0) {
            tv_def.setVisibility(View.VISIBLE);
        } else {
            tv_def.setVisibility(View.GONE);
        }
        // Marks 1, 2 and 3 set the tag's text, color and background. Any other nonzero mark leaves
        // the tag visible with whatever text and colors the reused view already held.
        switch (addressBean.getAddressMark()) {
            case 1:
                tv_def.setText("家");
                tv_def.setTextColor(getContext().getResources().getColor(R.color.red));
                tv_def.setBackground(getContext().getResources().getDrawable(R.drawable.bg_red_alpha_r90));
                break;
            case 2:
                tv_def.setText("公司");
                tv_def.setTextColor(getContext().getResources().getColor(R.color.blue));
                tv_def.setBackground(getContext().getResources().getDrawable(R.drawable.bg_blue_alpha_r90));
                break;
            case 3:
                tv_def.setText("学校");
                tv_def.setTextColor(getContext().getResources().getColor(R.color.green));
                tv_def.setBackground(getContext().getResources().getDrawable(R.drawable.bg_green_alpha_r90));
                break;
        }

        // Both handlers are replaced on every bind and capture the bean just bound. The null check
        // runs at tap time, so taps before setListener do nothing.
        iv_edit.setOnClickListener(v -> {
            if (listener != null) {
                listener.onEdit(addressBean);
            }
        });
        iv_delete.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDelete(addressBean);
            }
        });
    }

    public interface AddressActionListener {
        void onEdit(AddressBean addressBean);

        void onDelete(AddressBean addressBean);
    }

}
