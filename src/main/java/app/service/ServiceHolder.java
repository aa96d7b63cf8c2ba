/*
 * Holds five service references, each under its own route type. They are shared through one lazily
 * created instance. Other code installs each service with its setter and reads it back with the
 * matching getter. Until a setter is called, the getter returns null.
 */
package app.service;

import app.route.contract.RouteContract;
import app.route.hook.RouteHook;
import app.route.service.RouteService;
import app.route.stub.RouteStub;
import app.route.user.UserRouteContract;

public class ServiceHolder {
    public RouteContract userService;
    public RouteHook homeService;
    public RouteService orderService;
    public UserRouteContract payService;
    public RouteStub goodsService;

    public static final String TAG = "b";
    public static ServiceHolder instance;

    /**
     * The first null check lets later calls skip the lock. The second, inside the lock, stops two
     * threads that both saw null from each creating an instance.
     */
    public static ServiceHolder getInstance() {
        if (instance == null) {
            synchronized (ServiceHolder.class) {
                if (instance == null) {
                    instance = new ServiceHolder();
                }
            }
        }
        return instance;
    }

    public void setHomeService(RouteHook homeService) {
        this.homeService = homeService;
    }

    /**
     * Returns whatever setUserService last stored, or null if it was never called.
     */
    public RouteContract getUserService() {
        return userService;
    }

    public RouteHook getHomeService() {
        return homeService;
    }

    public RouteService getOrderService() {
        return orderService;
    }

    public UserRouteContract getPayService() {
        return payService;
    }

    public RouteStub getGoodsService() {
        return goodsService;
    }

    public void setGoodsService(RouteStub goodsService) {
        this.goodsService = goodsService;
    }

    public void setUserService(RouteContract userService) {
        this.userService = userService;
    }

    public void setOrderService(RouteService orderService) {
        this.orderService = orderService;
    }

    public void setPayService(UserRouteContract payService) {
        this.payService = payService;
    }
}
