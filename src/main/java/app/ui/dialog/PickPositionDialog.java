/*
 * Dialog asking whether to switch to a pickup point, showing the point's image, name and address
 * with a confirm button and an optional cancel button. setPosition stores the bean and fills the
 * views through bindPosition. bindPosition returns early until onCreate has found the views, so
 * the bean can be set before or after showing. The listener setters switch their button's flag on
 * and attach the listener at once when the button exists. onCreate applies visibility and
 * listeners, plus any addListener extras.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.common.R;
import com.example.common.bean.PickPositionBean;

import app.common.ui.ImageLoader;
import app.common.ui.ScreenUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择自提点配送方式
 */
public class PickPositionDialog extends Dialog{

	public int layoutRes;

	public TextView positiveButton;
	public TextView negativeButton;

	public View.OnClickListener positiveListener;
	/**
	 * The positive button is shown by default; the negative one only after setNegativeListener.
	 */
	public boolean positiveVisible = true;
	public boolean negativeVisible = false;

	public boolean hintVisible = true;

	public TextView titleView;
	public TextView hintView;
	public TextView nameView;
	public TextView addressView;

	public ImageView pointImage;
	public PickPositionBean position;

	public View.OnClickListener negativeListener;

	public HashMap<Integer, View.OnClickListener> listeners = new HashMap<Integer, View.OnClickListener>();

	public android.content.Context context;

	public PickPositionDialog(android.content.Context context) {
		this(context, R.style.dialog_default_style);
		this.layoutRes = R.layout.view_selectpoint_dialog_layout;
	}

	public PickPositionDialog(android.content.Context context, int theme) {
		this(context, -1, theme);
		this.layoutRes = R.layout.view_selectpoint_dialog_layout;
	}


	public PickPositionDialog(android.content.Context context, int contentLayoutId, int theme) {
		super(context, theme);
		this.context = context;
		if (contentLayoutId != -1) {
			setContentView(contentLayoutId);
			layoutRes = contentLayoutId;
		}
		WindowManager.LayoutParams params = getWindow().getAttributes();
		params.width = -1;
		params.height = -1;
		getWindow().setAttributes(params);

	}


	/**
	 * The flag takes effect only in onCreate; called after creation, this attaches the listener
	 * without changing the button's visibility.
	 */
	public void setNegativeListener(View.OnClickListener listener) {
		negativeVisible = true;
		negativeListener = listener;
		if (negativeButton != null) {
			negativeButton.setOnClickListener(listener);
		}
	}

	public void setPositiveListener(View.OnClickListener listener) {
		positiveVisible = true;
		positiveListener = listener;
		if (positiveButton != null) {
			positiveButton.setOnClickListener(listener);
		}
	}

	public int getLayoutRes() {
		return layoutRes;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Inflating here lets setLayoutRes called before show still take effect.
		setContentView(layoutRes);

		try {
			ViewGroup alert = findViewById(R.id.alert_dialog_layout);
			if (alert != null) {

				ViewGroup.LayoutParams layoutParams = alert.getLayoutParams();
				layoutParams.width = ScreenUtils.getDialogWidth();
				alert.setLayoutParams(layoutParams);
			}

			titleView = findViewById(R.id.tv_point_title);
			hintView = findViewById(R.id.tv_point_hint);
			pointImage = findViewById(R.id.iv_point_image);
			nameView = findViewById(R.id.tv_point_name);
			addressView = findViewById(R.id.tv_point_address);
			// Called once the views are looked up, so a position set before showing is displayed
			// now.
			bindPosition();

			positiveButton = findViewById(R.id.dialog_positive_btn);
			if (positiveVisible && positiveButton != null) {
				positiveButton.setVisibility(View.VISIBLE);
				positiveButton.setOnClickListener(positiveListener);
			}
			negativeButton = findViewById(R.id.dialog_negative_btn);
			if (negativeVisible) {
				negativeButton.setVisibility(View.VISIBLE);
				negativeButton.setOnClickListener(negativeListener);
			}

			if (listeners != null && listeners.size() != 0) {
				for (Map.Entry<Integer, View.OnClickListener> id : listeners.entrySet()) {
					View view = findViewById(id.getKey());
					// Each extra listener is attached only if its view id exists in this layout.
					if (view != null && id.getValue() != null) {
						view.setOnClickListener(id.getValue());
					}
				}
			}
		} catch (Exception e) {
		}
	}

	public void setLayoutRes(int layoutRes) {
		this.layoutRes = layoutRes;
	}

	public TextView getPositiveButton() {
		return positiveButton;
	}

	public TextView getNegativeButton() {
		return negativeButton;
	}

	public void addListener(int id, View.OnClickListener listener) {
		listeners.put(id, listener);
	}

	private void bindPosition(){
		// Returns without change until a position is set and the views exist, which is why both
		// setPosition and onCreate call it.
		if (position == null ||  pointImage == null || nameView == null || hintView == null)
			return;
		// Walks the optional image holder; a null at either level gives null, and then no image is
		// loaded.
		List<String>urls = position.getDistributionPointImgVO() != null && position.getDistributionPointImgVO().getDistributionPointShopImg() != null
				? position.getDistributionPointImgVO().getDistributionPointShopImg()
				: null;
		if (urls != null && urls.size() > 0){
			// Only the first shop image is shown.
			ImageLoader.showImage(pointImage, urls.get(0));
		}
		titleView.setText(position.getPointName());
		// The point name fills the title, the hint sentence and the name line.
		hintView.setText("是否切换到" + position.getPointName() + "下单?");
		nameView.setText(position.getPointName());
		addressView.setText(position.getAddress());


	}

	public void setPosition(PickPositionBean position){
		this.position = position;
		bindPosition();
	}
}
