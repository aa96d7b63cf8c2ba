/*
 * Declares the backend endpoints as Retrofit methods; HttpServiceManager.getRetrofit turns the
 * interface into a proxy whose calls return an RxJava Observable emitting the parsed
 * BaseResponseData. Each path starts with a slash, so Retrofit resolves it against the host root
 * of the base URL. Methods marked FormUrlEncoded send their Field arguments as a form body, while
 * methods using Query or QueryMap, including several POST calls, put their values in the URL.
 * Nothing is sent until the returned Observable is subscribed, and an HTTP error status reaches
 * the subscriber as an error rather than as a BaseResponseData.
 */
package com.syvenex.guoshuda.common.http;

import com.syvenex.guoshuda.base.BaseResponseData;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Argument rules follow from Retrofit: a null String passed to a Query or Field parameter is left
 * out of the request, whereas a map given to QueryMap or FieldMap must hold no null keys or
 * values, or the call ends in an error and nothing is sent. Int parameters such as pageNum or
 * ordersId cannot be omitted, so zero reaches the server as 0. cartDel puts its comma-separated
 * ids into the path, encoded by Retrofit, and uploadFile needs a MultipartBody.Part that carries
 * its own part headers, since its Part annotation gives no name.
 */
public interface RetrofitInterface {

    //获取手机验证码
    @FormUrlEncoded
    @POST("/prod-api/api/sms/sendSms")
    Observable<BaseResponseData> sendCode(@Field("event") String event, @Field("phone") String phone);

    //验证手机验证码
    @GET("/prod-api/api/verifyCode")
    Observable<BaseResponseData> verifyCode(@Query("code") String code);

    //注册
    @FormUrlEncoded
    @POST("/prod-api/api/registerPhone")
    Observable<BaseResponseData> register(@Field("code") String code, @Field("password") String password, @Field("phone") String phone);

    //短信验证码登录
    @FormUrlEncoded
    @POST("/prod-api/api/phoneCodeLogin")
    Observable<BaseResponseData> loginBySmsCode(@Field("code") String code, @Field("phone") String phone, @Field("userType") String userType);

    //手机密码登录
    @FormUrlEncoded
    @POST("/prod-api/api/phoneLogin")
    Observable<BaseResponseData> loginByPhone(@Field("password") String password, @Field("phone") String phone, @Field("userType") String userType);

    //微信APP登录
    @FormUrlEncoded
    @POST("/prod-api/api/wxappLogin")
    Observable<BaseResponseData> wxAppLogin(@Field("code") String code);

    //QQ手机登录
    @FormUrlEncoded
    @POST("/prod-api/api/qqappLogin")
    Observable<BaseResponseData> qqAppLogin(@Field("accessToken") String accessToken, @Field("openId") String openId);

    //获取支付宝授权参数
    @POST("/prod-api/api/alipayAppAuth")
    Observable<BaseResponseData> aliAppAuth();

    //支付宝APP登录
    @FormUrlEncoded
    @POST("/prod-api/api/alipayLogin")
    Observable<BaseResponseData> aliAppLogin(@Field("channelType") String channelType, @Field("result") String result);

    //绑定手机号
    @FormUrlEncoded
    @POST("/prod-api/api/user/bindPhone")
    Observable<BaseResponseData> bindPhone(@Field("code") String code, @Field("phone") String phone);

    //更换手机号
    @FormUrlEncoded
    @POST("/prod-api/api/updatePhone")
    Observable<BaseResponseData> updatePhone(@Field("auth") String auth, @Field("code") String code, @Field("phone") String phone);

    //设置密码
    @FormUrlEncoded
    @POST("/prod-api/api/user/bindPwd")
    Observable<BaseResponseData> bindPwd(@FieldMap Map<String, Object> map);

    //重置密码
    @POST("/prod-api/api/forgetPassword")
    Observable<BaseResponseData> resetPassword(@QueryMap Map<String, Object> map);

    //修改密码
    @POST("/prod-api/api/user/updatePwd")
    Observable<BaseResponseData> updatePwd(@QueryMap Map<String, Object> map);

    //用户信息
    @GET("/prod-api/api/user/getInfo")
    Observable<BaseResponseData> getUserInfo();

    //上传文件
    @Multipart
    @POST("/prod-api/api/config/upload")
    Observable<BaseResponseData> uploadFile(@Part MultipartBody.Part file);

