/*
 * PageLoadCallback that turns a callback on an IncomeViewHolder into a click on its item view.
 */
package app.adapter.holder;

import com.syvenex.guoshuda.adapter.viewHolder.IncomeViewHolder;

import app.callback.PageLoadCallback;

import java.util.List;

public class IncomeItemListener implements PageLoadCallback {

	public final IncomeViewHolder holder;

	public IncomeItemListener(IncomeViewHolder holder) {
		this.holder = holder;
	}

	@Override
	public void onPageLoaded(int i, List list) {
		// Both arguments are ignored. performClick runs whatever click listener the item view has.
		holder.itemView.performClick();
	}
}
