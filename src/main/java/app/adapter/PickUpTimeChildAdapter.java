/*
 * Lists the time slots of a single pick-up date. The rows are the entries of
 * pickUpTime.getTimeList(), each drawn by a PickUpTimeChildViewHolder. Row taps go through a
 * PickUpTimeChildClickListener. That listener reads the callback and the time list through this
 * class's static accessors when the tap happens, and reports the row position with the list.
 */
package app.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.example.common.adapter.holder.PickUpTimeBean;
import com.example.common.adapter.holder.PickUpTimeChildViewHolder;

import app.base.BaseViewHolder;
import app.callback.PageLoadCallback;

/**
 * 自提时间
 */
public class PickUpTimeChildAdapter extends RecyclerView.Adapter {

    /**
     * Must be set through setPickUpTime before RecyclerView asks for the count; no default value
     * is assigned.
     */
    public PickUpTimeBean pickUpTime;

    public PageLoadCallback<PickUpTimeBean.TimeSlot> listener;

    public static PageLoadCallback getListener(PickUpTimeChildAdapter adapter) {
        return adapter.listener;
    }

    public static PickUpTimeBean getPickUpTime(PickUpTimeChildAdapter adapter) {
        return adapter.pickUpTime;
    }

    /**
     * Returns the same object as the static getPickUpTime, as an instance call for code outside
     * this class.
     */
    public PickUpTimeBean getData() {
        return pickUpTime;
    }

    @Override
    public int getItemCount() {
        // While pickUpTime is null, this call throws a NullPointerException. After a date is set,
        // the row count is the size of that date's time list, so changing the date changes the row
        // count.
        return pickUpTime.getTimeList().size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder viewHolder = (BaseViewHolder) holder;
        viewHolder.bind(pickUpTime.getTimeList().get(position));
        viewHolder.itemView.setOnClickListener(new PickUpTimeChildClickListener(this, position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PickUpTimeChildViewHolder(parent);
    }

    public void setOnItemClickListener(PageLoadCallback<PickUpTimeBean.TimeSlot> listener) {
        this.listener = listener;
    }

    public void setPickUpTime(PickUpTimeBean pickUpTime) {
        this.pickUpTime = pickUpTime;
    }
}
