/*
 * Shows a full-window dialog with a title that can carry an icon, a positive button and extra
 * clickable views, with optional color and size overrides for the title and the button. Setters
 * store values in fields. onCreate inflates the layout, finds views by id and applies the stored
 * values, skipping views the layout does not contain. The title, icon, color, size and
 * positive-button setters also update views already found. Each color or size override is applied
 * only when it differs from its sentinel, so the sentinel keeps the layout's own value.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import com.example.common.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 自定义的包含标题+内容的弹出框
 * 可以选择不同的布局；
 * 标题可以添加一个icon
 */
public class TitledDialog extends Dialog {

    /**
     * Marks "no color override". It is compared by value, so a color int equal to it is never
     * applied.
     */
    public static final int NO_COLOR = -99999999;

    public static final int NO_VALUE = -99999999;

    /**
     * Compared with titleSize and positiveSize before any text size is applied.
     */
    private static final float NO_SIZE = -100000000;

    public CharSequence title = "";

    public CharSequence positiveText = "";

    public TextView titleView;

    public TextView positiveView;

    // 标题的icon,默认为空
    public ImageButton iconButton;

    // icon的resources
    public int iconRes;

    public Context context;

    public View.OnClickListener positiveListener;

    public View.OnClickListener negativeListener;

    public int layoutId = 0;

    // 控制标题的字体颜色
    public int titleColor = NO_COLOR;

    // 控制icon的颜色
    public int iconColor = NO_COLOR;

    // 控制确定按钮的颜色
    public int positiveColor = NO_COLOR;

    // 控制取消按钮的颜色
    public int negativeColor = NO_COLOR;

    // 控制标题字体大小
    public float titleSize = NO_VALUE;

    // 控制positive字体大小
    public float positiveSize = NO_VALUE;

    public boolean showPositive = true;

    /**
     * Read in onCreate to set the icon's visibility; setIconResource with a positive id turns it
     * on.
     */
    public boolean showIcon = false;

    public boolean showTitle = false;

    public HashMap<Integer, View.OnClickListener> viewListeners = new HashMap<Integer, View.OnClickListener>();

    /**
     * @param context
     * @param theme 对话框的style
     */
    public TitledDialog(Context context, int theme) {
        // Passing -1 skips inflation in the three-argument constructor; the default layout stored
        // below is inflated in onCreate.
        this(context, -1, theme);
        this.layoutId = R.layout.view_goodserror_dialog_layout;
    }

    public TitledDialog(Context context, int layoutId, int theme) {
        super(context, theme);
        this.context = context;
        // -1 means nothing is inflated yet; any other id is inflated now and again in onCreate.
        if (-1 != layoutId) {
            setContentView(layoutId);
            this.layoutId = layoutId;
        }
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
    }

    /**
     * 使用默认的style
     *
     * @param context
     */
    public TitledDialog(Context context) {
        this(context, R.style.dialog_default_style);
        this.layoutId = R.layout.view_goodserror_dialog_layout;
    }

    /**
     * @param show 是否显示icon
     */
    public void setIconVisible(boolean show) {
        showIcon = show;
        if (null != iconButton) {
            iconButton.setVisibility(showIcon ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 设置icon的资源文件
     *
     * @param iconRes
     */
    public void setIconResource(int iconRes) {
        // Ids of 0 or below are ignored, leaving the icon and its visibility as they were.
        if (iconRes > 0) {
            showIcon = true;
            this.iconRes = iconRes;
            if (null != iconButton) {
                iconButton.setVisibility(View.VISIBLE);
                iconButton.setImageResource(iconRes);
            }
        }
    }

    public void setTitleColor(int color) {
        // NO_COLOR is stored but not applied, so the view keeps its current color.
        titleColor = color;
        if (null != titleView && NO_COLOR != titleColor) {
            titleView.setTextColor(titleColor);
        }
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

            iconButton = (ImageButton) findViewById(R.id.easy_dialog_title_button);
            if (iconButton != null) {
                // The image is set only for a positive resource id, but visibility follows
                // showIcon either way.
                if (iconRes > 0) {
                    iconButton.setImageResource(iconRes);
                }
                setIconVisible(showIcon);
            }

            titleView = (TextView) findViewById(R.id.easy_dialog_title_text_view);
            if (null != titleView) {
                setTitleVisible(showTitle);
                titleView.setText(title);
                if (NO_COLOR != titleColor) {
                    titleView.setTextColor(titleColor);
                }
                if (NO_SIZE != titleSize) {
                    titleView.setTextSize(titleSize);
                }
            }

            positiveView = (TextView) findViewById(R.id.dialog_positive_btn);
            // When showPositive is false the button keeps its layout visibility, color and size.
            if (null != positiveView && showPositive) {
                positiveView.setVisibility(View.VISIBLE);
                if (NO_COLOR != positiveColor) {
                    positiveView.setTextColor(positiveColor);
                }
                if (NO_SIZE != positiveSize) {
                    positiveView.setTextSize(positiveSize);
                }
                positiveView.setText(positiveText);
                positiveView.setOnClickListener(positiveListener);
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
            Log.e("TitledDialog", "onCreate setup failed", e);
        }
    }

    /**
     * 设置标题，如果title有值，则将标题显示出来
     *
     * @param title
     */
    @Override
    public void setTitle(CharSequence title) {
        // An empty or null title hides the title view, and a non-empty one shows it. A null title
        // is still stored, but the view's text is only replaced for non-null input.
        showTitle = !TextUtils.isEmpty(title);
        this.title = title;
        setTitleVisible(showTitle);
        if (title != null) {
            this.title = title;
            if (titleView != null) {
                titleView.setText(title);
            }
        }
    }

    public void setTitleSize(float size) {
        titleSize = size;
        // NO_SIZE is stored but not applied, so the view keeps its current size.
        if (null != titleView && NO_SIZE != size) {
            titleView.setTextSize(size);
        }
    }

    /**
     * @param show 控制标题是否显示
     */
    public void setTitleVisible(boolean show) {
        showTitle = show;
        if (null != titleView) {
            titleView.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        }
    }

    public int getLayoutId() {
        return layoutId;
    }

    /**
     * @return 确定按钮的view。
     */
    public TextView getPositiveView() {
        return positiveView;
    }

    /**
     * @param text     按钮上标准文本的text
     * @param listener 按钮的监听器
     */
    public void setPositiveButton(CharSequence text, View.OnClickListener listener) {
        // Passes both sentinels, so the button keeps whatever color and size it already has.
        setPositiveButton(text, NO_COLOR, NO_SIZE, listener);
    }

    /**
     * @param text     按钮上标准文本的text
     * @param color    按钮上字体的颜色，若为NO_COLOR，则为此dialog的默认颜色
     * @param size     按钮的字体大小，若为NO_SIZE，则为此dialog的默认字体大小
     * @param listener 按钮的监听器
     */
    public void setPositiveButton(CharSequence text, int color, float size, View.OnClickListener listener) {
        showPositive = true;
        // Empty or null text falls back to the ok string.
        positiveText = TextUtils.isEmpty(text) ? context.getString(R.string.ok) : text;
        positiveColor = color;
        positiveSize = size;
        positiveListener = listener;
        if (positiveView != null) {
            positiveView.setText(positiveText);
            if (NO_COLOR != positiveColor) {
                positiveView.setTextColor(positiveColor);
            }
            if (NO_SIZE != positiveSize) {
                positiveView.setTextSize(positiveSize);
            }
            positiveView.setOnClickListener(listener);
        }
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
