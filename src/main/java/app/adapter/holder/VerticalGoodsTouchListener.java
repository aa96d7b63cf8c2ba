/*
 * Touch listener that reports every MotionEvent on a vertical goods item, together with its
 * GoodsBean, to the GoodsVerticalViewHolder's action listener.
 */
package app.adapter.holder;

import android.view.MotionEvent;
import android.view.View;

import com.example.common.bean.GoodsBean;
import com.syvenex.guoshuda.adapter.viewHolder.GoodsVerticalViewHolder;

public class VerticalGoodsTouchListener implements View.OnTouchListener {

	public final GoodsVerticalViewHolder holder;
	public final GoodsBean bean;

	public VerticalGoodsTouchListener(GoodsVerticalViewHolder holder, GoodsBean bean) {
		this.holder = holder;
		this.bean = bean;
	}

	@Override
	public boolean onTouch(View view, MotionEvent motionEvent) {
		// The action listener is read at event time, so one set after this listener is attached
		// still receives events.
		if (GoodsVerticalViewHolder.getActionListener(holder) != null) {
			GoodsVerticalViewHolder.getActionListener(holder).onTouch(bean, motionEvent);
		}
		// Returning true consumes each event even when no listener is set, so the view's own click
		// and long-click handling never runs.
		return true;
	}
}
