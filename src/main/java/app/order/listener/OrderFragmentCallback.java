/*
 * Two-way dialog callback for the order-list fragment. Both buttons route to the main activity
 * through ARouter.
 */
package app.order.listener;

import com.example.user.order.MyOrderFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import app.ui.dialog.DialogFactory;

public class OrderFragmentCallback implements DialogFactory.ButtonCallback {
    public final MyOrderFragment fragment;

    public OrderFragmentCallback(MyOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPositive() {
        // Confirm sends currentIndex 0 and finishes the fragment's host activity. The negative
        // button sends currentIndex 2 and keeps the host activity open.
        ARouter.getInstance().build("/app/mainactivity").withInt("currentIndex", 0).navigation();
        fragment.getActivity().finish();
    }

    @Override
    public void onNegative() {
        ARouter.getInstance().build("/app/mainactivity").withInt("currentIndex", 2).navigation();
    }
}