    //更新用户信息
    @FormUrlEncoded
    @POST("/prod-api/api/updateUserInfo")
    Observable<BaseResponseData> updateUserInfo(@Field("avatar") String avatar, @Field("birthDate") String birthDate, @Field("nativePlace") String nativePlace,
                                                @Field("nickName") String nickName, @Field("realName") String realName, @Field("sex") String sex);

    //搜商城分类
    @GET("/prod-api/api/goods/classifyList")
    Observable<BaseResponseData> classifyList(@QueryMap Map<String, Object> map);

    //搜商城商品列表
    @GET("/prod-api/api/goods/goodsList")
    Observable<BaseResponseData> goodsList(@QueryMap Map<String, Object> map);

    //搜商城，购物车列表
    @GET("/prod-api/api/user/cartList")
    Observable<BaseResponseData> cartList(@QueryMap Map<String, Object> map);

    //搜商城，购物车修改商品规格
    @POST("/prod-api/api/user/cartEdit")
    Observable<BaseResponseData> cartEdit(@QueryMap Map<String, Object> map);

    //搜商城，购物车、收藏删除(一个或多个字段","隔开)
    @POST("/prod-api/api/user/cartDel/{cartIds}")
    Observable<BaseResponseData> cartDel(@Path(value = "cartIds") String cartIds);

    //首页，商城商品列表
    @GET("/prod-api/api/index/shopList")
    Observable<BaseResponseData> shopList(@QueryMap Map<String, Object> map);

    //搜商城，添加购物车
    @POST("/prod-api/api/goods/addCart")
    Observable<BaseResponseData> addCart(@QueryMap Map<String, Object> map);

    //搜商城，添加收藏
    @POST("/prod-api/api/goods/addCollect")
    Observable<BaseResponseData> addCollect(@QueryMap Map<String, Object> map);

    //搜商城，取消收藏商品
    @POST("/prod-api/api/goods/cancelCollect")
    Observable<BaseResponseData> cancelCollect(@QueryMap Map<String, Object> map);

    //搜商城，我的收藏
    @GET("/prod-api/api/user/collectList")
    Observable<BaseResponseData> collectList(@QueryMap Map<String, Object> map);

    //配送地址列表
    @GET("/prod-api/api/user/addressList")
    Observable<BaseResponseData> addressList(@QueryMap Map<String, Object> map);

    //添加/修改配送地址
    @POST("/prod-api/api/user/addressEdit")
    Observable<BaseResponseData> addressEdit(@QueryMap Map<String, Object> map);

    //购物车订单确认
    @GET("/prod-api/api/orders/cartOrdersInfo")
    Observable<BaseResponseData> cartOrdersInfo(@QueryMap Map<String, Object> map);

    //购物车订单提交
    @POST("/prod-api/api/orders/cartOrdersAdd")
    Observable<BaseResponseData> cartOrdersAdd(@QueryMap Map<String, Object> map);

    //商品订单确认
    @GET("/prod-api/api/orders/goodsOrdersInfo")
    Observable<BaseResponseData> goodsOrdersInfo(@QueryMap Map<String, Object> map);

    //商品订单提交
    @POST("/prod-api/api/orders/goodsOrdersAdd")
    Observable<BaseResponseData> goodsOrdersAdd(@QueryMap Map<String, Object> map);

    //系统配置信息
    @GET("/prod-api/api/config/configInfo")
    Observable<BaseResponseData> configInfo(@QueryMap Map<String, Object> map);

    //发现，资讯列表
    @GET("/prod-api/api/newsList")
    Observable<BaseResponseData> newsList(@Query("newsType") String newsType);

    //发现，资讯详情
    @GET("/prod-api/api/config/newsInfo")
    Observable<BaseResponseData> newsInfo(@QueryMap Map<String, Object> map);

