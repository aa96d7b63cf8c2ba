/*
 * Delete-button handler for a pick position row that passes the bean bound with it to the holder's
 * listener as a delete request, and returns quietly if the holder has no listener.
 */
package app.user.adapter.listener;

import android.view.View;

import com.example.common.bean.PickPositionBean;
import com.example.user.adapter.holder.PickPositionViewHolder;

public class PickPositionDeleteListener implements View.OnClickListener {
    public final PickPositionViewHolder holder;
    public final PickPositionBean bean;

    public PickPositionDeleteListener(PickPositionViewHolder holder, PickPositionBean bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        if (PickPositionViewHolder.getListener(holder) == null) return;
        PickPositionViewHolder.getListener(holder).onDelete(bean);
    }
}
