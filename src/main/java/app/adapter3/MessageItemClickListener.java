package app.adapter3;

import android.view.View;

/**
 * Click handler for one MessageAdapter row. On click it sends its stored position and the
 * adapter's current list to the adapter's callback when one is set.
 */
public class MessageItemClickListener implements View.OnClickListener {
    public final MessageAdapter adapter;
    public final int position;
    
    public MessageItemClickListener(MessageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    
    @Override
    public void onClick(View v) {
        if (MessageAdapter.getItemClickListener(adapter) != null) MessageAdapter.getItemClickListener(adapter).onPageLoaded(position, MessageAdapter.getItems(adapter));
    }
}
