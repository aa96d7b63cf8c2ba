/*
 * Builds a full-window dialog whose texts, button labels and click listeners can be set before or
 * after the view hierarchy exists. Each setter stores its value in a field and, if the matching
 * view has already been found, also pushes it to that view. onCreate inflates the layout and looks
 * up the known views. It then applies the stored values there, so the order of setter calls
 * relative to show does not matter for texts and buttons. Extra per-view listeners are kept in a
 * map and attached only during onCreate.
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
import java.util.Set;

public class CommonDialog extends Dialog {

    /**
     * Marker passed by the two-argument button setters in place of a text size; the full setters
     * accept it and never read it back.
     */
    public static final int UNSET_VALUE = -99999999;

    /**
     * Marker passed by the two-argument button setters in place of a text colour.
     */
    public static final int UNSET_INT = -99999999;

    public Context context;

    public TextView timesView;

    public TextView messageView;

    public TextView positiveButton;

    public TextView negativeButton;

    /**
     * The four text fields start empty rather than null, so onCreate can always call setText on a
     * found view even if no setter ran.
     */
    public CharSequence timesText = "";

    public CharSequence messageText = "";

    public CharSequence positiveText = "";

    public CharSequence negativeText = "";

    public View.OnClickListener positiveListener;

    public View.OnClickListener negativeListener;

    /**
     * Read by onCreate. Set to the default draw layout by the one- and two-argument constructors,
     * and to the given id by the three-argument one unless that id is -1.
     */
    public int layoutId;

    public boolean enabled = true;

    /**
     * Maps view id to listener. A second put for the same id replaces the first. Entries are
     * attached only in onCreate, so one added after the dialog was created stays detached.
     */
    public HashMap<Integer, View.OnClickListener> viewClickListeners = new HashMap<>();

    /**
     * Uses the default dialog style and the default draw layout.
     */
    public CommonDialog(Context context) {
        this(context, R.style.dialog_default_style);
        layoutId = R.layout.view_draw_layout;
    }

    /**
     * Chains with -1 so the three-argument constructor skips setContentView, then sets the default
     * layout for onCreate to inflate.
     */
    public CommonDialog(Context context, int themeResId) {
        this(context, -1, themeResId);
        layoutId = R.layout.view_draw_layout;
    }

    public CommonDialog(Context context, int layoutId, int themeResId) {
        super(context, themeResId);
        this.context = context;
        // -1 means no layout yet. Any other id is inflated here and then inflated again by
        // onCreate.
        if (-1 != layoutId) {
            setContentView(layoutId);
            this.layoutId = layoutId;
        }
        // -1 is MATCH_PARENT for both width and height, so the dialog window fills the screen; the
        // inner alert layout is narrowed in onCreate.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = -1;
        layoutParams.height = -1;
        getWindow().setAttributes(layoutParams);
    }

    /**
     * Only takes effect if called before the dialog is created, because onCreate is the only place
     * the map is read.
     */
    public void setViewClickListener(int viewId, View.OnClickListener onClickListener) {
        viewClickListeners.put(viewId, onClickListener);
    }

    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Re-inflates from layoutId, so setLayoutId must be called before the first show for a
        // different layout to be used.
        setContentView(layoutId);

        // Every view lookup is null-checked, so a layout without some of these ids still binds the
        // rest. An exception thrown anywhere in this block ends binding at that point and is not
        // rethrown.
        try {
            ViewGroup dialogLayout = findViewById(R.id.alert_dialog_layout);
            if (dialogLayout != null) {
                ViewGroup.LayoutParams lp = dialogLayout.getLayoutParams();
                // Only the inner container gets the width from ScreenUtils; the window itself
                // stays full-size.
                lp.width = ScreenUtils.getDialogWidth();
                dialogLayout.setLayoutParams(lp);
            }

            timesView = findViewById(R.id.tv_draw_times);
            if (timesView != null) {
                timesView.setText(timesText);
            }

            messageView = findViewById(R.id.tv_draw_text);
            if (messageView != null) {
                messageView.setText(messageText);
            }

            positiveButton = findViewById(R.id.dialog_positive_btn);
            if (positiveButton != null) {
                // Both buttons are forced visible whenever the layout has them, even if no text or
                // listener was set.
                positiveButton.setVisibility(View.VISIBLE);
                positiveButton.setText(positiveText);
                positiveButton.setOnClickListener(positiveListener);
            }

            negativeButton = findViewById(R.id.dialog_negative_btn);
            if (negativeButton != null) {
                negativeButton.setVisibility(View.VISIBLE);
                negativeButton.setText(negativeText);
                negativeButton.setOnClickListener(negativeListener);
            }

            // Runs after the standard buttons, so an entry keyed by a button id replaces that
            // button's listener. A null listener in the map is skipped, not cleared.
            if (viewClickListeners != null && viewClickListeners.size() != 0) {
                Set<Map.Entry<Integer, View.OnClickListener>> entrySet = viewClickListeners.entrySet();
                for (Map.Entry<Integer, View.OnClickListener> entry : entrySet) {
                    View view = findViewById(entry.getKey());
                    if (view != null && entry.getValue() != null) {
                        view.setOnClickListener(entry.getValue());
                    }
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * A null argument is ignored and keeps the previous text, while an empty string replaces it.
     */
    public void setTimesText(CharSequence timesText) {
        if (timesText != null) {
            this.timesText = timesText;
            if (timesView != null) {
                timesView.setText(timesText);
            }
        }
    }

    public void setMessageText(CharSequence messageText) {
        if (messageText != null) {
            this.messageText = messageText;
            if (messageView != null) {
                messageView.setText(messageText);
            }
        }
    }

    public TextView getPositiveButton() {
        return positiveButton;
    }

    public TextView getNegativeButton() {
        return negativeButton;
    }

    public void setPositiveButton(CharSequence text, int textColor, float textSize, View.OnClickListener onClickListener) {
        // Both null and empty labels fall back to the localized ok string. For example,
        // setPositiveButton(null, l) shows that string with listener l.
        text = TextUtils.isEmpty(text) ? context.getString(R.string.ok) : text;
        positiveText = text;
        positiveListener = onClickListener;
        if (positiveButton != null) {
            positiveButton.setText(positiveText);
            positiveButton.setOnClickListener(positiveListener);
        }
    }

    /**
     * Short form that passes the unset markers for colour and size.
     */
    public void setPositiveButton(CharSequence text, View.OnClickListener onClickListener) {
        setPositiveButton(text, UNSET_INT, UNSET_VALUE, onClickListener);
    }

    public void setNegativeButton(CharSequence text, int textColor, float textSize, View.OnClickListener onClickListener) {
        // Null or empty falls back to the localized cancel string.
        text = TextUtils.isEmpty(text) ? context.getString(R.string.cancel) : text;
        negativeText = text;
        negativeListener = onClickListener;
        if (negativeButton != null) {
            negativeButton.setText(negativeText);
            negativeButton.setOnClickListener(negativeListener);
        }
    }

    public void setNegativeButton(CharSequence text, View.OnClickListener onClickListener) {
        setNegativeButton(text, UNSET_INT, UNSET_VALUE, onClickListener);
    }

    /**
     * Has no effect on a dialog that has already been created, since only onCreate inflates
     * layoutId.
     */
    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }
}
