/*
 * Forwards a click on an evaluation image to the listener held by the view holder, along with the
 * image bean captured when the listener was created; the click does nothing while the holder has
 * no listener.
 */
package app.user.adapter.listener;

import android.view.View;

import com.example.common.bean.ImageBean;
import com.example.user.adapter.holder.EvaluateImageViewHolder;

public class EvaluateImageClickListener implements View.OnClickListener {
    /**
     * The listener is looked up on the holder at click time, so one set after binding still
     * receives the click.
     */
    public final EvaluateImageViewHolder holder;
    public final ImageBean bean;

    public EvaluateImageClickListener(EvaluateImageViewHolder holder, ImageBean bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        if (EvaluateImageViewHolder.getListener(holder) == null) return;
        EvaluateImageViewHolder.getListener(holder).onImageClick(bean);
    }
}
