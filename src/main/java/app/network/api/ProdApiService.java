package app.network.api;

import com.example.common.bean.BaseResponseData;
import com.example.common.bean.CartOrderAddRequestBean;

import h.b.A;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 生产接口的一些service interface
 */
public interface ProdApiService {
    /**
     * 此方法用于系统提现接口
     *
     * @return A<BaseResponseData>
     */
    @POST("/prod-api/api/withdrawal")
    A<BaseResponseData> withdraw(@QueryMap Map<String, Object> params);

    /**
     * 保存商品评论
     *
     * @param params 数据
     * @return A<BaseResponseData>
     */
    @POST("/prod-api/api/orders/addEvaluate")
    A<BaseResponseData> addEvaluate(@QueryMap Map<String, Object> params);

    /**
     * 商品分类列表
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/config/classifyList")
    A<BaseResponseData> getClassifyList(@Query("positionId") int positionId, @Query("classifyId") int classifyId);

    /**
     * get user alias
     *
     * @param params 数据
     */
    @SuppressWarnings({"SpellCheckingInspection", "unused"})
    @GET("/prod-api/api/user/userAlias")
    A<BaseResponseData> getUserAlias(@QueryMap Map<String, Object> params);

    /**
     * 分享链接查询积分
     *
     * @param params 数据
     */
    @GET("/prod-api/api/share/getOldAndNewPoint")
    A<BaseResponseData> getOldAndNewPoint(@QueryMap Map<String, Object> params);

    /**
     * 一键收货
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/printPointSale/oneClickReceipt")
    A<BaseResponseData> oneClickReceipt(@Query("pointId") int pointId);

    /**
     * 转零钱明细列表
     *
     * @param params 数据
     * @return A<BaseResponseData>
     */
    @SuppressWarnings({"SpellCheckingInspection", "unused"})
    @POST("/prod-api/api/account/listTransferToChangeDetails")
    A<BaseResponseData> listTransferToChangeDetails(@QueryMap Map<String, Object> params);

    /**
     * 提交取消理由
     *
     * @param params 数据
     * @return A<BaseResponseData>
     */
    @SuppressWarnings("unused")
    @POST("/prod-api/api/orders/cancelReason")
    A<BaseResponseData> submitCancelReason(@QueryMap Map<String, Object> params);

    /**
     * 查询配送订单
     *
     * @param ordersNo 订单编号
     * @return A<BaseResponseData>
     */
    @SuppressWarnings("unused")
    @GET("/prod-api/api/orders/distOrdersInfo")
    A<BaseResponseData> getDistOrdersInfo(@Query("ordersNo") String ordersNo);

    /**
     * 支付宝App授权
     *
     * @return A<BaseResponseData>
     */
    @POST("/prod-api/api/gsdWithdrawal/alipayToAppAuth")
    A<BaseResponseData> alipayToAppAuth();


    /**
     * 助力
     *
     * @param params help param
     * @return A<BaseResponseData>
     */
    @POST("/prod-api/api/assist/helpsAssist")
    A<BaseResponseData> helpAssist(@QueryMap Map<String, Object> params);

    /**
     * 红包清单
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/activity/redEnvelopes")
    A<BaseResponseData> getRedEnvelopes();

    /**
     * 获取提现绑定信息
     *
     * @return A<BaseResponseData>
     */
    @POST("/prod-api/api/gsdWithdrawal/withdrawBindInfo")
    A<BaseResponseData> getWithdrawBindInfo();

    /**
     * 获取常见问题列表
     *
     * @param faqsType 数据
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/wiki/faqsList")
    A<BaseResponseData> getFaqsList(@Query("faqsType") String faqsType, @Query("pageNum") int pageNum,
                                    @Query("pageSize") int pageSize);

    /**
     * get user map
     *
     * @param params 数据
     * @return A<BaseResponseData>
     */
    @SuppressWarnings({"unused", "SpellCheckingInspection"})
    @GET("/prod-api/api/user/map")
    A<BaseResponseData> getUserMap(@QueryMap Map<String, Object> params);

    /**
     * 更新配置
     *
     * @param params 数据
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/config/update")
    A<BaseResponseData> updateConfig(@QueryMap Map<String, Object> params);

    /**
     * 助力返回信息
     *
     * @param params data
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/assist/goodsAssistInformation")
    A<BaseResponseData> getGoodsAssistInformation(@QueryMap Map<String, Object> params);

    /**
     * 提交意见和建议
     * POST /api/opinionAdd
     *
     * @param opinionDesc 意见建议
     * @return A<BaseResponseData>
     */
    @SuppressWarnings({"SpellCheckingInspection", "unused"})
    @POST("/prod-api/api/opinionAdd")
    @FormUrlEncoded
    A<BaseResponseData> addOpinion(@Field("opinionDesc") String opinionDesc);

