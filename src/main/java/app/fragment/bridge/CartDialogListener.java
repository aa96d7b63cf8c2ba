package app.fragment.bridge;

import com.syvenex.guoshuda.activity.fragment.CartFragment;

import app.ui.dialog.DialogFactory;

/**
 * Sets the give mode from the chosen button, then opens the next dialog.
 */
public class CartDialogListener implements DialogFactory.ButtonCallback {

    public final CartFragment fragment;

    public CartDialogListener(CartFragment fragment) {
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
        CartFragment.invokeOilDialog(fragment);
    }
}
