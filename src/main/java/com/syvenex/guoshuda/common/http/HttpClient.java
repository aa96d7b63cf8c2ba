/*
 * Turns each app action into one call on the service object from HttpServiceManager.getRetrofit(),
 * then subscribes to the observable that call returns. Almost every public method forwards its
 * arguments, or bean.getBody(), plus a few fixed values, and hands the observable to request.
 * request runs the work on an io thread and delivers results on the Android main thread. It sorts
 * each BaseResponseData into success, failure or an EventBus event, and returns the caller's
 * pageId with onSuccess or onFailure so one HttpInterface can serve several calls. uploadFile
 * builds its multipart part itself and subscribes with its own, slightly different handler. The
 * class holds no fields, so calls share no state.
 */
package com.syvenex.guoshuda.common.http;

import android.text.TextUtils;

import com.syvenex.guoshuda.base.BaseRequestBean;
import com.syvenex.guoshuda.base.BaseResponseData;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * http请求流程
 * HttpServiceManager获取Retrofit对象
 * HttpClient封装请求参数，实现监听回调HttpInterface
 */
public class HttpClient {

    /**
     * 发送验证码接口
     *
     * @param phone  手机
     * @param type   类型
     * @param back   回调接口
     * @param pageId 回调标记
     */
    public static void sendCode(String phone, String type, HttpInterface back, int pageId) {
        // Returns as soon as request has subscribed; the reply reaches back later on the main
        // thread and never inside this call, so callers must not expect a result when it returns.
        Observable<BaseResponseData> observable = HttpServiceManager.getRetrofit().sendCode(phone, type);
        // pageId is never sent to the server; request only hands it back with onSuccess or
        // onFailure, which lets one HttpInterface tell concurrent calls apart.
        request(observable, back, pageId);
    }

    /**
     * 注册接口
     *
     * @param userName 手机
     * @param passWord 密码
     * @param smsCode  验证码
     * @param back     回调接口
     * @param pageId   回调标记
     */
    public static void register(String userName, String passWord, String smsCode, HttpInterface back, int pageId) {
        // The three strings go to the service as given; nothing here checks for empty or null
        // values, so such checks belong to the caller or the server.
        Observable<BaseResponseData> observable = HttpServiceManager.getRetrofit().register(userName, passWord, smsCode);
        request(observable, back, pageId);
    }

    /**
     * 密码登录接口
     *
     * @param userName 手机
     * @param passWord 密码
     * @param back     回调接口
     * @param pageId   回调标记
     */
    public static void loginByPhone(String userName, String passWord, HttpInterface back, int pageId) {
        // Both login methods send the same fixed loginFrom value "10", each from its own local
        // variable, so a change must be made in both places.
        String loginFrom = "10";
        Observable<BaseResponseData> observable = HttpServiceManager.getRetrofit().loginByPhone(userName, passWord, loginFrom);
        request(observable, back, pageId);
    }

    /**
     * 验证码登录接口
     *
     * @param userName 手机
     * @param smsCode  验证码
     * @param back     回调接口
     * @param pageId   回调标记
     */
    public static void loginBySmsCode(String userName, String smsCode, HttpInterface back, int pageId) {
        String loginFrom = "10";
        Observable<BaseResponseData> observable = HttpServiceManager.getRetrofit().loginBySmsCode(userName, smsCode, loginFrom);
        request(observable, back, pageId);
    }

    /**
     * 用户信息
     */
    public static void getUserInfo(HttpInterface back, int pageId) {
        // With no arguments to tell requests apart, only pageId separates this call's callbacks
        // from others that use the same back.
        Observable<BaseResponseData> observable = HttpServiceManager.getRetrofit().getUserInfo();
        request(observable, back, pageId);
    }

    /**
     * 设置密码
     */
    public static void bindPwd(BaseRequestBean bean, HttpInterface back, int pageId) {
        // bean is dereferenced here, before any request exists, so a null bean throws
        // NullPointerException on the caller's thread instead of reaching back.onFailure; the same
        // holds for every bean-based method in this class.
        Observable<BaseResponseData> observable = HttpServiceManager.getRetrofit().bindPwd(bean.getBody());
        request(observable, back, pageId);
    }

