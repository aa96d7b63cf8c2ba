/*
 * Renders a cancel-reason row as a check icon and text, checking only the row whose bound position
 * equals selectedPosition. Binding needs the position, so bind(String, int) does all the work and
 * bind(String) does nothing.
 */
package com.example.common.adapter.holder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.BaseViewHolder;

import butterknife.BindView;

import com.example.common.R;
import com.example.common.R2;

public class CancelReasonViewHolder extends BaseViewHolder<String> {
    public int selectedPosition;

    public CancelReasonViewHolder(ViewGroup parent, int selectedPosition) {
        super(parent, R.layout.item_select_cancel_reason);
        this.selectedPosition = selectedPosition;
    }

    @BindView(R2.id.iv_check)
    public ImageView iv_check;
    @BindView(R2.id.tv_reason)
    public TextView tv_reason;

    @Override
    public void bind(String bean, int position) {
        // Both branches set the icon, so a recycled row drops a check mark left from an earlier
        // row.
        if (selectedPosition == position) {
            iv_check.setImageResource(R.mipmap.check_sel);
        } else {
            iv_check.setImageResource(R.mipmap.check_def);
        }
        tv_reason.setText(bean);
    }

    @Override
    public void bind(String item) {
        // binding is done in bind(String, int)
    }
}