    /**
     * 获取字典数据
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/getDictData")
    A<BaseResponseData> getDictData(@Query("dictType") String dictType);

    /**
     * 签到
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/index/addSignin")
    A<BaseResponseData> addSignin(@QueryMap Map<String, Object> params);

    /**
     * 积分返回信息
     *
     * @param params param
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/index/point")
    A<BaseResponseData> getIndexPoint(@QueryMap Map<String, Object> params);

    /**
     * 添加赠礼
     *
     * @param params 数据
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/index/addGift")
    A<BaseResponseData> addGift(@QueryMap Map<String, Object> params);

    /**
     * 赠礼次数
     *
     * @param params params data
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/gift/times")
    A<BaseResponseData> getGiftTimes(@QueryMap Map<String, Object> params);

    /**
     * 首页资讯
     *
     * @param params params data
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/index/indexNews")
    A<BaseResponseData> getIndexNews(@QueryMap Map<String, Object> params);

    /**
     * 结束赠礼
     *
     * @param params data
     * @return A<BaseResponseData>
     */
    @POST("/prod-api/api/gift/end")
    A<BaseResponseData> endGift(@QueryMap Map<String, Object> params);

    /**
     * 获取签到列表
     *
     * @param params 数据
     * @return A<BaseResponseData>
     */
    @SuppressWarnings("unused")
    @GET("/prod-api/api/index/goodsSigninList")
    A<BaseResponseData> getGoodsSigninList(@QueryMap Map<String, Object> params);

    /**
     * 获取商品分类
     *
     * @param params 数据
     * @return A<BaseResponseData>
     */
    @SuppressWarnings({"unused", "SpellCheckingInspection"})
    @GET("/prod-api/api/goods/classifyList")
    A<BaseResponseData> getGoodsClassifyList(@QueryMap Map<String, Object> params);

    /**
     * 销售单申请（退货-退款）
     *
     * @param ordersId   订单id
     * @param refundDesc 退货信息
     * @param refundImgs 退货图片
     * @return A<BaseResponseData>
     */
    @SuppressWarnings("unused")
    @POST("/prod-api/api/orders/addSale")
    @FormUrlEncoded
    A<BaseResponseData> addSale(@Field("ordersId") int ordersId, @Field("refundDesc") String refundDesc, @Field("refundImgs") String refundImgs);

    /**
     * 查询订单退货或退款
     *
     * @param orderGoodsId 订单商品ID
     * @return A<BaseResponseData>
     */
    @POST("/prod-api/api/orders/queryReturnOrders")
    A<BaseResponseData> queryReturnOrders(@Query("orderGoodsId") String orderGoodsId);

    /**
     * 申请成为代理
     *
     * @param params 数据
     * @return A<BaseResponseData>
     */
    @POST("/prod-api/api/join/agency")
    A<BaseResponseData> joinAgency(@QueryMap Map<String, Object> params);

    /**
     * 申请成为供货商
     *
     * @param params 数据
     * @return A<BaseResponseData>
     */
    @POST("/prod-api/api/join/supplier")
    A<BaseResponseData> joinSupplier(@QueryMap Map<String, Object> params);

    /**
     * 已下架商品进行加购
     *
     * @param params goods data
     * @return A<BaseResponseData>
     */
    @POST("/prod-api/api/goods/addAgain")
    A<BaseResponseData> addAgainGoods(@QueryMap Map<String, Object> params);

    /**
     * 获取beat信息
     * /api/beat/beatInformation
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/beat/beatInformation")
    A<BaseResponseData> getBeatInformation();

    /**
     * 删除助力记录
     *
     * @param params assist id
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/assist/delAssistRecord")
    A<BaseResponseData> deleteAssistRecord(@QueryMap Map<String, Object> params);

    /**
     * 根据日期获取时间
     * /api/orders/dateTimeList
     *
     * @param params 数据
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/orders/dateTimeList")
    A<BaseResponseData> getDateTimeList(@QueryMap Map<String, Object> params);

    /**
     * 获取常见问题详情
     * /api/wiki/faqsInfo
     *
     * @param faqsId 数据
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/wiki/faqsInfo")
    A<BaseResponseData> getFaqsInfo(@Query("faqsId") int faqsId);

    /**
     * 推荐商品
     * /api/goods/recomGoods
     *
     * @param params param
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/goods/recomGoods")
    A<BaseResponseData> getRecommendGoods(@QueryMap Map<String, Object> params);

    /**
     * 用户评论列表
     * /api/user/evaluateList
     *
     * @param params para
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/user/evaluateList")
    A<BaseResponseData> getEvaluateList(@QueryMap Map<String, Object>  params);

    /**
     * 收藏商品
     * /api/goods/addCollect
     *
     * @param params 收藏商品
     * @return A<BaseResponseData>
     */
    @POST("/prod-api/api/goods/addCollect")
    A<BaseResponseData> addGoodsCollect(@QueryMap Map<String, Object> params);

