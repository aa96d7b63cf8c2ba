/*
 * RecyclerView adapter that binds each GoodsBuyHistoryBean.UserListBean to a
 * GoodsBuyHistoryViewHolder. It has no click handling and no listeners of its own.
 */
package app.adapter3;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseViewHolder;
import com.syvenex.guoshuda.adapter.viewHolder.GoodsBuyHistoryViewHolder;
import com.syvenex.guoshuda.bean.GoodsBuyHistoryBean;

import java.util.ArrayList;
import java.util.List;

public class GoodsBuyHistoryAdapter extends RecyclerView.Adapter {

	public List<GoodsBuyHistoryBean.UserListBean> userList = new ArrayList<>();

	/**
	 * Replaces the list reference without notifying RecyclerView of the change. getItemCount reads
	 * the list's size, so a null list throws NullPointerException.
	 */
	public void setUserList(List<GoodsBuyHistoryBean.UserListBean> userList) {
		this.userList = userList;
	}

	@Override
	public int getItemCount() {
		return userList.size();
	}
	
	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
		((BaseViewHolder) holder).bind(userList.get(pos));
	}
	
	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// The view type is ignored, so every row uses this one holder class.
		return new GoodsBuyHistoryViewHolder(parent);
	}
}
