/*
 * Item callback for a navigation choice list. Index 0 opens navigation with the two stored
 * amounts, index 1 also passes the stored text, and other indexes are ignored.
 */
package app.order.listener;

import app.client.common.util.NavigationUtils;
import com.example.user.order.CreateOrderActivity;
import com.bigkoo.alertview.OnItemClickListener;

public class CreateOrderDialogListener implements OnItemClickListener {
    public final CreateOrderActivity activity;
    public final Double amountA;
    public final Double amountB;
    public final String text;

    public CreateOrderDialogListener(CreateOrderActivity activity, Double amountA, Double amountB, String text) {
        this.activity = activity;
        this.amountA = amountA;
        this.amountB = amountB;
        this.text = text;
    }

    @Override
    public void onItemClick(Object o, int index) {
        // The two checks are separate ifs, but index can match only one, so at most one navigation
        // call runs.
        if (index == 0) {
            NavigationUtils.openNavigation(activity, amountA, amountB);
        }
        if (index == 1) {
            NavigationUtils.openNavigationWithText(activity, amountA, amountB, text);
        }
    }
}
