/*
 * Lists shops in one of two layouts chosen by the viewType field. A value of 0 gives
 * HomeShopViewHolder_h rows that report clicks to listener. Any other value gives ShopViewHolder
 * rows, and this adapter sets no click on them. getItemViewType is not overridden, so every row
 * has the same RecyclerView type.
 */
package app.adapter3;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.common.bean.ShopBean;
import com.syvenex.guoshuda.adapter.viewHolder.HomeShopViewHolder_h;
import com.syvenex.guoshuda.adapter.viewHolder.ShopViewHolder;

import app.base.BaseViewHolder;
import app.callback.PageLoadCallback;

import java.util.ArrayList;
import java.util.List;

public class HomeShopAdapter extends RecyclerView.Adapter{

    public PageLoadCallback<ShopBean> listener;

    public void setListener(PageLoadCallback<ShopBean> listener) {
        this.listener = listener;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Set this before the list is first laid out: RecyclerView sees one type for all rows, so
     * holders already made in the other layout can still be reused after a change.
     */
    public int viewType = 0;

    public List<ShopBean> shops = new ArrayList<>();

    @Override
    public int getItemCount() {
        return shops.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        ShopBean shopBean = shops.get(position);
        baseViewHolder.bind(shopBean);

        // In any other mode, no click listener is set here.
        if (viewType == 0) {
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onPageLoaded(position, shops);
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the field, not the viewType parameter, which is always 0 for this adapter.
        if (this.viewType == 0) {
            return new HomeShopViewHolder_h(parent);
        } else {
            return new ShopViewHolder(parent);
        }
    }

    public void setShops(List<ShopBean> shops) {
        this.shops = shops;
    }
}