    /**
     * 获取订单信息
     * /api/orders/ordersInfo
     *
     * @param ordersId 订单
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/orders/ordersInfo")
    A<BaseResponseData> getOrdersInfo(@Query("ordersId") int ordersId);

    /**
     * 获取商品评论
     * /api/goods/evaluateList
     *
     * @param params 评论
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/goods/evaluateList")
    A<BaseResponseData> getGoodsEvaluateList(@QueryMap Map<String, Object> params);

    /**
     * 购物车商品删除
     * /api/user/cartDel
     *
     * @param cartIds 购物车ID
     * @return A<BaseResponseData>
     */
    @POST("/prod-api/api/user/cartDel")
    A<BaseResponseData> deleteCartItems(@Query("cartIds") String cartIds);

    /**
     * 删除订单
     * /api/orders/deleteOrders
     *
     * @param ordersId 订单ID
     * @return A<BaseResponseData>
     */
    @FormUrlEncoded
    @POST("/prod-api/api/orders/deleteOrders")
    A<BaseResponseData> deleteOrders(@Field("ordersId") int ordersId);

    /**
     * 确认订单
     * /api/orders/affirmOrders
     *
     * @param ordersId 订单ID
     * @return A<BaseResponseData>
     */
    @FormUrlEncoded
    @POST("/prod-api/api/orders/affirmOrders")
    A<BaseResponseData> affirmOrders(@Field("ordersId") int ordersId);

    /**
     * 获取助力订单信息
     * /api/orders/assistOrdersInfo
     *
     * @param params assist
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/orders/assistOrdersInfo")
    A<BaseResponseData> getAssistOrdersInfo(@QueryMap Map<String, Object> params);

    /**
     * 关键词list
     * /api/keywords/list
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/keywords/list")
    A<BaseResponseData> getKeywordsList(@QueryMap Map<String, Object> params);

    /**
     * 获取活动配置
     * /api/config/activity
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/config/activity")
    A<BaseResponseData> getActivityConfig();

    /**
     * 搜索
     * /api/search/list
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/search/list")
    A<BaseResponseData> searchList(@QueryMap Map<String, Object> params);

    /**
     * 助力状态
     * /api/assist/goodsAssistStatus
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/assist/goodsAssistStatus")
    A<BaseResponseData> getGoodsAssistStatus(@QueryMap Map<String, Object> params);

    /**
     * 修改提醒日期
     * /api/updateRemindDate
     *
     * @return A<BaseResponseData>
     */
    @FormUrlEncoded
    @POST("/prod-api/api/updateRemindDate")
    A<BaseResponseData> updateRemindDate(@Field("remindDate") String remindDate);

    /**
     * 配置信息
     * /api/config/configInfo
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/config/configInfo")
    A<BaseResponseData> getConfigInfo(@QueryMap Map<String, Object> params);

    /**
     * 取消订单
     * /api/orders/ordersCancel
     *
     * @return A<BaseResponseData>
     */
    @POST("/prod-api/api/orders/ordersCancel")
    A<BaseResponseData> cancelOrder(@QueryMap Map<String, Object> params);

    /**
     * 商品SPU信息
     * /api/goods/goodsSpu
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/goods/goodsSpu")
    A<BaseResponseData> getGoodsSpu(@QueryMap Map<String, Object> params);

    /**
     * 商品下单
     * /api/orders/goodsOrdersAdd
     *
     * @return A<BaseResponseData>
     */
    @SuppressWarnings({"SpellCheckingInspection", "unused"})
    @POST("/prod-api/api/orders/goodsOrdersAdd")
    A<BaseResponseData> addGoodsOrders(@QueryMap Map<String, Object> params);

    /**
     * 商品订单信息
     * /api/orders/goodsOrdersInfo
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/orders/goodsOrdersInfo")
    A<BaseResponseData> getGoodsOrdersInfo(@QueryMap Map<String, Object> params);

    /**
     * 消息列表
     * /api/user/messageList
     *
     * @return A<BaseResponseData>
     */
    @SuppressWarnings("unused")
    @GET("/prod-api/api/user/messageList")
    A<BaseResponseData> getMessageList(@QueryMap Map<String, Object> params);

