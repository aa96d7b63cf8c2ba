/*
 * Answers a DialogFactory dialog on the goods detail screen. Confirming refreshes the assist
 * status, puts the assistance command on the system clipboard and then opens Weixin. Cancelling
 * does nothing.
 */
package app.goods.listener;

import android.content.ClipboardManager;
import android.content.Context;

import com.example.user.bean.ApplyAssistanceBean;
import com.syvenex.guoshuda.activity.goods.GoodsDetailActivity;

import app.ui.dialog.DialogFactory;

public class CopyCommandDialogListener implements DialogFactory.ButtonCallback {

    private final GoodsDetailActivity activity;
    private final ApplyAssistanceBean assistance;

    public CopyCommandDialogListener(GoodsDetailActivity activity, ApplyAssistanceBean assistance) {
        this.activity = activity;
        this.assistance = assistance;
    }

    @Override
    public void onPositive() {
        GoodsDetailActivity.fetchAssistStatus(activity);
        // The clipboard is written before launchWeixin, so the command is already there when the
        // other app comes up.
        ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(assistance.getCommand()); // 将内容放入粘贴管理器,在别的地方长按选择"粘贴"即可
        GoodsDetailActivity.launchWeixin(activity);
    }

    @Override
    public void onNegative() {
    }
}
