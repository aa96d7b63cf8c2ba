/*
 * Posted as a Runnable, it resizes the holder's evaluation picture so that its height equals the
 * width stored in its layout params, which makes the image square.
 */
package app.user.adapter.listener;

import android.widget.LinearLayout;

import com.example.user.adapter.holder.GoodsEvaluatePicViewHolder;

public class EvaluatePicSquareRunnable implements Runnable {
    public final GoodsEvaluatePicViewHolder holder;

    public EvaluatePicSquareRunnable(GoodsEvaluatePicViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        // Make the picture square: height follows the laid-out width
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.iv_evaluate_pic.getLayoutParams();
        // The width comes from the layout params, not the measured view; if width holds a constant
        // such as MATCH_PARENT, height receives that same constant.
        params.height = params.width;
        holder.iv_evaluate_pic.setLayoutParams(params);
    }
}