    //发现，视频资料列表
    @GET("/prod-api/api/materialList")
    Observable<BaseResponseData> materialList(@Query("materialType") String materialType, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //发现，常见问题
    @GET("/prod-api/api/wiki/faqsList")
    Observable<BaseResponseData> faqLists(@Query("faqsType") String faqsType, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //发现，配置信息
    @GET("/prod-api/api/getConfig")
    Observable<BaseResponseData> getConfig(@Query("configKey") String configKey);

    //发现,字典信息
    @GET("/prod-api/api/getDictData")
    Observable<BaseResponseData> getDictData(@Query("dictType") String type);

    //首页，banner
    @GET("/prod-api/api/config/classifyList")
    Observable<BaseResponseData> adverList(@Query("positionId") int type);

    //商品信息
    @GET("/prod-api/api/goods/goodsInfo")
    Observable<BaseResponseData> goodsInfo(@QueryMap Map<String, Object> map);

    //商品评论列表
    @GET("/prod-api/api/goods/evaluateList")
    Observable<BaseResponseData> evaluateList(@QueryMap Map<String, Object> map);

    //积分中心
    @GET("/prod-api/api/orders/pointList")
    Observable<BaseResponseData> pointList(@QueryMap Map<String, Object> map);

    //消息通知列表
    @GET("/prod-api/api/user/messageList")
    Observable<BaseResponseData> messageList(@QueryMap Map<String, Object> map);

    //发现，专家信息列表
    @GET("/prod-api/api/wiki/doctorList")
    Observable<BaseResponseData> doctorList(@Query("orderByColumn") String sales, @Query("jobTitle") String jobTitle, @Query("sectionType") String sectionType, @Query("realName") String realName, @Query("workAddrCity") String workAddrCity, @Query("isAsc") String isAsc, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //发现,专家信息
    @GET("/prod-api/api/wiki/doctorInfo")
    Observable<BaseResponseData> doctorInfo(@Query("doctorId") int doctorId);

    //删除订单
    @FormUrlEncoded
    @POST("/prod-api/api/orders/deleteOrders")
    Observable<BaseResponseData> deleteOrders(@Field("ordersId") int orderId);

    //用户自己评论列表
    @GET("/prod-api/api/user/evaluateList")
    Observable<BaseResponseData> evaluateList_user(@QueryMap Map<String, Object> map);

    //商品添加评论
    @POST("/prod-api/api/orders/addEvaluate")
    Observable<BaseResponseData> addEvaluate(@QueryMap Map<String, Object> map);

    //商品删除评论
    @GET("/prod-api/api/user/evaluateDel")
    Observable<BaseResponseData> evaluateDel(@QueryMap Map<String, Object> map);

    //用户 阅读内容列表
    @GET("/prod-api/api/user/readingList")
    Observable<BaseResponseData> readList(@Query("laborType") String laborType);

    //用户 阅读内容详情
    @GET("/prod-api/api/user/readingInfo")
    Observable<BaseResponseData> readingInfo(@Query("readingId") int readingId);

    //一对一咨询（专家问诊进行中）
    @FormUrlEncoded
    @POST("/prod-api/api/orders/addDoctor")
    Observable<BaseResponseData> orderAddDoctor(@Field("helpName") String helpName, @Field("historyDesc") String historyDesc,
                                                @Field("illnessDesc") String illnessDesc, @Field("illnessName") String illnessName,
                                                @Field("illnessTime") String illnessTime, @Field("lrritateName") String lrritateName,
                                                @Field("illnessAge") String illnessAge, @Field("illnessSex") String illnessSex, @Field("doctorId") int doctorId);

    //提交阅读内容
    @FormUrlEncoded
    @POST("/prod-api/api/orders/addLabor")
    Observable<BaseResponseData> orderAddLabor(@Field("laborContent") String laborContent, @Field("laborType") String laborType, @Field("modelType") String modelType);

    //商城订单列表
    @GET("/prod-api/api/orders/ordersList")
    Observable<BaseResponseData> orderList(@QueryMap Map<String, Object> map);

    //订单详情
    @GET("/prod-api/api/orders/ordersInfo")
    Observable<BaseResponseData> orderInfo(@Query("ordersId") int ordersId);

    //提醒设置
    @FormUrlEncoded
    @POST("/prod-api/api/updateRemindDate")
    Observable<BaseResponseData> updateRemindDate(@Field("remindDate") String remindDate);

    //删除订单
    @POST("/prod-api/api/orders/ordersDel")
    Observable<BaseResponseData> ordersDel(@QueryMap Map<String, Object> map);

    //取消订单
    @POST("/prod-api/api/orders/ordersCancel")
    Observable<BaseResponseData> ordersCancel(@QueryMap Map<String, Object> map);

    //建议
    @FormUrlEncoded
    @POST("/prod-api/api/opinionAdd")
    Observable<BaseResponseData> opinionAdd(@Field("opinionDesc") String opinionDesc);

    //获取预问诊科室
    @GET("/prod-api/api/answer/answerList")
    Observable<BaseResponseData> answerList(@Query("modelType") String modelType);

    //提交预问诊结果
    @FormUrlEncoded
    @POST("/prod-api/api/answer/answerSubmit")
    Observable<BaseResponseData> answerSubmit(@Field("answerListJson") String answerListJson, @Field("modelType") String modelType);

    //支付宝支付
    @GET("/prod-api/api/pay/alipayAppPay")
    Observable<BaseResponseData> payZfb(@Query("ordersNo") String ordersNo);

    //微信支付
    @GET("/prod-api/api/pay/wxpayAppPay")
    Observable<BaseResponseData> payWx(@Query("ordersNo") String ordersNo);

    //VIP支付
    @GET("/prod-api/api/pay/vipPay")
    Observable<BaseResponseData> payVip(@Query("ordersNo") String ordersNo);

    //联盟账户添加
    @POST("/prod-api/api/user/leagueAdd")
    Observable<BaseResponseData> leagueAdd(@QueryMap Map<String, Object> map);

    //专家确认订单
    @FormUrlEncoded
    @POST("/prod-api/api/orders/affirmOrders")
    Observable<BaseResponseData> affirmOrders(@Field("ordersId") int ordersId);

    //专家取消订单
    @FormUrlEncoded
    @POST("/prod-api/api/orders/cancelOrders")
    Observable<BaseResponseData> cancelOrders(@Field("ordersId") int ordersId);

    //商品订单、专家订单、手术订单收货
    @POST("/prod-api/api/orders/affirmTake")
    Observable<BaseResponseData> affirmTake(@QueryMap Map<String, Object> map);

    //检测档案列表
    @GET("/prod-api/api/user/archivesList")
    Observable<BaseResponseData> archivesList();

    //新增/编辑检测档案
    @FormUrlEncoded
    @POST("/prod-api/api/user/archivesEdit")
    Observable<BaseResponseData> archivesEdit(@Field("realName") String realName, @Field("nickName") String nickName, @Field("birthDate") String birthDate,
                                              @Field("nativePlace") String nativePlace, @Field("sex") int sex, @Field("seekHospital") String seekHospital,
                                              @Field("seekDate") String seekDate, @Field("seekSection") String seekSection, @Field("doctorDiagnose") String doctorDiagnose,
                                              @Field("recheckDate") String recheckDate, @Field("noduleSize") String noduleSize, @Field("noduleDensity") String noduleDensity,
                                              @Field("smokeFlag") String smokeFlag, @Field("tumourFlag") String tumourFlag, @Field("lungFlag") String lungFlag,
                                              @Field("antibodyFlag") String antibodyFlag, @Field("swellingFlag") String swellingFlag);

    //检测档案详情
    @GET("/prod-api/api/user/archivesInfo")
    Observable<BaseResponseData> archivesInfo(@Query("archiveId") int archiveId);

    //常见问题详情
    @GET("/prod-api/api/wiki/faqsInfo")
    Observable<BaseResponseData> faqInfo(@Query("faqsId") int faqsId);

    //检测报告解析
    @FormUrlEncoded
    @POST("/prod-api/api/wiki/advisoryParse")
    Observable<BaseResponseData> advisoryParse(@Field("advisoryType") String advisoryType, @Field("age") int age, @Field("content") String content, @Field("sex") int sex);

    //购买VIP
    @FormUrlEncoded
    @POST("/prod-api/api/orders/addVip")
    Observable<BaseResponseData> addVip(@Field("vipId") int vipId);

    //订单生成评价
    @FormUrlEncoded
    @POST("/prod-api/api/orders/addReview")
    Observable<BaseResponseData> addReview(@Field("doctorId") int doctorId, @Field("reviewContent") String reviewContent,
                                           @Field("reviewDateDay") int reviewDateDay, @Field("reviewDateMonth") int reviewDateMonth,
                                           @Field("reviewDateType") String reviewDateType, @Field("reviewImgs") String reviewImgs);

    //申请售后服务
    @FormUrlEncoded
    @POST("/prod-api/api/orders/addSale")
    Observable<BaseResponseData> refundOrders(@Field("ordersId") int orderId, @Field("refundDesc") String refundDesc, @Field("refundImgs") String refundImgs);

    //VIP列表
    @GET("/prod-api/api/vipList")
    Observable<BaseResponseData> vipList();
}
