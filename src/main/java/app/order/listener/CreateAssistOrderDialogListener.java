/*
 * Item callback for a navigation choice list. Item 0 opens navigation with the two stored amounts,
 * item 1 also passes the stored text, and any other index does nothing.
 */
package app.order.listener;

import app.client.common.util.NavigationUtils;
import com.example.user.order.CreateAssistOrderActivity;
import com.bigkoo.alertview.OnItemClickListener;

public class CreateAssistOrderDialogListener implements OnItemClickListener {
    public final CreateAssistOrderActivity activity;
    public final Double amountA;
    public final Double amountB;
    public final String text;

    public CreateAssistOrderDialogListener(CreateAssistOrderActivity activity, Double amountA, Double amountB, String text) {
        this.activity = activity;
        this.amountA = amountA;
        this.amountB = amountB;
        this.text = text;
    }

    @Override
    public void onItemClick(Object o, int index) {
        // The amounts are boxed Doubles handed to NavigationUtils as they are, with no null check
        // here.
        if (index == 0) {
            NavigationUtils.openNavigation(activity, amountA, amountB);
        }
        if (index == 1) {
            NavigationUtils.openNavigationWithText(activity, amountA, amountB, text);
        }
    }
}
