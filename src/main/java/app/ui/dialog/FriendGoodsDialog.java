/*
 * Displays a full-window dialog showing a friend's name and head image, a goods name, price and
 * image, and one positive button. Setters store each value in a field, and once onCreate has
 * inflated layoutId and found the views, they also push it to the view. The goods image is never
 * loaded inline. onCreate posts an ImageSizeRunnable, and setGoodsImageUrl posts an
 * ImageLoadRunnable, onto the image view. Each reads the view back through the static accessors,
 * sets its height and loads a url. Extra listeners are collected by view id and bound last in
 * onCreate.
 */
package app.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import app.common.ui.ImageLoader;
import app.common.ui.ScreenUtils;
import androidx.appcompat.app.AppCompatDialog;

import com.example.common.R;
import com.example.common.widget.CircleImageView;

import java.util.HashMap;
import java.util.Map;

public class FriendGoodsDialog extends AppCompatDialog {
	// Sentinels passed when no text colour or alpha is given.
	public static final int NO_ID = -99999999;
	public static final int NO_ALPHA = -99999999;

	public int layoutId;

	public CharSequence friendName = "";
	public CharSequence goodsName = "";
	public CharSequence goodsPrice = "";
	public CharSequence positiveText = "";
	public String goodsImageUrl = "";
	public String friendHeadUrl = "";

	public boolean positiveVisible  = true;

	public TextView nameView;
	public TextView goodsNameView;
	public TextView priceView;
	public TextView positiveButton;

	public ImageView goodsImage;
	public CircleImageView headImage;

	public View.OnClickListener positiveListener;
	public HashMap<Integer, View.OnClickListener> listenerMap = new HashMap<>();
	public Context context;

	public FriendGoodsDialog(Context context) {
		this(context, R.style.dialog_default_style);
		this.layoutId = R.layout.view_assistance_friend_layout;
	}

	/**
	 * -1 skips inflation in the three-argument constructor, and the default layout stored here is
	 * inflated by onCreate.
	 */
	public FriendGoodsDialog(Context context, int themeResId) {
			this(context, -1, themeResId);
			this.layoutId = R.layout.view_assistance_friend_layout;
	}

	public FriendGoodsDialog(Context context, int layoutId, int themeResId) {
		super(context, themeResId);

		this.context = context;
		if (-1 != layoutId) {
			setContentView(layoutId);
			this.layoutId = layoutId;
		}

		WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
		layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
		layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
		getWindow().setAttributes(layoutParams);

	}

	public int getLayoutId() {
		return layoutId;
	}

	public void setLayoutId(int layoutId) {
		this.layoutId = layoutId;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(layoutId);
		// An exception at any step skips the remaining lookups and bindings, and it is caught
		// here.
		try {
			ViewGroup view = findViewById(R.id.alert_dialog_layout);
			if (view != null) {
				ViewGroup.LayoutParams lp = view.getLayoutParams();
				lp.width = ScreenUtils.getScreenWidth();
				view.setLayoutParams(lp);
			}

			nameView = (TextView) findViewById(R.id.tv_friend_name);
			if (nameView != null) {
				nameView.setText(friendName);
			}
			goodsNameView = (TextView) findViewById(R.id.tv_goods_name);
			if (goodsNameView != null) {
				goodsNameView.setText(goodsName);
			}
			priceView = (TextView)findViewById(R.id.tv_goods_price);
			if (priceView != null) {
				priceView.setText(goodsPrice);
			}

			goodsImage = findViewById(R.id.iv_goods_image);
			if (goodsImage != null) {
				// View.post defers the sizing and loading until after onCreate returns. The
				// runnable reads goodsImageUrl when it runs, not now.
				goodsImage.post(new ImageSizeRunnable(this));
			}

			headImage = findViewById(R.id.iv_friend_head);
			if (headImage != null) {
				// This loads friendHeadUrl as it stands at creation; a later setFriendHeadUrl call
				// loads again.
				ImageLoader.loadHeadImage(headImage, this.friendHeadUrl);
			}

			positiveButton = findViewById(R.id.dialog_positive_btn);
			if (positiveButton != null) {
				positiveButton.setVisibility(View.VISIBLE);
				positiveButton.setText(positiveText);
				positiveButton.setOnClickListener(positiveListener);
			}

			// Bound after the positive button, so an entry for dialog_positive_btn overrides
			// positiveListener. Null listeners and unknown ids are skipped.
			if (listenerMap != null && listenerMap.size() != 0) {
				for (Map.Entry<Integer, View.OnClickListener> entry : listenerMap.entrySet()) {
					View btn = findViewById(entry.getKey());
					if (btn != null) {
						if (entry.getValue() != null) {
							btn.setOnClickListener(entry.getValue());
						}
					}
				}
			}

		} catch (Exception e) {
		}
	}

