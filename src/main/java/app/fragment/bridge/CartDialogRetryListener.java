/*
 * Button callback for a cart dialog. Positive opens the cart fragment's share dialog; negative
 * resets the share status to 0 and then creates the order.
 */
package app.fragment.bridge;

import com.syvenex.guoshuda.activity.fragment.CartFragment;

import app.ui.dialog.DialogFactory;

public class CartDialogRetryListener implements DialogFactory.ButtonCallback {

    public final CartFragment fragment;

    public CartDialogRetryListener(CartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPositive() {
        CartFragment.invokeShareDialog(fragment);
    }

    @Override
    public void onNegative() {
        // Share status is set to 0 first, so it is already reset when invokeCreateOrder runs.
        CartFragment.setShareStatus(fragment, 0);
        CartFragment.invokeCreateOrder(fragment);
    }
}
