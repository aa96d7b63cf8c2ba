/*
 * Configurable alert dialog with an optional title bar and icon, one or two message lines, and
 * positive and negative buttons. Each setter stores its value in a field, and also pushes it to
 * the matching view once onCreate has looked that view up, so setters work both before and after
 * creation. onCreate inflates layoutId, finds every view and applies all stored values. Colors
 * equal to UNSET_COLOR and sizes equal to -1.0E8F mean the layout's own styling is kept. Listeners
 * for extra view ids are collected in a map and attached only during onCreate.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import app.common.ui.ScreenUtils;

import com.example.common.R;

import java.util.HashMap;
import java.util.Map;

public class EasyAlertDialog extends Dialog {
    // Sentinel values meaning no custom text color or size was given
    public static final int UNSET_COLOR = -99999999;
    public static final int UNSET_SIZE = -99999999;
    /**
     * Used only to look up the default OK and Cancel labels when a button is given empty text.
     */
    public Context context;
    /**
     * These view references stay null until onCreate finds them, and every setter checks for null,
     * so before creation the setters only store values.
     */
    public View titleView;
    public ImageButton titleButton;
    public TextView titleTextView;
    public TextView messageView;
    public TextView message2View;
    public TextView positiveButton;
    public TextView negativeButton;
    public View buttonDivider;
    /**
     * Texts default to empty strings, so onCreate can put them on the views even if no setter was
     * called.
     */
    public CharSequence title = "";
    public CharSequence message = "";
    public CharSequence message2 = "";
    public CharSequence positiveText = "";
    public CharSequence negativeText = "";
    /**
     * Colors start at UNSET_COLOR and sizes at -1.0E8F. A view is only restyled when the stored
     * value differs from its sentinel.
     */
    public int titleColor;
    public int messageColor;
    public int positiveColor;
    public int negativeColor;
    public float titleSize;
    public float messageSize;
    public float positiveSize;
    public float negativeSize;
    /**
     * Visibility flags read by onCreate. The constructor sets the positive button and the message
     * to shown, and the title, icon and negative button to hidden.
     */
    public boolean showTitle;
    public boolean showMessage;
    public boolean showTitleIcon;
    public boolean showPositive;
    public boolean showNegative;
    /**
     * Drawable resource for the title icon. It is applied only when greater than zero.
     */
    public int titleIconRes;
    public View.OnClickListener positiveListener;
    public View.OnClickListener negativeListener;
    /**
     * Listeners for additional view ids, keyed by id. They are attached in onCreate and nowhere
     * else.
     */
    public HashMap<Integer, View.OnClickListener> extraClickListeners;
    /**
     * The layout that onCreate passes to setContentView.
     */
    public int layoutId;

    /**
     * Uses the default dialog style. The default alert layout is assigned by the chained
     * constructor and assigned again here.
     */
    public EasyAlertDialog(Context context) {
        this(context, R.style.dialog_default_style);
        this.layoutId = R.layout.view_alert_dialog_default_layout;
    }

    /**
     * Passes -1 so that the three-argument constructor skips setContentView. The default layout is
     * assigned afterwards and inflated later in onCreate.
     */
    public EasyAlertDialog(Context context, int theme) {
        this(context, -1, theme);
        this.layoutId = R.layout.view_alert_dialog_default_layout;
    }

    /**
     * All sentinels and visibility defaults are set first. A layoutId other than -1 is inflated
     * right away and stored, so onCreate inflates the same layout a second time.
     */
    public EasyAlertDialog(Context context, int layoutId, int theme) {
        super(context, theme);
        this.titleColor = UNSET_COLOR;
        this.messageColor = UNSET_COLOR;
        this.positiveColor = UNSET_COLOR;
        this.negativeColor = UNSET_COLOR;
        this.titleSize = -1.0E8F;
        this.messageSize = -1.0E8F;
        this.positiveSize = -1.0E8F;
        this.negativeSize = -1.0E8F;
        this.showPositive = true;
        this.showNegative = false;
        this.showTitle = false;
        this.showMessage = true;
        this.showTitleIcon = false;
        this.extraClickListeners = new HashMap<>();
        this.context = context;
        if (-1 != layoutId) {
            this.setContentView(layoutId);
            this.layoutId = layoutId;
        }

        // The window is stretched to fill the screen in both directions. onCreate then sets the
        // content root's width to the dialog width.
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        this.getWindow().setAttributes(params);
    }

    /**
     * Null is ignored and the current message is kept. Empty text is accepted and replaces it.
     */
    public void setMessage(CharSequence txt) {
        if (txt != null) {
            this.message = txt;
            if (this.messageView != null) {
                this.messageView.setText(txt);
            }

        }
    }

    /**
     * Null or empty text is ignored and the stored text is kept. This method does not change
     * visibility; the view is only made visible in onCreate.
     */
    public void setMessage2(CharSequence txt) {
        if (!TextUtils.isEmpty(txt)) {
            this.message2 = txt;
            if (this.message2View != null) {
                this.message2View.setText(txt);
            }

        }
    }

    /**
     * The color is stored even when it is UNSET_COLOR. Passing UNSET_COLOR after a real color has
     * been applied leaves that color on the view.
     */
    public void setMessageColor(int color) {
        this.messageColor = color;
        if (this.messageView != null && UNSET_COLOR != color) {
            this.messageView.setTextColor(color);
        }

    }

    /**
     * Follows the same pattern as setMessageColor, with -1.0E8F as the size that is stored but not
     * applied.
     */
    public void setMessageSize(float msgSize) {
        this.messageSize = msgSize;
        if (this.messageView != null && -1.0E8F != msgSize) {
            this.messageView.setTextSize(msgSize);
        }

    }

    /**
     * Visibility follows the text: null or empty hides the title view, and anything else shows it.
     * Null keeps the old title text, while empty text replaces it. For example, setTitle("") hides
     * the bar and stores "", and setTitle(null) hides it and keeps the previous title.
     */
    @Override
    public void setTitle(CharSequence txt) {
        this.showTitle = !TextUtils.isEmpty(txt);
        this.setTitleViewVisible(this.showTitle);
        if (txt != null) {
            this.title = txt;
            if (this.titleTextView != null) {
                this.titleTextView.setText(txt);
            }

        }
    }

    public void setTitleColor(int color) {
        this.titleColor = color;
        if (this.titleTextView != null && UNSET_COLOR != color) {
            this.titleTextView.setTextColor(color);
        }

    }

    public void setTitleSize(float msgSize) {
        this.titleSize = msgSize;
        if (this.titleTextView != null && -1.0E8F != msgSize) {
            this.titleTextView.setTextSize(msgSize);
        }

    }

    /**
     * Only resource ids greater than zero are accepted. Zero or negative ids leave the icon state
     * unchanged and never hide an icon that is already shown.
     */
    public void setTitleIcon(int res) {
        if (res > 0) {
            this.showTitleIcon = true;
            this.titleIconRes = res;
            if (this.titleButton != null) {
                this.titleButton.setVisibility(View.VISIBLE);
                this.titleButton.setImageResource(res);
            }
        }

    }

    /**
     * The new id is used the next time onCreate calls setContentView.
     */
    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }

    public int getLayoutId() {
        return this.layoutId;
    }

    /**
     * Marks the positive button as shown and falls back to the R.string.ok label for null or empty
     * text. Color and size are stored as given, and sentinel values are skipped when applying
     * them. After onCreate the existing button is updated in place, but its visibility is not
     * changed here.
     */
    public void setPositiveButton(CharSequence txt, int color, float textSize, View.OnClickListener listener) {
        this.showPositive = true;
        if (TextUtils.isEmpty(txt)) {
            this.positiveText = this.context.getString(R.string.ok);
        } else {
            this.positiveText = txt;
        }

        this.positiveColor = color;
        this.positiveSize = textSize;
        this.positiveListener = listener;
        if (this.positiveButton != null) {
            this.positiveButton.setText(this.positiveText);
            if (UNSET_COLOR != this.positiveColor) {
                this.positiveButton.setTextColor(this.positiveColor);
            }
            if (-1.0E8F != this.positiveSize) {
                this.positiveButton.setTextSize(this.positiveSize);
            }
            this.positiveButton.setOnClickListener(listener);
        }

    }

    /**
     * Works like setPositiveButton with R.string.cancel as the fallback label. It also makes the
     * negative button and the divider visible, because onCreate only shows them if showNegative
     * was already true at that time.
     */
    public void setNegativeButton(CharSequence txt, int color, float textSize, View.OnClickListener listener) {
        this.showNegative = true;
        if (TextUtils.isEmpty(txt)) {
            this.negativeText = this.context.getString(R.string.cancel);
        } else {
            this.negativeText = txt;
        }

        this.negativeColor = color;
        this.negativeSize = textSize;
        this.negativeListener = listener;
        if (this.negativeButton != null) {
            this.negativeButton.setVisibility(View.VISIBLE);
            if (this.buttonDivider != null) {
                this.buttonDivider.setVisibility(View.VISIBLE);
            }
            this.negativeButton.setText(this.negativeText);
            if (UNSET_COLOR != this.negativeColor) {
                this.negativeButton.setTextColor(this.negativeColor);
            }
            if (-1.0E8F != this.negativeSize) {
                this.negativeButton.setTextSize(this.negativeSize);
            }
            this.negativeButton.setOnClickListener(listener);
        }

    }

    /**
     * Inflates layoutId, then looks up each view and applies the values the setters stored. Every
     * step runs inside one try block, so an exception in any step skips all later steps, including
     * attaching the extra click listeners.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(this.layoutId);

        try {
            ViewGroup rootLayout = (ViewGroup) this.findViewById(R.id.alert_dialog_layout);
            if (rootLayout != null) {
                // Sets the root layout's width to ScreenUtils.getDialogWidth() inside the
                // full-screen window.
                ViewGroup.LayoutParams lp = rootLayout.getLayoutParams();
                lp.width = ScreenUtils.getDialogWidth();
                rootLayout.setLayoutParams(lp);
            }

            this.titleView = this.findViewById(R.id.dialog_title_view);
            if (this.titleView != null) {
                this.setTitleViewVisible(this.showTitle);
            }

            this.titleButton = (ImageButton) this.findViewById(R.id.easy_dialog_title_button);
            if (this.titleButton != null) {
                // A titleIconRes of zero means no icon was set, so the image from the layout is
                // kept.
                if (this.titleIconRes > 0) {
                    this.titleButton.setImageResource(this.titleIconRes);
                }

                this.setTitleIconVisible(this.showTitleIcon);
            }

            this.titleTextView = (TextView) this.findViewById(R.id.easy_dialog_title_text_view);
            if (this.titleTextView != null) {
                this.titleTextView.setText(this.title);
                if (UNSET_COLOR != this.titleColor) {
                    this.titleTextView.setTextColor(this.titleColor);
                }

                if (-1.0E8F != this.titleSize) {
                    this.titleTextView.setTextSize(this.titleSize);
                }
            }

            this.messageView = (TextView) this.findViewById(R.id.dialog_message_text_view);
            if (this.messageView != null) {
                this.messageView.setText(this.message);
                this.setMessageVisible(this.showMessage);
                if (UNSET_COLOR != this.messageColor) {
                    this.messageView.setTextColor(this.messageColor);
                }

                if (-1.0E8F != this.messageSize) {
                    this.messageView.setTextSize(this.messageSize);
                }
            }

            this.message2View = (TextView) this.findViewById(R.id.dialog_message_2);
            // The second message view is shown only when text was stored. Otherwise its visibility
            // stays as the layout defines it.
            if (this.message2View != null && !TextUtils.isEmpty(this.message2)) {
                this.message2View.setVisibility(View.VISIBLE);
                this.message2View.setText(this.message2);
            }

            this.positiveButton = (TextView) this.findViewById(R.id.dialog_positive_btn);
            // Both the flag and the view are required. When showPositive is false, the button
            // keeps the visibility the layout gives it.
            if (this.showPositive && this.positiveButton != null) {
                this.positiveButton.setVisibility(View.VISIBLE);
                if (UNSET_COLOR != this.positiveColor) {
                    this.positiveButton.setTextColor(this.positiveColor);
                }

                if (-1.0E8F != this.positiveSize) {
                    this.positiveButton.setTextSize(this.positiveSize);
                }

                this.positiveButton.setText(this.positiveText);
                this.positiveButton.setOnClickListener(this.positiveListener);
            }

            this.negativeButton = (TextView) this.findViewById(R.id.dialog_negative_btn);
            this.buttonDivider = this.findViewById(R.id.dialog_btn_divide_view);
            // This branch uses both views without checking for null, so a layout shown with a
            // negative button must contain dialog_negative_btn and dialog_btn_divide_view.
            if (this.showNegative) {
                this.negativeButton.setVisibility(View.VISIBLE);
                this.buttonDivider.setVisibility(View.VISIBLE);
                if (UNSET_COLOR != this.negativeColor) {
                    this.negativeButton.setTextColor(this.negativeColor);
                }

                if (-1.0E8F != this.negativeSize) {
                    this.negativeButton.setTextSize(this.negativeSize);
                }

                this.negativeButton.setText(this.negativeText);
                this.negativeButton.setOnClickListener(this.negativeListener);
            }

            // Ids not found in the layout, and entries with a null listener, are skipped.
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
     * Stores the flag so that onCreate can apply it again. Hiding uses GONE, so a hidden icon
     * takes no space.
     */
    public void setTitleIconVisible(boolean visible) {
        this.showTitleIcon = visible;
        if (this.titleButton != null) {
            this.titleButton.setVisibility(this.showTitleIcon ? View.VISIBLE : View.GONE);
        }

    }

    /**
     * Called by setTitle and by onCreate. The flag is stored even before the title view exists.
     */
    public void setTitleViewVisible(boolean visible) {
        this.showTitle = visible;
        if (this.titleView != null) {
            this.titleView.setVisibility(this.showTitle ? View.VISIBLE : View.GONE);
        }

    }

    public void setMessageVisible(boolean visible) {
        this.showMessage = visible;
        if (this.messageView != null) {
            this.messageView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }

    }

    /**
     * Passes the sentinels so the layout's own color and size are kept.
     */
    public void setPositiveButton(CharSequence txt, View.OnClickListener listener) {
        this.setPositiveButton(txt, UNSET_COLOR, -1.0E8F, listener);
    }

    public void setNegativeButton(CharSequence txt, View.OnClickListener listener) {
        this.setNegativeButton(txt, UNSET_COLOR, -1.0E8F, listener);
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

    /**
     * A repeated id replaces the earlier listener. Listeners added after onCreate are never
     * attached, because only onCreate reads this map.
     */
    public void addClickListener(int id, View.OnClickListener listener) {
        this.extraClickListeners.put(id, listener);
    }
}