    /**
     * 更新用户信息
     * /api/updateUserInfo
     *
     * @return A<BaseResponseData>
     */
    @FormUrlEncoded
    @POST("/prod-api/api/updateUserInfo")
    A<BaseResponseData> updateUserInfo(
            @Field("avatar") String avatar,
            @Field("birthDate") String birthDate,
            @Field("nativePlace") String nativePlace,
            @Field("nickName") String nickName,
            @Field("realName") String realName,
            @Field("sex") String sex
    );

    /**
     * 验证码验证
     * /api/verifyCode
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/verifyCode")
    A<BaseResponseData> verifyCode(@Query("code") String code);

    /**
     * 绑定手机号
     * /api/bindPhone
     *
     * @return A<BaseResponseData>
     */
    @POST("/prod-api/api/bindPhone")
    A<BaseResponseData> bindPhone(@QueryMap Map<String, Object> params);

    /**
     * 取消退货
     * /api/orders/cancelOrdersReturn
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/orders/cancelOrdersReturn")
    A<BaseResponseData> cancelOrdersReturn(@QueryMap Map<String, Object> params);

    /**
     * 购物车修改数量
     * /api/user/cartEdit
     *
     * @return A<BaseResponseData>
     */
    @POST("/prod-api/api/user/cartEdit")
    A<BaseResponseData> editCart(@QueryMap Map<String, Object> params);

    /**
     * 下单前根据购物车信息返回订单信息
     * /api/orders/beforeCartOrdersInfo
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/orders/beforeCartOrdersInfo")
    A<BaseResponseData> getBeforeCartOrdersInfo(@QueryMap Map<String, Object> params);

    /**
     * 获取新订单列表
     * /api/ggzy/ggNewOrdersList
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/ggzy/ggNewOrdersList")
    A<BaseResponseData> getGgNewOrdersList(@QueryMap Map<String, Object> params);

    /**
     * 配送订单确认发送
     * /api/orders/discOrdersAckSend
     *
     * @return A<BaseResponseData>
     */
    @POST("/prod-api/api/orders/discOrdersAckSend")
    A<BaseResponseData> ackSendDiscOrders(@QueryMap Map<String, Object> params);

    /**
     * 删除地址
     * /api/user/addressDel
     *
     * @return A<BaseResponseData>
     */
    @POST("/prod-api/api/user/addressDel")
    A<BaseResponseData> deleteAddress(@QueryMap Map<String, Object> params);

    /**
     * 请求微信支付
     * /api/pay/wxpayAppPay
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/pay/wxpayAppPay")
    A<BaseResponseData> payByWechat(@Query("ordersNo") String ordersNo);

    /**
     * 收藏列表
     * /api/user/collectList
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/user/collectList")
    A<BaseResponseData> getCollectList(@QueryMap Map<String, Object> params);

    /**
     * 删除用户留言
     * /api/user/delMessage
     *
     * @return A<BaseResponseData>
     */
    @POST("/prod-api/api/user/delMessage")
    @FormUrlEncoded
    A<BaseResponseData> deleteMessage(@FieldMap Map<String, Object> params);

    /**
     * 取消收藏
     * /api/goods/cancelCollect
     *
     * @return A<BaseResponseData>
     */
    @POST("/prod-api/api/goods/cancelCollect")
    A<BaseResponseData> cancelGoodsCollect(@QueryMap Map<String, Object> params);

    /**
     * 获取用户信息
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/user/getInfo")
    A<BaseResponseData> getUserInfo();

    /**
     * 获取商品列表
     * /api/goods/goodsListForOne
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/goods/goodsListForOne")
    A<BaseResponseData> getGoodsListForOne(@QueryMap Map<String, Object> params);

    /**
     * 获取订单列表（配送）
     * /api/orders/discOrdersList
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/orders/discOrdersList")
    A<BaseResponseData> getDiscOrdersList(@QueryMap Map<String, Object> params);

    /**
     * 助力下单
     * /api/orders/assistOrdersAdd
     *
     * @return A<BaseResponseData>
     */
    @POST("/prod-api/api/orders/assistOrdersAdd")
    A<BaseResponseData> addAssistOrders(@QueryMap Map<String, Object> params);

    /**
     * 修改手机号结果提交
     * /api/updatePhone
     *
     * @return A<BaseResponseData>
     */
    @FormUrlEncoded
    @POST("/prod-api/api/updatePhone")
    A<BaseResponseData> verifyAndUpdatePhone(@Field("auth") String auth, @Field("code") String code, @Field("phone") String phone);

