/*
 * Supplies the label text for a GoodsHorizontalViewHolder's goods marks, one label for each
 * GoodsMarkListBean.
 */
package app.adapter.holder;

import android.widget.TextView;

import com.example.common.bean.GoodsBean;
import com.example.common.widget.LabelsView;
import com.syvenex.guoshuda.adapter.viewHolder.GoodsHorizontalViewHolder;

public class HorizontalMarkTextProvider implements LabelsView.LabelTextProvider<GoodsBean.GoodsMarkListBean> {

	public final GoodsHorizontalViewHolder holder;

	public HorizontalMarkTextProvider(GoodsHorizontalViewHolder holder) {
		this.holder = holder;
	}

	@Override
	public CharSequence getLabelText(TextView label, int position, GoodsBean.GoodsMarkListBean data) {
		// The text is the bean's mark alone. The label view and its position do not change the
		// result.
		return data.getMark();
	}
}
