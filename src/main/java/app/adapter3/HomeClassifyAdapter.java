/*
 * RecyclerView adapter that shows ClassifyBean items as HomeClassifyViewHolder rows and reports
 * row clicks. Each bind attaches a HomeClassifyClickListener, which reads the callback and the
 * list through the static accessors at click time and passes them the bound position.
 */
package app.adapter3;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseViewHolder;
import app.callback.PageLoadCallback;
import com.syvenex.guoshuda.adapter.viewHolder.HomeClassifyViewHolder;
import com.syvenex.guoshuda.bean.ClassifyBean;

import java.util.ArrayList;
import java.util.List;

public class HomeClassifyAdapter extends RecyclerView.Adapter {

	/**
	 * These static accessors let HomeClassifyClickListener read the current callback and list when
	 * a click happens, not values copied at bind.
	 */
	public static PageLoadCallback getItemClickListener(HomeClassifyAdapter adapter) {
		return adapter.itemClickListener;
	}

	public PageLoadCallback<ClassifyBean> itemClickListener;

	public void setItemClickListener(PageLoadCallback<ClassifyBean> itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	public List<ClassifyBean> classifies = new ArrayList<>();

	public static List getClassifies(HomeClassifyAdapter adapter) {
		return adapter.classifies;
	}

	/**
	 * Replaces the list reference without notifying RecyclerView of the change. A null list makes
	 * getItemCount throw NullPointerException.
	 */
	public void setClassifies(List<ClassifyBean> classifies) {
		this.classifies = classifies;
	}
	
	@Override
	public int getItemCount() {
		return classifies.size();
	}
	
	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
		((BaseViewHolder) holder).bind(classifies.get(pos));
		// The position is fixed when the row is bound, so a click reports the index the row had at
		// its last bind.
		holder.itemView.setOnClickListener(new HomeClassifyClickListener(this, pos));
	}
	
	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// The view type is ignored, so every row uses the same holder class.
		return new HomeClassifyViewHolder(parent);
	}
}
