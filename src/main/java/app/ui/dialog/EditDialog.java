/*
 * Shows a full-window dialog with a title, an optional message, a text input whose length is
 * capped, a positive button and a close button. Setters store values in fields, and onCreate
 * applies them after inflating the layout. setTitleText, setMessage and setHint also update views
 * that already exist. The line, input-type, length, button and listener setters only take effect
 * when called before onCreate. The nested LengthLimitWatcher trims input past maxLength and, when
 * counting is on, shows how much room is left.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.common.ui.ScreenUtils;
import app.common.ui.TextLengthUtils;

import com.example.common.R;

/**
 * 带标题、内容、输入框、“确定”和关闭按钮的弹出框
 */
public class EditDialog extends Dialog {

	public TextView titleView;
	public TextView messageView;
	public TextView positiveButton;
	// 关闭按钮
	public ImageView closeButton;
	public String title;
	public String message;
	public String hint;
	/**
	 * 0 keeps the text defined in the layout.
	 */
	public int positiveTextRes = R.string.ok;
	public View.OnClickListener positiveListener;
	public View.OnClickListener negativeListener;
	public EditText editText;
	public int layoutId = 0;
	public int maxLines = 0;//最大显示行数
	public boolean singleLine = false;
	public TextView lengthView;
	public boolean showCount = false;

	/**
	 * -1 leaves the input type from the layout unchanged.
	 */
	public int inputType = -1;
	/**
	 * Limit handed to LengthLimitWatcher, measured by TextLengthUtils.getLength; the remaining
	 * count is shown only after setMaxLength.
	 */
	public int maxLength = 16;


	/**
	 * 设置为单行显示
	 */
	public void setSingleLine(){
		this.singleLine = true;
	}

	/**
     * @param context
     * @param theme 对话框的style
     */
	public EditDialog(Context context, int theme) {
		this(context, -1, theme);
		this.layoutId = R.layout.view_alert_dialog_with_edit_text;
	}

