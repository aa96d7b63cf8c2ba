/*
 * Button callback for a cart dialog that carries a price. The positive button leaves for the home
 * tab, and the negative one submits the cart at that price.
 */
package app.fragment.bridge;

import com.syvenex.guoshuda.activity.fragment.CartFragment;

import app.ui.dialog.DialogFactory;
import com.alibaba.android.arouter.launcher.ARouter;

public class CartDialogPriceListener implements DialogFactory.ButtonCallback {

    public final CartFragment fragment;
    /**
     * Handed unchanged to CartFragment.invokeSubmitCart when the negative button is pressed.
     */
    public final double price;

    public CartDialogPriceListener(CartFragment fragment, double price) {
        this.fragment = fragment;
        this.price = price;
    }

    @Override
    public void onPositive() {
        ARouter.getInstance().build("/app/mainactivity")
                .withInt("currentIndex", 0)
                .navigation();
    }

    @Override
    public void onNegative() {
        CartFragment.invokeSubmitCart(fragment, price);
    }
}
