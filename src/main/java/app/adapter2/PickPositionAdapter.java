/*
 * Lists pick positions. Each new holder receives the PickPositionListener set at creation time,
 * and a tap on a row passes its position and the current list to a typed PageLoadCallback.
 */
package app.adapter2;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.common.bean.PickPositionBean;
import com.example.user.adapter.holder.PickPositionViewHolder;

import app.base.BaseViewHolder;
import app.callback.PageLoadCallback;

import java.util.ArrayList;
import java.util.List;

//取货位置-列表适配器
public class PickPositionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public PickPositionViewHolder.PickPositionListener holderListener;
    public PageLoadCallback<PickPositionBean> clickListener;

    public List<PickPositionBean> pickPositions = new ArrayList<>();

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PickPositionViewHolder pickPositionViewHolder = new PickPositionViewHolder(parent);
        // setHolderListener only stores the field, so it must run before rows are created to reach
        // them.
        pickPositionViewHolder.setListener(holderListener);
        return pickPositionViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind(pickPositions.get(position));
        // The fields are read when the row is tapped, so a callback or list set after binding is
        // used, while the position stays the bind-time index.
        holder.itemView.setOnClickListener(view -> {
            if (clickListener != null) {
                clickListener.onPageLoaded(position, pickPositions);
            }
        });
    }

    @Override
    public int getItemCount() {
        return pickPositions.size();
    }

    public void setHolderListener(PickPositionViewHolder.PickPositionListener holderListener) {
        this.holderListener = holderListener;
    }

    public void setClickListener(PageLoadCallback<PickPositionBean> clickListener) {
        this.clickListener = clickListener;
    }

    public void setPickPositions(List<PickPositionBean> pickPositions) {
        // This replaces the list without notifying the adapter.
        this.pickPositions = pickPositions;
    }

}
