/*
 * Click listener that passes the category bean captured at construction to the holder's action
 * listener.
 */
package app.adapter.holder;

import android.view.View;

import com.syvenex.guoshuda.adapter.viewHolder.MessageCategoryViewHolder;
import com.syvenex.guoshuda.bean.MessageCategoryBean;

public class MessageCategoryClickListener implements View.OnClickListener {

	public final MessageCategoryViewHolder holder;
	public final MessageCategoryBean bean;

	public MessageCategoryClickListener(MessageCategoryViewHolder holder, MessageCategoryBean bean) {
		this.holder = holder;
		this.bean = bean;
	}

	@Override
	public void onClick(View view) {
		// The listener is not null-checked, so the holder's action listener must be set before a
		// click arrives.
		MessageCategoryViewHolder.getActionListener(holder).onCategoryClick(bean);
	}
}
