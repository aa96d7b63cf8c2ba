/*
 * Shows AddressBean rows in a RecyclerView, sending taps to a PageLoadCallback and long presses to
 * a ListRefreshCallback, each with the row position and the current list. Each bind gives the row
 * a new AddressClickListener and AddressLongClickListener that hold this adapter. Those listeners
 * read the callbacks and the list back through the static getters at the moment the user acts, so
 * callbacks set after binding still fire.
 */
package app.adapter2;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.common.bean.AddressBean;
import com.example.user.adapter.holder.AddressViewHolder;

import app.base.BaseViewHolder;
import app.callback.ListRefreshCallback;
import app.callback.PageLoadCallback;

import java.util.ArrayList;
import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public AddressViewHolder.AddressActionListener holderListener;
    public PageLoadCallback clickListener;
    public ListRefreshCallback longClickListener;

    /**
     * Only the most recently created holder is kept here, so setHolderListener reaches that one;
     * holders created later get the listener in onCreateViewHolder.
     */
    public AddressViewHolder holder;
    public List<AddressBean> addresses = new ArrayList<>();

    public static PageLoadCallback getClickListener(AddressAdapter adapter) {
        return adapter.clickListener;
    }

    public static List getAddresses(AddressAdapter adapter) {
        return adapter.addresses;
    }

    public static ListRefreshCallback getLongClickListener(AddressAdapter adapter) {
        return adapter.longClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        holder = new AddressViewHolder(parent);
        holder.setListener(holderListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind(addresses.get(position));
        // The position is fixed at bind time, so a row must be bound again before its listeners
        // carry a new index.
        holder.itemView.setOnClickListener(new AddressClickListener(this, position));
        holder.itemView.setOnLongClickListener(new AddressLongClickListener(this, position));
    }

    public void setHolderListener(AddressViewHolder.AddressActionListener holderListener) {
        this.holderListener = holderListener;
        if (holder != null) {
            holder.setListener(holderListener);
        }
    }

    public void setLongClickListener(ListRefreshCallback longClickListener) {
        this.longClickListener = longClickListener;
    }

    public void setClickListener(PageLoadCallback clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * This replaces the list without notifying the adapter, so the caller must trigger a refresh.
     */
    public void setAddresses(List<AddressBean> addresses) {
        this.addresses = addresses;
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

}
