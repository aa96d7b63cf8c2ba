package app.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * Base for list rows: inflates the row layout into the parent and binds the subclass's
 * ButterKnife fields. Adapters call bind(item) or bindWithPosition(item, position); a row
 * overrides bind or bindData, whichever it fills in.
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(ViewGroup parent, int layoutId) {
        super(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        ButterKnife.bind(this, itemView);
    }

    /**
     * Shows the item in the row. Rows that override bindData instead get it from here.
     */
    public void bind(T data) {
        bindData(data);
    }

    public void bindData(T data) {
    }

    /**
     * For rows whose look depends on their position; the default ignores the position.
     */
    public void bind(T data, int position) {
        bind(data);
    }

    public void bindWithPosition(T data, int position) {
        bind(data, position);
    }

    public View findView(int id) {
        return itemView.findViewById(id);
    }

    public Context getContext() {
        return itemView.getContext();
    }
}
