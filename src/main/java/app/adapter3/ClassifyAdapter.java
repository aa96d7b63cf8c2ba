/*
 * Lists ClassifyBean rows with a single holder type. Each bind passes the bean to the
 * BaseViewHolder and attaches a CategoryClickListener carrying that position, which forwards
 * clicks to listener together with the current goods list.
 */
package app.adapter3;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvenex.guoshuda.bean.ClassifyBean;

import app.adapter.holder.ClassifyViewHolder;
import app.base.BaseViewHolder;
import app.callback.PageLoadCallback;

import java.util.ArrayList;
import java.util.List;

public class ClassifyAdapter extends RecyclerView.Adapter{

    public PageLoadCallback<ClassifyBean> listener;

    public void setListener(PageLoadCallback<ClassifyBean> listener) {
        this.listener = listener;
    }

    /**
     * Replaced by setGoods, which does not notify; callers must refresh after setting a list.
     */
    public List<ClassifyBean> goods = new ArrayList<>();

    @Override
    public int getItemCount() {
        return goods.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        ClassifyBean goodsBean = goods.get(position);
        baseViewHolder.bind(goodsBean);

        // A new listener is set on each bind, so a recycled row reports its latest position, not
        // an earlier one.
        holder.itemView.setOnClickListener(new CategoryClickListener(this, position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ClassifyViewHolder(parent);
    }

    public void setGoods(List<ClassifyBean> goods) {
        this.goods = goods;
    }
}
