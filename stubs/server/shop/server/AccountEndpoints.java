package shop.server;

/**
 * Accounts: SMS codes, logins, passwords, profile, phone, upload.
 */
public class AccountEndpoints {
    public static void register(ShopServer server) {
    }
}
