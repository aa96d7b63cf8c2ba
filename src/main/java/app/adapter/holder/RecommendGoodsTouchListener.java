/*
 * Touch listener that reports every MotionEvent on a recommended goods item, together with its
 * GoodsBean, to the RecommendGoodsViewHolder's listener.
 */
package app.adapter.holder;

import android.view.MotionEvent;
import android.view.View;

import com.example.common.bean.GoodsBean;
import com.syvenex.guoshuda.adapter.viewHolder.RecommendGoodsViewHolder;

public class RecommendGoodsTouchListener implements View.OnTouchListener {

	public final RecommendGoodsViewHolder holder;
	public final GoodsBean bean;

	public RecommendGoodsTouchListener(RecommendGoodsViewHolder holder, GoodsBean bean) {
		this.holder = holder;
		this.bean = bean;
	}

	@Override
	public boolean onTouch(View view, MotionEvent motionEvent) {
		// The listener is read at event time, so one set after this handler is attached still
		// receives events.
		if (RecommendGoodsViewHolder.getListener(holder) != null) {
			RecommendGoodsViewHolder.getListener(holder).onTouch(bean, motionEvent);
		}
		// Returning true consumes each event even when no listener is set, so the view's own click
		// and long-click handling never runs.
		return true;
	}
}