    /**
     * 获取退款申请列表
     * /api/orders/refundOrdersList
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/orders/refundOrdersList")
    A<BaseResponseData> getRefundOrdersList(@QueryMap Map<String, Object> params);

    /**
     * 获取个人地址信息
     * /api/user/addressList
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/user/addressList")
    A<BaseResponseData> getAddressList(@QueryMap Map<String, Object> params);

    /**
     * point列表
     * /api/orders/pointList
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/orders/pointList")
    A<BaseResponseData> getPointList(@QueryMap Map<String, Object> params);

    /**
     * 获取医生列表
     *
     * @param orderByColumn 数据
     * @param jobTitle      数据
     * @param sectionType   数据
     * @param realName      数据
     * @param workAddrCity  数据
     * @param isAsc         数据
     * @param pageNum       数据
     * @param pageSize      数据
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/wiki/doctorList")
    A<BaseResponseData> getDoctorList(@Query("orderByColumn") String orderByColumn,
                                      @Query("jobTitle") String jobTitle,
                                      @Query("sectionType") String sectionType,
                                      @Query("realName") String realName,
                                      @Query("workAddrCity") String workAddrCity,
                                      @Query("isAsc") String isAsc,
                                      @Query("pageNum") int pageNum,
                                      @Query("pageSize") int pageSize);

    /**
     * 绑定提现账户
     *
     * @return A<BaseResponseData>
     */
    @POST("/prod-api/api/gsdWithdrawal/withdrawBind")
    @FormUrlEncoded
    A<BaseResponseData> bindWithdrawInfo(@Field("openid") String openid,
                                         @Field("accessToken") String accessToken,
                                         @Field("code") String code,
                                         @Field("platform") String platform);

    /**
     * 根据位置获取地址信息
     * /api/index/address
     *
     * @param params data
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/index/address")
    A<BaseResponseData> getIndexAddress(@QueryMap Map<String, Object> params);

    /**
     * 挂号订单
     *
     * @param helpName       数据
     * @param historyDesc    数据
     * @param illnessDesc    数据
     * @param illnessName    数据
     * @param illnessTime    数据
     * @param lrritateName   数据
     * @param illnessAge     数据
     * @param illnessSex     数据
     * @param doctorId       数据
     * @return A<BaseResponseData>
     */
    @POST("/prod-api/api/orders/addDoctor")
    @FormUrlEncoded
    A<BaseResponseData> addDoctorInsert(@Field("helpName") String helpName,
                                        @Field("historyDesc") String historyDesc,
                                        @Field("illnessDesc") String illnessDesc,
                                        @Field("illnessName") String illnessName,
                                        @Field("illnessTime") String illnessTime,
                                        @Field("lrritateName") String lrritateName,
                                        @Field("illnessAge") String illnessAge,
                                        @Field("illnessSex") String illnessSex,
                                        @Field("doctorId") int doctorId);

    /**
     * 获取医生详细信息
     *
     * @param doctorId 数据
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/wiki/doctorInfo")
    A<BaseResponseData> getDoctorInfo(@Query("doctorId") int doctorId);

    /**
     * 获取配置
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/getConfig")
    A<BaseResponseData> getGetConfig(@Query("configKey") String configKey);

    /**
     * 用户赠礼列表
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/user/userGiftList")
    A<BaseResponseData> getUserGiftList(@QueryMap Map<String, Object> params);

    /**
     * registerPhone
     *
     * @return A<BaseResponseData>
     */
    @POST("/prod-api/api/registerPhone")
    @FormUrlEncoded
    A<BaseResponseData> registerPhone(
            @Field("code") String code,
            @Field("password") String password,
            @Field("phone") String phone
    );

    /**
     * 获取档案列表
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/user/archivesList")
    A<BaseResponseData> getArchivesList();

    /**
     * get invite code
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/userInvitCode")
    A<BaseResponseData> getUserInviteCode(@Query("adCode") String adCode);

    /**
     * create invite code
     *
     * @return A<BaseResponseData>
     */
    @POST("/prod-api/api/userInvitCode")
    A<BaseResponseData> createUserInviteCode(@QueryMap Map<String, Object> params);

    /**
     * 助力商品列表
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/assist/goodsAssistList")
    A<BaseResponseData> getGoodsAssistList(@QueryMap Map<String, Object> params);

    /**
     * 配送订单确认接单
     *
     * @return A<BaseResponseData>
     */
    @POST("/prod-api/api/orders/discOrdersAckTake")
    A<BaseResponseData> ackTakeDiscOrders(@QueryMap Map<String, Object> params);

    /**
     * 申请助力
     *
     * @return A<BaseResponseData>
     */
    @POST("/prod-api/api/assist/applyAssist")
    A<BaseResponseData> applyAssist(@QueryMap Map<String, Object> params);

