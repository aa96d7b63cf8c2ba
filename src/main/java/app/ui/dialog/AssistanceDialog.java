/*
 * Displays a dialog whose window matches its parent in both directions, with one content text and
 * one positive button whose text, background, colour and alpha the caller sets. Values set before
 * creation wait in fields. onCreate inflates layoutId, looks up the views and applies those
 * values. Setters called later also push the value straight to the view onCreate found. Click
 * listeners for other view ids are gathered by addClickListener and bound at the end of onCreate.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import app.common.ui.ScreenUtils;

import com.example.common.R;

import java.util.HashMap;
import java.util.Map;

public class AssistanceDialog extends Dialog {
	/**
	 * backgroundRes stays 0 until setPositiveButton runs, and setBackgroundResource(0) in onCreate
	 * then clears the button's background.
	 */
	public int layoutId, backgroundRes;
	public CharSequence content = "";
	public CharSequence buttonText = "";
	public boolean cancelable = true;

	public TextView contentView;
	public TextView positiveButton;

	public View.OnClickListener positiveListener;
	public HashMap<Integer, View.OnClickListener> listenerMap = new HashMap<>();
	public Context context;
	private int positiveTextColorId = NO_ID;
	private float positiveTextAlpha = NO_ALPHA;

	// Sentinels passed when no text colour or alpha is given.
	public static final int NO_ID = -99999999;
	public static final int NO_ALPHA = -99999999;

	public AssistanceDialog(Context context) {
		this(context, R.style.dialog_default_style);
		this.layoutId = R.layout.view_assistance_layout;
	}

	/**
	 * Passing -1 stops the three-argument constructor from inflating anything; the default layout
	 * id stored here is what onCreate inflates.
	 */
	public AssistanceDialog(Context context, int themeResId) {
			this(context, -1, themeResId);
			this.layoutId = R.layout.view_assistance_layout;
	}

	public AssistanceDialog(Context context, int layoutId, int themeResId) {
		super(context, themeResId);

		this.context = context;
		// Any layout inflated here is replaced when onCreate calls setContentView again, so all
		// view lookups are done there.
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
		// An exception at any step skips every later lookup and binding, and it is caught here.
		try {
			ViewGroup view = findViewById(R.id.alert_dialog_layout);
			if (view != null) {
				ViewGroup.LayoutParams lp = view.getLayoutParams();
				lp.width = ScreenUtils.getScreenWidth();
				view.setLayoutParams(lp);
			}
			contentView = findViewById(R.id.tv_assistance_content);
			if (contentView != null) {
				contentView.setText(content);
			}

			positiveButton = findViewById(R.id.dialog_positive_btn);
			if (positiveButton != null) {
				positiveButton.setVisibility(View.VISIBLE);
				positiveButton.setText(buttonText);
				positiveButton.setOnClickListener(positiveListener);
				positiveButton.setBackgroundResource(backgroundRes);
				applyPositiveTextStyle();
			}

			// This runs after the positive button is bound, so an entry keyed to
			// dialog_positive_btn replaces positiveListener. Entries with a null listener, or with
			// an id missing from the layout, are skipped.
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
	 * A null argument is ignored and the previous content is kept.
	 */
	public void setContent(CharSequence content) {
		if (content != null) {
			this.content = content;
			if (this.contentView != null) {
				this.contentView.setText(content);
			}
		}
	}

	public void setPositiveButton(CharSequence text, int res, View.OnClickListener clickListener) {
		setPositiveButton(text, res, NO_ID, NO_ALPHA, clickListener);
	}

	/**
	 * Empty or null text falls back to R.string.ok, and a res of 0 falls back to
	 * R.mipmap.share_assistance_bg. For example, ("", 0, NO_ID, NO_ALPHA, l) gives the ok text on
	 * the default background, with l as the listener.
	 */
	public void setPositiveButton(CharSequence text, int res, int textColorId, float textAlpha, View.OnClickListener clickListener) {
		this.buttonText = TextUtils.isEmpty(text) ? context.getString(R.string.ok) : text;
		this.backgroundRes = (res == 0 ? R.mipmap.share_assistance_bg : res);
		this.positiveListener = clickListener;
		this.positiveTextColorId = textColorId;
		this.positiveTextAlpha = textAlpha;
		if (this.positiveButton != null) {
			this.positiveButton.setText(this.buttonText);
			this.positiveButton.setOnClickListener(clickListener);
			this.positiveButton.setBackgroundResource(this.backgroundRes);
			applyPositiveTextStyle();
		}
	}

	/**
	 * Requires a non-null positiveButton. Only a non-sentinel colour resource id is resolved and
	 * applied. The alpha is set on the whole button view, not just its text.
	 */
	private void applyPositiveTextStyle() {
		if (positiveTextColorId != NO_ID) {
			positiveButton.setTextColor(context.getResources().getColor(positiveTextColorId));
		}
		if (positiveTextAlpha != NO_ALPHA) {
			positiveButton.setAlpha(positiveTextAlpha);
		}
	}

	/**
	 * This only stores the pair, so a listener added after onCreate never reaches its view. A
	 * repeated id replaces the earlier listener.
	 */
	public void addClickListener(int res, View.OnClickListener clickListener) {
		listenerMap.put(res, clickListener);
	}

	public TextView getPositiveButton() {
		return positiveButton;
	}
}
