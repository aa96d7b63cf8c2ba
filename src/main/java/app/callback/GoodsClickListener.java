/*
 * Callback set for a goods item. Implementers receive the GoodsBean for each user action, plus the
 * new count, the raw touch event or the cover ImageView where those apply.
 */
package app.callback;

import android.view.MotionEvent;
import android.widget.ImageView;

import com.example.common.bean.GoodsBean;

public interface GoodsClickListener {
    void onItemClick(GoodsBean goodsBean);

    void onCountChanged(GoodsBean goodsBean, int newCount);

    void onTouch(GoodsBean goodsBean, MotionEvent event);

    void onImageClick(GoodsBean goodsBean, ImageView ivCover);

    void onAddToCart(GoodsBean goodsBean);

    void onBuy(GoodsBean goodsBean);

    void onFavorite(GoodsBean goodsBean);

    void onShare(GoodsBean goodsBean);
}
