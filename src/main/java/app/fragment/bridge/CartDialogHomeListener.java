package app.fragment.bridge;

import com.syvenex.guoshuda.activity.fragment.CartFragment;

import app.ui.dialog.DialogFactory;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Confirm continues with the next dialog; cancel resets the cart state and goes to the home tab.
 */
public class CartDialogHomeListener implements DialogFactory.ButtonCallback {

    public final CartFragment fragment;

    public CartDialogHomeListener(CartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPositive() {
        CartFragment.setGiveMode(fragment, 1);
        CartFragment.invokeOilDialog(fragment);
    }

    @Override
    public void onNegative() {
        CartFragment.setGiveMode(fragment, 0);
        CartFragment.setShareStatus(fragment, 0);
        ARouter.getInstance().build("/app/mainactivity")
                .withInt("currentIndex", 0)
                .navigation();
    }
}
