package app.order.listener;

import app.client.common.util.NavigationUtils;
import com.example.user.order.CreateOrderActivity;
import f.c.a.i_2;

/**
 * Chooses how navigation opens from the selected row.
 */
public class CreateOrderDialogListener implements i_2 {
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
    public void a(Object o, int index) {
        // Only rows 0 and 1 act; other indices and the Object argument are ignored.
        if (index == 0) {
            NavigationUtils.openNavigation(activity, amountA, amountB);
        }
        if (index == 1) {
            NavigationUtils.openNavigationWithText(activity, amountA, amountB, text);
        }
    }
}