    /**
     * 分类列表
     */
    public static void classifyList(BaseRequestBean bean, HttpInterface back, int pageId) {
        Observable<BaseResponseData> observable = HttpServiceManager.getRetrofit().classifyList(bean.getBody());
        request(observable, back, pageId);
    }

    /**
     * 商品列表
     */
    public static void goodsList(BaseRequestBean bean, HttpInterface back, int pageId) {
        Observable<BaseResponseData> observable = HttpServiceManager.getRetrofit().goodsList(bean.getBody());
        request(observable, back, pageId);
    }

    /**
     * 商品详情
     */
    public static void goodsInfo(BaseRequestBean bean, HttpInterface back, int pageId) {
        Observable<BaseResponseData> observable = HttpServiceManager.getRetrofit().goodsInfo(bean.getBody());
        request(observable, back, pageId);
    }

    /**
     * 收藏商品
     */
    public static void addCollect(BaseRequestBean bean, HttpInterface back, int pageId) {
        Observable<BaseResponseData> observable = HttpServiceManager.getRetrofit().addCollect(bean.getBody());
        request(observable, back, pageId);
    }

    /**
     * 取消收藏
     */
    public static void cancelCollect(BaseRequestBean bean, HttpInterface back, int pageId) {
        Observable<BaseResponseData> observable = HttpServiceManager.getRetrofit().cancelCollect(bean.getBody());
        request(observable, back, pageId);
    }

    /**
     * 加入购物车
     */
    public static void addCart(BaseRequestBean bean, HttpInterface back, int pageId) {
        Observable<BaseResponseData> observable = HttpServiceManager.getRetrofit().addCart(bean.getBody());
        request(observable, back, pageId);
    }

    /**
     * 购物车列表
     */
    public static void cartList(BaseRequestBean bean, HttpInterface back, int pageId) {
        Observable<BaseResponseData> observable = HttpServiceManager.getRetrofit().cartList(bean.getBody());
        request(observable, back, pageId);
    }

    /**
     * 购物车删除
     */
    public static void cartDel(String carId, HttpInterface back, int pageId) {
        // Unlike the other cart methods, the id goes through as a plain string and not as a bean
        // body.
        Observable<BaseResponseData> observable = HttpServiceManager.getRetrofit().cartDel(carId);
        request(observable, back, pageId);
    }

    /**
     * 购物车编辑
     */
    public static void cartEdit(BaseRequestBean bean, HttpInterface back, int pageId) {
        Observable<BaseResponseData> observable = HttpServiceManager.getRetrofit().cartEdit(bean.getBody());
        request(observable, back, pageId);
    }

    /**
     * 购物车订单信息
     */
    public static void cartOrdersInfo(BaseRequestBean bean, HttpInterface back, int pageId) {
        Observable<BaseResponseData> observable = HttpServiceManager.getRetrofit().cartOrdersInfo(bean.getBody());
        request(observable, back, pageId);
    }

    /**
     * 商品订单信息
     */
    public static void goodsOrdersInfo(BaseRequestBean bean, HttpInterface back, int pageId) {
        Observable<BaseResponseData> observable = HttpServiceManager.getRetrofit().goodsOrdersInfo(bean.getBody());
        request(observable, back, pageId);
    }

    /**
     * 创建购物车订单
     */
    public static void cartOrdersAdd(BaseRequestBean bean, HttpInterface back, int pageId) {
        // cartOrdersAdd and goodsOrdersAdd call separate service methods with the same kind of
        // argument, so choosing the wrong one is not caught at compile time.
        Observable<BaseResponseData> observable = HttpServiceManager.getRetrofit().cartOrdersAdd(bean.getBody());
        request(observable, back, pageId);
    }

