/*
 * Click listener that dismisses the CommonAlertDialog it was built with, whatever view it is
 * attached to.
 */
package app.ui.dialog;

import android.view.View;

/**
 * 点击后关闭对话框的监听器
 */
public class DismissClickListener implements View.OnClickListener {

	public final CommonAlertDialog dialog;

	public DismissClickListener(CommonAlertDialog dialog) {
		this.dialog = dialog;
	}

    @Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
