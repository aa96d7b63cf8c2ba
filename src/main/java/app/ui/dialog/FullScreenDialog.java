/*
 * Full-screen dialog showing one message and two buttons. Setters store text and listeners in
 * fields, and they update views only after onCreate has looked those views up. onCreate inflates
 * layoutId, fills the message view, makes both buttons visible whenever the layout contains them,
 * and attaches the listeners registered through addClickListener. The window is stretched to fill
 * the screen, while the content root is set to the dialog width.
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

public class FullScreenDialog extends Dialog {
    // Sentinel values meaning no custom text color or size was given
    public static final int UNSET_COLOR = -99999999;
    public static final int UNSET_SIZE = -99999999;
    public Context context;
    public TextView messageView;
    public TextView positiveButton;
    public TextView negativeButton;
    public CharSequence message = "";
    public CharSequence positiveText = "";
    public CharSequence negativeText = "";
    public boolean cancelable = true;
    public View.OnClickListener positiveListener;
    public View.OnClickListener negativeListener;
    public HashMap<Integer, View.OnClickListener> extraClickListeners = new HashMap<>();
    public int layoutId;

    /**
     * Listeners are keyed by view id, and a repeated id replaces the earlier listener. Entries are
     * attached only in onCreate.
     */
    public void addClickListener(int id, View.OnClickListener listener) {
        this.extraClickListeners.put(id, listener);
    }

    /**
     * The chained constructors pass -1, so nothing is inflated during construction. The default
     * layout is assigned here and inflated in onCreate.
     */
    public FullScreenDialog(Context context) {
        this(context, R.style.dialog_default_style);
        this.layoutId = R.layout.view_change_transferin_layout;
    }

    public FullScreenDialog(Context context, int theme) {
        this(context, -1, theme);
        this.layoutId = R.layout.view_change_transferin_layout;
    }

    /**
     * A layoutId other than -1 is inflated immediately and inflated again by onCreate.
     */
    public FullScreenDialog(Context context, int layoutId, int theme) {
        super(context, theme);
        this.context = context;
        if (-1 != layoutId) {
            this.setContentView(layoutId);
            this.layoutId = layoutId;
        }

        // The window fills the screen in both directions. onCreate then sets the content root's
        // width to ScreenUtils.getDialogWidth().
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        this.getWindow().setAttributes(params);
    }

    /**
     * Null is ignored and the current message is kept. Empty text replaces it.
     */
    public void setMessage(CharSequence txt) {
        if (txt != null) {
            this.message = txt;
            if (this.messageView != null) {
                this.messageView.setText(txt);
            }

        }
    }

    public int getLayoutId() {
        return this.layoutId;
    }

    /**
     * Null or empty text falls back to the R.string.cancel label. After onCreate, the button's
     * text and listener are updated in place.
     */
    public void setNegativeButton(CharSequence txt, int color, float textSize, View.OnClickListener listener) {
        if (TextUtils.isEmpty(txt)) {
            this.negativeText = this.context.getString(R.string.cancel);
        } else {
            this.negativeText = txt;
        }

        this.negativeListener = listener;
        if (this.negativeButton != null) {
            this.negativeButton.setText(this.negativeText);
            this.negativeButton.setOnClickListener(listener);
        }

    }

    /**
     * Null or empty text falls back to the R.string.ok label. Before onCreate, only the text and
     * the listener are stored.
     */
    public void setPositiveButton(CharSequence txt, int color, float textSize, View.OnClickListener listener) {
        if (TextUtils.isEmpty(txt)) {
            this.positiveText = this.context.getString(R.string.ok);
        } else {
            this.positiveText = txt;
        }

        this.positiveListener = listener;
        if (this.positiveButton != null) {
            this.positiveButton.setText(this.positiveText);
            this.positiveButton.setOnClickListener(listener);
        }

    }

    /**
     * Inflates layoutId and binds the stored text and listeners. Every lookup runs inside one try
     * block, so an exception in any step skips all later steps, including the extra listeners.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(this.layoutId);

        try {
            ViewGroup rootLayout = (ViewGroup) this.findViewById(R.id.alert_dialog_layout);
            if (rootLayout != null) {
                ViewGroup.LayoutParams lp = rootLayout.getLayoutParams();
                lp.width = ScreenUtils.getDialogWidth();
                rootLayout.setLayoutParams(lp);
            }

            this.messageView = (TextView) this.findViewById(R.id.tv_change_transferin_text);
            if (this.messageView != null) {
                this.messageView.setText(this.message);
            }

            this.positiveButton = (TextView) this.findViewById(R.id.dialog_positive_btn);
            // Each button is made visible whenever the layout contains it. There is no flag that
            // keeps a button hidden.
            if (this.positiveButton != null) {
                this.positiveButton.setVisibility(View.VISIBLE);
                this.positiveButton.setText(this.positiveText);
                this.positiveButton.setOnClickListener(this.positiveListener);
            }

            this.negativeButton = (TextView) this.findViewById(R.id.dialog_negative_btn);
            if (this.negativeButton != null) {
                this.negativeButton.setVisibility(View.VISIBLE);
                this.negativeButton.setText(this.negativeText);
                this.negativeButton.setOnClickListener(this.negativeListener);
            }

            // Unknown ids, and entries with a null listener, are skipped.
            if (this.extraClickListeners != null && this.extraClickListeners.size() != 0) {
                for (Map.Entry<Integer, View.OnClickListener> entry : this.extraClickListeners.entrySet()) {
                    View view = this.findViewById(entry.getKey().intValue());
                    if (view != null && entry.getValue() != null) {
                        view.setOnClickListener(entry.getValue());
                    }
                }

            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Delegates with the sentinel color and size.
     */
    public void setNegativeButton(CharSequence txt, View.OnClickListener listener) {
        this.setNegativeButton(txt, UNSET_COLOR, -1.0E8F, listener);
    }

    public void setPositiveButton(CharSequence txt, View.OnClickListener listener) {
        this.setPositiveButton(txt, UNSET_COLOR, -1.0E8F, listener);
    }

    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }

    /**
     * Returns null until onCreate has run.
     */
    public TextView getPositiveButton() {
        return this.positiveButton;
    }

    public TextView getNegativeButton() {
        return this.negativeButton;
    }
}
