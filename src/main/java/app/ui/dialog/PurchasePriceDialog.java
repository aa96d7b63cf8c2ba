/*
 * Full-screen dialog showing one goods item's supplier, image and name, plus three figures: group
 * price, buy price and percentage, each followed by a currency suffix. setGoods and onCreate both
 * call fillData, which writes only when the bean and all six views are present. Goods can
 * therefore be set before or after the dialog is created.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.common.R;
import com.example.common.bean.GoodsBean;

import app.common.ui.ImageLoader;
import app.common.ui.ScreenUtils;

public class PurchasePriceDialog extends Dialog{

    public static final int UNSET_ID = -99999999;
    public static final int UNSET_VALUE = -99999999;

    public int layoutRes;
    public Context context;

    public GoodsBean  goods;

    public TextView supplierView;
    public ImageView goodsImage;
    public TextView goodsNameView;

    public TextView salePriceView;
    public TextView buyPriceView;
    public TextView profitView;

    public PurchasePriceDialog(Context context) {
        this(context, R.style.dialog_default_style);
        this.layoutRes = R.layout.view_purchaseprice_layout;
    }

    public PurchasePriceDialog(Context context, int theme) {
        this(context, -1, theme);
        this.layoutRes = R.layout.view_purchaseprice_layout;
    }

    public PurchasePriceDialog(Context context, int contentLayoutId, int theme) {
        super(context, theme);
        this.context = context;
        if (contentLayoutId != -1) {
            setContentView(contentLayoutId);
            layoutRes = contentLayoutId;
        }
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = -1;
        params.height = -1;
        getWindow().setAttributes(params);
    }

    /**
     * Before onCreate, fillData does nothing and the bean waits in the field.
     */
    public void setGoods(GoodsBean goods) {
            this.goods = goods;
            fillData();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating here lets setLayoutRes called before show still take effect.
        setContentView(layoutRes);

        try {
            ViewGroup alert = findViewById(R.id.alert_dialog_layout);
            if (alert != null) {

                ViewGroup.LayoutParams layoutParams = alert.getLayoutParams();
                layoutParams.width = ScreenUtils.getDialogWidth();
                alert.setLayoutParams(layoutParams);
            }
            supplierView = findViewById(R.id.tv_shop_name);
            goodsImage = findViewById(R.id.iv_goods_image);
            goodsNameView = findViewById(R.id.tv_goods_name);
            salePriceView = findViewById(R.id.tv_saleprice_num);
            buyPriceView = findViewById(R.id.tv_purchaseprice_num);
            profitView = findViewById(R.id.tv_profit_num);
            // Fills the views if setGoods ran before creation.
            fillData();

        } catch (Exception e) {
        }
    }

    private void fillData(){
        // All-or-nothing: one missing view leaves every field blank.
        if (goods != null && supplierView != null && goodsImage != null && goodsNameView != null && salePriceView != null
                && buyPriceView != null && profitView != null ){
            supplierView.setText(goods.getSupplier());
            ImageLoader.loadImage(goodsImage,goods.getGoodsImg());

            goodsNameView.setText(goods.getGoodsName());
            // Values are concatenated as returned, so a null getter result shows as "null" before
            // the suffix.
            salePriceView.setText(goods.getGroupPrice() + "元");
            buyPriceView.setText(goods.getBuyPrice() + "元");
            profitView.setText(goods.getPercentage() + "元");
        }

    }

}
