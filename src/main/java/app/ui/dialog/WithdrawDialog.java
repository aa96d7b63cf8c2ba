/*
 * Full-screen withdraw dialog with an optional title and a positive button. Setters store into
 * fields and update views at once when they exist. onCreate inflates layoutRes, looks up the title
 * and button, applies the stored text, visibility, color and size, then binds the addListener
 * extras. UNSET_VALUE marks a color or size as not set, so the layout's style stays. The title
 * stays hidden until setTitle gets non-empty text or setTitleVisible(true) is called.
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

import com.example.common.R;

import app.common.ui.ScreenUtils;

import java.util.HashMap;
import java.util.Map;

public class WithdrawDialog extends Dialog{

    public static final int UNSET_ID = -99999999;
    public static final int UNSET_VALUE = -99999999;

    public int layoutRes;

    public TextView titleView;
    public CharSequence title = "";
    /**
     * Hidden by default; setTitle sets it according to whether the text is empty.
     */
    public boolean titleVisible = false;
    public int  titleColor = UNSET_VALUE;
    /**
     * A float holding the int sentinel; it is widened the same way when compared, so the not-set
     * check matches.
     */
    public float titleSize = UNSET_VALUE;

    public boolean positiveVisible = true;
    public boolean negativeVisible = false;

    public TextView positiveButton;
    public int  positiveColor = UNSET_VALUE;
    public float positiveSize = UNSET_VALUE;
    public View.OnClickListener positiveListener;
    public View.OnClickListener negativeListener;
    public CharSequence positiveText = "";
    public int  negativeColor = UNSET_VALUE;
    public int  negativeSizeRes = UNSET_VALUE;

    public HashMap<Integer, View.OnClickListener> listeners = new HashMap<Integer, View.OnClickListener>();

    public Context context;

    public WithdrawDialog(Context context) {
        this(context, R.style.dialog_default_style);
        this.layoutRes = R.layout.view_withdraw_dialog_layout;
    }

    public WithdrawDialog(Context context, int theme) {
        this(context, -1, theme);
        this.layoutRes = R.layout.view_withdraw_dialog_layout;
    }

    public WithdrawDialog(Context context, int contentLayoutId, int theme) {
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

    public void setTitleVisible(boolean titleVisible) {
        this.titleVisible = titleVisible;
        if (titleView != null) {
            // GONE rather than INVISIBLE, so a hidden title takes no space.
            titleView.setVisibility(this.titleVisible ? View.VISIBLE : View.GONE);
        }
    }

    public void setTitleColor(int color) {
        this.titleColor = color;
        // The sentinel is skipped here, so passing UNSET_VALUE after a real color leaves the old
        // color on screen.
        if (titleView != null && titleColor != UNSET_VALUE) {
            titleView.setTextColor(titleColor);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutRes);

        try {
            ViewGroup alert = findViewById(R.id.alert_dialog_layout);
            if (alert != null) {
                ViewGroup.LayoutParams layoutParams = alert.getLayoutParams();
                layoutParams.width = ScreenUtils.getDialogWidth();
                alert.setLayoutParams(layoutParams);
            }

            titleView = findViewById(R.id.tv_title);
            if (titleView != null) {
                // Reuses setTitleVisible so the view matches the stored flag.
                setTitleVisible(titleVisible);
                titleView.setText(title);
                if (titleColor != UNSET_VALUE) {
                    titleView.setTextColor(titleColor);
                }
                if (titleSize != UNSET_VALUE) {
                    titleView.setTextSize(titleSize);
                }
            }

            positiveButton = findViewById(R.id.dialog_positive_btn);
            // The positive button shows by default even without setPositiveButton; its text is
            // then empty and its listener null.
            if (positiveVisible && positiveButton != null) {
                positiveButton.setVisibility(View.VISIBLE);
                if (positiveColor != UNSET_VALUE) {
                    positiveButton.setTextColor(positiveColor);
                }
                if (positiveSize != UNSET_VALUE) {
                    positiveButton.setTextSize(positiveSize);
                }

                positiveButton.setText(positiveText);
                positiveButton.setOnClickListener(positiveListener);
            }

            if (listeners != null && listeners.size() != 0) {
                for (Map.Entry<Integer, View.OnClickListener> id : listeners.entrySet()) {
                    View view = findViewById(id.getKey());
                    if (view != null && id.getValue() != null) {
                        view.setOnClickListener(id.getValue());
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        // Example: setTitle("") hides the title and stores the empty text; setTitle(null) also
        // hides it and stores null, while the view keeps its old text.
        titleVisible = !TextUtils.isEmpty(title);
        this.title = title;
        setTitleVisible(titleVisible);
        if (title != null) {
            this.title = title;
            if (titleView != null) {
                titleView.setText(title);
            }
        }
    }
    public void setTitleSize(float titleSize) {
        this.titleSize = titleSize;
        // Setting the sentinel after a real size leaves the old size on screen.
        if (titleView != null && titleSize != UNSET_VALUE) {
            titleView.setTextSize(titleSize);
        }
    }

    public int getLayoutRes() {
        return layoutRes;
    }
    public void setPositiveButton(CharSequence positiveText, int color, float size, View.OnClickListener listener) {
        positiveVisible = true;
        // Null or empty text falls back to the ok string; calling this also turns the visibility
        // flag back on.
        this.positiveText = TextUtils.isEmpty(positiveText) ? context.getString(R.string.ok) : positiveText;
        positiveColor = color;
        positiveSize = size;
        positiveListener = listener;
        if (positiveButton != null) {
            positiveButton.setText(this.positiveText);
            if (positiveColor != UNSET_VALUE) {
                positiveButton.setTextColor(positiveColor);
            }
            if (positiveSize != UNSET_VALUE) {
                positiveButton.setTextSize(positiveSize);
            }
            positiveButton.setOnClickListener(listener);
        }
    }

    public void setPositiveButton(CharSequence positiveText, View.OnClickListener listener) {
        // Passes the sentinel for both color and size, so the layout's styling is kept.
        setPositiveButton(positiveText, UNSET_VALUE, UNSET_VALUE, listener);
    }

    public void setLayoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    public TextView getPositiveButton() {
        return positiveButton;
    }

    /**
     * Entries are bound only in onCreate, so one added after the dialog is created does not reach
     * the shown views.
     */
    public void addListener(int id,View.OnClickListener listener){
        listeners.put(id, listener);
    }
}
