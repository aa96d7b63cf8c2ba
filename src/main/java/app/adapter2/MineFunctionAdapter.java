/*
 * Shows BannerBean entries in a RecyclerView with MineFunctionViewHolder rows. Each bind attaches
 * a lambda that, when clicked, passes the row position and the banner list to clickListener, and
 * does nothing while it is null.
 */
package app.adapter2;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseViewHolder;
import app.callback.PageLoadCallback;

import com.example.common.bean.BannerBean;
import com.example.user.adapter.holder.MineFunctionViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MineFunctionAdapter extends RecyclerView.Adapter {

    public PageLoadCallback<BannerBean> clickListener;

    public List<BannerBean> banners = new ArrayList<>();


    public void setClickListener(PageLoadCallback<BannerBean> clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return banners.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ((BaseViewHolder) viewHolder).bind(banners.get(position));
        // The lambda captures position at bind time but reads the clickListener and banners fields
        // at click time, so a later setBanners changes which list is reported.
        viewHolder.itemView.setOnClickListener(view -> {
            if (clickListener != null) {
                clickListener.onPageLoaded(position, banners);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MineFunctionViewHolder(parent);
    }

    public void setBanners(List<BannerBean> banners) {
        this.banners = banners;
    }
}
