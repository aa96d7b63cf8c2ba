/*
 * Shows one pickup point: an image, name, distance and address, with a phone icon and a use button
 * that report to a PickPositionListener. bind wires both clicks to listener objects that are given
 * the holder and the bean. The listener interface routes its default callbacks onto the two
 * methods an implementer must write.
 */
package com.example.user.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.common.bean.PickPositionBean;
import com.example.user.R;
import com.example.user.R2;

import app.base.BaseViewHolder;
import app.common.ui.ImageLoader;
import app.user.adapter.listener.PickPositionDeleteListener;
import app.user.adapter.listener.PickPositionSelectListener;

public class PickPositionViewHolder extends BaseViewHolder<PickPositionBean> {

    @BindView(R2.id.iv_position_image)
    public ImageView iv_position_image;
    @BindView(R2.id.iv_call_phone)
    public ImageView iv_call_phone;
    @BindView(R2.id.tv_address)
    public TextView tv_address;
    @BindView(R2.id.tv_address_dist)
    public TextView tv_address_dist;
    @BindView(R2.id.tv_address_info)
    public TextView tv_address_info;
    @BindView(R2.id.tv_use)
    public TextView tv_use;
    public View rootView;
    public PickPositionListener listener;

    public PickPositionViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_pick_position);
    }

    public void setListener(PickPositionListener listener) {
        this.listener = listener;
    }

    /**
     * Static accessor the click listeners use; read at click time.
     */
    public static PickPositionListener getListener(PickPositionViewHolder holder) {
        return holder.listener;
    }

    @Override
    public void bind(PickPositionBean data) {
        // The first shop image is used only if the image object, its list and at least one entry
        // exist. Otherwise the bundled self_shop image is shown, so a point without photos still
        // gets a picture.
        if(data.getDistributionPointImgVO()!=null && data.getDistributionPointImgVO().getDistributionPointShopImg()!=null && data.getDistributionPointImgVO().getDistributionPointShopImg().size()>0) {
            ImageLoader.loadUrl(iv_position_image, data.getDistributionPointImgVO().getDistributionPointShopImg().get(0));
        }else{
            ImageLoader.loadResource(iv_position_image,R.mipmap.self_shop);
        }

        tv_address.setText(data.getPointName());
        // The distance text is prefixed with a fixed label and shown as the bean supplies it.
        tv_address_dist.setText("距您"+data.getDistanceName());
        tv_address_info.setText(data.getAddress());

        iv_call_phone.setOnClickListener(new PickPositionSelectListener(this, data));

        tv_use.setOnClickListener(new PickPositionDeleteListener(this, data));
    }

    /**
     * onSelect defaults to onCallPhone and onDelete to onSelectPosition, so an implementer writes
     * only those two methods unless a default is overridden.
     */
    public interface PickPositionListener {
        void onCallPhone(PickPositionBean item);

        void onSelectPosition(PickPositionBean item);

        /** The phone icon's click (PickPositionSelectListener). */
        default void onSelect(PickPositionBean item) {
            onCallPhone(item);
        }

        /** The "use" button's click (PickPositionDeleteListener). */
        default void onDelete(PickPositionBean item) {
            onSelectPosition(item);
        }
    }

}
