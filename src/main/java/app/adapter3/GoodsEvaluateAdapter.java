/*
 * RecyclerView adapter for EvaluateBean rows shown with GoodsEvaluateViewHolder. Row clicks go
 * through GoodsEvaluateClickListener, which reads the item callback when the click happens. The
 * holder's evaluate listener and its image listener are given to each holder only when that holder
 * is created.
 */
package app.adapter3;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseViewHolder;
import app.callback.PageLoadCallback;
import com.syvenex.guoshuda.adapter.viewHolder.GoodsEvaluateViewHolder;
import com.syvenex.guoshuda.bean.EvaluateBean;

import java.util.ArrayList;
import java.util.List;

public class GoodsEvaluateAdapter extends RecyclerView.Adapter {

	/**
	 * Copied into each holder in onCreateViewHolder, so it must be set before holders exist.
	 * Holders created earlier keep the old value.
	 */
	public GoodsEvaluateViewHolder.EvaluateListener holderListener;

	public void setHolderListener(GoodsEvaluateViewHolder.EvaluateListener holderListener) {
		this.holderListener = holderListener;
	}

	public PageLoadCallback<EvaluateBean> itemClickListener;

	public static PageLoadCallback getItemClickListener(GoodsEvaluateAdapter adapter) {
		return adapter.itemClickListener;
	}

	public void setItemClickListener(PageLoadCallback<EvaluateBean> itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	public List<EvaluateBean> evaluates = new ArrayList<>();

	/**
	 * Swaps the list reference only. GoodsEvaluateClickListener reads this field at click time, so
	 * a click after a swap passes the new list.
	 */
	public void setEvaluates(List<EvaluateBean> evaluates) {
		this.evaluates = evaluates;
	}

	/**
	 * Given to each new holder as its image click listener, under the same creation-time rule as
	 * holderListener.
	 */
	public PageLoadCallback secondaryListener;

	public void setSecondaryListener(PageLoadCallback secondaryListener) {
		this.secondaryListener = secondaryListener;
	}

	@Override
	public int getItemCount() {
		// A null list set through setEvaluates makes this throw NullPointerException.
		return evaluates.size();
	}
	
	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
		((BaseViewHolder) holder).bind(evaluates.get(pos));
		// A new listener on each bind captures that bind's position.
		holder.itemView.setOnClickListener(new GoodsEvaluateClickListener(this, pos));
	}
	
	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// Listeners are attached here and not in bind, so changing them later does not reach
		// holders that already exist.
		GoodsEvaluateViewHolder holder = new GoodsEvaluateViewHolder(parent);
		holder.setEvaluateListener(holderListener);
		holder.setImageClickListener(secondaryListener);
		return holder;
	}
}
