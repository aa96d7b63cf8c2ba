/*
 * Click handler for the banner image: it passes the banner now on screen, which is the head of the
 * dialog's list, to BannerActionHandler along with the dialog's context.
 */
package app.ui.dialog;

import android.view.View;

import com.example.common.bean.BannerBean;

import app.common.ui.BannerActionHandler;

public class BannerClickListener implements View.OnClickListener {
    public final BannerDialog dialog;

    public BannerClickListener(BannerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        BannerActionHandler.handleBannerClick(BannerDialog.contextOf(dialog), (BannerBean) BannerDialog.getBanners(dialog).get(0));
    }
}