	/**
	 * Null is ignored and the old value kept; setGoodsName and setGoodsPrice follow the same rule.
	 */
	public void setFriendName(CharSequence friendName) {
		if (friendName != null) {
			this.friendName = friendName;
			if (this.nameView != null) {
				this.nameView.setText(friendName);
			}
		}
	}

	public void setGoodsName(CharSequence goodsName) {
		if (goodsName != null) {
			this.goodsName = goodsName;
			if (this.goodsNameView != null) {
				this.goodsNameView.setText(goodsName);
			}
		}
	}

	public void setGoodsPrice(CharSequence goodsPrice) {
		if (goodsPrice != null) {
			this.goodsPrice = goodsPrice;
			if (this.priceView != null) {
				this.priceView.setText(goodsPrice);
			}
		}
	}

	/**
	 * Null or empty urls are ignored. Before onCreate the url is only stored; after it, the head
	 * image reloads at once.
	 */
	public void setFriendHeadUrl(String friendHeadUrl) {
		if (!TextUtils.isEmpty(friendHeadUrl)) {
			this.friendHeadUrl = friendHeadUrl;
			if (this.headImage != null) {
				ImageLoader.loadHeadImage(this.headImage, friendHeadUrl);
			}
		}
	}

	/**
	 * Null or empty urls are ignored. Once the image view exists, an ImageLoadRunnable carrying
	 * this url is posted, so the resize and load happen on a later pass of the view's message
	 * queue.
	 */
	public void setGoodsImageUrl(String goodsImageUrl) {
		if (!TextUtils.isEmpty(goodsImageUrl)) {
			this.goodsImageUrl = goodsImageUrl;
			if (this.goodsImage != null) {
				this.goodsImage.post(new ImageLoadRunnable(this, goodsImageUrl));
			}
		}
	}

	public void setPositiveButton(CharSequence text, View.OnClickListener clickListener) {
		setPositiveButton(text, NO_ID, NO_ALPHA, clickListener);
	}

	/**
	 * Null or empty text falls back to R.string.ok. Text and listener are stored for onCreate and
	 * applied now if the button already exists.
	 */
	public void setPositiveButton(CharSequence text, int textColorId, float textAlpha, View.OnClickListener clickListener) {
		this.positiveText = TextUtils.isEmpty(text) ? context.getString(R.string.ok) : text;
		this.positiveListener = clickListener;
		if (this.positiveButton != null) {
			this.positiveButton.setText(this.positiveText);
			this.positiveButton.setOnClickListener(clickListener);
		}
	}

	/**
	 * Only stores the pair, so pairs added after onCreate are never bound. A repeated id replaces
	 * its earlier listener.
	 */
	public void addClickListener(int res, View.OnClickListener clickListener) {
		listenerMap.put(res, clickListener);
	}

	public TextView getPositiveButton() {
		return positiveButton;
	}

	/**
	 * Used by both runnables; the image view is null until onCreate has found it.
	 */
	public static ImageView getGoodsImage(FriendGoodsDialog dialog) {
		return dialog.goodsImage;
	}

	public static String getGoodsImageUrl(FriendGoodsDialog dialog) {
		return dialog.goodsImageUrl;
	}
}
