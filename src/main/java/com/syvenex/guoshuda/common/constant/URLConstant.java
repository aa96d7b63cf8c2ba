/*
 * Collects the server address and the request paths as string constants. Each path starts with a
 * slash and URL_BASE ends without one, so appending a path to URL_BASE yields exactly one
 * separator. All paths share the /prod-api/api prefix and are then grouped by segment, such as
 * /orders, /user, /goods, /wiki, /pay and /config, with a few sitting directly under /api.
 */
package com.syvenex.guoshuda.common.constant;

public class URLConstant {
    /**
     * Scheme and host only, with no trailing slash or path.
     */
    public static final String URL_BASE = "https://backend.example";//服务器接口地址
    /**
     * The only path under /sms.
     */
    public static final String URL_SEND_CODE = "/prod-api/api/sms/sendSms";
    public static final String URL_VERIFY_CODE = "/prod-api/api/verifyCode";// 验证短信验证码
    /**
     * Registration, both login paths and password reset sit directly under /api, with no /user
     * segment.
     */
    public static final String URL_REGISTER_PHONE = "/prod-api/api/registerPhone";//  注册
    /**
     * Sits under /user while URL_UPDATE_PHONE and URL_REGISTER_PHONE do not, so the segment cannot
     * be inferred from the name.
     */
    public static final String URL_BIND_PHONE = "/prod-api/api/user/bindPhone";//  绑定手机
    public static final String URL_UPDATE_PHONE = "/prod-api/api/updatePhone";//  修改手机
    public static final String URL_LOGIN_PHONE = "/prod-api/api/phoneLogin";//  手机密码登录
    public static final String URL_LOGIN_CODE = "/prod-api/api/phoneCodeLogin";//   手机验证码登录
    public static final String URL_RESET_PASSWORD = "/prod-api/api/forgetPassword";//   重置密码
    public static final String URL_GET_USER_INFO = "/prod-api/api/user/getInfo";// 获取用户信息
    public static final String URL_GET_ANSWER_LIST = "/prod-api/api/answer/answerList";//   问诊记录列表
    public static final String URL_ANSWER_SUBMIT = "/prod-api/api/answer/answerSubmit";//   购买问诊
    /**
     * Same last segment as CLASSIFY_LIST below but under /config instead of /goods, so the two
     * paths differ.
     */
    public static final String URL_ADVER_LIST = "/prod-api/api/config/classifyList";// 图片列表
    public static final String URL_ADVISORY_PARSE = "/prod-api/api/wiki/advisoryParse";//  症状解析
    public static final String URL_DOCTOR_LIST = "/prod-api/api/wiki/doctorList";// 专家列表
    public static final String URL_ORDER_ADD_LABOR = "/prod-api/api/orders/addLabor";// 添加外诊订单
    /**
     * The three /pay paths differ only in their last segment: wxpayAppPay, alipayAppPay and
     * vipPay.
     */
    public static final String URL_WX_PAY_APP_PAY = "/prod-api/api/pay/wxpayAppPay";// 微信支付获取签名
    public static final String URL_ZFB_PAY_APP_PAY = "/prod-api/api/pay/alipayAppPay";// 支付宝支付获取签名
    public static final String URL_VIP_PAY_APP_PAY = "/prod-api/api/pay/vipPay";// 获取支付签名
    public static final String URL_ORDER_ADD_VIP = "/prod-api/api/orders/addVip";// 普通/超级VIP接口
    public static final String URL_VIP_LIST = "/prod-api/api/vipList";// VIP信息

