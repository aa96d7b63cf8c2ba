/*
 * Lists assistance orders and, when built with type 2, counts each order's deadline down once a
 * second with a java.util.Timer whose task hands the work to the UI thread. The timer starts in
 * the constructor, and again on attach to a RecyclerView or to the window, but only if none is
 * running. It stops when the view leaves the window or the adapter leaves the RecyclerView. The
 * timer tasks reach the order list and context through the static getters.
 */
package app.adapter2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.user.adapter.holder.AssistanceOrderViewHolder;
import com.example.user.bean.AssistanceOrderBean;

import app.base.BaseViewHolder;
import app.callback.PageLoadCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

//助力订单-订单列表适配器
public class AssistanceOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public AssistanceOrderViewHolder.AssistanceActionListener holderListener;
    public PageLoadCallback clickListener;

    public Context context;
    public AssistanceOrderViewHolder holder;
    public List<AssistanceOrderBean> orders = new ArrayList<>();

    /**
     * This is true only for type 2, and it gates every restart of the countdown.
     */
    private final boolean countdown;
    /**
     * This is null whenever no countdown is running. A cancelled Timer cannot be scheduled again,
     * so stopping drops it and starting always builds a new one.
     */
    private Timer timer;

    // Stops the countdown while the list is off the window and starts it again when it returns
    private final View.OnAttachStateChangeListener windowListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            if (countdown && timer == null) {
                startCountdown();
            }
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            stopCountdown();
        }
    };

    public AssistanceOrderAdapter(Context context, int type) {
        this.context = context;
        this.countdown = type == 2;

        if (type == 2) {
            startCountdown();
        }
    }

    public static List getOrders(AssistanceOrderAdapter adapter) {
        return adapter.orders;
    }

    public static Context getContext(AssistanceOrderAdapter adapter) {
        return adapter.context;
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list. After the removal call,
     * the full refresh rebinds every remaining row.
     */
    public void removeOrder(int position) {
        orders.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    // Counts down every order's deadline once per second
    private void startCountdown() {
        timer = new Timer();
        // With zero delay the first tick fires at once, so a newly started countdown takes a
        // second off each deadline right away.
        timer.schedule(new AssistanceCountdownTimerTask(this), 0, 1000);
    }

    private void stopCountdown() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The window listener pauses ticking while the list is off screen, even though the adapter
        // stays attached.
        recyclerView.addOnAttachStateChangeListener(windowListener);
        if (countdown && timer == null) {
            startCountdown();
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        recyclerView.removeOnAttachStateChangeListener(windowListener);
        stopCountdown();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        holder = new AssistanceOrderViewHolder(parent);
        holder.setListener(holderListener);
        // Listeners reach each holder only here. setHolderListener and setClickListener only store
        // the fields, so they must be called before rows are created.
        holder.setListListener(clickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind(orders.get(position));
    }

    public void setHolderListener(AssistanceOrderViewHolder.AssistanceActionListener holderListener) {
        this.holderListener = holderListener;
    }

    public void setClickListener(PageLoadCallback clickListener) {
        this.clickListener = clickListener;
    }

    public void setOrders(List<AssistanceOrderBean> orders) {
        this.orders = orders;
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

}