    /**
     * 创建商品订单
     */
    public static void goodsOrdersAdd(BaseRequestBean bean, HttpInterface back, int pageId) {
        Observable<BaseResponseData> observable = HttpServiceManager.getRetrofit().goodsOrdersAdd(bean.getBody());
        request(observable, back, pageId);
    }

    /**
     * 修改密码
     */
    public static void updatePwd(BaseRequestBean bean, HttpInterface back, int pageId) {
        Observable<BaseResponseData> observable = HttpServiceManager.getRetrofit().updatePwd(bean.getBody());

        request(observable, back, pageId);
    }

    /**
     * 系统配置信息
     */
    public static void configInfo(BaseRequestBean bean, HttpInterface back, int pageId) {
        // Bean-based configuration lookup; getConfig further down sends a single code string to a
        // different service method.
        Observable<BaseResponseData> observable = HttpServiceManager.getRetrofit().configInfo(bean.getBody());
        request(observable, back, pageId);
    }

    /**
     * 地址列表
     */
    public static void addressList(BaseRequestBean bean, HttpInterface back, int pageId) {
        Observable<BaseResponseData> observable = HttpServiceManager.getRetrofit().addressList(bean.getBody());
        request(observable, back, pageId);
    }

    /**
     * 重置密码
     */
    public static void resetPassword(BaseRequestBean bean, HttpInterface back, int pageId) {
        Observable<BaseResponseData> observable = HttpServiceManager.getRetrofit().resetPassword(bean.getBody());

        request(observable, back, pageId);
    }

    /**
     * 地址编辑
     */
    public static void addressEdit(BaseRequestBean bean, HttpInterface back, int pageId) {
        Observable<BaseResponseData> observable = HttpServiceManager.getRetrofit().addressEdit(bean.getBody());
        request(observable, back, pageId);
    }

    /**
     * 取消订单
     */
    public static void ordersCancel(BaseRequestBean bean, HttpInterface back, int pageId) {
        // This cancel and ordersDel below work from a bean body, while cancelOrders and
        // deleteOrders further down take an int orderId and call their own service methods, so
        // changing one pair does not affect the other.
        Observable<BaseResponseData> observable = HttpServiceManager.getRetrofit().ordersCancel(bean.getBody());
        request(observable, back, pageId);
    }

    /**
     * 确认收货
     */
    public static void affirmTake(BaseRequestBean bean, HttpInterface back, int pageId) {
        Observable<BaseResponseData> observable = HttpServiceManager.getRetrofit().affirmTake(bean.getBody());
        request(observable, back, pageId);
    }

    /**
     * 删除订单
     */
    public static void ordersDel(BaseRequestBean bean, HttpInterface back, int pageId) {
        Observable<BaseResponseData> observable = HttpServiceManager.getRetrofit().ordersDel(bean.getBody());
        request(observable, back, pageId);
    }

    /**
     * 订单列表
     */
    public static void orderList(BaseRequestBean bean, HttpInterface back, int pageId) {
        Observable<BaseResponseData> observable = HttpServiceManager.getRetrofit().orderList(bean.getBody());
        request(observable, back, pageId);
    }

    /**
     * 积分变更
     */
    public static void pointList(BaseRequestBean bean, HttpInterface back, int pageId) {
        Observable<BaseResponseData> observable = HttpServiceManager.getRetrofit().pointList(bean.getBody());
        request(observable, back, pageId);
    }

    /**
     * 商品评论列表
     */
    public static void evaluateList(BaseRequestBean bean, HttpInterface back, int pageId) {
        Observable<BaseResponseData> observable = HttpServiceManager.getRetrofit().evaluateList(bean.getBody());
        request(observable, back, pageId);
    }

    /**
     * 商品评论
     */
    public static void addEvaluate(BaseRequestBean bean, HttpInterface back, int pageId) {
        Observable<BaseResponseData> observable = HttpServiceManager.getRetrofit().addEvaluate(bean.getBody());
        request(observable, back, pageId);
    }

