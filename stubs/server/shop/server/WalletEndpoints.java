package shop.server;

/**
 * The wallet: balance, withdrawals, withdrawal accounts, histories, cash-back.
 */
public class WalletEndpoints {
    public static void register(ShopServer server) {
    }
}
