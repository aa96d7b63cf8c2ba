/*
 * Shows a full-window dialog whose message can color one substring: the first occurrence of
 * highlightText takes the goods_price color, and the text around it is black. Setters store text,
 * flags and listeners. onCreate inflates the layout, finds views by id and applies the stored
 * state, skipping views the layout does not contain. setMessage rebuilds the colored text when the
 * message view exists, but setHighlightText only stores its value. The highlight therefore shows
 * only if it is set before onCreate or before the next setMessage call. Positive and optional
 * negative buttons and extra views by id are wired the same way in onCreate.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.util.Log;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.common.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 自定义弹出框（包含文本+“取消/确定”），在原有的基础上可以改变内容的颜色
 */
public class HighlightMessageDialog extends Dialog {

    public CharSequence message = "";

    /**
     * Empty means the message gets no color spans; it is read only when the message is rendered.
     */
    public CharSequence highlightText = "";

    public CharSequence positiveText = "";

    public CharSequence negativeText = "";

    public TextView messageView;

    public TextView positiveView;

    public TextView negativeView;

    public Context context;

    public View.OnClickListener positiveListener;

    public View.OnClickListener negativeListener;

    public int layoutId = 0;

    /**
     * onCreate reads these flags. The positive button and the message start shown, and the
     * negative button starts hidden.
     */
    public boolean showPositive = true;
    public boolean showNegative = false;
    public boolean showMessage = true;

    /**
     * Pairs of view id and listener, bound once in onCreate; later entries never reach a view.
     */
    public HashMap<Integer, View.OnClickListener> viewListeners = new HashMap<Integer, View.OnClickListener>();

    /**
     * @param context
     * @param theme 对话框的style
     */
	public HighlightMessageDialog(Context context, int theme) {
		// Passing -1 skips inflation in the three-argument constructor; the default layout stored
		// below is inflated in onCreate.
		this(context, -1, theme);
		this.layoutId = R.layout.view_giveoil_dialog_layout;
	}

    public HighlightMessageDialog(Context context, int layoutId, int theme) {
        super(context, theme);
        this.context = context;
        // -1 means nothing is inflated yet; any other id is inflated now and again in onCreate.
        if (-1 != layoutId) {
            setContentView(layoutId);
            this.layoutId = layoutId;
        }
        // The window is stretched to the full screen, and onCreate then sets the layout root's
        // width to the screen width.
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.MATCH_PARENT;
		getWindow().setAttributes(lp);
    }

    /**
     * @param context
     *            使用默认的style
     */
    public HighlightMessageDialog(Context context) {
        this(context, R.style.dialog_default_style);
        this.layoutId = R.layout.view_giveoil_dialog_layout;
    }