    /**
     * 城市列表
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/user/cityList")
    A<BaseResponseData> getCityList(@QueryMap Map<String, Object> params);

    /**
     * 删除退货订单
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/orders/delOrdersReturn")
    A<BaseResponseData> deleteOrdersReturn(@QueryMap Map<String, Object> params);

    /**
     * 订单列表
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/orders/ordersList")
    A<BaseResponseData> getOrdersList(@QueryMap Map<String, Object> params);

    /**
     * 加入购物车
     *
     * @return A<BaseResponseData>
     */
    @POST("/prod-api/api/goods/addCart")
    A<BaseResponseData> addCart(@QueryMap Map<String, Object> params);

    /**
     * 修改用户手机号
     *
     * @return A<BaseResponseData>
     */
    @POST("/prod-api/api/user/updatePhone")
    A<BaseResponseData> updateUserPhone(@QueryMap Map<String, Object> params);

    /**
     * 购物车订单信息
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/orders/cartOrdersInfo")
    A<BaseResponseData> getCartOrdersInfo(@QueryMap Map<String, Object> params);

    /**
     * 删除订单
     * /api/orders/ordersDel
     *
     * @return A<BaseResponseData>
     */
    @POST("/prod-api/api/orders/ordersDel")
    A<BaseResponseData> removeOrders(@QueryMap Map<String, Object> params);

    /**
     * 资讯详情
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/config/newsInfo")
    A<BaseResponseData> getNewsInfo(@QueryMap Map<String, Object> params);

    /**
     * 绑定密码
     *
     * @return A<BaseResponseData>
     */
    @FormUrlEncoded
    @POST("/prod-api/api/user/bindPwd")
    A<BaseResponseData> bindPassword(@FieldMap Map<String, Object> params);

    /**
     * 团长退款列表
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/orders/single/headRefundList")
    A<BaseResponseData> getHeadRefundList(@QueryMap Map<String, Object> params);

    /**
     * 忘记密码
     *
     * @return A<BaseResponseData>
     */
    @POST("/prod-api/api/forgetPassword")
    A<BaseResponseData> forgetPassword(@QueryMap Map<String, Object> params);

    /**
     * 开通会员
     *
     * @return A<BaseResponseData>
     */
    @FormUrlEncoded
    @POST("/prod-api/api/orders/addVip")
    A<BaseResponseData> addVip(@Field("vipId") int vipId);

    /**
     * 解绑提现账户
     *
     * @return A<BaseResponseData>
     */
    @FormUrlEncoded
    @POST("/prod-api/api/gsdWithdrawal/untie")
    A<BaseResponseData> untieWithdraw(@Field("id") int id, @Field("platform") String platform);

    /**
     * 添加复查
     *
     * @return A<BaseResponseData>
     */
    @FormUrlEncoded
    @POST("/prod-api/api/orders/addReview")
    A<BaseResponseData> addReview(@Field("doctorId") int doctorId,
                                  @Field("reviewContent") String reviewContent,
                                  @Field("reviewDateDay") int reviewDateDay,
                                  @Field("reviewDateMonth") int reviewDateMonth,
                                  @Field("reviewDateType") String reviewDateType,
                                  @Field("reviewImgs") String reviewImgs);

    /**
     * 购物车下单
     *
     * @return A<BaseResponseData>
     */
    @POST("/prod-api/api/orders/cartOrdersAdd")
    A<BaseResponseData> addCartOrders(@Body CartOrderAddRequestBean request);

    /**
     * 修改退款订单商品状态
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/orders/single/updateRefundOrdesGoodsStatus")
    A<BaseResponseData> updateRefundOrdersGoodsStatus(@Query("ordersGoodsId") String ordersGoodsId,
                                                      @Query("refundAplStatus") int refundAplStatus);

    /**
     * 咨询解析
     *
     * @return A<BaseResponseData>
     */
    @FormUrlEncoded
    @POST("/prod-api/api/wiki/advisoryParse")
    A<BaseResponseData> parseAdvisory(@Field("advisoryType") String advisoryType, @Field("age") int age,
                                      @Field("content") String content, @Field("sex") int sex);

    /**
     * 发送短信验证码
     *
     * @return A<BaseResponseData>
     */
    @FormUrlEncoded
    @POST("/prod-api/api/sms/sendSms")
    A<BaseResponseData> sendSms(@Field("event") String event, @Field("phone") String phone);

    /**
     * 编辑档案
     *
     * @return A<BaseResponseData>
     */
    @FormUrlEncoded
    @POST("/prod-api/api/user/archivesEdit")
    A<BaseResponseData> editArchives(@Field("realName") String realName,
                                     @Field("nickName") String nickName,
                                     @Field("birthDate") String birthDate,
                                     @Field("nativePlace") String nativePlace,
                                     @Field("sex") int sex,
                                     @Field("seekHospital") String seekHospital,
                                     @Field("seekDate") String seekDate,
                                     @Field("seekSection") String seekSection,
                                     @Field("doctorDiagnose") String doctorDiagnose,
                                     @Field("recheckDate") String recheckDate,
                                     @Field("noduleSize") String noduleSize,
                                     @Field("noduleDensity") String noduleDensity,
                                     @Field("smokeFlag") String smokeFlag,
                                     @Field("tumourFlag") String tumourFlag,
                                     @Field("lungFlag") String lungFlag,
                                     @Field("antibodyFlag") String antibodyFlag,
                                     @Field("swellingFlag") String swellingFlag);

