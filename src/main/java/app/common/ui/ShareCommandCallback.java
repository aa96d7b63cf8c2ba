/*
 * Button handler for the share dialog that BannerActionHandler shows for banner code 1008. The
 * positive button copies the banner's command text to the system clipboard through the application
 * context, then launches WeChat so it can be pasted. The negative button does nothing.
 */
package app.common.ui;

import android.content.ClipboardManager;
import android.content.Context;

import com.example.common.bean.BannerBean;

import app.base.AppApplication;
import app.ui.dialog.DialogFactory;

public class ShareCommandCallback implements DialogFactory.ButtonCallback {

    public final BannerBean bannerBean;

    public ShareCommandCallback(BannerBean shareActionBannerBean) {
        this.bannerBean = shareActionBannerBean;
    }

    @Override
    public void onPositive() {
        ClipboardManager cmb = (ClipboardManager) AppApplication.getContext()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(bannerBean.getCommand());
        BannerActionHandler.openWeChat();
    }

    @Override
    public void onNegative() {
    }
}
