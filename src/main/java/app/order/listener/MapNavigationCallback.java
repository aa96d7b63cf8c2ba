package app.order.listener;

import com.example.user.order.OrderDetailActivity;

import com.app.common.util.MapNavigator;
import f.c.a.i_2;

public class MapNavigationCallback implements i_2 {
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
    public void a(Object item, int index) {
        // Index 0 opens the map with the coordinates only, and index 1 adds the address. Any other
        // index does nothing.
        if (index == 0) {
            MapNavigator.openMap(activity, latitude, longitude);
        }
        if (index == 1) {
            MapNavigator.openMapWithAddress(activity, latitude, longitude, address);
        }
    }
}
