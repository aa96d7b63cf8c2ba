/*
 * Displays a full-window dialog whose content area receives an image that Glide loads from
 * imageUrl, plus a close button and a positive button. onCreate inflates layoutId and finds the
 * views. It then starts the image load, binds closeListener and finally binds any listeners added
 * by id. Exceptions there are logged, not rethrown. Static accessors expose the positive-button
 * state and a helper that wraps text in a GradientTextSpan.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.common.ui.ScreenUtils;
import app.ui.GradientTextSpan;
import com.bumptech.glide.Glide;

import com.example.common.R;

import java.util.HashMap;
import java.util.Map;

public class ImageContentDialog extends Dialog {
	public String imageUrl = "";
	public CharSequence positiveText = "";
	public boolean positiveEnabled = true;

	public int layoutId;

	public LinearLayout contentLayout;
	public TextView positiveButton;
	public ImageView closeButton;

	/**
	 * closeListener defaults to a DismissClickListener2 built on this dialog; positiveListener
	 * starts null.
	 */
	public View.OnClickListener positiveListener, closeListener = new DismissClickListener2(this);
	public HashMap<Integer, View.OnClickListener> listenerMap = new HashMap<>();
	public Context context;

	public ImageContentDialog(Context context) {
		this(context, R.style.dialog_default_style);
		this.layoutId = R.layout.view_activity_dialog_layout;
	}

	public ImageContentDialog(Context context, int themeResId) {
			this(context, -1, themeResId);
			this.layoutId = R.layout.view_activity_dialog_layout;
	}

	public ImageContentDialog(Context context, int layoutId, int themeResId) {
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

	// Static accessors to the dialog's state.
	public static boolean isPositiveEnabled(ImageContentDialog dialog) {
		return dialog.positiveEnabled;
	}

	public static TextView positiveButtonOf(ImageContentDialog dialog) {
		return dialog.positiveButton;
	}

	public static View.OnClickListener positiveListenerOf(ImageContentDialog dialog) {
		return dialog.positiveListener;
	}

	public static CharSequence positiveTextOf(ImageContentDialog dialog) {
		return dialog.positiveText;
	}

	public static SpannableString buildBoldText(ImageContentDialog dialog, String text) {
		return dialog.createBoldSpan(text);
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
		try {
			ViewGroup view = findViewById(R.id.alert_dialog_layout);
			if (view != null) {
				ViewGroup.LayoutParams lp = view.getLayoutParams();
				lp.width = ScreenUtils.getScreenWidth();
				view.setLayoutParams(lp);
			}
			contentLayout = findViewById(R.id.ll_dialog_content);

			positiveButton = findViewById(R.id.dialog_positive_btn);

			// The image load starts only here, so setImageUrl must be called before the dialog is
			// created. A null or empty url skips the load.
			if (contentLayout != null && !TextUtils.isEmpty(imageUrl)) {
				Glide.with(context).load(imageUrl).into(new DialogBackgroundTarget(this, contentLayout));
			}

			closeButton = findViewById(R.id.dialog_close_btn);
			// If the layout lacks dialog_close_btn, closeListener is not bound.
			if (closeButton != null) {
				closeButton.setOnClickListener(closeListener);
			}

			// Bound after the close button, so an entry for dialog_close_btn replaces
			// closeListener. Null listeners and ids missing from the layout are skipped.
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
			Log.e("ImageContentDialog", "Failed to bind dialog views", e);
		}
	}

	/**
	 * The span covers the whole text, for example indices 0 to 4 for "Sale".
	 * SPAN_EXCLUSIVE_EXCLUSIVE means characters inserted later at either end fall outside it.
	 */
	private SpannableString createBoldSpan(String text) {
		SpannableString spannableString = new SpannableString(text);
		GradientTextSpan textSpan = new GradientTextSpan(0);
		spannableString.setSpan(textSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		return spannableString;
	}

	/**
	 * No check is made here; a null or empty value just makes onCreate skip the load.
	 */
	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	/**
	 * Marks the button enabled and falls back to R.string.ok for null or empty text. Text and
	 * listener reach the button only if onCreate has already found it.
	 */
	public void setPositiveButton(CharSequence text, View.OnClickListener clickListener) {
		this.positiveEnabled = true;
		this.positiveText = TextUtils.isEmpty(text) ? context.getString(R.string.ok) : text;
		this.positiveListener = clickListener;
		if (this.positiveButton != null) {
			this.positiveButton.setText(this.positiveText);
			this.positiveButton.setOnClickListener(clickListener);
		}
	}

	/**
	 * Only stores the pair for onCreate; a repeated id replaces the earlier listener.
	 */
	public void addClickListener(int res, View.OnClickListener clickListener) {
		listenerMap.put(res, clickListener);
	}

	public TextView getPositiveButton() {
		return positiveButton;
	}
}
