/*
 * Confirm callback of an assistance order dialog that copies the order's command text to the
 * system clipboard, calls the fragment's launchWeChat helper, then refreshes the fragment through
 * its refresh layout; the negative button does nothing.
 */
package app.order.listener;

import android.content.ClipboardManager;
import android.content.Context;

import app.ui.dialog.DialogFactory;
import com.example.user.bean.ApplyAssistanceBean;
import com.example.user.order.AssistanceOrderFragment;

public class AssistanceOrderCopyListener implements DialogFactory.ButtonCallback {
    public final AssistanceOrderFragment fragment;
    public final ApplyAssistanceBean bean;

    public AssistanceOrderCopyListener(AssistanceOrderFragment fragment, ApplyAssistanceBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public void onPositive() {
        ClipboardManager clipboardManager = (ClipboardManager) fragment.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy comes before the launch so the text is already on the clipboard when the next
        // screen opens.
        clipboardManager.setText(bean.getCommand());
        AssistanceOrderFragment.launchWeChat(fragment);
        fragment.refresh(fragment.mRefreshLayout);
    }

    @Override
    public void onNegative() {

    }
}
