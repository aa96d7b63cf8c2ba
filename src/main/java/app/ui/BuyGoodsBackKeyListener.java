/*
 * Key listener for the buy-goods dialog that consumes the back key, so back does not close the
 * dialog; other keys pass through.
 */
package app.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.example.common.widget.BuyGoodsPreDialog;

public class BuyGoodsBackKeyListener implements DialogInterface.OnKeyListener {  // 购买商品返回键监听器

    public final BuyGoodsPreDialog dialog;

    public BuyGoodsBackKeyListener(BuyGoodsPreDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Both the down and the up events of back are consumed.
        return keyCode == KeyEvent.KEYCODE_BACK;  // 如果按下返回键则返回true
    }
}
