/*
 * Holds fixed string values for app actions, each the lowercase form of its constant name; the
 * class has only constants.
 */
package jp.garlevio.sys1.aozora.tools.analytics;

public class Actions {

    /**
     * アプリのライフサイクル系イベント
     */
    public static final String LEAD = "lead";
    public static final String OPEN = "open";
    public static final String OPEN_FROM_PUSH = "open_from_push";
    public static final String OPEN_FROM_URL = "open_from_url";
    public static final String REGISTER = "register";
    public static final String UNREGISTER = "unregister";

    /**
     * 広告
     */
    public static final String VIEW_AD = "view_ad";

    /**
     * Billing outcomes, one constant each for completed, canceled and error.
     */
    public static final String BILLING_COMPLETED = "billing_completed";
    public static final String BILLING_CANCELED = "billing_canceled";
    public static final String BILLING_ERROR = "billing_error";
    public static final String SEARCH = "search";
    public static final String SHARE = "share";
    public static final String LIKE = "like";
    public static final String UNLIKE = "unlike";
    public static final String PUBLISH_PUSH = "publish_push";

    /**
     * AMOUNT is not grouped with the action names above, though it follows the same naming rule.
     */
    public static final String AMOUNT = "amount";
}
