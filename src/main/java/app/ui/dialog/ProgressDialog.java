/*
 * Shows a full-window loading dialog with a message line. The layout is inflated in onCreate, not
 * in the constructor, so messageView stays null until then. setMessage only stores text for
 * onCreate to show, while setMessageAndUpdate also refreshes a view that already exists. An empty
 * or null message leaves the view's visibility and text as the layout has them.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.common.R;

public class ProgressDialog extends Dialog{
	public Context context;

    public TextView messageView;

    public String message;

    public int layoutId;

    public ProgressDialog(Context context, int theme, int layoutId) {
        super(context, theme);
        this.context = context;
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.MATCH_PARENT;
		getWindow().setAttributes(lp);
        this.layoutId = layoutId;
    }

    public ProgressDialog(Context context) {
        // Uses the shared progress style and layout.
        this(context, R.style.easy_dialog_style, R.layout.view_progress_dialog);
    }

    /**
     * @param context
     * @param msg 加载信息
     */
    public ProgressDialog(Context context, String msg) {
        this(context, R.style.easy_dialog_style, R.layout.view_progress_dialog);
        setMessage(msg);
    }

    /**
     * @param context
     * @param layout 自定义的弹出框
     * @param msg 加载信息
     */
    public ProgressDialog(Context context, int layout, String msg) {
        this(context, R.style.easy_dialog_style, layout);
        setMessage(msg);
    }

    /**
     * @param msg 加载信息
     */
    public void setMessage(String msg) {
        this.message = msg;
    }

    /**
     * @param msg 设置加载信息并刷新显示界面的文本
     */
    public void setMessageAndUpdate(String msg) {
        this.message = msg;
        updateMessageView();
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId);

        messageView = (TextView)findViewById(R.id.easy_progress_dialog_message);
        updateMessageView();
	}

    /***
     * 更新显示文本
     */
	private void updateMessageView() {
		// Called from both onCreate and setMessageAndUpdate. Before onCreate, messageView is null
		// and nothing happens.
		if (null != messageView && !TextUtils.isEmpty(message)) {
		    messageView.setVisibility(View.VISIBLE);
			messageView.setText(message);
		}
	}
}