    /**
     * 手机号密码登录
     *
     * @return A<BaseResponseData>
     */
    @FormUrlEncoded
    @POST("/prod-api/api/phoneLogin")
    A<BaseResponseData> phoneLogin(@Field("password") String password,
                                   @Field("phone") String phone,
                                   @Field("userAlias") String userAlias,
                                   @Field("deviceNo") String deviceNo,
                                   @Field("userType") String userType);

    /**
     * 申请加入point
     *
     * @return A<BaseResponseData>
     */
    @POST("/prod-api/api/join/point")
    A<BaseResponseData> joinPoint(@QueryMap Map<String, Object> params);

    /**
     * 上传文件
     *
     * @return A<BaseResponseData>
     */
    @Multipart
    @POST("/prod-api/api/config/upload")
    A<BaseResponseData> uploadFile(@Part MultipartBody.Part file);

    /**
     * 阅读列表
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/user/readingList")
    A<BaseResponseData> getReadingList(@Query("laborType") String laborType);

    /**
     * 素材列表
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/materialList")
    A<BaseResponseData> getMaterialList(@Query("materialType") String materialType, @Query("pageNum") int pageNum,
                                        @Query("pageSize") int pageSize);

    /**
     * 提交答题
     *
     * @return A<BaseResponseData>
     */
    @FormUrlEncoded
    @POST("/prod-api/api/answer/answerSubmit")
    A<BaseResponseData> submitAnswers(@Field("answerListJson") String answerListJson,
                                      @Field("modelType") String modelType);

    /**
     * 手机号验证码登录
     *
     * @return A<BaseResponseData>
     */
    @FormUrlEncoded
    @POST("/prod-api/api/phoneCodeLogin")
    A<BaseResponseData> phoneCodeLogin(@Field("code") String code,
                                       @Field("phone") String phone,
                                       @Field("userAlias") String userAlias,
                                       @Field("deviceNo") String deviceNo,
                                       @Field("userType") String userType);

    /**
     * 配送订单接单
     *
     * @return A<BaseResponseData>
     */
    @POST("/prod-api/api/orders/discOrdersTake")
    A<BaseResponseData> takeDiscOrders(@QueryMap Map<String, Object> params);

    /**
     * 阅读详情
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/user/readingInfo")
    A<BaseResponseData> getReadingInfo(@Query("readingId") int readingId);

    /**
     * 团长退款订单商品详情
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/orders/single/headRefundOrdersGoodsInfo")
    A<BaseResponseData> getHeadRefundOrdersGoodsInfo(@Query("ordersGoodsId") String ordersGoodsId);

    /**
     * QQ登录
     *
     * @return A<BaseResponseData>
     */
    @FormUrlEncoded
    @POST("/prod-api/api/qqappLogin")
    A<BaseResponseData> qqLogin(@Field("accessToken") String accessToken, @Field("openId") String openId);

    /**
     * 添加labor
     *
     * @return A<BaseResponseData>
     */
    @FormUrlEncoded
    @POST("/prod-api/api/orders/addLabor")
    A<BaseResponseData> addLabor(@Field("laborContent") String laborContent,
                                 @Field("laborType") String laborType,
                                 @Field("modelType") String modelType);

    /**
     * 删除团长退款订单
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/orders/single/deleteHeadRefundOrders")
    A<BaseResponseData> deleteHeadRefundOrders(@QueryMap Map<String, Object> params);

    /**
     * 取消订单
     * /api/orders/cancelOrders
     *
     * @return A<BaseResponseData>
     */
    @FormUrlEncoded
    @POST("/prod-api/api/orders/cancelOrders")
    A<BaseResponseData> cancelOrdersById(@Field("ordersId") int ordersId);

    /**
     * 请求支付宝支付
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/pay/alipayAppPay")
    A<BaseResponseData> payByAlipay(@Query("ordersNo") String ordersNo);

    /**
     * 支付宝登录
     *
     * @return A<BaseResponseData>
     */
    @FormUrlEncoded
    @POST("/prod-api/api/alipayLogin")
    A<BaseResponseData> alipayLogin(@Field("channelType") String channelType, @Field("result") String result);

