/*
 * Touch listener that reports every MotionEvent on a grid goods item, together with its GoodsBean,
 * to the RecommendGoodsGridViewHolder's action listener.
 */
package app.adapter.holder;

import android.view.MotionEvent;
import android.view.View;

import com.example.common.bean.GoodsBean;
import com.syvenex.guoshuda.adapter.viewHolder.RecommendGoodsGridViewHolder;

public class RecommendGridTouchHandler implements View.OnTouchListener {

	public final RecommendGoodsGridViewHolder holder;
	public final GoodsBean bean;

	public RecommendGridTouchHandler(RecommendGoodsGridViewHolder holder, GoodsBean bean) {
		this.holder = holder;
		this.bean = bean;
	}

	@Override
	public boolean onTouch(View view, MotionEvent motionEvent) {
		// The action listener is read at event time, so one set after this handler is attached
		// still receives events.
		if (RecommendGoodsGridViewHolder.getActionListener(holder) != null) {
			RecommendGoodsGridViewHolder.getActionListener(holder).onTouch(bean, motionEvent);
		}
		// Returning true consumes each event even when no listener is set, so the view's own click
		// and long-click handling never runs.
		return true;
	}
}
