/*
 * Builds a full-window alert dialog from a layout resource, with an optional title, a message, a
 * positive button, an optional negative button, a close icon and extra clickable views. Setters
 * called before the dialog is shown only store text, flags and listeners in fields. onCreate then
 * inflates the layout, looks up each view by id and applies the stored state, skipping any view
 * the layout does not contain. Setters called after onCreate also push new text and listeners into
 * views already found. The close icon runs closeListener, which dismisses this dialog unless the
 * field is replaced before onCreate.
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

import com.example.common.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 封装一个简单的弹出框（包含标题+内容+“确定”，使用系统的对话框实现）
 */
public class CommonAlertDialog extends Dialog {

    /**
     * onCreate copies this text into titleView, and setTitle keeps the two in step afterwards.
     */
    public CharSequence title = "";

    public CharSequence message = "";

    public CharSequence positiveText = "";

    public CharSequence negativeText = "";

    public TextView titleView;

    public TextView messageView;

    public TextView positiveView;

    public TextView negativeView;

    // 关闭图标
    public ImageView closeView;

    public Context context;

    public View.OnClickListener positiveListener;

    public View.OnClickListener negativeListener;

    public int layoutId = 0;

    /**
     * onCreate reads these flags to decide which views to touch. The positive button and the
     * message start shown, and the negative button and the title start hidden.
     */
    public boolean showPositive = true;
    public boolean showNegative = false;
    public boolean showTitle = false;
    public boolean showMessage = true;

    /**
     * onCreate binds whatever this field holds at that moment to the close icon, so replace it
     * before showing to change the close action.
     */
    public View.OnClickListener closeListener = new DismissClickListener(this);

	/**
	 * Pairs of view id and listener, bound once in onCreate; entries added after onCreate are
	 * never attached to views.
	 */
	public HashMap<Integer, View.OnClickListener> viewListeners = new HashMap<Integer, View.OnClickListener>();

    /**
     * @param context
     * @param theme 对话框的style
     */
	public CommonAlertDialog(Context context, int theme) {
		// Passing -1 skips inflation in the three-argument constructor; the default layout stored
		// here is inflated later in onCreate.
		this(context, -1, theme);
		this.layoutId = R.layout.view_giveinfo_dialog_layout;
	}

    public CommonAlertDialog(Context context, int layoutId, int theme) {
        super(context, theme);
        this.context = context;
        // -1 means no layout is inflated yet; any other id is inflated right away and inflated
        // again in onCreate.
        if (-1 != layoutId) {
            setContentView(layoutId);
            this.layoutId = layoutId;
        }
        // The window is stretched to the full screen, and onCreate then sets the layout root's own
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
    public CommonAlertDialog(Context context) {
        this(context, R.style.dialog_default_style);
        this.layoutId = R.layout.view_giveinfo_dialog_layout;
    }

    /**
     * Stores the flag so onCreate can apply it, and also applies it now when the message view
     * already exists.
     */
    public void setMessageVisible(boolean show) {
        showMessage = show;
        if (null != messageView) {
            messageView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public void setTitleVisible(boolean show) {
        showTitle = show;
        if (null != titleView) {
            titleView.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        }
    }

    public int getLayoutId(){
        return layoutId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId);
		// Any exception from here on ends setup and is swallowed, so views after the failing step
		// stay unbound.
		try {
			// The root view, when the layout has one, is widened to the width that ScreenUtils
			// reports.
			ViewGroup layout = (ViewGroup)findViewById(R.id.alert_dialog_layout);
			if(layout != null){
				ViewGroup.LayoutParams params = layout.getLayoutParams();
				params.width = app.common.ui.ScreenUtils.getScreenWidth();
				layout.setLayoutParams(params);
			}

			titleView = (TextView) findViewById(R.id.easy_dialog_title_text_view);
			if (null != titleView) {
			    setTitleVisible(showTitle);
				titleView.setText(title);
			}

			messageView = (TextView) findViewById(R.id.dialog_message_text_view);
			if (null != messageView) {
				messageView.setText(message);
				setMessageVisible(showMessage);
			}

			positiveView = (TextView) findViewById(R.id.dialog_positive_btn);
			// When showPositive is false nothing is changed here, so the button keeps the
			// visibility given in the layout.
			if (null != positiveView && showPositive) {
			    positiveView.setVisibility(View.VISIBLE);
			    positiveView.setText(positiveText);
				positiveView.setOnClickListener(positiveListener);
			}

			// With showNegative, the negative view is set up when the layout contains it.
			negativeView = (TextView) findViewById(R.id.dialog_negative_btn);
			if(null != negativeView && showNegative){
                negativeView.setVisibility(View.VISIBLE);
				negativeView.setText(negativeText);
				negativeView.setOnClickListener(negativeListener);
			}
			//设置关闭事件
			closeView = (ImageView) findViewById(R.id.dialog_close_btn);
			// The close listener is bound when the layout contains the close view.
			if (null != closeView) {
				closeView.setOnClickListener(closeListener);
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
        }
    }

    /**
     * 设置标题，如果title有值，则将标题显示出来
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
            if(titleView!=null){
                titleView.setText(title);
            }
        }
    }

    public void setMessage(CharSequence message){
        if(message!=null){
            this.message = message;
            if(messageView!=null){
                messageView.setText(message);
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
     * @param text 按钮上标准文本的text
     * @param listener 按钮的监听器
     */
    public void setPositiveButton(CharSequence text, View.OnClickListener listener) {
        showPositive = true;
        // Empty or null text falls back to the ok string, so setPositiveButton(null, l) shows that
        // string.
        positiveText = TextUtils.isEmpty(text)?context.getString(R.string.ok):text;
        positiveListener = listener;
        if(positiveView != null){
            positiveView.setText(positiveText);
            positiveView.setOnClickListener(listener);
        }
    }

    /**
     * @param text 按钮上标准文本的text
     * @param listener 按钮的监听器
     */
    public void setNegativeButton(CharSequence text, View.OnClickListener listener) {
        showNegative = true;
        // Empty or null text falls back to the cancel string. A view that already exists gets the
        // new text, but it is only made visible in onCreate.
        negativeText = TextUtils.isEmpty(text)?context.getString(R.string.cancel):text;
        negativeListener = listener;
        if(negativeView != null){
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
     * Takes effect only when called before onCreate, because the map is read just once there.
     */
    public void setViewClickListener(int id, View.OnClickListener listener) {
        viewListeners.put(id, listener);
    }
}
