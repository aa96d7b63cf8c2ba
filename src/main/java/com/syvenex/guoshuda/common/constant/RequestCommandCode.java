/*
 * Defines integer codes, one per request kind, many sharing a name with a path in URLConstant
 * (GOODS_LIST, CART_EDIT, ADDRESS_LIST, CONFIG_INFO and others). Every value is distinct, so a
 * code alone identifies its request; the constants are grouped by feature rather than sorted, so
 * finding a free number means scanning the whole class, not just the last line.
 */
package com.syvenex.guoshuda.common.constant;

public class RequestCommandCode {
    /**
     * Codes run from 10000 to 10065 with 10040 and 10041 unused; FILE_UPLOAD at 11111 is the only
     * value outside that run.
     */
    public static final int SEND_CODE = 10000;
    public static final int REGISTER = 10001;
    public static final int LOGIN_PHONE = 10002;
    public static final int LOGIN_CODE = 10003;
    public static final int RESET_PASSWORD = 10004;
    public static final int GET_USER_INFO = 10005;

    public static final int GET_ANSWER_LIST = 10006;
    public static final int ANSWER_SUBMIT = 10007;
    public static final int ADVER_LIST = 10008;
    public static final int ADVISORY_PARSE = 10009;
    public static final int DOCTOR_LIST = 10010;
    public static final int ORDER_ADD_LABOR = 10011;
    public static final int WX_PAY_APP_PAY = 10012;
    /**
     * Placed beside WX_PAY_APP_PAY though numbered 10037, between UPDATE_USER_INFO (10036) and
     * UPDATE_PHONE (10038).
     */
    public static final int ZFB_PAY_APP_PAY = 10037;

    public static final int ORDERS_LIST = 10013;
    public static final int AFFIRM_ORDERS = 10014;
    public static final int ORDERS_INFO = 10015;
    public static final int READ_LIST = 10016;
    public static final int UPDATE_PWD = 10050;
    public static final int CONFIG_INFO = 10051;
    public static final int COLLECT_GOODS = 10052;
    public static final int ADD_CART = 10053;
    public static final int ADDRESS_LIST = 10054;

    /**
     * The VIP block takes 10030 to 10033, filling the gap between ADD_REVIEW (10029) and
     * GET_CONFIG (10034) further down.
     */
    public static final int VIP_PAY_APP_PAY = 10030;
    public static final int ORDER_ADD_VIP = 10031;
    public static final int ORDER_ADD_VIP_UPGRADE = 10032;
    public static final int VIP_LIST = 10033;

    public static final int CANCEL_ORDERS = 10017;
    public static final int DELETE_ORDERS = 10018;
    public static final int REFUND_ORDERS = 10019;
    public static final int MATERIAL_LIST = 10020;
    public static final int DOCTOR_INFO = 10021;
    public static final int ORDER_ADD_DOCTOR = 10022;
    public static final int FAQ_LIST = 10023;
    public static final int FAQ_INFO = 10024;
    public static final int ARCHIVES_LIST = 10025;
    public static final int GET_DICT_DATA = 10026;
    public static final int ARCHIVES_EDIT = 10027;
    public static final int ARCHIVES_INFO = 10028;
    public static final int ADD_REVIEW = 10029;

    public static final int GET_CONFIG = 10034;
    public static final int OPINION_ADD = 10035;
    public static final int UPDATE_USER_INFO = 10036;
    public static final int UPDATE_PHONE = 10038;
    public static final int VERIFY_CODE = 10039;
    /**
     * WX_APP_LOGIN (10043) precedes QQ_APP_LOGIN (10042), so declaration order does not follow
     * value order here either.
     */
    public static final int WX_APP_LOGIN = 10043;
    public static final int QQ_APP_LOGIN = 10042;
    public static final int ALI_PAY_APP_AUTH = 10044;
    public static final int ALI_PAY_LOGIN = 10045;
    public static final int BIND_PWD = 10046;
    public static final int CLASSIFY_LIST = 10047;
    /**
     * Declared between CLASSIFY_LIST (10047) and GOODS_LIST (10048) although its value is far
     * above the rest.
     */
    public static final int FILE_UPLOAD = 11111;
    public static final int GOODS_LIST = 10048;
    public static final int GOODS_INFO = 10049;
    public static final int ADDRESS_EDIT = 10055;
    public static final int CART_LIST = 10056;
    public static final int CART_DEL = 10057;
    public static final int CART_EDIT = 10058;
    public static final int CART_ORDERS_INFO = 10059;
    public static final int CART_ORDERS_ADD = 10060;
    public static final int POINT_LIST = 10061;
    public static final int EVALUATE_LIST = 10062;
    public static final int GOODS_ORDERS_INFO = 10063;
    public static final int GOODS_ORDERS_ADD = 10064;
    public static final int SHOP_LIST = 10065;

}
