/*
 * A click listener that dismisses the TitleMessageDialog it holds; TitleMessageDialog uses one for
 * its close button by default.
 */
package app.ui.dialog;

import android.view.View;

public class DismissClickListener3 implements View.OnClickListener {
	public final TitleMessageDialog dialog;

	public DismissClickListener3(TitleMessageDialog dialog) {
		this.dialog = dialog;
    }

	@Override
	public void onClick(View v) {
		this.dialog.dismiss();
    }
}
