/*
 * Path strings under the /user group for the login, order, refund, address and order-hall screens,
 * plus the extra keys those screens read.
 */
package app.route.user;

public class UserRoutePaths {
    public static final String loginActivityPath = "/user/loginactivity";
    public static final String orderDetailActivityPath = "/user/orderdetailactivity";
    public static final String orderIdKey = "orderId";
    public static final String chiefOrderDetailActivityPath = "/user/chieforderdetailactivity";
    /**
     * Same value as orderIdKey, so the chief order detail screen reads its id from the same extra
     * name.
     */
    public static final String chiefOrderIdKey = "orderId";
    public static final String refundOrderDetailActivityPath = "/user/refundorderdetailactivity";
    public static final String orderGoodsIdKey = "orderGoodsId";
    public static final String chiefRefundOrderDetailActivityPath = "/user/chiefrefundorderdetailactivity";
    /**
     * Differs from orderGoodsIdKey by one letter, so extras written under one of these keys are
     * not found under the other.
     */
    public static final String ordersGoodsIdKey = "ordersGoodsId";
    public static final String refundOrderActivityPath = "/user/refundorderactivity";
    public static final String chiefRefundOrderActivityPath = "/user/chiefrefundorderactivity";
    public static final String myAddressActivityPath = "/user/myaddressactivity";
    public static final String assistanceOrderActivityPath = "/user/assistanceorderactivity";
    public static final String orderHallActivityPath = "/user/orderhallactivity";
}