    public static final String URL_REFUND_ORDERS = "/prod-api/api/orders/addSale";// 申请退款
    public static final String URL_MATERIAL_LIST = "/prod-api/api/materialList";// 材料列表
    /**
     * The /wiki group is split: doctorInfo, faqsList and faqsInfo are here, advisoryParse and
     * doctorList above.
     */
    public static final String URL_DOCTOR_INFO = "/prod-api/api/wiki/doctorInfo";// 专家详情
    public static final String URL_ORDER_ADD_DOCTOR = "/prod-api/api/orders/addDoctor";// 添加专家订单
    public static final String URL_FAQ_LIST = "/prod-api/api/wiki/faqsList";// 问题列表
    public static final String URL_FAQ_INFO = "/prod-api/api/wiki/faqsInfo";// 问题详情
    public static final String URL_GET_DICT_DATA = "/prod-api/api/getDictData";// 公共数据
    public static final String URL_ARCHIVES_EDIT = "/prod-api/api/user/archivesEdit";// 信息编辑
    public static final String URL_ARCHIVES_INFO = "/prod-api/api/user/archivesInfo";// 信息详情
    public static final String URL_ARCHIVES_LIST = "/prod-api/api/user/archivesList";// 信息列表
    public static final String URL_ADD_REVIEW = "/prod-api/api/orders/addReview";// 添加评论
    public static final String URL_ORDERS_LIST = "/prod-api/api/orders/ordersList";// 订单列表
    public static final String URL_AFFIRM_ORDERS = "/prod-api/api/orders/affirmOrders";// 确认预约
    public static final String URL_ORDERS_INFO = "/prod-api/api/orders/ordersInfo";// 订单详情
    /**
     * URL_ORDERS_CANCEL (ordersCancel) and URL_CANCEL_ORDERS (cancelOrders) are different paths
     * despite the matching comment, as are URL_ORDERS_DEL and URL_DELETE_ORDERS.
     */
    public static final String URL_ORDERS_CANCEL = "/prod-api/api/orders/ordersCancel";// 取消订单
    public static final String URL_READ_LIST = "/prod-api/api/user/readingList";
    /**
     * Lies directly under /api, unlike MESSAGE_LIST, which sits under /user.
     */
    public static final String URL_NEWS_LIST = "/prod-api/api/newsList";    //消息列表
    public static final String URL_UPDATE_USER_INFO = "/prod-api/api/updateUserInfo";// 修改用户信息
    public static final String URL_GET_CONFIG = "/prod-api/api/getConfig";// 系统配置
    public static final String URL_OPINION_ADD = "/prod-api/api/opinionAdd";// 意见反馈
    public static final String URL_FILE_UPLOAD = "/prod-api/api/config/upload";// 上传文件
    public static final String URL_ORDERS_DEL = "/prod-api/api/orders/ordersDel";// 删除订单
    public static final String URL_UPDATE_REMIND_DATE = "/prod-api/api/updateRemindDate";// 更新提醒日期
    /**
     * The third-party login and alipay binding paths (wxappLogin, qqappLogin, alipayAppAuth,
     * alipayLogin) sit directly under /api.
     */
    public static final String URL_WX_APP_LOGIN = "/prod-api/api/wxappLogin";// 微信登录
    public static final String URL_QQ_APP_LOGIN = "/prod-api/api/qqappLogin";// QQ登录
    public static final String URL_ALI_PAY_APP_AUTH = "/prod-api/api/alipayAppAuth";// 支付宝换绑
    public static final String URL_ALI_PAY_LOGIN = "/prod-api/api/alipayLogin";// 支付宝登录
    public static final String URL_CANCEL_ORDERS = "/prod-api/api/orders/cancelOrders";// 取消订单
    public static final String URL_DELETE_ORDERS = "/prod-api/api/orders/deleteOrders";// 删除订单
    public static final String URL_READING_INFO = "/prod-api/api/user/readingInfo";// 消息已读
    /**
     * From here on the names drop the URL_ prefix, and several (BIND_PWD, CLASSIFY_LIST,
     * GOODS_LIST, GOODS_INFO, CONFIG_INFO, UPDATE_PWD, CART_EDIT, CART_DEL and others) match int
     * constants in RequestCommandCode, so code that statically imports both classes has to qualify
     * them.
     */
    public static final String BIND_PWD = "/prod-api/api/user/bindPwd";// 绑定/更新密码
    public static final String CLASSIFY_LIST = "/prod-api/api/goods/classifyList";// 商品分类
    public static final String GOODS_LIST = "/prod-api/api/goods/goodsList";// 商品列表
    public static final String GOODS_INFO = "/prod-api/api/goods/goodsInfo";// 商品详情
    public static final String CONFIG_INFO = "/prod-api/api/config/configInfo";// 配置信息
    public static final String UPDATE_PWD = "/prod-api/api/user/updatePwd";// 修改密码
    public static final String CART_EDIT = "/prod-api/api/user/cartEdit";// 修改购物车
    public static final String NEWS_INFO = "/prod-api/api/config/newsInfo";// 消息详情
    /**
     * Contains the literal {cartIds} segment, which has to be replaced by the cart ids before
     * sending; used as is, the braces would go into the request path.
     */
    public static final String CART_DEL = "/prod-api/api/user/cartDel/{cartIds}";// 删除购物车
    public static final String LEAGUE_ADD = "/prod-api/api/user/leagueAdd";// 绑定成为同盟会员
    public static final String GOODS_ORDERS_INFO = "/prod-api/api/orders/goodsOrdersInfo";// 商品订单详情
    /**
     * ADD_COLLECT and CANCEL_COLLECT sit under /goods, while COLLECT_LIST is under /user.
     */
    public static final String ADD_COLLECT = "/prod-api/api/goods/addCollect";// 增加收藏
    public static final String CANCEL_COLLECT = "/prod-api/api/goods/cancelCollect";// 取消收藏
    public static final String COLLECT_LIST = "/prod-api/api/user/collectList";// 收藏列表
    public static final String ADD_CART = "/prod-api/api/goods/addCart";// 增加购物车
    public static final String MESSAGE_LIST = "/prod-api/api/user/messageList";// 消息列表
    public static final String ADDRESS_LIST = "/prod-api/api/user/addressList";// 地址列表
    public static final String ADDRESS_EDIT = "/prod-api/api/user/addressEdit";// 编辑地址
    public static final String CART_LIST = "/prod-api/api/user/cartList";// 购物车列表
    public static final String AFFIRM_TAKE = "/prod-api/api/orders/affirmTake";// 确认订单
    /**
     * EVALUATE_LIST_USER and EVALUATE_LIST share the last segment evaluateList but differ in
     * directory, /user versus /goods.
     */
    public static final String EVALUATE_LIST_USER = "/prod-api/api/user/evaluateList";// 评价列表
    public static final String EVALUATE_DEL_USER = "/prod-api/api/user/evaluateDel";// 评价删除
    public static final String EVALUATE_LIST = "/prod-api/api/goods/evaluateList";// 评价列表
    /**
     * POINT_LIST is under /orders rather than /user.
     */
    public static final String POINT_LIST = "/prod-api/api/orders/pointList";// 积分列表
    public static final String CART_ORDERS_INFO = "/prod-api/api/orders/cartOrdersInfo";// 购物车订单详情
    public static final String CART_ORDERS_ADD = "/prod-api/api/orders/cartOrdersAdd";// 增加购物车订单
    public static final String ADD_EVALUATE = "/prod-api/api/orders/addEvaluate";// 增加评价
    public static final String GOODS_ORDERS_ADD = "/prod-api/api/orders/goodsOrdersAdd";// 增加商品订单
    /**
     * The only path under /index.
     */
    public static final String SHOP_LIST = "/prod-api/api/index/shopList";// 店铺列表

}
