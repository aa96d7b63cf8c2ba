/*
 * Shows one category row from a ClassifyBean and switches its look between a selected and an
 * unselected state. The layout and some colours come from com.syvenex.guoshuda.R, while the view
 * ids and the other colours come from com.example.user.R, so both R classes must define the
 * resources used here.
 */
package app.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.base.BaseViewHolder;
import app.common.ui.ResourceUtils;
import com.syvenex.guoshuda.bean.ClassifyBean;
import com.example.user.R;

public class ClassifyViewHolder extends BaseViewHolder<ClassifyBean> {

	public View contentView;

	public LinearLayout rootLayout;
	
	public TextView indicatorView;
	
	public TextView nameView;
	
	/**
	 * The base class inflates item_classify, then the three views are looked up once so that bind
	 * does no lookups. Each cast fails here if an id points to a different kind of view.
	 */
	public ClassifyViewHolder(ViewGroup parent) {
		super(parent, com.syvenex.guoshuda.R.layout.item_classify);
		rootLayout = (LinearLayout) findView(R.id.root);
		indicatorView = (TextView) findView(com.example.user.R.id.tv_indicator);
		nameView = (TextView) findView(com.example.user.R.id.name);
	}
	
	@Override
	public void bind(ClassifyBean bean) {
		nameView.setText(bean.getClassifyName());
		
		// Both branches set visibility, background and text colour because a recycled holder keeps
		// whatever the previous bean left. GONE also removes the indicator's space from the row.
		if (bean.isSelected()) {
			indicatorView.setVisibility(View.VISIBLE);
			rootLayout.setBackgroundColor(ResourceUtils.getColorById(getContext(), com.syvenex.guoshuda.R.color.white));
			nameView.setTextColor(ResourceUtils.getColorById(getContext(), com.syvenex.guoshuda.R.color.themeBlue));
		} else {
			indicatorView.setVisibility(View.GONE);
			rootLayout.setBackgroundColor(ResourceUtils.getColorById(getContext(), com.example.user.R.color.common_bg));
			nameView.setTextColor(ResourceUtils.getColorById(getContext(), com.example.user.R.color.grey_light));
		}
	}
}
