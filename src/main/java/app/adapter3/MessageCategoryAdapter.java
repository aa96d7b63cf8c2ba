/*
 * Shows MessageCategoryBean entries with one of two holder classes, chosen by a single type string
 * for the whole adapter rather than per item. When type equals "20", every row uses
 * MessageActivityViewHolder. Otherwise every row is a MessageCategoryViewHolder, which receives
 * the action and click listeners when it is created. setTypeAndCategories sets both values
 * together, and binding just hands each entry to its holder.
 */
package app.adapter3;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseViewHolder;
import app.callback.PageLoadCallback;

import com.syvenex.guoshuda.adapter.viewHolder.MessageActivityViewHolder;
import com.syvenex.guoshuda.adapter.viewHolder.MessageCategoryViewHolder;
import com.syvenex.guoshuda.bean.MessageCategoryBean;

import java.util.ArrayList;
import java.util.List;

public class MessageCategoryAdapter extends RecyclerView.Adapter {
    public PageLoadCallback itemClickListener;
    public MessageCategoryViewHolder.MessageActionListener categoryClickListener;
    public List<MessageCategoryBean> categories = new ArrayList<>();
    /**
     * Compared against "20" to choose the holder class for all rows.
     */
    public String type;
    
    public void setItemClickListener(PageLoadCallback itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
    
    public void setCategoryClickListener(MessageCategoryViewHolder.MessageActionListener categoryClickListener) {
        this.categoryClickListener = categoryClickListener;
    }
    
    /**
     * Returns the live list, not a copy.
     */
    public List<MessageCategoryBean> getCategories() {
        return categories;
    }
    
    @Override
    public int getItemCount() {
        return categories.size();
    }
    
    @Override
    public int getItemViewType(int position) {
        // Every position gets the same view type: 1 when type is "20", 0 for any other value.
        return TextUtils.equals("20", type) ? 1 : 0;
    }
    
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ((BaseViewHolder) holder).bind(categories.get(position));
    }
    
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType follows the adapter-wide type, so holders of the other class are not reused;
        // TextUtils.equals also accepts a null type.
        if(viewType == 1){
            return new MessageActivityViewHolder(parent);
        }
        // Listeners are copied into the holder only at creation, so setting them later affects
        // only holders created afterwards.
        MessageCategoryViewHolder viewHolder = new MessageCategoryViewHolder(parent);
        viewHolder.setActionListener(categoryClickListener);
        viewHolder.setClickListener(itemClickListener);
        return viewHolder;
    }
    
    /**
     * Sets the type and the list together; callers notify afterwards, and holders of the other
     * class are not reused.
     */
    public void setTypeAndCategories(String type,List<MessageCategoryBean> categories) {
        this.type = type;
        this.categories = categories;
    }
}
