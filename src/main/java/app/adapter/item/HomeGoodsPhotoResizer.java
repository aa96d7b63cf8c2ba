/*
 * Makes a goods photo square: when run, it sets the photo's height to the photo's current width.
 */
package app.adapter.item;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.common.adapter.holder.HomeGoodsViewHolder;

public class HomeGoodsPhotoResizer implements Runnable{

    public final HomeGoodsViewHolder holder;

    public HomeGoodsPhotoResizer(HomeGoodsViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        // The cast requires the photo to sit directly inside a ConstraintLayout, otherwise it
        // throws ClassCastException.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) holder.iv_normal_home_goods_photo.getLayoutParams();
        // getWidth is 0 before the view is laid out, which would make the photo 0 pixels tall, so
        // this only works after layout.
        params.height = holder.iv_normal_home_goods_photo.getWidth();
        holder.iv_normal_home_goods_photo.setLayoutParams(params);
    }
}
