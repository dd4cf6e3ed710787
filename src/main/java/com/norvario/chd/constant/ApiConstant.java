/*
 * Collects the backend addresses as static strings built from one root, so the host and port in
 * URLPREFIX reach every address at once. The root is formed when the class is first loaded: it
 * reads chd.port with System.getProperty, falling back to 18090, so setting the property later
 * changes nothing. The addresses fall into groups: state files, h5 pages, example pages, a
 * promotion prefix and a short-link endpoint. The last group holds preference key names, not
 * addresses.
 */
package com.norvario.chd.constant;

/**
 * 接口地址与网页地址。URLPREFIX 是后台站点根地址（以 "/" 结尾），接口为 URLPREFIX + "controller!action.htm"，
 * 网页均在其下。端口取系统属性 chd.port（默认 18090）。
 */
public final class ApiConstant {

    public static final boolean DEBUG = false;

    /**
     * The trailing "/" is what lets every path below be appended without a separator; a chd.port
     * of 8080 puts every address on port 8080 instead of 18090.
     */
    public static final String URLPREFIX = "http://127.0.0.1:" + System.getProperty("chd.port", "18090") + "/";

    // 系统维护状态（纯文本，"1" 为维护中）与客服平台（ChatServiceResult JSON）
    public static final String CHECK_SYSTEM_STATE_URL = URLPREFIX + "state/system.txt";
    public static final String CHECK_PLAT_STATE_URL = URLPREFIX + "state/chatplat.json";

    // 网页（WebActivity 打开；logrequest 会在后面拼 "?" 和登录参数）
    public static final String ORDERDETAIL_URL = URLPREFIX + "h5/orderdetail.html";
    /**
     * Each h5 constant is a bare page address with no query string, so a caller can append "?" and
     * parameters without checking for one already present.
     */
    public static final String NOTICE_URL = URLPREFIX + "h5/notice.html";
    public static final String NEWHANDTEACH_URL = URLPREFIX + "h5/newhandteach.html";
    public static final String HELP_URL = URLPREFIX + "h5/help.html";
    public static final String USER_LEVEL_URL = URLPREFIX + "h5/userlevel.html";
    public static final String RULE_DISPATCH_TASK = URLPREFIX + "h5/rule_dispatch_task.html";
    public static final String TRY_RULE_DISPATCH_TASK = URLPREFIX + "h5/try_rule_dispatch_task.html";
    public static final String RULE_CANCEL_TASK = URLPREFIX + "h5/rule_cancel_task.html";
    public static final String TRY_RULE_CANCEL_TASK = URLPREFIX + "h5/try_rule_cancel_task.html";
    public static final String MYINVITE_URL = URLPREFIX + "h5/myinvite.html";
    public static final String ACTIVATION_BUYER_URL = URLPREFIX + "h5/activation_buyer.html";
    public static final String ACTIVATION_BUYER_ACTED_URL = URLPREFIX + "h5/activation_buyer_acted.html";
    public static final String ACTIVATION_SELLER_URL = URLPREFIX + "h5/activation_seller.html";
    public static final String ACTIVATION_SELLER_ACTED_URL = URLPREFIX + "h5/activation_seller_acted.html";
    public static final String SYSTEM_MAINTENANCE_URL = URLPREFIX + "h5/system_maintenance.html";
    public static final String FIND_ANSWER_KEY_WORD = URLPREFIX + "h5/find_answer_keyword.html";

    // 操作示例：EXAMPLE_URL 后接页面名，如 "example_mobile_tb_ll_2"
    public static final String EXAMPLE_URL = URLPREFIX + "h5/example/";
    /**
     * Example names carry no ".html" suffix, unlike the h5 pages above; each is EXAMPLE_URL
     * followed by the name alone.
     */
    public static final String CHECKGOODSIDEXP_URL = EXAMPLE_URL + "check_goodsid";
    public static final String CHECKJDGOODSEXP_URL = EXAMPLE_URL + "check_jd_goodsid";
    public static final String SPECIAL_TB_SY_1 = EXAMPLE_URL + "special_tb_sy_1";
    public static final String SPECIAL_TB_SY_2 = EXAMPLE_URL + "special_tb_sy_2";
    public static final String SPECAIL_REFUND_FIRST_EXAMPLE = EXAMPLE_URL + "special_refund_1";
    public static final String SPECAIL_REFUND_SECOND_EXAMPLE = EXAMPLE_URL + "special_refund_2";
    public static final String PDD_SPECIAL_PAY_ONE = EXAMPLE_URL + "pdd_special_pay_1";
    public static final String PDD_SPECIAL_PAY_TWO = EXAMPLE_URL + "pdd_special_pay_2";
    public static final String PDD_SPECIAL_FLOW = EXAMPLE_URL + "pdd_special_flow";
    public static final String PDD_SPECIAL_FLOW_ADD = EXAMPLE_URL + "pdd_special_flow_add";

    // 推广链接，后接 "uid=%s&channel=%s"
    public static final String PROMOTE_URL = URLPREFIX + "h5/reg.html?";

    // 新浪短链接口（此处连不到新浪，由本机后台替身回答，应答同其 JSON 数组）
    public static final String SHORT_URL = URLPREFIX + "short_url/shorten.json";

    // 首页各栏目显示状态的偏好键，值为 "VISIBILE" / "GONE"
    public static final String NOTICE_VISIBILITY = "notice_visibility";
    /**
     * These are key names only, not addresses; each of the five names one home section's stored
     * visibility.
     */
    public static final String MYMESSAGEVIEW_VISIBILITY = "mymessageview_visibility";
    public static final String NEWHANDVIEW_VISIBILITY = "newhandview_visibility";
    public static final String NEWHANDTEACHVIEW_VISIBILITY = "newhandteachview_visibility";
    public static final String MYINVITERVIEW_VISIBILITY = "myinviterview_visibility";

    /**
     * Private, so this holder of constants cannot be instantiated.
     */
    private ApiConstant() {
    }
}