    /**
     * 加盟申请
     */
    public static void leagueAdd(BaseRequestBean bean, HttpInterface back, int pageId) {
        Observable<BaseResponseData> observable = HttpServiceManager.getRetrofit().leagueAdd(bean.getBody());
        request(observable, back, pageId);
    }

    /**
     * 收藏列表
     */
    public static void collectList(BaseRequestBean bean, HttpInterface back, int pageId) {
        Observable<BaseResponseData> observable = HttpServiceManager.getRetrofit().collectList(bean.getBody());
        request(observable, back, pageId);
    }

    /**
     * 消息通知列表
     */
    public static void messageList(BaseRequestBean bean, HttpInterface back, int pageId) {
        Observable<BaseResponseData> observable = HttpServiceManager.getRetrofit().messageList(bean.getBody());
        request(observable, back, pageId);
    }

    /**
     * 店铺列表
     */
    public static void shopList(BaseRequestBean bean, HttpInterface back, int pageId) {
        Observable<BaseResponseData> observable = HttpServiceManager.getRetrofit().shopList(bean.getBody());
        request(observable, back, pageId);
    }

    /**
     * 新闻详情
     */
    public static void newsInfo(BaseRequestBean bean, HttpInterface back, int pageId) {
        Observable<BaseResponseData> observable = HttpServiceManager.getRetrofit().newsInfo(bean.getBody());
        request(observable, back, pageId);
    }

    /**
     * 我的评论列表
     */
    public static void evaluateList_user(BaseRequestBean bean, HttpInterface back, int pageId) {
        Observable<BaseResponseData> observable = HttpServiceManager.getRetrofit().evaluateList_user(bean.getBody());
        request(observable, back, pageId);
    }

    /**
     * 评论删除
     */
    public static void evaluateDel(BaseRequestBean bean, HttpInterface back, int pageId) {
        Observable<BaseResponseData> observable = HttpServiceManager.getRetrofit().evaluateDel(bean.getBody());
        request(observable, back, pageId);
    }

    /**
     * 绑定手机号
     *
     * @param phone   手机
     * @param smsCode 验证码
     * @param back    返回
     * @param pageId  回调标记
     */
    public static void bindPhone(String phone, String smsCode, HttpInterface back, int pageId) {
        // Phone and code are sent as given; a reply with a non-"200" code reaches back.onFailure
        // through request like any other call.
        Observable<BaseResponseData> observable = HttpServiceManager.getRetrofit().bindPhone(phone, smsCode);
        request(observable, back, pageId);
    }

    /**
     * QQ登录
     *
     * @param openid openid
     * @param token  token
     * @param back   返回
     * @param pageId 回调标记
     */
    public static void qqAppLogin(String openid, String token, HttpInterface back, int pageId) {
        // openid and token are forwarded unchanged and in that order.
        Observable<BaseResponseData> observable = HttpServiceManager.getRetrofit().qqAppLogin(openid, token);

        request(observable, back, pageId);
    }

    /**
     * 微信登录
     *
     * @param unionId unionId
     * @param back    返回
     * @param pageId  回调标记
     */
    public static void wxAppLogin(String unionId, HttpInterface back, int pageId) {
        Observable<BaseResponseData> observable = HttpServiceManager.getRetrofit().wxAppLogin(unionId);
        request(observable, back, pageId);
    }

    /**
     * 支付宝授权url
     *
     * @param back   返回
     * @param pageId 回调标记
     */
    public static void aliAppAuth(HttpInterface back, int pageId) {
        Observable<BaseResponseData> observable = HttpServiceManager.getRetrofit().aliAppAuth();

        request(observable, back, pageId);
    }

    /**
     * 支付宝登录
     *
     * @param authCode authCode
     * @param back     返回
     * @param pageId   回调标记
     */
    public static void aliAppLogin(String authCode, HttpInterface back, int pageId) {
        // type is fixed to "android" on every call; callers supply only authCode.
        String type = "android";
        Observable<BaseResponseData> observable = HttpServiceManager.getRetrofit().aliAppLogin(type, authCode);

        request(observable, back, pageId);
    }

