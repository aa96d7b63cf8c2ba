/*
 * Dialog callback that, when confirmed, posts a "point_choice" message carrying the share
 * position's new point on the default EventBus. It then shows a confirmation toast. The negative
 * button does nothing.
 */
package app.goods.listener;

import com.example.common.bean.EventBusMessageBean;
import com.example.user.bean.SharePositionBean;
import com.syvenex.guoshuda.activity.goods.GoodsDetailActivity;

import app.common.ui.ToastUtil;
import app.ui.dialog.DialogFactory;
import org.greenrobot.eventbus.EventBus;

public class SharePointDialogListener implements DialogFactory.ButtonCallback {

    private final GoodsDetailActivity activity;
    private final SharePositionBean position;

    public SharePointDialogListener(GoodsDetailActivity activity, SharePositionBean position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onPositive() {
        EventBusMessageBean event = new EventBusMessageBean("point_choice", position.getNewPoint());
        EventBus.getDefault().post(event);
        // The toast appears right after posting, whether or not any subscriber handled the event.
        ToastUtil.show("切换成功");
    }

    @Override
    public void onNegative() {

    }
}
