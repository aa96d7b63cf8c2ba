package shop.server;

/**
 * Buying: the cart, pick-up points, addresses, quotes, orders made, payment parameters, the result.
 */
public class CartEndpoints {
    public static void register(ShopServer server) {
    }
}