    /**
     * 提交问卷回复内容
     *
     * @param questionId 问卷id
     * @param data       回复内容
     * @param back       返回
     * @param pageId     回调标记
     */
    public static void answerSubmit(String questionId, String data, HttpInterface back, int pageId) {
        // data is sent as one opaque string; its format is set by the caller and is not checked
        // here.
        Observable<BaseResponseData> observable = HttpServiceManager.getRetrofit().answerSubmit(questionId, data);

        request(observable, back, pageId);
    }

    /**
     * archivesId and orderId are ints here while patientId and conversationId are strings, passed
     * in the same order to the service method.
     */
    public static void advisoryParse(String patientId, int archivesId, String conversationId, int orderId, HttpInterface back, int pageId) {
        Observable<BaseResponseData> observable = HttpServiceManager.getRetrofit().advisoryParse(patientId, archivesId, conversationId, orderId);

        request(observable, back, pageId);
    }

    public static void orderddALabor(String doctorId, String archivesId, String conversationId, HttpInterface back, int pageId) {
        // Forwards to the service's orderAddLabor with the three ids in the order received.
        Observable<BaseResponseData> observable = HttpServiceManager.getRetrofit().orderAddLabor(doctorId, archivesId, conversationId);

        request(observable, back, pageId);
    }

    public static void orderAddDoctor(String doctorId, String archivesId, String conversationId, String orderNOtes, String facePath, String diletteTryNotes,
                                      String remark, String administrativeOffice, int consumerPaymentType, HttpInterface back, int pageId) {
        // Nine values are passed by position in the order received; because most are Strings,
        // swapping two still compiles and sends values under the wrong fields.
        Observable<BaseResponseData> observable = HttpServiceManager.getRetrofit().orderAddDoctor(doctorId, archivesId, conversationId, orderNOtes, facePath, diletteTryNotes,
                remark, administrativeOffice, consumerPaymentType);

        request(observable, back, pageId);
    }

    public static void archivesEdit(String id, String name, String sex, String birthday, int age, String height, String weight, String bloodType, String allergy, String prepareOtherPeopleInfo,
                                    String etholog, String smoking, String drink, String comboType, String note, String patientPhone, String patientAddress, HttpInterface back, int pageId) {
        // Seventeen values are forwarded by position; age is the only int, so a mix-up among the
        // String fields compiles and silently sends data under the wrong names.
        Observable<BaseResponseData> observable = HttpServiceManager.getRetrofit().archivesEdit(id, name, sex, birthday, age, height, weight, bloodType, allergy, prepareOtherPeopleInfo,
                etholog, smoking, drink, comboType, note, patientPhone, patientAddress);

        request(observable, back, pageId);
    }

    public static void addReview(int serviceOrderId, String content, int consumerStarScore, int anonymous, String imgDeployAddress, String serviceTagIds, HttpInterface back, int pageId) {
        // serviceOrderId, consumerStarScore and anonymous pass through as ints with no range check
        // here, so any score value reaches the server unchanged.
        Observable<BaseResponseData> observable = HttpServiceManager.getRetrofit().addReview(serviceOrderId, content, consumerStarScore, anonymous, imgDeployAddress, serviceTagIds);

        request(observable, back, pageId);
    }

    public static void addVip(int packageConfigId, HttpInterface back, int pageId) {
        // packageConfigId is forwarded as is; the reply reaches back.onSuccess only when its code
        // is "200" or null.
        Observable<BaseResponseData> observable = HttpServiceManager.getRetrofit().addVip(packageConfigId);

        request(observable, back, pageId);
    }

    public static void answerList(String questionId, HttpInterface back, int pageId) {
        Observable<BaseResponseData> observable = HttpServiceManager.getRetrofit().answerList(questionId);

        request(observable, back, pageId);
    }

