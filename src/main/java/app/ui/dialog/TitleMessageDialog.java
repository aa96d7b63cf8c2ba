/*
 * Displays a full-window dialog with an optional title, a message, a positive button, an optional
 * negative button and a close button. Each part has a text field and a visibility flag. Setters
 * update these, and touch the views only once onCreate has inflated layoutId and found them.
 * onCreate applies the stored state in order: title, message, positive, negative, close, then
 * listeners added by id. Because the id listeners come last, they override any earlier listener on
 * the same view.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import app.common.ui.ScreenUtils;

import com.example.common.R;

import java.util.HashMap;
import java.util.Map;

public class TitleMessageDialog extends Dialog {
	public int layoutId;
	public CharSequence titleText = "";
	public CharSequence messageText = "";
	public CharSequence positiveText = "";
	public CharSequence negativeText = "";
	/**
	 * By default the positive button and message are shown, and the title and negative button are
	 * hidden. setTitle and setNegativeButton turn the hidden ones on.
	 */
	public boolean positiveVisible  = true;
	public boolean negativeVisible = false;
	public boolean titleVisible = false;
	public boolean messageVisible = true;

	public TextView titleView;
	public TextView messageView;
	public TextView positiveButton;
	public TextView negativeButton;
	public ImageView closeButton;

	public View.OnClickListener positiveListener;
	public View.OnClickListener negativeListener;
	/**
	 * Tapping close dismisses the dialog, unless addClickListener registers another listener for
	 * dialog_close_btn.
	 */
	public View.OnClickListener closeListener = new DismissClickListener3(this);
	public HashMap<Integer, View.OnClickListener> listenerMap = new HashMap<>();
	public Context context;

	public TitleMessageDialog(Context context) {
		this(context, R.style.dialog_default_style);
		this.layoutId = R.layout.view_addcartsuccess_dialog_layout;
	}

	public TitleMessageDialog(Context context, int themeResId) {
			this(context, -1, themeResId);
			this.layoutId = R.layout.view_addcartsuccess_dialog_layout;
	}

	public TitleMessageDialog(Context context, int layoutId, int themeResId) {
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
			titleView = findViewById(R.id.easy_dialog_title_text_view);
			if (titleView != null) {
				setTitleVisible(titleVisible);
				titleView.setText(titleText);
			}

			messageView = findViewById(R.id.dialog_message_text_view);
			if (messageView != null) {
				messageView.setText(messageText);
				setMessageVisible(messageVisible);
			}

			positiveButton = findViewById(R.id.dialog_positive_btn);
			// When positiveVisible is false, the button is left as the layout declares it, not
			// hidden.
			if (positiveVisible && positiveButton != null) {
				positiveButton.setVisibility(View.VISIBLE);
				positiveButton.setText(positiveText);
				positiveButton.setOnClickListener(positiveListener);
			}

			negativeButton = findViewById(R.id.dialog_negative_btn);
			// Set up only after setNegativeButton has turned negativeVisible on; otherwise the
			// button keeps the layout's own visibility.
			if (negativeVisible) {
				negativeButton.setVisibility(View.VISIBLE);
				negativeButton.setText(negativeText);
				negativeButton.setOnClickListener(negativeListener);
			}

			closeButton = findViewById(R.id.dialog_close_btn);
			closeButton.setOnClickListener(closeListener);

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
	 * Does not call super, so the window title is untouched. Visibility follows emptiness:
	 * setTitle("Added") shows the title, while "" or null hides it. A null title is stored in
	 * titleText but not pushed to the view.
	 */
	@Override
	public void setTitle(CharSequence title) {
		this.titleVisible = !TextUtils.isEmpty(title);
		this.titleText = title;
		setTitleVisible(this.titleVisible);
		if (title != null) {
			this.titleText = title;
			if (this.titleView != null) {
				this.titleView.setText(title);
			}
		}
	}

	/**
	 * Null is ignored; visibility stays as setMessageVisible left it.
	 */
	public void setMessage(CharSequence message) {
		if (message != null) {
			this.messageText = message;
			if (this.messageView != null) {
				this.messageView.setText(message);
			}
		}
	}

	/**
	 * Before onCreate only the flag is stored, and onCreate applies it. GONE, unlike INVISIBLE,
	 * also frees the view's space.
	 */
	public void setTitleVisible(boolean visible) {
		this.titleVisible = visible;
		if (titleView != null) {
			titleView.setVisibility(this.titleVisible ? View.VISIBLE : View.GONE);
		}
	}

	public void setMessageVisible(boolean visible) {
		this.messageVisible = visible;
		if (messageView != null) {
			messageView.setVisibility(this.messageVisible ? View.VISIBLE : View.GONE);
		}
	}

	/**
	 * Sets positiveVisible and falls back to R.string.ok for null or empty text. The button is
	 * updated now if onCreate has found it.
	 */
	public void setPositiveButton(CharSequence text, View.OnClickListener clickListener) {
		this.positiveVisible = true;
		this.positiveText = TextUtils.isEmpty(text) ? context.getString(R.string.ok) : text;
		this.positiveListener = clickListener;
		if (this.positiveButton != null) {
			this.positiveButton.setText(this.positiveText);
			this.positiveButton.setOnClickListener(clickListener);
		}
	}

	/**
	 * Sets negativeVisible so onCreate shows the button, and falls back to R.string.cancel for
	 * null or empty text. Called after creation, it updates text and listener but leaves the
	 * button's visibility unchanged.
	 */
	public void setNegativeButton(CharSequence text, View.OnClickListener clickListener) {
		this.negativeVisible = true;
		this.negativeText = TextUtils.isEmpty(text) ? context.getString(R.string.cancel) : text;
		this.negativeListener = clickListener;
		if (this.negativeButton != null) {
			this.negativeButton.setText(this.negativeText);
			this.negativeButton.setOnClickListener(clickListener);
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

	public TextView getNegativeButton() {
		return negativeButton;
	}
}
