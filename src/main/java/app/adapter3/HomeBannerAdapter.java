/*
 * Shows banner entries in a RecyclerView with one HomeFunctionViewHolder per entry and reports
 * clicks through a PageLoadCallback. setBanners replaces the whole list. Each bind hands the entry
 * to the holder, then installs a handler that passes the position and the whole list to the
 * callback.
 */
package app.adapter3;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseViewHolder;
import app.callback.PageLoadCallback;

import com.example.common.bean.BannerBean;
import com.syvenex.guoshuda.adapter.viewHolder.HomeFunctionViewHolder;

import java.util.ArrayList;
import java.util.List;

public class HomeBannerAdapter extends RecyclerView.Adapter {
    public PageLoadCallback<BannerBean> itemClickListener;
    public List<BannerBean> banners = new ArrayList<>();
    
    public void setItemClickListener(PageLoadCallback<BannerBean> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
    
    @Override
    public int getItemCount() {
        return banners.size();
    }
    
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ((BaseViewHolder) holder).bind(banners.get(position));
        // The handler reads itemClickListener at click time, so a listener set after binding is
        // still used. While it is null, a click does nothing.
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) itemClickListener.onPageLoaded(position, banners);
        });
    }
    
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HomeFunctionViewHolder(parent);
    }
    
    /**
     * Only the reference is swapped; the RecyclerView is not notified here.
     */
    public void setBanners(List<BannerBean> banners) {
        this.banners = banners;
    }
}
