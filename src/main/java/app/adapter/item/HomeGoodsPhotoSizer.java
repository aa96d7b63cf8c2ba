/*
 * Running it copies the home goods photo's current width into its layout height, so the image
 * becomes square at whatever width the layout gives it.
 */
package app.adapter.item;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.common.adapter.holder.HomeGoodsViewHolder;

public class HomeGoodsPhotoSizer implements Runnable{

    public final HomeGoodsViewHolder holder;

    public HomeGoodsPhotoSizer(HomeGoodsViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        // The layout params must be ConstraintLayout's type for the cast to succeed.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) holder.iv_normal_home_goods_photo.getLayoutParams();
        // For example, a photo laid out 360 pixels wide gets a height of 360; if it has not been
        // laid out, both are 0.
        params.height = holder.iv_normal_home_goods_photo.getWidth();
        holder.iv_normal_home_goods_photo.setLayoutParams(params);
    }
}
