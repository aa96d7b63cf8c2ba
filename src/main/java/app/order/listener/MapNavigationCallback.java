/*
 * Handles a choice from a navigation alert list on the order-detail screen by launching navigation
 * to the stored coordinates.
 */
package app.order.listener;

import com.example.user.order.OrderDetailActivity;

import app.client.common.util.NavigationUtils;
import com.bigkoo.alertview.OnItemClickListener;

public class MapNavigationCallback implements OnItemClickListener {
    public final OrderDetailActivity activity;
    public final Double latitude;
    public final Double longitude;
    public final String address;

    public MapNavigationCallback(OrderDetailActivity activity, Double latitude, Double longitude, String address) {
        this.activity = activity;
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
    }

    @Override
    public void onItemClick(Object item, int index) {
        // Index 0 opens navigation with the coordinates only. Index 1 also passes the address
        // text. Any other index does nothing. The item object is ignored.
        if (index == 0) {
            NavigationUtils.openNavigation(activity, latitude, longitude);
        }
        if (index == 1) {
            NavigationUtils.openNavigationWithText(activity, latitude, longitude, address);
        }
    }
}
