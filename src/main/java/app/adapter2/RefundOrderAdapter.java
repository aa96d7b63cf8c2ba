/*
 * Lists refund orders. Each bind attaches a RefundOrderClickListener that, on a tap, reads the
 * PageLoadCallback and the refund list back through the static getters and passes them the row
 * position. removeRefund takes rows out one at a time.
 */
package app.adapter2;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.user.adapter.holder.RefundOrderViewHolder;
import com.example.user.bean.RefundOrderBean;

import app.base.BaseViewHolder;
import app.callback.PageLoadCallback;

import java.util.ArrayList;
import java.util.List;

//退款订单-订单列表适配器
public class RefundOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public RefundOrderViewHolder.RefundActionListener holderListener;
    public PageLoadCallback clickListener;

    public RefundOrderViewHolder holder;
    public List<RefundOrderBean> refunds = new ArrayList<>();

    public static PageLoadCallback getClickListener(RefundOrderAdapter adapter) {
        return adapter.clickListener;
    }

    public static List getRefunds(RefundOrderAdapter adapter) {
        return adapter.refunds;
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list. The full refresh after
     * notifyItemRemoved rebinds every row so each click listener gets its new position; for
     * example, removing row 1 of 3 makes the old row 2 report 1.
     */
    public void removeRefund(int position){
        refunds.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        holder = new RefundOrderViewHolder(parent);
        // setHolderListener only stores the field, so holders already created keep the listener
        // they got here.
        holder.setListener(holderListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind(refunds.get(position));
        holder.itemView.setOnClickListener(new RefundOrderClickListener(this, position));
    }

    public void setHolderListener(RefundOrderViewHolder.RefundActionListener holderListener) {
        this.holderListener = holderListener;
    }

    public void setClickListener(PageLoadCallback clickListener) {
        this.clickListener = clickListener;
    }

    public void setRefunds(List<RefundOrderBean> refunds) {
        this.refunds = refunds;
    }

    @Override
    public int getItemCount() {
        return refunds.size();
    }

}
