package shop.server;

/**
 * Partner and staff roles: agent, supplier and store applications, team leader, order hall.
 */
public class PartnerEndpoints {
    public static void register(ShopServer server) {
    }
}