    /**
     * 下级分类列表
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/goodsLowerClassify/list")
    A<BaseResponseData> getLowerClassifyList(@Query("classifyId") int classifyId);

    /**
     * 第三方登录
     *
     * @return A<BaseResponseData>
     */
    @POST("/prod-api/api/thirdLogin")
    A<BaseResponseData> thirdLogin(@QueryMap Map<String, Object> params);

    /**
     * 商品列表
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/goods/goodsList")
    A<BaseResponseData> getGoodsList(@QueryMap Map<String, Object> params);

    /**
     * 抽奖比例
     *
     * @return A<BaseResponseData>
     */
    @POST("/prod-api/api/userActivity/getLotteryProportion")
    A<BaseResponseData> getLotteryProportion();

    /**
     * 提现明细列表
     *
     * @return A<BaseResponseData>
     */
    @POST("/prod-api/api/account/listWithdrawalDetails")
    A<BaseResponseData> listWithdrawalDetails(@QueryMap Map<String, Object> params);

    /**
     * 账户信息
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/account")
    A<BaseResponseData> getAccount();

    /**
     * 欢迎页
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/config/welcomePage")
    A<BaseResponseData> getWelcomePage();

    /**
     * 会员列表
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/vipList")
    A<BaseResponseData> getVipList();

    /**
     * 档案详情
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/user/archivesInfo")
    A<BaseResponseData> getArchivesInfo(@Query("archiveId") int archiveId);

    /**
     * 答题列表
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/answer/answerList")
    A<BaseResponseData> getAnswerList(@Query("modelType") String modelType);

    /**
     * 资讯列表
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/newsList")
    A<BaseResponseData> getNewsList(@Query("newsType") String newsType);

    /**
     * 会员支付
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/pay/vipPay")
    A<BaseResponseData> payVip(@Query("ordersNo") String ordersNo);

    /**
     * 修改用户资料
     *
     * @return A<BaseResponseData>
     */
    @POST("/prod-api/api/user/updateInfo")
    A<BaseResponseData> updateInfo(@QueryMap Map<String, Object> params);

    /**
     * 购物车列表
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/user/cartList")
    A<BaseResponseData> getCartList(@QueryMap Map<String, Object> params);

    /**
     * 店铺列表
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/index/shopList")
    A<BaseResponseData> getShopList(@QueryMap Map<String, Object> params);

    /**
     * 清空搜索记录
     *
     * @return A<BaseResponseData>
     */
    @FormUrlEncoded
    @POST("/prod-api/api/search/clear")
    A<BaseResponseData> clearSearch(@FieldMap Map<String, Object> params);

    /**
     * 购买记录
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/goods/buyRecord")
    A<BaseResponseData> getBuyRecord(@QueryMap Map<String, Object> params);

    /**
     * 修改密码
     *
     * @return A<BaseResponseData>
     */
    @POST("/prod-api/api/user/updatePwd")
    A<BaseResponseData> updatePassword(@QueryMap Map<String, Object> params);

    /**
     * 用户邀请
     *
     * @return A<BaseResponseData>
     */
    @POST("/prod-api/api/userInvit")
    A<BaseResponseData> userInvite(@QueryMap Map<String, Object> params);

    /**
     * 订单退货
     *
     * @return A<BaseResponseData>
     */
    @POST("/prod-api/api/orders/ordersReturn")
    A<BaseResponseData> returnOrders(@QueryMap Map<String, Object> params);

    /**
     * 确认收货
     *
     * @return A<BaseResponseData>
     */
    @POST("/prod-api/api/orders/affirmTake")
    A<BaseResponseData> affirmTake(@QueryMap Map<String, Object> params);

    /**
     * 商品详情
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/goods/goodsInfo")
    A<BaseResponseData> getGoodsInfo(@QueryMap Map<String, Object> params);

    /**
     * 跳转批发
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/goods/jumpToWholesale")
    A<BaseResponseData> jumpToWholesale(@QueryMap Map<String, Object> params);

    /**
     * 删除评论
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/user/evaluateDel")
    A<BaseResponseData> deleteEvaluate(@QueryMap Map<String, Object> params);

    /**
     * 单品退款
     *
     * @return A<BaseResponseData>
     */
    @POST("/prod-api/api/orders/single/refund")
    A<BaseResponseData> refundSingle(@QueryMap Map<String, Object> params);

    /**
     * 解析口令
     *
     * @return A<BaseResponseData>
     */
    @FormUrlEncoded
    @POST("/prod-api/api/command/parseCommand")
    A<BaseResponseData> parseCommand(@FieldMap Map<String, Object> params);

    /**
     * 编辑地址
     *
     * @return A<BaseResponseData>
     */
    @POST("/prod-api/api/user/addressEdit")
    A<BaseResponseData> editAddress(@QueryMap Map<String, Object> params);

}
