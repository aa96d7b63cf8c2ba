/*
 * Shows picture strings in a RecyclerView with GoodsEvaluatePicViewHolder rows. Each bind gives
 * the holder its string and attaches a GoodsEvaluatePicClickListener with the row position. The
 * click is forwarded only when a callback is set at click time.
 */
package app.adapter2;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseViewHolder;
import app.callback.PageLoadCallback;

import com.example.user.adapter.holder.GoodsEvaluatePicViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 实现了条件化点击事件
 */
public class GoodsEvaluatePicAdapter extends RecyclerView.Adapter {

    /**
     * Holds only the latest holder created; each onCreateViewHolder call overwrites it.
     */
    public GoodsEvaluatePicViewHolder viewHolder;

    public PageLoadCallback clickListener;

    public List<String> pics = new ArrayList<>();

    // Accessors used by the item click listener.
    public static PageLoadCallback getClickListener(GoodsEvaluatePicAdapter adapter) {
        return adapter.clickListener;
    }

    public static List getPics(GoodsEvaluatePicAdapter adapter) {
        return adapter.pics;
    }

    public void setClickListener(PageLoadCallback clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * The list is kept by reference and no refresh is requested, so callers must notify the
     * adapter after setting it.
     */
    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    @Override
    public int getItemCount() {
        return pics.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ((BaseViewHolder) viewHolder).bind(pics.get(position));
        viewHolder.itemView.setOnClickListener(new GoodsEvaluatePicClickListener(this, position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        viewHolder = new GoodsEvaluatePicViewHolder(parent);
        return viewHolder;
    }
}