    public EditDialog(Context context, int layoutId, int theme) {
        super(context, theme);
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
     * @param context 使用默认的style
     */
    public EditDialog(Context context) {
        this(context, R.style.dialog_default_style);
        this.layoutId = R.layout.view_alert_dialog_with_edit_text;
    }

	public void setHint(String hint){
		// Null or empty hints are ignored, so the previous hint stays.
		if(!TextUtils.isEmpty(hint)){
			this.hint = hint;
			if(editText!=null){
				editText.setHint(hint);
			}
		}
	}

	public void setMessage(String message){
		if(message!=null){
			this.message = message;
			if(messageView!=null){
				messageView.setText(message);
				messageView.setVisibility(View.VISIBLE);
			}
		}
	}

	public void setTitleText(String title){
		if(title!=null){
			this.title = title;
			if(titleView!=null){
				titleView.setText(title);
			}
		}
	}

	public int getLayoutId(){
		return layoutId;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(layoutId);
		try {
			// Views here are used without null checks, so a layout that lacks one of these ids
			// throws. The catch then ends setup, and views after that step stay unbound.
			LinearLayout layout = (LinearLayout)findViewById(R.id.easy_edit_dialog_root);
			ViewGroup.LayoutParams params = layout.getLayoutParams();
			params.width=ScreenUtils.getScreenWidth();
			layout.setLayoutParams(params);

			// The title and message views are always looked up, so later setTitleText or
			// setMessage calls reach them.
			titleView = (TextView) findViewById(R.id.easy_dialog_title_text_view);
			if (title != null) {
				titleView.setText(title);
			}
			messageView = (TextView)findViewById(R.id.easy_dialog_message_text_view);
			if (message != null) {
				messageView.setText(message);
				messageView.setVisibility(View.VISIBLE);
			}

			editText = (EditText)findViewById(R.id.alert_dialog_edit_text);
			lengthView = (TextView)findViewById(R.id.edit_text_length);
			if(inputType!=-1){
				editText.setInputType(inputType);
			}
			// The watcher is attached once, with the maxLength and showCount values current at
			// this moment.
			editText.addTextChangedListener(new LengthLimitWatcher(editText,lengthView,maxLength,showCount));
			if(!TextUtils.isEmpty(hint)){
				editText.setHint(hint);
			}
			if(maxLines>0){
				editText.setMaxLines(maxLines);
			}
			if(singleLine){
				editText.setSingleLine();
			}

			positiveButton = (TextView)findViewById(R.id.dialog_positive_btn);
			// setPositiveButton(0, ...) keeps the button text defined in the layout.
			if (positiveTextRes != 0) {
				positiveButton.setText(positiveTextRes);
			}
			positiveButton.setOnClickListener(positiveListener);

			//关闭按钮
			closeButton = (ImageView)findViewById(R.id.dialog_negative_btn);
			closeButton.setOnClickListener(negativeListener);
			closeButton.setVisibility(View.VISIBLE);

			// The count starts hidden; the watcher reveals it on the first text change when
			// showCount is true.
			lengthView.setVisibility(View.GONE);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setLayoutId(int layoutId) {
		this.layoutId = layoutId;
	}

	public void setMaxLines(int maxLines){
		this.maxLines = maxLines;
	}

	public void setInputType(int inputType){
		this.inputType = inputType;
	}

	public void setMaxLength(int length){
		this.maxLength = length;
		// Turning counting on here means the default limit of 16 never shows a count.
		this.showCount = true;
	}

	public void setPositiveListener(View.OnClickListener positiveListener) {
		this.positiveListener = positiveListener;
	}

	public TextView getPositiveButton() {
		return positiveButton;
	}
	//获取关闭按钮
	public ImageView getNegativeButton(){
		return closeButton;
	}
	/**
	 * @param positiveTextRes 按钮上标准文本的resId
	 * @param listener 按钮的监听器
	 */
	public void setPositiveButton(int positiveTextRes, View.OnClickListener listener) {
		this.positiveTextRes = positiveTextRes;
		this.positiveListener = listener;
	}

	public void setNegativeListener(View.OnClickListener negativeListener) {
		this.negativeListener = negativeListener;
	}

	/**
	 * Returns null until onCreate has found the input.
	 */
	public String getText(){
		if(null != editText){
			return editText.getEditableText().toString();
		}
		return null;
	}

	/**
	 * TextWatcher that holds the text within maxLength after every edit and can show the room
	 * left.
	 */
	public static class LengthLimitWatcher implements TextWatcher{

		public boolean showCount = false;

		public TextView lengthView;

		public EditText editText;

		public int maxLength;

		public LengthLimitWatcher(EditText editText,TextView lengthView,int maxLength,boolean showCount){
			this.maxLength = maxLength;
			this.editText = editText;
			this.lengthView = lengthView;
			this.showCount = showCount;
		}
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
		}

		@Override
		public void afterTextChanged(Editable s) {
			if(editText == null){
				return;
			}
			/** 得到光标开始和结束位置 ,超过最大数后记录刚才的光标开始结束位置, **/
			int editStart = editText.getSelectionStart();
			int editEnd = editText.getSelectionEnd();

			// Detaching first keeps the deletes below from calling this method again.
			editText.removeTextChangedListener(this);
			// Each pass deletes from one char before the cursor to the selection end and moves
			// both back by one, until the length fits. Typing past the limit at the end of the
			// text therefore removes the newly typed chars back down to the limit.
			while (TextLengthUtils.getLength(s.toString()) > maxLength) { // 当输入字符个数超过限制的大小时，进行截断操作
				s.delete(editStart - 1, editEnd);
				editStart--;
				editEnd--;
			}
			editText.setSelection(editStart);

			// Reattached so the next edit is checked again.
			editText.addTextChangedListener(this);

			if(showCount && lengthView!=null){
				// Half of what remains is shown. For example, a limit of 16 and a length of 10
				// leave 6, shown as 3. Long division drops the remainder, so 7 left also shows 3.
				long l = maxLength-TextLengthUtils.getLength(s.toString());
				lengthView.setText(l/2+"");
				lengthView.setVisibility(View.VISIBLE);
			}
		}

	}
}
