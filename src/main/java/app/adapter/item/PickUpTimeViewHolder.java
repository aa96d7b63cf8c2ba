/*
 * Draws one pick-up date row from a PickUpTimeBean. The row shows its day text on a background
 * that marks whether it is checked. The layout and its name view are found once in the
 * constructor, and each bind only sets the text and color.
 */
package app.adapter.item;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.common.R;
import com.example.common.adapter.holder.PickUpTimeBean;

import app.base.BaseViewHolder;
import app.common.ui.ResourceUtils;

public class PickUpTimeViewHolder extends BaseViewHolder<PickUpTimeBean> {

    public View itemView;

    public TextView nameView;

    public PickUpTimeViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_pickup_time);
        nameView = (TextView) findView(R.id.name);
    }

    @Override
    public void bind(PickUpTimeBean item) {
        // Joins the two strings with no separator, for example "A" and "B" show as "AB"; a null
        // part appears as the text "null".
        nameView.setText( item.getDayTime() + item.getDayName());
        // A checked row gets a white background and every other row the common background color,
        // so the chosen date stands out.
        if (item.isChecked()){
            nameView.setBackgroundColor(ResourceUtils.getColorById(getContext(), R.color.white));
        }else {
            nameView.setBackgroundColor(ResourceUtils.getColorById(getContext(), R.color.common_bg));
        }
    }
}