    public void setMessageVisible(boolean show) {
        showMessage = show;
        if (null != messageView) {
            messageView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
    
    /**
     * Null is ignored. The shown message is not recolored until onCreate or the next setMessage.
     */
    public void setHighlightText(CharSequence text) {
        if (text != null) {
            highlightText = text;
        }
    }

    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId);
        // Setup stops at the first exception, which is logged.
        try {
            // The root, when present, is widened to the width ScreenUtils reports.
            ViewGroup layout = (ViewGroup) findViewById(R.id.alert_dialog_layout);
            if (layout != null) {
                ViewGroup.LayoutParams params = layout.getLayoutParams();
                params.width = app.common.ui.ScreenUtils.getScreenWidth();
                layout.setLayoutParams(params);
            }

            messageView = (TextView) findViewById(R.id.dialog_message_text_view);
            // The default message is "", so the view gets empty text unless setMessage stored
            // something.
            if (null != messageView && message != null) {
                setMessageVisible(showMessage);
                SpannableString spannable = new SpannableString(message);
                // Spans are added only when highlightText is non-empty and occurs in the message;
                // otherwise the text is shown plain. For example, message "Pay 30 now" with
                // highlight "30" gives index 4: black over 0–4, goods_price over 4–6 and black
                // over 6–10.
                if (!TextUtils.isEmpty(highlightText) && String.valueOf(message).contains(highlightText)) {
                	// indexOf finds the first occurrence only, so a repeated highlight is colored
                	// once.
                	final int index = String.valueOf(message).indexOf(String.valueOf(highlightText));
                	spannable.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.black)), 0, index, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                	spannable.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.goods_price)), index, index + highlightText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                	spannable.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.black)), index + highlightText.length(), message.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }
                messageView.setText(spannable);
            }

            positiveView = (TextView) findViewById(R.id.dialog_positive_btn);
            // When showPositive is false the button keeps the visibility given in the layout.
            if (null != positiveView && showPositive) {
                positiveView.setVisibility(View.VISIBLE);
                positiveView.setText(positiveText);
                positiveView.setOnClickListener(positiveListener);
            }

            negativeView = (TextView) findViewById(R.id.dialog_negative_btn);
            // With showNegative, the button is only set up when the layout contains this view.
            if (null != negativeView && showNegative) {
                negativeView.setVisibility(View.VISIBLE);
                negativeView.setText(negativeText);
                negativeView.setOnClickListener(negativeListener);
            }

            // Only ids found in the layout that have a non-null listener get bound.
            if (null != viewListeners && viewListeners.size() != 0) {
                for (Map.Entry<Integer, View.OnClickListener> entry : viewListeners.entrySet()) {
                    View view = findViewById(entry.getKey());
                    if (null != view && null != entry.getValue()) {
                        view.setOnClickListener(entry.getValue());
                    }
                }
            }
        } catch (Exception e) {
            Log.e("HighlightMessageDialog", "onCreate setup failed", e);
        }
    }

    /**
     * Uses the same coloring as onCreate. Before onCreate it only stores the text, which onCreate
     * renders later. Null is ignored.
     */
    public void setMessage(CharSequence message) {
        if (message != null) {
            this.message = message;
            if (messageView != null) {
            	final SpannableString spannable = new SpannableString(message);
                if (!TextUtils.isEmpty(highlightText) && String.valueOf(message).contains(highlightText)) {
                	final int index = String.valueOf(message).indexOf(String.valueOf(highlightText));
                	spannable.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.black)), 0, index, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                	spannable.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.goods_price)), index, index + highlightText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                	spannable.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.black)), index + highlightText.length(), message.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }
                messageView.setText(spannable);
            }
        }
    }

    /**
     * @return 确定按钮的view。
     */
    public TextView getPositiveView() {
        return positiveView;
    }

    /**
     * @param text
     *            按钮上标准文本的text
     * @param listener
     *            按钮的监听器
     */
    public void setPositiveButton(CharSequence text, View.OnClickListener listener) {
        showPositive = true;
        // Empty or null text falls back to the ok string.
        positiveText = TextUtils.isEmpty(text) ? context.getString(R.string.ok) : text;
        positiveListener = listener;
        if (positiveView != null) {
            positiveView.setText(positiveText);
            positiveView.setOnClickListener(listener);
        }
    }

    /**
     * @param text
     *            按钮上标准文本的text
     * @param listener
     *            按钮的监听器
     */
    public void setNegativeButton(CharSequence text, View.OnClickListener listener) {
        showNegative = true;
        // Empty or null text falls back to the cancel string. An existing view gets the new text,
        // but it is only made visible in onCreate.
        negativeText = TextUtils.isEmpty(text) ? context.getString(R.string.cancel) : text;
        negativeListener = listener;
        if (negativeView != null) {
            negativeView.setText(negativeText);
            negativeView.setOnClickListener(listener);
        }
    }

    /**
     * @return 取消按钮的view
     */
    public TextView getNegativeView() {
        return negativeView;
    }

    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }

    /**
     * Takes effect only when called before onCreate, which reads the map once.
     */
    public void setViewClickListener(int id, View.OnClickListener listener) {
        viewListeners.put(id, listener);
    }
}