    public static void payWx(String requestInfo, HttpInterface back, int pageId) {
        // payWx, payZfb and payVip differ only in the service method they call; each forwards
        // requestInfo unchanged and reports through request.
        Observable<BaseResponseData> observable = HttpServiceManager.getRetrofit().payWx(requestInfo);

        request(observable, back, pageId);
    }

    public static void payZfb(String requestInfo, HttpInterface back, int pageId) {
        Observable<BaseResponseData> observable = HttpServiceManager.getRetrofit().payZfb(requestInfo);

        request(observable, back, pageId);
    }

    public static void payVip(String requestInfo, HttpInterface back, int pageId) {
        Observable<BaseResponseData> observable = HttpServiceManager.getRetrofit().payVip(requestInfo);

        request(observable, back, pageId);
    }

    public static void vipList(HttpInterface back, int pageId) {
        Observable<BaseResponseData> observable = HttpServiceManager.getRetrofit().vipList();

        request(observable, back, pageId);
    }

    public static void getConfig(String code, HttpInterface back, int pageId) {
        // Sends a single code string; configInfo above is the bean-based lookup.
        Observable<BaseResponseData> observable = HttpServiceManager.getRetrofit().getConfig(code);

        request(observable, back, pageId);
    }

    public static void opinionAdd(String opinionContent, HttpInterface back, int pageId) {
        Observable<BaseResponseData> observable = HttpServiceManager.getRetrofit().opinionAdd(opinionContent);

        request(observable, back, pageId);
    }

    public static void updateRemindDate(String date, HttpInterface back, int pageId) {
        // date goes through as a string, so its format is whatever the caller builds; no parsing
        // happens here.
        Observable<BaseResponseData> observable = HttpServiceManager.getRetrofit().updateRemindDate(date);

        request(observable, back, pageId);
    }

    public static void updateUserInfo(String mobilePhone, String name, String sex, String birthday, String portraitAddress, String provinceCode, HttpInterface back, int pageId) {
        // Six Strings are forwarded by position in the order received, so argument order must
        // match the service method exactly.
        Observable<BaseResponseData> observable = HttpServiceManager.getRetrofit().updateUserInfo(mobilePhone, name, sex, birthday, portraitAddress, provinceCode);

        request(observable, back, pageId);
    }

    public static void updatePhone(String password, String mobilePhone, String smsCode, HttpInterface back, int pageId) {
        // password, mobilePhone and smsCode are forwarded in that order.
        Observable<BaseResponseData> observable = HttpServiceManager.getRetrofit().updatePhone(password, mobilePhone, smsCode);

        request(observable, back, pageId);
    }

    public static void verifyCode(String smsCode, HttpInterface back, int pageId) {
        Observable<BaseResponseData> observable = HttpServiceManager.getRetrofit().verifyCode(smsCode);

        request(observable, back, pageId);
    }

    public static void materialList(String searchName, int pageNum, HttpInterface back, int pageId) {
        // Page size is fixed at the literal 10; callers move through results only by changing
        // pageNum, which is forwarded as is.
        Observable<BaseResponseData> observable = HttpServiceManager.getRetrofit().materialList(searchName, pageNum, 10);

        request(observable, back, pageId);
    }

    public static void newsList(String newsType, HttpInterface back, int pageId) {
        Observable<BaseResponseData> observable = HttpServiceManager.getRetrofit().newsList(newsType);

        request(observable, back, pageId);
    }

    public static void readingInfo(int newsId, HttpInterface back, int pageId) {
        // Looks up by an int newsId, unlike newsInfo, which sends a bean body to a different
        // service method.
        Observable<BaseResponseData> observable = HttpServiceManager.getRetrofit().readingInfo(newsId);

        request(observable, back, pageId);
    }

    public static void orderInfo(int orderId, HttpInterface back, int pageId) {
        Observable<BaseResponseData> observable = HttpServiceManager.getRetrofit().orderInfo(orderId);

        request(observable, back, pageId);
    }

    /**
     * 获取客户档案
     */
    public static void archivesList(HttpInterface back, int pageId) {
        Observable<BaseResponseData> observable = HttpServiceManager.getRetrofit().archivesList();

        request(observable, back, pageId);
    }

