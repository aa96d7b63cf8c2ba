/*
 * Constants for moving between screens: path strings under the /app group, the names of the extras
 * those screens read, and request codes for results. Senders and receivers share these constants,
 * so a path or key cannot drift apart through a typo.
 */
package app.route.paths;

public class RoutePaths {
    public static final String mainActivityPath = "/app/mainactivity";
    public static final String webViewActivityPath = "/app/webviewactivity";
    /**
     * Extra names carried along with the paths. A screen reads each value under the same key the
     * sender used.
     */
    public static final String webViewBeanKey = "webViewBean";
    public static final String goodsListActivityPath = "/app/goodslistactivity";
    public static final String idKey = "id";
    public static final String typeKey = "type";
    public static final String nameKey = "name";
    public static final String profitDetailActivityPath = "/app/profitdetailactivity";
    public static final String storeCheckInActivityPath = "/app/storecheckinactivity";
    public static final String myEvaluateActivityPath = "/app/myevaluateactivity";
    public static final String goodsDetailActivityPath = "/app/goodsdetailactivity";
    public static final String goodsIdKey = "goodsId";
    public static final String currentIndexKey = "currentIndex";
    public static final String goodsCategoryActivityPath = "/app/goodscategoryactivity";
    public static final String argKey = "arg";
    public static final String cityPickerActivityPath = "/app/citypickeractivity";
    /**
     * Eight consecutive request codes, 10000 through 10007, so the result of each started screen
     * can be told apart in onActivityResult.
     */
    public static final int requestCodeOne = 10000;
    public static final int requestCodeTwo = 10001;
    public static final int requestCodeThree = 10002;
    public static final int requestCodeFour = 10003;
    public static final int requestCodeFive = 10004;
    public static final int requestCodeSix = 10005;
    public static final int requestCodeSeven = 10006;
    public static final int requestCodeEight = 10007;
    public static final String walletActivityPath = "/app/walletactivity";
    public static final String goodsFirstCategoryActivityPath = "/app/goodsfirstcategoryactivity";
    /**
     * Holds the same string as argKey, so both constants address the same extra.
     */
    public static final String secondArgKey = "arg";
    public static final String becomeAgentActivityPath = "/app/becomeagentactivity";
    public static final String becomeSupplierActivityPath = "/app/becomesupplieractivity";
}
