package shop.server;

/**
 * Orders after buying: lists by status, detail, cancel, receipt, delete, buy again, evaluations, refunds.
 */
public class OrderEndpoints {
    public static void register(ShopServer server) {
    }
}