    public static void archivesInfo(int id, HttpInterface back, int pageId) {
        Observable<BaseResponseData> observable = HttpServiceManager.getRetrofit().archivesInfo(id);

        request(observable, back, pageId);
    }

    public static void getDictData(String code, HttpInterface back, int pageId) {
        // Sends one code string to getDictData; this is a different service method from getConfig,
        // although both take a single code.
        Observable<BaseResponseData> observable = HttpServiceManager.getRetrofit().getDictData(code);

        request(observable, back, pageId);
    }

    public static void faqLists(String name, int pageNum, HttpInterface back, int pageId) {
        // Same fixed page size of 10 as materialList; name is forwarded unchanged as the filter.
        Observable<BaseResponseData> observable = HttpServiceManager.getRetrofit().faqLists(name, pageNum, 10);

        request(observable, back, pageId);
    }

    public static void faqInfo(int id, HttpInterface back, int pageId) {
        Observable<BaseResponseData> observable = HttpServiceManager.getRetrofit().faqInfo(id);

        request(observable, back, pageId);
    }

    /**
     * 确认订单
     */
    public static void affirmOrders(int orderId, HttpInterface back, int pageId) {
        Observable<BaseResponseData> observable = HttpServiceManager.getRetrofit().affirmOrders(orderId);
        request(observable, back, pageId);
    }

    public static void cancelOrders(int orderId, HttpInterface back, int pageId) {
        Observable<BaseResponseData> observable = HttpServiceManager.getRetrofit().cancelOrders(orderId);
        request(observable, back, pageId);
    }

    public static void deleteOrders(int orderId, HttpInterface back, int pageId) {
        Observable<BaseResponseData> observable = HttpServiceManager.getRetrofit().deleteOrders(orderId);
        request(observable, back, pageId);
    }

    public static void refundOrders(int orderId, String number, String remark, HttpInterface back, int pageId) {
        // number is forwarded as a String and not parsed, so its format is left to the caller and
        // the server.
        Observable<BaseResponseData> observable = HttpServiceManager.getRetrofit().refundOrders(orderId, number, remark);
        request(observable, back, pageId);
    }

    public static void readList(String name, HttpInterface back, int pageId) {
        Observable<BaseResponseData> observable = HttpServiceManager.getRetrofit().readList(name);
        request(observable, back, pageId);
    }

    public static void adverList(int position, HttpInterface back, int pageId) {
        Observable<BaseResponseData> observable = HttpServiceManager.getRetrofit().adverList(position);
        request(observable, back, pageId);
    }

    /**
     * 医生列表
     */
    public static void doctorList(String levelType, String name, String province, String city, String area, String typeName, int pageNum, HttpInterface back, int pageId) {
        // The six filter strings and pageNum go through in order with page size fixed at 10; empty
        // filter strings are sent as they are, not dropped.
        Observable<BaseResponseData> observable = HttpServiceManager.getRetrofit().doctorList(levelType, name, province, city, area, typeName, pageNum, 10);
        request(observable, back, pageId);
    }

    public static void doctorInfo(int id, HttpInterface back, int pageId) {
        Observable<BaseResponseData> observable = HttpServiceManager.getRetrofit().doctorInfo(id);
        request(observable, back, pageId);
    }

