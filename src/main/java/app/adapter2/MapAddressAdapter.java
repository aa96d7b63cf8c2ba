/*
 * Lists AddressBean items in a RecyclerView with MapAddressViewHolder rows, which get no listeners
 * at creation. Every bind attaches a MapAddressClickListener holding the row position. On click,
 * that listener fetches the callback and the address list through the static accessors and reports
 * the position with the whole list.
 */
package app.adapter2;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseViewHolder;
import app.callback.PageLoadCallback;

import com.example.common.bean.AddressBean;
import com.example.user.adapter.holder.MapAddressViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MapAddressAdapter extends RecyclerView.Adapter {


    public PageLoadCallback<AddressBean> clickListener;

    public List<AddressBean> addresses = new ArrayList<>();

    // Accessors used by the item click listener.
    public static PageLoadCallback getClickListener(MapAddressAdapter adapter) {
        return adapter.clickListener;
    }

    public static List getAddresses(MapAddressAdapter adapter) {
        return adapter.addresses;
    }

    public void setClickListener(PageLoadCallback<AddressBean> clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ((BaseViewHolder) viewHolder).bind(addresses.get(position));
        // A new listener on every bind keeps the position right for recycled holders.
        viewHolder.itemView.setOnClickListener(new MapAddressClickListener(this, position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MapAddressViewHolder(parent);
    }

    /**
     * Swaps in the caller's list without notifying; a null list makes getItemCount throw.
     */
    public void setAddresses(List<AddressBean> addresses) {
        this.addresses = addresses;
    }
}
