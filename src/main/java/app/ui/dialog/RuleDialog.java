/*
 * Displays a full-window dialog whose text view renders contentHtml as HTML, plus a close button.
 * Values set before creation are stored and applied by onCreate, which inflates layoutId, finds
 * the views and binds them. Setters called afterwards update the views directly. Listeners for
 * other view ids are bound last in onCreate.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import app.common.ui.ScreenUtils;

import com.example.common.R;

import java.util.HashMap;
import java.util.Map;

public class RuleDialog extends Dialog {

	public int layoutId;
	public String contentHtml = "";

	public TextView contentView;
	public ImageView closeButton;

	/**
	 * Starts null, so the close button has no listener of its own until setCloseListener or
	 * bindCloseListener supplies one.
	 */
	public View.OnClickListener closeListener;
	public HashMap<Integer, View.OnClickListener> listenerMap = new HashMap<>();
	public Context context;

	// Sentinels passed when no view id or alpha is given.
	public static final int NO_ID = -99999999;
	public static final int NO_ALPHA = -99999999;

	public RuleDialog(Context context) {
		this(context, R.style.dialog_default_style);
		this.layoutId = R.layout.view_activityrule_layout;
	}

	public RuleDialog(Context context, int themeResId) {
			this(context, -1, themeResId);
			this.layoutId = R.layout.view_activityrule_layout;
	}

	public RuleDialog(Context context, int layoutId, int themeResId) {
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
		try {
			ViewGroup view = findViewById(R.id.alert_dialog_layout);
			if (view != null) {
				ViewGroup.LayoutParams lp = view.getLayoutParams();
				lp.width = ScreenUtils.getScreenWidth();
				view.setLayoutParams(lp);
			}

			contentView = findViewById(R.id.tv_activity_content);
			if (contentView != null) {
				// The string is parsed as HTML here and in setContentHtml, so its markup is
				// rendered, not shown as text.
				contentView.setText(Html.fromHtml(contentHtml));
			}

			closeButton = findViewById(R.id.dialog_close_btn);
			if (closeButton != null) {
				// The close button is made visible whatever the layout declares.
				closeButton.setVisibility(View.VISIBLE);
				closeButton.setOnClickListener(closeListener);
			}

			// Bound after the close button, so an entry for dialog_close_btn replaces
			// closeListener. Null listeners and unknown ids are skipped.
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
	 * Null is ignored and the old HTML kept. Otherwise the string is stored and, if the view
	 * exists, rendered at once.
	 */
	public void setContentHtml(String contentHtml) {
		if (contentHtml != null) {
			this.contentHtml = contentHtml;
			if (this.contentView != null) {
				this.contentView.setText(Html.fromHtml(contentHtml));
			}
		}
	}

	/**
	 * Stores the listener for onCreate and sets it on the close button now if onCreate has found
	 * it.
	 */
	public void bindCloseListener(int closeViewId, float closeViewOpaque, View.OnClickListener clickListener) {
		this.closeListener = clickListener;
		if (this.closeButton != null) {
			this.closeButton.setOnClickListener(clickListener);
		}
	}

	public void setCloseListener(View.OnClickListener clickListener) {
		bindCloseListener(NO_ID, NO_ALPHA, clickListener);
	}

	/**
	 * Only stores the pair, so pairs added after creation are never bound. A repeated id replaces
	 * the earlier listener.
	 */
	public void addClickListener(int res, View.OnClickListener clickListener) {
		listenerMap.put(res, clickListener);
	}

	public ImageView getCloseButton() {
		return closeButton;
	}
}
