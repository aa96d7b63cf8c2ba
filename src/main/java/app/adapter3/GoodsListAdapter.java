/*
 * RecyclerView adapter for GoodsBean lists whose row layout depends on the list type given at
 * construction. Unlike the other adapters, it sets no click listener in bind. Instead, each holder
 * receives the action listener and the content click callback when it is created and handles
 * clicks itself.
 */
package app.adapter3;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseViewHolder;
import app.callback.GoodsClickListener;
import app.callback.PageLoadCallback;
import com.example.common.bean.GoodsBean;
import com.syvenex.guoshuda.adapter.viewHolder.GoodsHorizontalViewHolder;
import com.syvenex.guoshuda.adapter.viewHolder.GoodsVerticalViewHolder;
import com.syvenex.guoshuda.common.enums.GoodsListTypeEnum;

import java.util.ArrayList;
import java.util.List;

public class GoodsListAdapter extends RecyclerView.Adapter {

	/**
	 * Read only in onCreateViewHolder, so changing it later affects only holders created
	 * afterwards.
	 */
	public GoodsListTypeEnum listType;

	public GoodsListAdapter(GoodsListTypeEnum listType) {
		this.listType = listType;
	}

	/**
	 * Given to each holder at creation as its action listener, so it must be set before the first
	 * rows are created.
	 */
	public GoodsClickListener extraListener;

	public void setExtraListener(GoodsClickListener extraListener) {
		this.extraListener = extraListener;
	}

	/**
	 * Given to each holder at creation as its content click callback. Holders that already exist
	 * keep the value they were given.
	 */
	public PageLoadCallback<GoodsBean> itemClickListener;

	public void setItemClickListener(PageLoadCallback<GoodsBean> itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	public List<GoodsBean> goods = new ArrayList<>();

	public void setGoods(List<GoodsBean> goods) {
		this.goods = goods;
	}
	
	@Override
	public int getItemCount() {
		// A null list set through setGoods makes this throw NullPointerException.
		return goods.size();
	}
	
	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		((BaseViewHolder) holder).bind(goods.get(position));
	}
	
	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// CLASSIFY_GOODS, SEARCH_GOODS and FREE_GOODS get the vertical holder. Any other type,
		// including a null listType, falls through to the horizontal holder. For example,
		// SEARCH_GOODS gives GoodsVerticalViewHolder.
		if (listType == GoodsListTypeEnum.CLASSIFY_GOODS || listType == GoodsListTypeEnum.SEARCH_GOODS || listType == GoodsListTypeEnum.FREE_GOODS) {
			GoodsVerticalViewHolder holder = new GoodsVerticalViewHolder(parent);
			holder.setListType(listType);
			holder.setActionListener(extraListener);
			holder.setContentClickListener(itemClickListener);
			return holder;
		} else {
			// This branch configures the holder the same way as the vertical one, so both layouts
			// receive the same list type and listeners.
			GoodsHorizontalViewHolder holder = new GoodsHorizontalViewHolder(parent);
			holder.setListType(listType);
			holder.setActionListener(extraListener);
			holder.setContentClickListener(itemClickListener);
			return holder;
		}
	}
}