    /**
     * Shared handler for every call except uploadFile. Each response is tested in a fixed order:
     * the re-login message first, then code "-901", then any non-null code other than "200", and
     * otherwise success. Example: code "200" gives onSuccess(pageId, value); code "500" with msg
     * "busy" gives onFailure(pageId, "500:busy"); a null code skips all three tests and also gives
     * onSuccess.
     */
    private static void request(Observable<BaseResponseData> observable, HttpInterface back, int pageId) {
        observable.subscribeOn(Schedulers.io()) // 处理线程调度。subscribeOn()制定事件订阅执行线程；observeOn()指定观察者接收消息线程
                .observeOn(AndroidSchedulers.mainThread())//执行线程的切换,响应式编程
                .subscribe(new DisposableObserver<BaseResponseData>() {
                    // Because of observeOn, this and the other callbacks run on the Android main
                    // thread, so back may update views directly.
                    @Override
                    public void onNext(BaseResponseData value) {
                        // The token check compares the exact message text, not the code, and comes
                        // first, so it wins even when the code is "-901" or an error code; back
                        // then gets neither onSuccess nor onFailure, and only EventBus subscribers
                        // to "401" react.
                        if (value.getCode() != null && !TextUtils.isEmpty(value.getMsg()) && value.getMsg().equals("无token，请重新登录")) {
                            EventBus.getDefault().post("401");// token失效
                        } else if (value.getCode() != null && value.getCode().equals("-901")) {
                            // A "-901" code is the server's own error. This branch calls
                            // back.onComplete at once and posts the code on the EventBus,
                            // and back gets neither onSuccess nor onFailure. If the stream then
                            // completes normally, back.onComplete runs a second time.
                            onComplete();
                            EventBus.getDefault().post(value.getCode());// 自定义错误
                        } else if (value.getCode() != null && !value.getCode().equals("200")) {
                            // A null msg shows up as the text "null", for example "500:null",
                            // because string concatenation prints null that way.
                            back.onFailure(pageId, value.getCode() + ":" + value.getMsg());// 请求失败
                        } else {
                            // Reached for "200" and for a null code, so onSuccess handlers must
                            // not assume the code is set.
                            back.onSuccess(pageId, value);// 请求成功
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Under RxJava's contract no onComplete follows onError, so
                        // back.onComplete is not called after network or conversion errors;
                        // e.getMessage() may also be null.
                        back.onFailure(pageId, e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // Called when the stream ends normally, after onNext has already
                        // dispatched the result.
                        back.onComplete();
                    }
                });
    }

    /**
     * Unlike request, this handler recognises an expired token by code "401" and not by message
     * text. It passes only getMsg to onFailure, without the code prefix. It has no "-901" branch,
     * so a "-901" reply arrives as an ordinary onFailure.
     */
    public static void uploadFile(File upload, HttpInterface back, int pageId) {
        // The multipart builder is used only to produce one form-data part with its headers;
        // upload must be non-null, or this throws before any request is made.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        RequestBody imgBody = RequestBody.create(MediaType.parse("image/*"), upload);//表单类型
        builder.addFormDataPart("file", upload.getName(), imgBody);//file是服务器的字段名
        // Exactly one part was added, so index 0 is the file part; only that part, not the whole
        // multipart body, is passed to the service.
        List<MultipartBody.Part> parts = builder.build().parts();
        MultipartBody.Part part = parts.get(0);
        Observable<BaseResponseData> observable = HttpServiceManager.getRetrofit().uploadFile(part);

        // Same threading as request: the work runs on an io thread and the callbacks run on the
        // Android main thread.
        observable.subscribeOn(Schedulers.io()) // 处理线程调度。subscribeOn()制定事件订阅执行线程；observeOn()指定观察者接收消息线程
                .observeOn(AndroidSchedulers.mainThread())//执行线程的切换,响应式编程
                .subscribe(new DisposableObserver<BaseResponseData>() {
                    @Override
                    public void onNext(BaseResponseData value) {
                        // On code "401" back receives no callback from onNext at all; only
                        // EventBus subscribers react.
                        if (value.getCode() != null && value.getCode().equals("401")) {
                            EventBus.getDefault().post("401");
                        } else if (value.getCode() != null && !value.getCode().equals("200")) {
                            // Only the message is passed; for example, code "500" with msg "busy"
                            // arrives as just "busy".
                            back.onFailure(pageId, value.getMsg());
                        } else {
                            // A null code also lands here as success.
                            back.onSuccess(pageId, value);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As in request, an error ends the stream without any call to
                        // back.onComplete.
                        back.onFailure(pageId, e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        back.onComplete();
                    }
                });
    }

}
