/*
 * Lists cart goods and runs a 100 ms ticker that counts down goods with a deadline. The
 * constructor starts a Timer whose DeadlineTimerTask posts a DeadlineUpdateTask to the UI thread
 * on each tick; that task edits the beans in goods and notifies the changed rows. Detaching from
 * the RecyclerView cancels the timer, and attaching starts it again if none is running. The
 * context must be an Activity, because the timer task casts it to one.
 */
package app.adapter3;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.common.bean.GoodsBean;
import com.syvenex.guoshuda.adapter.viewHolder.CartGoodsViewHolder;

import app.base.BaseViewHolder;
import app.callback.GoodsClickListener;
import app.callback.PageLoadCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class CartGoodsAdapter extends RecyclerView.Adapter{

    public Context context;

    public CartGoodsAdapter(Context context) {
        this.context = context;
        // Because the timer starts here, ticks run before any RecyclerView attaches;
        // onAttachedToRecyclerView then finds a non-null timer and starts no second one.
        startDeadlineTimer();
    }

    public PageLoadCallback<GoodsBean> listener;

    public void setListener(PageLoadCallback<GoodsBean> listener) {
        this.listener = listener;
    }

    /**
     * Shared with DeadlineUpdateTask, which changes the beans in place on each tick.
     */
    public List<GoodsBean> goods = new ArrayList<>();

    @Override
    public int getItemCount() {
        return goods.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        GoodsBean goodsBean = goods.get(position);
        baseViewHolder.bind(goodsBean);
    }

    private void startDeadlineTimer() {
        timer = new Timer();
        long delay = 0;
        // Period in milliseconds; it must match the 100 subtracted per tick in DeadlineUpdateTask
        // for the countdown to follow real time.
        long intervalPeriod = 100;
        timer.schedule(new DeadlineTimerTask(this), delay, intervalPeriod);
    }

    private Timer timer;

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (timer == null) {
            startDeadlineTimer();
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (timer != null) {
            // Cancel stops future ticks; setting the field to null lets a later attach create a
            // new Timer, since a cancelled Timer cannot be scheduled again.
            timer.cancel();
            timer = null;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CartGoodsViewHolder holder = new CartGoodsViewHolder(parent);
        // Each holder gets both listeners when it is created, so setConfig and setListener only
        // reach holders created afterwards.
        holder.setActionListener(config);
        holder.setClickListener(listener);
        return holder;
    }

    public void setGoods(List<GoodsBean> goods) {
        // Stores the reference without notifying; the caller must refresh the list.
        this.goods = goods;
    }

    public GoodsClickListener config;

    public void setConfig(GoodsClickListener config) {
        this.config = config;
    }


}
