package app.network.api;

import com.example.common.bean.BaseResponseData;
import com.example.common.bean.CartOrderAddRequestBean;

import io.reactivex.Observable;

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
    Observable<BaseResponseData> withdraw(@QueryMap Map<String, Object> params);

    /**
     * 保存商品评论
     *
     * @param params 数据
     * @return A<BaseResponseData>
     */
    @POST("/prod-api/api/orders/addEvaluate")
    Observable<BaseResponseData> addEvaluate(@QueryMap Map<String, Object> params);

    /**
     * 商品分类列表
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/config/classifyList")
    Observable<BaseResponseData> getClassifyList(@Query("positionId") int positionId, @Query("classifyId") int classifyId);

    /**
     * Same list, asked with the caller's own parameters (e.g. location).
     */
    @GET("/prod-api/api/config/classifyList")
    Observable<BaseResponseData> getClassifyList(@QueryMap Map<String, Object> params);

    /**
     * get user alias
     *
     * @param params 数据
     */
    @SuppressWarnings({"SpellCheckingInspection", "unused"})
    @GET("/prod-api/api/user/userAlias")
    Observable<BaseResponseData> getUserAlias(@QueryMap Map<String, Object> params);

    /**
     * 分享链接查询积分
     *
     * @param params 数据
     */
    @GET("/prod-api/api/share/getOldAndNewPoint")
    Observable<BaseResponseData> getOldAndNewPoint(@QueryMap Map<String, Object> params);

    /**
     * 一键收货
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/printPointSale/oneClickReceipt")
    Observable<BaseResponseData> oneClickReceipt(@Query("pointId") int pointId);

    /**
     * 转零钱明细列表
     *
     * @param params 数据
     * @return A<BaseResponseData>
     */
    @SuppressWarnings({"SpellCheckingInspection", "unused"})
    @POST("/prod-api/api/account/listTransferToChangeDetails")
    Observable<BaseResponseData> listTransferToChangeDetails(@QueryMap Map<String, Object> params);

    /**
     * 提交取消理由
     *
     * @param params 数据
     * @return A<BaseResponseData>
     */
    @SuppressWarnings("unused")
    @POST("/prod-api/api/orders/cancelReason")
    Observable<BaseResponseData> submitCancelReason(@QueryMap Map<String, Object> params);

    /**
     * 查询配送订单
     *
     * @param ordersNo 订单编号
     * @return A<BaseResponseData>
     */
    @SuppressWarnings("unused")
    @GET("/prod-api/api/orders/distOrdersInfo")
    Observable<BaseResponseData> getDistOrdersInfo(@Query("ordersNo") String ordersNo);

    /**
     * 支付宝App授权
     *
     * @return A<BaseResponseData>
     */
    @POST("/prod-api/api/gsdWithdrawal/alipayToAppAuth")
    Observable<BaseResponseData> alipayToAppAuth();


    /**
     * 助力
     *
     * @param params help param
     * @return A<BaseResponseData>
     */
    @POST("/prod-api/api/assist/helpsAssist")
    Observable<BaseResponseData> helpAssist(@QueryMap Map<String, Object> params);

    /**
     * 红包清单
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/activity/redEnvelopes")
    Observable<BaseResponseData> getRedEnvelopes();

    /**
     * 获取提现绑定信息
     *
     * @return A<BaseResponseData>
     */
    @POST("/prod-api/api/gsdWithdrawal/withdrawBindInfo")
    Observable<BaseResponseData> getWithdrawBindInfo();

    /**
     * 获取常见问题列表
     *
     * @param faqsType 数据
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/wiki/faqsList")
    Observable<BaseResponseData> getFaqsList(@Query("faqsType") String faqsType, @Query("pageNum") int pageNum,
                                    @Query("pageSize") int pageSize);

    /**
     * get user map
     *
     * @param params 数据
     * @return A<BaseResponseData>
     */
    @SuppressWarnings({"unused", "SpellCheckingInspection"})
    @GET("/prod-api/api/user/map")
    Observable<BaseResponseData> getUserMap(@QueryMap Map<String, Object> params);

    /**
     * 更新配置
     *
     * @param params 数据
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/config/update")
    Observable<BaseResponseData> updateConfig(@QueryMap Map<String, Object> params);

    /**
     * 助力返回信息
     *
     * @param params data
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/assist/goodsAssistInformation")
    Observable<BaseResponseData> getGoodsAssistInformation(@QueryMap Map<String, Object> params);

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
    Observable<BaseResponseData> addOpinion(@Field("opinionDesc") String opinionDesc);

    /**
     * 获取字典数据
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/getDictData")
    Observable<BaseResponseData> getDictData(@Query("dictType") String dictType);

    /**
     * 签到
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/index/addSignin")
    Observable<BaseResponseData> addSignin(@QueryMap Map<String, Object> params);

    /**
     * 积分返回信息
     *
     * @param params param
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/index/point")
    Observable<BaseResponseData> getIndexPoint(@QueryMap Map<String, Object> params);

    /**
     * 添加赠礼
     *
     * @param params 数据
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/index/addGift")
    Observable<BaseResponseData> addGift(@QueryMap Map<String, Object> params);

    /**
     * 赠礼次数
     *
     * @param params params data
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/gift/times")
    Observable<BaseResponseData> getGiftTimes(@QueryMap Map<String, Object> params);

    /**
     * 首页资讯
     *
     * @param params params data
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/index/indexNews")
    Observable<BaseResponseData> getIndexNews(@QueryMap Map<String, Object> params);

    /**
     * 结束赠礼
     *
     * @param params data
     * @return A<BaseResponseData>
     */
    @POST("/prod-api/api/gift/end")
    Observable<BaseResponseData> endGift(@QueryMap Map<String, Object> params);

    /**
     * 获取签到列表
     *
     * @param params 数据
     * @return A<BaseResponseData>
     */
    @SuppressWarnings("unused")
    @GET("/prod-api/api/index/goodsSigninList")
    Observable<BaseResponseData> getGoodsSigninList(@QueryMap Map<String, Object> params);

    /**
     * 获取商品分类
     *
     * @param params 数据
     * @return A<BaseResponseData>
     */
    @SuppressWarnings({"unused", "SpellCheckingInspection"})
    @GET("/prod-api/api/goods/classifyList")
    Observable<BaseResponseData> getGoodsClassifyList(@QueryMap Map<String, Object> params);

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
    Observable<BaseResponseData> addSale(@Field("ordersId") int ordersId, @Field("refundDesc") String refundDesc, @Field("refundImgs") String refundImgs);

    /**
     * 查询订单退货或退款
     *
     * @param orderGoodsId 订单商品ID
     * @return A<BaseResponseData>
     */
    @POST("/prod-api/api/orders/queryReturnOrders")
    Observable<BaseResponseData> queryReturnOrders(@Query("orderGoodsId") String orderGoodsId);

    /**
     * 申请成为代理
     *
     * @param params 数据
     * @return A<BaseResponseData>
     */
    @POST("/prod-api/api/join/agency")
    Observable<BaseResponseData> joinAgency(@QueryMap Map<String, Object> params);

    /**
     * 申请成为供货商
     *
     * @param params 数据
     * @return A<BaseResponseData>
     */
    @POST("/prod-api/api/join/supplier")
    Observable<BaseResponseData> joinSupplier(@QueryMap Map<String, Object> params);

    /**
     * 已下架商品进行加购
     *
     * @param params goods data
     * @return A<BaseResponseData>
     */
    @POST("/prod-api/api/goods/addAgain")
    Observable<BaseResponseData> addAgainGoods(@QueryMap Map<String, Object> params);

    /**
     * 获取beat信息
     * /api/beat/beatInformation
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/beat/beatInformation")
    Observable<BaseResponseData> getBeatInformation();

    /**
     * 删除助力记录
     *
     * @param params assist id
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/assist/delAssistRecord")
    Observable<BaseResponseData> deleteAssistRecord(@QueryMap Map<String, Object> params);

    /**
     * 根据日期获取时间
     * /api/orders/dateTimeList
     *
     * @param params 数据
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/orders/dateTimeList")
    Observable<BaseResponseData> getDateTimeList(@QueryMap Map<String, Object> params);

    /**
     * 获取常见问题详情
     * /api/wiki/faqsInfo
     *
     * @param faqsId 数据
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/wiki/faqsInfo")
    Observable<BaseResponseData> getFaqsInfo(@Query("faqsId") int faqsId);

    /**
     * 推荐商品
     * /api/goods/recomGoods
     *
     * @param params param
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/goods/recomGoods")
    Observable<BaseResponseData> getRecommendGoods(@QueryMap Map<String, Object> params);

    /**
     * 用户评论列表
     * /api/user/evaluateList
     *
     * @param params para
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/user/evaluateList")
    Observable<BaseResponseData> getEvaluateList(@QueryMap Map<String, Object>  params);

    /**
     * 收藏商品
     * /api/goods/addCollect
     *
     * @param params 收藏商品
     * @return A<BaseResponseData>
     */
    @POST("/prod-api/api/goods/addCollect")
    Observable<BaseResponseData> addGoodsCollect(@QueryMap Map<String, Object> params);

    /**
     * 获取订单信息
     * /api/orders/ordersInfo
     *
     * @param ordersId 订单
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/orders/ordersInfo")
    Observable<BaseResponseData> getOrdersInfo(@Query("ordersId") int ordersId);

    /**
     * 获取商品评论
     * /api/goods/evaluateList
     *
     * @param params 评论
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/goods/evaluateList")
    Observable<BaseResponseData> getGoodsEvaluateList(@QueryMap Map<String, Object> params);

    /**
     * 购物车商品删除
     * /api/user/cartDel
     *
     * @param cartIds 购物车ID
     * @return A<BaseResponseData>
     */
    @POST("/prod-api/api/user/cartDel")
    Observable<BaseResponseData> deleteCartItems(@Query("cartIds") String cartIds);

    /**
     * 删除订单
     * /api/orders/deleteOrders
     *
     * @param ordersId 订单ID
     * @return A<BaseResponseData>
     */
    @FormUrlEncoded
    @POST("/prod-api/api/orders/deleteOrders")
    Observable<BaseResponseData> deleteOrders(@Field("ordersId") int ordersId);

    /**
     * 确认订单
     * /api/orders/affirmOrders
     *
     * @param ordersId 订单ID
     * @return A<BaseResponseData>
     */
    @FormUrlEncoded
    @POST("/prod-api/api/orders/affirmOrders")
    Observable<BaseResponseData> affirmOrders(@Field("ordersId") int ordersId);

    /**
     * 获取助力订单信息
     * /api/orders/assistOrdersInfo
     *
     * @param params assist
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/orders/assistOrdersInfo")
    Observable<BaseResponseData> getAssistOrdersInfo(@QueryMap Map<String, Object> params);

    /**
     * 关键词list
     * /api/keywords/list
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/keywords/list")
    Observable<BaseResponseData> getKeywordsList(@QueryMap Map<String, Object> params);

    /**
     * 获取活动配置
     * /api/config/activity
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/config/activity")
    Observable<BaseResponseData> getActivityConfig();

    /**
     * 搜索
     * /api/search/list
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/search/list")
    Observable<BaseResponseData> searchList(@QueryMap Map<String, Object> params);

    /**
     * 助力状态
     * /api/assist/goodsAssistStatus
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/assist/goodsAssistStatus")
    Observable<BaseResponseData> getGoodsAssistStatus(@QueryMap Map<String, Object> params);

    /**
     * 修改提醒日期
     * /api/updateRemindDate
     *
     * @return A<BaseResponseData>
     */
    @FormUrlEncoded
    @POST("/prod-api/api/updateRemindDate")
    Observable<BaseResponseData> updateRemindDate(@Field("remindDate") String remindDate);

    /**
     * 配置信息
     * /api/config/configInfo
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/config/configInfo")
    Observable<BaseResponseData> getConfigInfo(@QueryMap Map<String, Object> params);

    /**
     * 取消订单
     * /api/orders/ordersCancel
     *
     * @return A<BaseResponseData>
     */
    @POST("/prod-api/api/orders/ordersCancel")
    Observable<BaseResponseData> cancelOrder(@QueryMap Map<String, Object> params);

    /**
     * 商品SPU信息
     * /api/goods/goodsSpu
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/goods/goodsSpu")
    Observable<BaseResponseData> getGoodsSpu(@QueryMap Map<String, Object> params);

    /**
     * 商品下单
     * /api/orders/goodsOrdersAdd
     *
     * @return A<BaseResponseData>
     */
    @SuppressWarnings({"SpellCheckingInspection", "unused"})
    @POST("/prod-api/api/orders/goodsOrdersAdd")
    Observable<BaseResponseData> addGoodsOrders(@QueryMap Map<String, Object> params);

    /**
     * 商品订单信息
     * /api/orders/goodsOrdersInfo
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/orders/goodsOrdersInfo")
    Observable<BaseResponseData> getGoodsOrdersInfo(@QueryMap Map<String, Object> params);

    /**
     * 消息列表
     * /api/user/messageList
     *
     * @return A<BaseResponseData>
     */
    @SuppressWarnings("unused")
    @GET("/prod-api/api/user/messageList")
    Observable<BaseResponseData> getMessageList(@QueryMap Map<String, Object> params);

    /**
     * 更新用户信息
     * /api/updateUserInfo
     *
     * @return A<BaseResponseData>
     */
    @FormUrlEncoded
    @POST("/prod-api/api/updateUserInfo")
    Observable<BaseResponseData> updateUserInfo(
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
    Observable<BaseResponseData> verifyCode(@Query("code") String code);

    /**
     * 绑定手机号
     * /api/bindPhone
     *
     * @return A<BaseResponseData>
     */
    @POST("/prod-api/api/bindPhone")
    Observable<BaseResponseData> bindPhone(@QueryMap Map<String, Object> params);

    /**
     * 取消退货
     * /api/orders/cancelOrdersReturn
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/orders/cancelOrdersReturn")
    Observable<BaseResponseData> cancelOrdersReturn(@QueryMap Map<String, Object> params);

    /**
     * 购物车修改数量
     * /api/user/cartEdit
     *
     * @return A<BaseResponseData>
     */
    @POST("/prod-api/api/user/cartEdit")
    Observable<BaseResponseData> editCart(@QueryMap Map<String, Object> params);

    /**
     * 下单前根据购物车信息返回订单信息
     * /api/orders/beforeCartOrdersInfo
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/orders/beforeCartOrdersInfo")
    Observable<BaseResponseData> getBeforeCartOrdersInfo(@QueryMap Map<String, Object> params);

    /**
     * 获取新订单列表
     * /api/ggzy/ggNewOrdersList
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/ggzy/ggNewOrdersList")
    Observable<BaseResponseData> getGgNewOrdersList(@QueryMap Map<String, Object> params);

    /**
     * 配送订单确认发送
     * /api/orders/discOrdersAckSend
     *
     * @return A<BaseResponseData>
     */
    @POST("/prod-api/api/orders/discOrdersAckSend")
    Observable<BaseResponseData> ackSendDiscOrders(@QueryMap Map<String, Object> params);

    /**
     * 删除地址
     * /api/user/addressDel
     *
     * @return A<BaseResponseData>
     */
    @POST("/prod-api/api/user/addressDel")
    Observable<BaseResponseData> deleteAddress(@QueryMap Map<String, Object> params);

    /**
     * 请求微信支付
     * /api/pay/wxpayAppPay
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/pay/wxpayAppPay")
    Observable<BaseResponseData> payByWechat(@Query("ordersNo") String ordersNo);

    /**
     * 收藏列表
     * /api/user/collectList
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/user/collectList")
    Observable<BaseResponseData> getCollectList(@QueryMap Map<String, Object> params);

    /**
     * 删除用户留言
     * /api/user/delMessage
     *
     * @return A<BaseResponseData>
     */
    @POST("/prod-api/api/user/delMessage")
    @FormUrlEncoded
    Observable<BaseResponseData> deleteMessage(@FieldMap Map<String, Object> params);

    /**
     * 取消收藏
     * /api/goods/cancelCollect
     *
     * @return A<BaseResponseData>
     */
    @POST("/prod-api/api/goods/cancelCollect")
    Observable<BaseResponseData> cancelGoodsCollect(@QueryMap Map<String, Object> params);

    /**
     * 获取用户信息
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/user/getInfo")
    Observable<BaseResponseData> getUserInfo();

    /**
     * 获取商品列表
     * /api/goods/goodsListForOne
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/goods/goodsListForOne")
    Observable<BaseResponseData> getGoodsListForOne(@QueryMap Map<String, Object> params);

    /**
     * 获取订单列表（配送）
     * /api/orders/discOrdersList
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/orders/discOrdersList")
    Observable<BaseResponseData> getDiscOrdersList(@QueryMap Map<String, Object> params);

    /**
     * 助力下单
     * /api/orders/assistOrdersAdd
     *
     * @return A<BaseResponseData>
     */
    @POST("/prod-api/api/orders/assistOrdersAdd")
    Observable<BaseResponseData> addAssistOrders(@QueryMap Map<String, Object> params);

    /**
     * 修改手机号结果提交
     * /api/updatePhone
     *
     * @return A<BaseResponseData>
     */
    @FormUrlEncoded
    @POST("/prod-api/api/updatePhone")
    Observable<BaseResponseData> verifyAndUpdatePhone(@Field("auth") String auth, @Field("code") String code, @Field("phone") String phone);

    /**
     * 获取退款申请列表
     * /api/orders/refundOrdersList
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/orders/refundOrdersList")
    Observable<BaseResponseData> getRefundOrdersList(@QueryMap Map<String, Object> params);

    /**
     * 获取个人地址信息
     * /api/user/addressList
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/user/addressList")
    Observable<BaseResponseData> getAddressList(@QueryMap Map<String, Object> params);

    /**
     * point列表
     * /api/orders/pointList
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/orders/pointList")
    Observable<BaseResponseData> getPointList(@QueryMap Map<String, Object> params);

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
    Observable<BaseResponseData> getDoctorList(@Query("orderByColumn") String orderByColumn,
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
    Observable<BaseResponseData> bindWithdrawInfo(@Field("openid") String openid,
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
    Observable<BaseResponseData> getIndexAddress(@QueryMap Map<String, Object> params);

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
    Observable<BaseResponseData> addDoctorInsert(@Field("helpName") String helpName,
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
    Observable<BaseResponseData> getDoctorInfo(@Query("doctorId") int doctorId);

    /**
     * 获取配置
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/getConfig")
    Observable<BaseResponseData> getGetConfig(@Query("configKey") String configKey);

    /**
     * Same config value, with configKey taken from the parameters.
     */
    @GET("/prod-api/api/getConfig")
    Observable<BaseResponseData> getGetConfig(@QueryMap Map<String, Object> params);

    /**
     * 用户赠礼列表
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/user/userGiftList")
    Observable<BaseResponseData> getUserGiftList(@QueryMap Map<String, Object> params);

    /**
     * registerPhone
     *
     * @return A<BaseResponseData>
     */
    @POST("/prod-api/api/registerPhone")
    @FormUrlEncoded
    Observable<BaseResponseData> registerPhone(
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
    Observable<BaseResponseData> getArchivesList();

    /**
     * get invite code
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/userInvitCode")
    Observable<BaseResponseData> getUserInviteCode(@Query("adCode") String adCode);

    /**
     * create invite code
     *
     * @return A<BaseResponseData>
     */
    @POST("/prod-api/api/userInvitCode")
    Observable<BaseResponseData> createUserInviteCode(@QueryMap Map<String, Object> params);

    /**
     * 助力商品列表
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/assist/goodsAssistList")
    Observable<BaseResponseData> getGoodsAssistList(@QueryMap Map<String, Object> params);

    /**
     * 配送订单确认接单
     *
     * @return A<BaseResponseData>
     */
    @POST("/prod-api/api/orders/discOrdersAckTake")
    Observable<BaseResponseData> ackTakeDiscOrders(@QueryMap Map<String, Object> params);

    /**
     * 申请助力
     *
     * @return A<BaseResponseData>
     */
    @POST("/prod-api/api/assist/applyAssist")
    Observable<BaseResponseData> applyAssist(@QueryMap Map<String, Object> params);

    /**
     * 城市列表
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/user/cityList")
    Observable<BaseResponseData> getCityList(@QueryMap Map<String, Object> params);

    /**
     * 删除退货订单
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/orders/delOrdersReturn")
    Observable<BaseResponseData> deleteOrdersReturn(@QueryMap Map<String, Object> params);

    /**
     * 订单列表
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/orders/ordersList")
    Observable<BaseResponseData> getOrdersList(@QueryMap Map<String, Object> params);

    /**
     * 加入购物车
     *
     * @return A<BaseResponseData>
     */
    @POST("/prod-api/api/goods/addCart")
    Observable<BaseResponseData> addCart(@QueryMap Map<String, Object> params);

    /**
     * 修改用户手机号
     *
     * @return A<BaseResponseData>
     */
    @POST("/prod-api/api/user/updatePhone")
    Observable<BaseResponseData> updateUserPhone(@QueryMap Map<String, Object> params);

    /**
     * 购物车订单信息
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/orders/cartOrdersInfo")
    Observable<BaseResponseData> getCartOrdersInfo(@QueryMap Map<String, Object> params);

    /**
     * 删除订单
     * /api/orders/ordersDel
     *
     * @return A<BaseResponseData>
     */
    @POST("/prod-api/api/orders/ordersDel")
    Observable<BaseResponseData> removeOrders(@QueryMap Map<String, Object> params);

    /**
     * 资讯详情
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/config/newsInfo")
    Observable<BaseResponseData> getNewsInfo(@QueryMap Map<String, Object> params);

    /**
     * 绑定密码
     *
     * @return A<BaseResponseData>
     */
    @FormUrlEncoded
    @POST("/prod-api/api/user/bindPwd")
    Observable<BaseResponseData> bindPassword(@FieldMap Map<String, Object> params);

    /**
     * 团长退款列表
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/orders/single/headRefundList")
    Observable<BaseResponseData> getHeadRefundList(@QueryMap Map<String, Object> params);

    /**
     * 忘记密码
     *
     * @return A<BaseResponseData>
     */
    @POST("/prod-api/api/forgetPassword")
    Observable<BaseResponseData> forgetPassword(@QueryMap Map<String, Object> params);

    /**
     * 开通会员
     *
     * @return A<BaseResponseData>
     */
    @FormUrlEncoded
    @POST("/prod-api/api/orders/addVip")
    Observable<BaseResponseData> addVip(@Field("vipId") int vipId);

    /**
     * 解绑提现账户
     *
     * @return A<BaseResponseData>
     */
    @FormUrlEncoded
    @POST("/prod-api/api/gsdWithdrawal/untie")
    Observable<BaseResponseData> untieWithdraw(@Field("id") int id, @Field("platform") String platform);

    /**
     * 添加复查
     *
     * @return A<BaseResponseData>
     */
    @FormUrlEncoded
    @POST("/prod-api/api/orders/addReview")
    Observable<BaseResponseData> addReview(@Field("doctorId") int doctorId,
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
    Observable<BaseResponseData> addCartOrders(@Body CartOrderAddRequestBean request);

    /**
     * 修改退款订单商品状态
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/orders/single/updateRefundOrdesGoodsStatus")
    Observable<BaseResponseData> updateRefundOrdersGoodsStatus(@Query("ordersGoodsId") String ordersGoodsId,
                                                      @Query("refundAplStatus") int refundAplStatus);

    /**
     * 咨询解析
     *
     * @return A<BaseResponseData>
     */
    @FormUrlEncoded
    @POST("/prod-api/api/wiki/advisoryParse")
    Observable<BaseResponseData> parseAdvisory(@Field("advisoryType") String advisoryType, @Field("age") int age,
                                      @Field("content") String content, @Field("sex") int sex);

    /**
     * 发送短信验证码
     *
     * @return A<BaseResponseData>
     */
    @FormUrlEncoded
    @POST("/prod-api/api/sms/sendSms")
    Observable<BaseResponseData> sendSms(@Field("event") String event, @Field("phone") String phone);

    /**
     * 编辑档案
     *
     * @return A<BaseResponseData>
     */
    @FormUrlEncoded
    @POST("/prod-api/api/user/archivesEdit")
    Observable<BaseResponseData> editArchives(@Field("realName") String realName,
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
    Observable<BaseResponseData> phoneLogin(@Field("password") String password,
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
    Observable<BaseResponseData> joinPoint(@QueryMap Map<String, Object> params);

    /**
     * 上传文件
     *
     * @return A<BaseResponseData>
     */
    @Multipart
    @POST("/prod-api/api/config/upload")
    Observable<BaseResponseData> uploadFile(@Part MultipartBody.Part file);

    /**
     * 阅读列表
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/user/readingList")
    Observable<BaseResponseData> getReadingList(@Query("laborType") String laborType);

    /**
     * 素材列表
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/materialList")
    Observable<BaseResponseData> getMaterialList(@Query("materialType") String materialType, @Query("pageNum") int pageNum,
                                        @Query("pageSize") int pageSize);

    /**
     * 提交答题
     *
     * @return A<BaseResponseData>
     */
    @FormUrlEncoded
    @POST("/prod-api/api/answer/answerSubmit")
    Observable<BaseResponseData> submitAnswers(@Field("answerListJson") String answerListJson,
                                      @Field("modelType") String modelType);

    /**
     * 手机号验证码登录
     *
     * @return A<BaseResponseData>
     */
    @FormUrlEncoded
    @POST("/prod-api/api/phoneCodeLogin")
    Observable<BaseResponseData> phoneCodeLogin(@Field("code") String code,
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
    Observable<BaseResponseData> takeDiscOrders(@QueryMap Map<String, Object> params);

    /**
     * 阅读详情
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/user/readingInfo")
    Observable<BaseResponseData> getReadingInfo(@Query("readingId") int readingId);

    /**
     * 团长退款订单商品详情
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/orders/single/headRefundOrdersGoodsInfo")
    Observable<BaseResponseData> getHeadRefundOrdersGoodsInfo(@Query("ordersGoodsId") String ordersGoodsId);

    /**
     * QQ登录
     *
     * @return A<BaseResponseData>
     */
    @FormUrlEncoded
    @POST("/prod-api/api/qqappLogin")
    Observable<BaseResponseData> qqLogin(@Field("accessToken") String accessToken, @Field("openId") String openId);

    /**
     * 添加labor
     *
     * @return A<BaseResponseData>
     */
    @FormUrlEncoded
    @POST("/prod-api/api/orders/addLabor")
    Observable<BaseResponseData> addLabor(@Field("laborContent") String laborContent,
                                 @Field("laborType") String laborType,
                                 @Field("modelType") String modelType);

    /**
     * 删除团长退款订单
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/orders/single/deleteHeadRefundOrders")
    Observable<BaseResponseData> deleteHeadRefundOrders(@QueryMap Map<String, Object> params);

    /**
     * 取消订单
     * /api/orders/cancelOrders
     *
     * @return A<BaseResponseData>
     */
    @FormUrlEncoded
    @POST("/prod-api/api/orders/cancelOrders")
    Observable<BaseResponseData> cancelOrdersById(@Field("ordersId") int ordersId);

    /**
     * 请求支付宝支付
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/pay/alipayAppPay")
    Observable<BaseResponseData> payByAlipay(@Query("ordersNo") String ordersNo);

    /**
     * 支付宝登录
     *
     * @return A<BaseResponseData>
     */
    @FormUrlEncoded
    @POST("/prod-api/api/alipayLogin")
    Observable<BaseResponseData> alipayLogin(@Field("channelType") String channelType, @Field("result") String result);

    /**
     * 下级分类列表
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/goodsLowerClassify/list")
    Observable<BaseResponseData> getLowerClassifyList(@Query("classifyId") int classifyId);

    /**
     * 第三方登录
     *
     * @return A<BaseResponseData>
     */
    @POST("/prod-api/api/thirdLogin")
    Observable<BaseResponseData> thirdLogin(@QueryMap Map<String, Object> params);

    /**
     * 商品列表
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/goods/goodsList")
    Observable<BaseResponseData> getGoodsList(@QueryMap Map<String, Object> params);

    /**
     * 抽奖比例
     *
     * @return A<BaseResponseData>
     */
    @POST("/prod-api/api/userActivity/getLotteryProportion")
    Observable<BaseResponseData> getLotteryProportion();

    /**
     * 提现明细列表
     *
     * @return A<BaseResponseData>
     */
    @POST("/prod-api/api/account/listWithdrawalDetails")
    Observable<BaseResponseData> listWithdrawalDetails(@QueryMap Map<String, Object> params);

    /**
     * 账户信息
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/account")
    Observable<BaseResponseData> getAccount();

    /**
     * 欢迎页
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/config/welcomePage")
    Observable<BaseResponseData> getWelcomePage();

    /**
     * 会员列表
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/vipList")
    Observable<BaseResponseData> getVipList();

    /**
     * 档案详情
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/user/archivesInfo")
    Observable<BaseResponseData> getArchivesInfo(@Query("archiveId") int archiveId);

    /**
     * 答题列表
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/answer/answerList")
    Observable<BaseResponseData> getAnswerList(@Query("modelType") String modelType);

    /**
     * 资讯列表
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/newsList")
    Observable<BaseResponseData> getNewsList(@Query("newsType") String newsType);

    /**
     * 会员支付
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/pay/vipPay")
    Observable<BaseResponseData> payVip(@Query("ordersNo") String ordersNo);

    /**
     * 修改用户资料
     *
     * @return A<BaseResponseData>
     */
    @POST("/prod-api/api/user/updateInfo")
    Observable<BaseResponseData> updateInfo(@QueryMap Map<String, Object> params);

    /**
     * 购物车列表
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/user/cartList")
    Observable<BaseResponseData> getCartList(@QueryMap Map<String, Object> params);

    /**
     * 店铺列表
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/index/shopList")
    Observable<BaseResponseData> getShopList(@QueryMap Map<String, Object> params);

    /**
     * 清空搜索记录
     *
     * @return A<BaseResponseData>
     */
    @FormUrlEncoded
    @POST("/prod-api/api/search/clear")
    Observable<BaseResponseData> clearSearch(@FieldMap Map<String, Object> params);

    /**
     * 购买记录
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/goods/buyRecord")
    Observable<BaseResponseData> getBuyRecord(@QueryMap Map<String, Object> params);

    /**
     * 修改密码
     *
     * @return A<BaseResponseData>
     */
    @POST("/prod-api/api/user/updatePwd")
    Observable<BaseResponseData> updatePassword(@QueryMap Map<String, Object> params);

    /**
     * 用户邀请
     *
     * @return A<BaseResponseData>
     */
    @POST("/prod-api/api/userInvit")
    Observable<BaseResponseData> userInvite(@QueryMap Map<String, Object> params);

    /**
     * 订单退货
     *
     * @return A<BaseResponseData>
     */
    @POST("/prod-api/api/orders/ordersReturn")
    Observable<BaseResponseData> returnOrders(@QueryMap Map<String, Object> params);

    /**
     * 确认收货
     *
     * @return A<BaseResponseData>
     */
    @POST("/prod-api/api/orders/affirmTake")
    Observable<BaseResponseData> affirmTake(@QueryMap Map<String, Object> params);

    /**
     * 商品详情
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/goods/goodsInfo")
    Observable<BaseResponseData> getGoodsInfo(@QueryMap Map<String, Object> params);

    /**
     * 跳转批发
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/goods/jumpToWholesale")
    Observable<BaseResponseData> jumpToWholesale(@QueryMap Map<String, Object> params);

    /**
     * 删除评论
     *
     * @return A<BaseResponseData>
     */
    @GET("/prod-api/api/user/evaluateDel")
    Observable<BaseResponseData> deleteEvaluate(@QueryMap Map<String, Object> params);

    /**
     * 单品退款
     *
     * @return A<BaseResponseData>
     */
    @POST("/prod-api/api/orders/single/refund")
    Observable<BaseResponseData> refundSingle(@QueryMap Map<String, Object> params);

    /**
     * 解析口令
     *
     * @return A<BaseResponseData>
     */
    @FormUrlEncoded
    @POST("/prod-api/api/command/parseCommand")
    Observable<BaseResponseData> parseCommand(@FieldMap Map<String, Object> params);

    /**
     * 编辑地址
     *
     * @return A<BaseResponseData>
     */
    @POST("/prod-api/api/user/addressEdit")
    Observable<BaseResponseData> editAddress(@QueryMap Map<String, Object> params);

    /**
     * 全部配置信息
     * No source in the tree names this path; it is taken from the method name.
     */
    @GET("/prod-api/api/getAllConfigInfo")
    Observable<BaseResponseData> getAllConfigInfo();

    /**
     * 配置信息(new)
     * No source in the tree names this path; it is taken from the method name.
     */
    @GET("/prod-api/api/getConfignew")
    Observable<BaseResponseData> getConfignew(@QueryMap Map<String, Object> params);

    /**
     * 下单前返回订单信息(单个商品)
     * No source in the tree names this path; it follows /orders/beforeCartOrdersInfo.
     */
    @GET("/prod-api/api/orders/beforeOrdersInfo")
    Observable<BaseResponseData> getBeforeOrdersInfo(@QueryMap Map<String, Object> params);

    /**
     * 创建红包
     * No source in the tree names this path; it is the POST twin of getRedEnvelopes' path.
     */
    @POST("/prod-api/api/activity/redEnvelopes")
    Observable<BaseResponseData> createRedEnvelopes(@QueryMap Map<String, Object> params);

    /**
     * 活动SKU
     * No source in the tree names this path; it is taken from the method name.
     */
    @GET("/prod-api/api/getActivitySku")
    Observable<BaseResponseData> getActivitySku(@QueryMap Map<String, Object> params);

    /**
     * 按活动获取占位任务
     * No source in the tree names this path; it is taken from the method name.
     */
    @GET("/prod-api/api/getOccupyTaskByActivityId")
    Observable<BaseResponseData> getOccupyTaskByActivityId(@QueryMap Map<String, Object> params);

    /**
     * 拼团信息
     * No source in the tree names this path; it is taken from the method name.
     */
    @GET("/prod-api/api/getGroup")
    Observable<BaseResponseData> getGroup(@QueryMap Map<String, Object> params);

    /**
     * 拼团列表
     * No source in the tree names this path; it is taken from the method name.
     */
    @GET("/prod-api/api/getGroupList")
    Observable<BaseResponseData> getGroupList(@QueryMap Map<String, Object> params);

    /**
     * 发起拼团
     * No source in the tree names this path; it is taken from the method name.
     */
    @POST("/prod-api/api/addGroup")
    Observable<BaseResponseData> addGroup(@QueryMap Map<String, Object> params);

    /**
     * 拼团下单
     * No source in the tree names this path; it is taken from the method name.
     */
    @POST("/prod-api/api/addGroupOrders")
    Observable<BaseResponseData> addGroupOrders(@QueryMap Map<String, Object> params);

    /**
     * 拼团订单确认
     * No source in the tree names this path; it is taken from the method name.
     */
    @POST("/prod-api/api/ackGroupOrders")
    Observable<BaseResponseData> ackGroupOrders(@QueryMap Map<String, Object> params);

    /**
     * 修改拼团公开方式
     * No source in the tree names this path; it is taken from the method name.
     */
    @POST("/prod-api/api/changeGroupOpenType")
    Observable<BaseResponseData> changeGroupOpenType(@QueryMap Map<String, Object> params);

    /**
     * 免单信息
     * No source in the tree names this path; it is taken from the method name.
     */
    @GET("/prod-api/api/getFree")
    Observable<BaseResponseData> getFree(@QueryMap Map<String, Object> params);

    /**
     * 免单列表
     * No source in the tree names this path; it is taken from the method name.
     */
    @GET("/prod-api/api/getFreeList")
    Observable<BaseResponseData> getFreeList(@QueryMap Map<String, Object> params);

    /**
     * 免单订单确认
     * No source in the tree names this path; it is taken from the method name.
     */
    @POST("/prod-api/api/ackFreeOrders")
    Observable<BaseResponseData> ackFreeOrders(@QueryMap Map<String, Object> params);

    /**
     * 对象信息
     * No source in the tree names this path; it is taken from the method name.
     */
    @GET("/prod-api/api/objectInformation")
    Observable<BaseResponseData> objectInformation(@QueryMap Map<String, Object> params);

    /**
     * 邀请申请
     * No source in the tree names this path; it is taken from the method name.
     */
    @POST("/prod-api/api/inviteApply")
    Observable<BaseResponseData> inviteApply(@QueryMap Map<String, Object> params);

    /**
     * 分页记录
     * No source in the tree names this path; it is taken from the method name.
     */
    @GET("/prod-api/api/getPagedRecords")
    Observable<BaseResponseData> getPagedRecords(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 按id获取详情
     * No source in the tree names this path; it is taken from the method name.
     */
    @GET("/prod-api/api/getDetailsById")
    Observable<BaseResponseData> getDetailsById(@Query("id") int id);

    /**
     * 查询状态
     * No source in the tree names this path; it is taken from the method name.
     */
    @GET("/prod-api/api/checkStatus")
    Observable<BaseResponseData> checkStatus(@Query("id") String id);

    /**
     * 按类型获取列表
     * No source in the tree names this path; it is taken from the method name.
     */
    @GET("/prod-api/api/getListByType")
    Observable<BaseResponseData> getListByType(@Query("type") String type);

    /**
     * 修改单个字段
     * No source in the tree names this path; it is taken from the method name.
     */
    @FormUrlEncoded
    @POST("/prod-api/api/updateField")
    Observable<BaseResponseData> updateField(@Field("name") String name, @Field("value") String value);

}
