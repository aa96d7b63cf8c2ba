package shop.server;

/**
 * Messages, commands, assists, invitations, sign-in and gifts.
 */
public class MessageEndpoints {
    public static void register(ShopServer server) {
    }
}
