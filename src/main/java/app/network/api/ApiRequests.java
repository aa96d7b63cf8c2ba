/*
 * Static wrappers that each turn their arguments into one ProdApiService call from
 * ApiClient.getApiService and pass the Observable to subscribe. subscribe runs it off the main
 * thread and reports to the caller's ResponseCallback through an ExpiredSessionObserver built with
 * instanceId. Most wrappers send only BaseRequestBean.getBody(); others pass plain values by
 * position, some with a fixed trailing value. The two upload paths build one multipart part named
 * "file" and use a SilentAuthObserver instead. Many wrappers reach the same service method, so a
 * wrapper's name does not tell which call is made. Nothing is returned; results arrive only
 * through the callback.
 */
package app.network.api;

import app.base.AppApplication;
import app.util.ImageCompressor;
import com.example.common.bean.BaseRequestBean;
import com.example.common.bean.BaseResponseData;
import com.example.common.bean.CartOrderAddRequestBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 网络请求。
 */
public class ApiRequests {
    public static final String TAG = "e";

    /**
     * Arguments reach phoneLogin in the order password, phone, userAlias, deviceNo, followed by
     * the constant "10" on every call.
     */
    public static void loginByPassword(String password, String phone, String userAlias, String deviceNo, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().phoneLogin(password, phone, userAlias, deviceNo, "10"), responseCallback, instanceId);
    }

    /**
     * Sends the same fixed "10" as loginByPassword. The four strings go through by position only, so
     * swapping two of them still compiles and sends the wrong values.
     */
    public static void loginByCode(String first, String second, String third, String fourth, ResponseCallback responseCallback, int instanceId) {
        // Calls phoneCodeLogin. The bean overload of loginByCode further down calls bindPhone
        // instead, and Java picks between the two by argument types.
        subscribe(ApiClient.getApiService().phoneCodeLogin(first, second, third, fourth, "10"), responseCallback, instanceId);
    }

    /**
     * Sends the bean's getBody() value to getGoodsClassifyList; post() further down makes the
     * identical call.
     */
    public static void getClassifies(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getGoodsClassifyList(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    /**
     * Calls getGoodsSpu, not getGoodsList, which getGoodsList, postGoodsList and searchGoods use.
     */
    public static void requestGoodsList(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getGoodsSpu(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    /**
     * Places a goods order through addGoodsOrders with the bean's body. Cart orders go through
     * createCartOrder and assist orders through createOrder.
     */
    public static void createGoodsOrder(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().addGoodsOrders(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    /**
     * Calls getBeforeCartOrdersInfo, while requestCartPreOrder just below calls getCartOrdersInfo;
     * the two differ only in service method.
     */
    public static void submitCart(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getBeforeCartOrdersInfo(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    public static void requestCartPreOrder(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getCartOrdersInfo(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    /**
     * Same service call as checkToken, so both wrappers produce identical requests.
     */
    public static void getUserInfo(ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getUserInfo(), responseCallback, instanceId);
    }

    public static void getGiftList(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getUserGiftList(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    public static void updateRemindDate(String id, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().updateRemindDate(id), responseCallback, instanceId);
    }

    /**
     * Overloaded with getOrderDetail(int) further down, and the two reach different service
     * methods. A String argument such as "12" calls getHeadRefundOrdersGoodsInfo, while the int 12
     * calls getOrdersInfo, so the argument's type decides which request is sent.
     */
    public static void getOrderDetail(String orderDetailsId, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getHeadRefundOrdersGoodsInfo(orderDetailsId), responseCallback, instanceId);
    }

    /**
     * Calls getAccount with no arguments; requestWallet makes the same call.
     */
    public static void getWalletInfo(ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getAccount(), responseCallback, instanceId);
    }

    /**
     * Arguments are passed by position as sn, type, doctorName, doctorId, with the two ints and
     * two strings interleaved.
     */
    public static void parseAdvisory(String sn, int type, String doctorName, int doctorId, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().parseAdvisory(sn, type, doctorName, doctorId), responseCallback, instanceId);
    }

    public static void getAnswerList(String id, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getAnswerList(id), responseCallback, instanceId);
    }

    public static void getVipList(ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getVipList(), responseCallback, instanceId);
    }

    /**
     * Posts the bean's body to joinSupplier; applyAgent below posts to joinAgency.
     */
    public static void submitBean(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().joinSupplier(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    public static void applyAgent(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().joinAgency(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    /**
     * payByWechat is also reached from wxPay, requestWxPay and requestWxPayParams, which pass an
     * order number through the same single string parameter.
     */
    public static void payByWechat(String id, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().payByWechat(id), responseCallback, instanceId);
    }

    /**
     * This String overload calls queryReturnOrders, while requestOrderDetail(int) further down
     * calls getOrdersInfo; which one runs depends on the argument's type.
     */
    public static void requestOrderDetail(String orderNumber, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().queryReturnOrders(orderNumber), responseCallback, instanceId);
    }

    public static void getNearbyShops(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getShopList(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    public static void getNewsList(String newsType, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getNewsList(newsType), responseCallback, instanceId);
    }

    public static void updatePassword(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().updatePassword(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    /**
     * goodsId, goods_name and brand_name are passed to addSale in that order.
     */
    public static void addSale(int goodsId, String goods_name, String brand_name, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().addSale(goodsId, goods_name, brand_name), responseCallback, instanceId);
    }

    /**
     * Posts the bean's body to addGift.
     */
    public static void postRequest(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().addGift(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    /**
     * type comes before mobile. sendSmsCode makes the same call with its event and phone.
     */
    public static void sendSms(String type, String mobile, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().sendSms(type, mobile), responseCallback, instanceId);
    }

    /**
     * name and value are passed unchanged, in that order, to updateField.
     */
    public static void updateField(String name, String value, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().updateField(name, value), responseCallback, instanceId);
    }

    public static void getDateTimeList(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getDateTimeList(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    /**
     * This no-argument getBanners calls getActivityConfig. The other two getBanners overloads,
     * queryBanners and postBanners call getClassifyList, so the overload picked by the arguments
     * decides the service method.
     */
    public static void getBanners(ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getActivityConfig(), responseCallback, instanceId);
    }

    /**
     * Calls updateConfig with the bean's body.
     */
    public static void checkVersion(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().updateConfig(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    /**
     * Calls deleteHeadRefundOrders with the bean's body.
     */
    public static void cancelChiefRefund(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().deleteHeadRefundOrders(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    /**
     * Takes the order id as an int and calls cancelOrdersById. cancelOrder further down takes a
     * bean and calls cancelOrder instead.
     */
    public static void cancelOrders(int orderId, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().cancelOrdersById(orderId), responseCallback, instanceId);
    }

    /**
     * getNewsDetails makes this same getNewsInfo call with the bean's body.
     */
    public static void getNewsInfo(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getNewsInfo(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    /**
     * Calls getRefundOrdersList; getRefundOrders further down calls getHeadRefundList.
     */
    public static void getRefundOrdersList(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getRefundOrdersList(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    public static void getIndexNews(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getIndexNews(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    /**
     * Reads history through searchList; clearSearchHistory clears it through clearSearch.
     */
    public static void getSearchHistory(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().searchList(baseRequestBean.getBody()), responseCallback, instanceId);
    }


    /**
     * Posts the bean's body to thirdLogin.
     */
    public static void thirdPartyLogin(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().thirdLogin(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    /**
     * Calls affirmTake with the bean's body; no payment service method is called here.
     */
    public static void payOrder(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().affirmTake(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    /**
     * Among the address wrappers, this one lists, deleteAddress deletes, and request() calls
     * editAddress.
     */
    public static void getAddressList(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getAddressList(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    /**
     * Calls getOrdersList with the bean's body.
     */
    public static void getOrderList(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getOrdersList(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    /**
     * Calls deleteOrdersReturn; cancelRefund further down calls cancelOrdersReturn.
     */
    public static void handleRefundOrder(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().deleteOrdersReturn(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    /**
     * Calls helpAssist with the bean's body.
     */
    public static void requestHelp(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().helpAssist(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    /**
     * Calls getGoodsSigninList, the same call getSignInList makes.
     */
    public static void getRequest(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getGoodsSigninList(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    /**
     * This String overload calls getGetConfig, as do getInfoByKey and requestConfig. The bean
     * overload just below calls getConfigInfo instead.
     */
    public static void getConfig(String name, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getGetConfig(name), responseCallback, instanceId);
    }

    public static void getConfig(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getConfigInfo(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    /**
     * Calls getCartList with the bean's body.
     */
    public static void getCartList(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getCartList(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    public static void deleteAddress(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().deleteAddress(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    /**
     * This is the one non-upload wrapper that hands over a whole request bean. The
     * CartOrderAddRequestBean goes to addCartOrders as is, not through getBody().
     */
    public static void createCartOrder(CartOrderAddRequestBean cartOrderAddRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().addCartOrders(cartOrderAddRequestBean), responseCallback, instanceId);
    }

    // 切换线程后订阅，结果交给回调
    public static void subscribe(Observable<BaseResponseData> observable, ResponseCallback responseCallback, int instanceId) {
        // subscribeOn(Schedulers.io()) runs the HTTP call on RxJava's io pool.
        // observeOn(AndroidSchedulers.mainThread()) then moves every result, error and completion
        // onto the Android main thread before ExpiredSessionObserver sees it, so the callback can
        // update views. Subscribing here starts the request at once. The observer gets the
        // caller's instanceId and callback, and any Observable<BaseResponseData> can be routed
        // through this method.
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExpiredSessionObserver(instanceId, responseCallback));
    }

    public static void uploadImage(File file, ResponseCallback responseCallback, int instanceId) {
        // Compresses the image with ImageCompressor using the application context before upload.
        // From here on, file is the compressed result, so the name sent below is that file's name.
        file = ImageCompressor.from(AppApplication.getContext()).compress(file);

        // FORM gives the multipart type form-data; the builder serves only to make the single Part
        // taken below.
        MultipartBody.Builder multiPartBodyBuilder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("image/*"), file);

        try {
            // The form field is named "file" and the file name is URL-encoded as UTF-8, so spaces
            // and non-ASCII letters survive in the header. For example, "照片 1.jpg" becomes
            // "%E7%85%A7%E7%89%87+1.jpg".
            multiPartBodyBuilder.addFormDataPart("file", URLEncoder.encode(file.getName(), "UTF-8"),
                    requestBody);
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this branch is not expected
            // to run. If it did, no part would have been added and build() would throw, as OkHttp
            // needs at least one part.
            e.printStackTrace();
        }

        // Keeps only the single Part, holding the Content-Disposition header and the file body;
        // the body built around it is dropped.
        MultipartBody.Part part = multiPartBodyBuilder.build().part(0);

        // Does not go through subscribe(). The same io and main-thread scheduling is applied, but
        // results go to a SilentAuthObserver rather than an ExpiredSessionObserver.
        ApiClient.getApiService().uploadFile(part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SilentAuthObserver(instanceId, responseCallback));
    }

    public static void uploadFile(File file, ResponseCallback responseCallback, int instanceId) {
        // Builds the same single "file" part as uploadImage but skips compression; uploadVideoFile
        // reaches this method too.
        MultipartBody.Builder multiPartBodyBuilder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("file/*"), file);

        try {
            multiPartBodyBuilder.addFormDataPart("file", URLEncoder.encode(file.getName(), "UTF-8"),
                    requestBody);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        MultipartBody.Part part = multiPartBodyBuilder.build().part(0);

        // As in uploadImage, results reach the callback through a SilentAuthObserver on the main
        // thread.
        ApiClient.getApiService().uploadFile(part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SilentAuthObserver(instanceId, responseCallback));
    }

    /**
     * Posts the bean's body to addEvaluate; deleteEvaluate removes through the service's
     * deleteEvaluate.
     */
    public static void postEvaluate(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().addEvaluate(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    /**
     * addVip takes the id as an int, while payVip further down passes a String id to the service's
     * payVip.
     */
    public static void addVip(int vipId, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().addVip(vipId), responseCallback, instanceId);
    }

    /**
     * Calls cancelOrdersReturn with the bean's body.
     */
    public static void cancelRefund(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().cancelOrdersReturn(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    /**
     * Calls editAddress with the bean's body.
     */
    public static void request(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().editAddress(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    /**
     * Same getNewsInfo call as getNewsInfo above.
     */
    public static void getNewsDetails(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getNewsInfo(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    /**
     * requestMessageList makes the same getMessageList call.
     */
    public static void getMessageList(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getMessageList(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    /**
     * All six values are strings, sex included. They go to updateUserInfo in the order userName,
     * mobile, email, faceIcon, realName, sex.
     */
    public static void updateUserInfo(String userName, String mobile, String email, String faceIcon, String realName, String sex, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().updateUserInfo(userName, mobile, email, faceIcon, realName, sex), responseCallback, instanceId);
    }

    /**
     * Passes the six strings and page through by position, then appends the constant 10 after page
     * on every call, so the caller cannot change that last value.
     */
    public static void filterList(String first, String second, String third, String fourth, String fifth, String sixth, int page, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getDoctorList(first, second, third, fourth, fifth, sixth, page, 10), responseCallback, instanceId);
    }

    public static void getBeatInformation(ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getBeatInformation(), responseCallback, instanceId);
    }

    /**
     * Calls getWelcomePage, as getWelcomePage() further down does.
     */
    public static void getAdvertisement(ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getWelcomePage(), responseCallback, instanceId);
    }


    /**
     * Calls updateUserPhone with the bean's body. verifyAndUpdatePhone uses a separate service
     * method with id, password and mobile.
     */
    public static void updatePhone(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().updateUserPhone(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    public static void requestCityList(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getCityList(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    /**
     * Calls getOldAndNewPoint with the bean's body.
     */
    public static void requestReportCourier(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getOldAndNewPoint(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    /**
     * Calls the service's cancelOrder with the bean's body, unlike cancelOrders, which sends an
     * int id.
     */
    public static void cancelOrder(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().cancelOrder(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    /**
     * Seventeen values go to editArchives strictly by position. sex is the sole int, so only it is
     * type-checked against its slot; swapping two of the sixteen strings, such as price and
     * amount, still compiles.
     */
    public static void editArchives(String signUpId, String orderNumber, String customerName, String customerMobile, int sex, String customerAge, String customerIdCard, String reservationTime, String deptId, String parameter, String action, String price, String amount, String regFee, String checkFee, String costTime, String medicareType, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().editArchives(signUpId, orderNumber, customerName, customerMobile, sex, customerAge, customerIdCard, reservationTime, deptId, parameter, action, price, amount, regFee, checkFee, costTime, medicareType), responseCallback, instanceId);
    }

    /**
     * Calls getBuyRecord with the bean's body.
     */
    public static void requestBuyHistory(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getBuyRecord(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    /**
     * getReadingInfo takes an int orderId; getReadingList below takes a String type.
     */
    public static void getReadingInfo(int orderId, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getReadingInfo(orderId), responseCallback, instanceId);
    }

    public static void getIndexAddress(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getIndexAddress(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    /**
     * Calls getUserAlias with the bean's body.
     */
    public static void bindAlias(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getUserAlias(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    /**
     * payByAlipay also serves aliPay, requestAliPay and requestAlipayParams. They pass an order
     * number in the same string slot that this method fills with accountId.
     */
    public static void payByAlipay(String accountId, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().payByAlipay(accountId), responseCallback, instanceId);
    }

    public static void getReadingList(String readingType, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getReadingList(readingType), responseCallback, instanceId);
    }

    public static void getDictData(String type, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getDictData(type), responseCallback, instanceId);
    }

    /**
     * Passes the id to payVip as a String.
     */
    public static void payVip(String vipId, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().payVip(vipId), responseCallback, instanceId);
    }

    /**
     * Same getGetConfig call as getConfig(String), here with the argument named key.
     */
    public static void getInfoByKey(String key, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getGetConfig(key), responseCallback, instanceId);
    }

    public static void getListByType(String type, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getListByType(type), responseCallback, instanceId);
    }

    /**
     * Sends content to addOpinion.
     */
    public static void submitContent(String content, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().addOpinion(content), responseCallback, instanceId);
    }

    public static void checkStatus(String id, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().checkStatus(id), responseCallback, instanceId);
    }

    /**
     * Calls bindWithdrawInfo with userName, mobile, payUser and payAccount in that order;
     * getAuthenticationInfo reads the stored info back.
     */
    public static void sendAlipayAuth(String userName, String mobile, String payUser, String payAccount, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().bindWithdrawInfo(userName, mobile, payUser, payAccount), responseCallback, instanceId);
    }

    /**
     * Fetches one archive by int arcId; getArchivesList lists them with no arguments.
     */
    public static void getArchivesInfo(int arcId, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getArchivesInfo(arcId), responseCallback, instanceId);
    }

    /**
     * Six values go in the order hospital_id, dept_id, vip, member_id, hospital_name, content,
     * with dept_id a String between int values.
     */
    public static void addReview(int hospital_id, String dept_id, int vip, int member_id, String hospital_name, String content, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().addReview(hospital_id, dept_id, vip, member_id, hospital_name, content), responseCallback, instanceId);
    }

    /**
     * Calls getGoodsInfo with the bean's body.
     */
    public static void requestGoodsDetail(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getGoodsInfo(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    public static void getFaqsInfo(int faqsId, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getFaqsInfo(faqsId), responseCallback, instanceId);
    }

    /**
     * Passes the caller's page and pageSize, then a constant 10 as a third value. page is a String
     * here, unlike the int page of filterList and getMaterialList.
     */
    public static void getFaqsList(String page, int pageSize, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getFaqsList(page, pageSize, 10), responseCallback, instanceId);
    }

    /**
     * Calls joinPoint with the bean's body.
     */
    public static void submitCheckIn(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().joinPoint(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    /**
     * postLowerClassify makes the same getLowerClassifyList call.
     */
    public static void getLowerClassify(int classifyId, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getLowerClassifyList(classifyId), responseCallback, instanceId);
    }

    public static void getDetailsById(int id, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getDetailsById(id), responseCallback, instanceId);
    }

    /**
     * Calls untieWithdraw with id, then value.
     */
    public static void sendAuthRequest(int id, String value, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().untieWithdraw(id, value), responseCallback, instanceId);
    }

    /**
     * first and second go to getPagedRecords by position.
     */
    public static void getPagedRecords(int first, int second, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getPagedRecords(first, second), responseCallback, instanceId);
    }

    /**
     * schedule_id, orderNumber and money are all strings, passed to addLabor in that order.
     */
    public static void addLabor(String schedule_id, String orderNumber, String money, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().addLabor(schedule_id, orderNumber, money), responseCallback, instanceId);
    }

    /**
     * keyword and page pass through, and the constant 10 follows page on every call.
     */
    public static void getMaterialList(String keyword, int page, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getMaterialList(keyword, page, 10), responseCallback, instanceId);
    }

    /**
     * id, password and mobile go to verifyAndUpdatePhone in that order.
     */
    public static void verifyAndUpdatePhone(String id, String password, String mobile, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().verifyAndUpdatePhone(id, password, mobile), responseCallback, instanceId);
    }

    /**
     * submitRefund also reaches refundSingle when its instanceId is 20119.
     */
    public static void refundSingle(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().refundSingle(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    /**
     * Calls getBeforeOrdersInfo; for carts the matching call is getBeforeCartOrdersInfo through
     * submitCart.
     */
    public static void getBeforeOrdersInfo(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getBeforeOrdersInfo(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    public static void getDoctorInfo(int doctorId, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getDoctorInfo(doctorId), responseCallback, instanceId);
    }

    public static void getArchivesList(ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getArchivesList(), responseCallback, instanceId);
    }

    /**
     * Deletes by int orderId through deleteOrders.
     */
    public static void deleteOrders(int orderId, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().deleteOrders(orderId), responseCallback, instanceId);
    }

    /**
     * This int overload calls getOrdersInfo, the same call requestOrderDetail(int) makes.
     */
    public static void getOrderDetail(int orderId, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getOrdersInfo(orderId), responseCallback, instanceId);
    }

    /**
     * Nine values go to addDoctorInsert by position; all but vip are strings, age and sex
     * included.
     */
    public static void addDoctorOrder(String orderNumber, String mobile, String reservation_time, String name, String sex, String age, String schedule_type, String remark, int vip, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().addDoctorInsert(orderNumber, mobile, reservation_time, name, sex, age, schedule_type, remark, vip), responseCallback, instanceId);
    }

    /**
     * orderId is a String here, while cancelOrders, deleteOrders and getOrderDetail(int) take it as an
     * int.
     */
    public static void updateRefundStatus(String orderId, int goodsId, ResponseCallback responseCallback, int instanceId) {
        // Sends orderId, then goodsId, to updateRefundOrdersGoodsStatus.
        subscribe(ApiClient.getApiService().updateRefundOrdersGoodsStatus(orderId, goodsId), responseCallback, instanceId);
    }

    /**
     * userName, mobile and password go to registerPhone in that order.
     */
    public static void registerPhone(String userName, String mobile, String password, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().registerPhone(userName, mobile, password), responseCallback, instanceId);
    }

    /**
     * Calls alipayToAppAuth with no arguments.
     */
    public static void getAlipayAuthInfo(ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().alipayToAppAuth(), responseCallback, instanceId);
    }

    /**
     * Calls affirmOrders with the int orderId; confirmReceipt further down calls removeOrders
     * instead.
     */
    public static void affirmOrders(int orderId, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().affirmOrders(orderId), responseCallback, instanceId);
    }

    /**
     * A public mutable static shared by every caller, starting at 0. Within this class only its
     * getter and setter touch it, and access is not synchronized.
     */
    public static int cachedValue =0;

    public static int getCachedValue() {
        return cachedValue;
    }

    /**
     * Stores and returns the value, so a call can sit inside an expression: int n =
     * setCachedValue(5) leaves both n and getCachedValue() at 5.
     */
    public static int setCachedValue(int value) {
        ApiRequests.cachedValue = value;
        return value;
    }
    /**
     * addCart is the target of five wrappers: addCart, addToCart, postCart, keepGoods and
     * submitGroupBuy all send the bean's body to it.
     */
    public static void addCart(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().addCart(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    /**
     * getGoodsList is also what postGoodsList and searchGoods call.
     */
    public static void getGoodsList(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getGoodsList(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    /**
     * Calls getKeywordsList with the bean's body.
     */
    public static void getSearchKeywords(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getKeywordsList(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    public static void clearSearchHistory(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().clearSearch(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    /**
     * Passes only the mobile number to verifyCode.
     */
    public static void verifyCode(String mobile, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().verifyCode(mobile), responseCallback, instanceId);
    }

    /**
     * Adds through addGoodsCollect; cancelCollect and removeCollection both remove through
     * cancelGoodsCollect.
     */
    public static void collect(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().addGoodsCollect(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    /**
     * Calls userInvite with the bean's body.
     */
    public static void joinByCode(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().userInvite(baseRequestBean.getBody()), responseCallback, instanceId);
    }


    /**
     * Calls getPointList, whereas getPickPoint, getPointDetail and requestPointGoods call
     * getIndexPoint.
     */
    public static void requestPickPositions(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getPointList(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    /**
     * Among the withdraw wrappers, this one calls withdraw, the next lists withdrawal details, and
     * getTransferDetails lists transfer-to-change details.
     */
    public static void requestWithdraw(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().withdraw(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    public static void requestWithdrawalDetails(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().listWithdrawalDetails(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    public static void getTransferDetails(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().listTransferToChangeDetails(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    /**
     * Calls forgetPassword with the bean's body.
     */
    public static void resetPassword(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().forgetPassword(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    /**
     * Calls createUserInviteCode; getActivityUrl reads through getUserInviteCode with an adCode
     * string.
     */
    public static void requestInvite(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().createUserInviteCode(baseRequestBean.getBody()), responseCallback, instanceId);
    }


    /**
     * requestAssist further down makes the same applyAssist call.
     */
    public static void requestApplyAssist(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().applyAssist(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    /**
     * Calls getGoodsAssistList with the bean's body.
     */
    public static void requestAssistanceOrders(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getGoodsAssistList(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    public static void getAssistInfo(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getGoodsAssistInformation(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    public static void requestAssistStatus(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getGoodsAssistStatus(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    /**
     * Creates through addAssistOrders, not through the goods or cart order calls.
     */
    public static void createOrder(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().addAssistOrders(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    /**
     * Calls getAssistOrdersInfo with the bean's body.
     */
    public static void getPreOrder(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getAssistOrdersInfo(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    /**
     * Calls deleteAssistRecord with the bean's body.
     */
    public static void requestAssistOrderById(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().deleteAssistRecord(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    /**
     * Reads with no arguments; createRedEnvelopes further down creates through a bean body.
     */
    public static void getRedEnvelopes(ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getRedEnvelopes(), responseCallback, instanceId);
    }


    /**
     * Takes no request data and calls getLotteryProportion.
     */
    public static void transferToChange(ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getLotteryProportion(), responseCallback, instanceId);
    }

    /**
     * Calls addSignin; getSignInList reads through getGoodsSigninList.
     */
    public static void postSignIn(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().addSignin(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    /**
     * Same getWelcomePage call as getAdvertisement.
     */
    public static void getWelcomePage(ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getWelcomePage(), responseCallback, instanceId);
    }

    public static void getUserMap(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getUserMap(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    public static void getRecommendGoods(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getRecommendGoods(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    /**
     * Calls endGift with the bean's body.
     */
    public static void completeOrder(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().endGift(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    public static void inviteApply(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().inviteApply(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    /**
     * Calls getGiftTimes with the bean's body.
     */
    public static void getDrawInfo(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getGiftTimes(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    public static void getConfignew(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getConfignew(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    /**
     * Calls ackSendDiscOrders. startDelivery calls ackTakeDiscOrders and acceptOrder calls
     * takeDiscOrders, each with the bean's body.
     */
    public static void finishDelivery(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().ackSendDiscOrders(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    /**
     * Calls updateInfo with the bean's body.
     */
    public static void sendRequest(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().updateInfo(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    public static void startDelivery(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().ackTakeDiscOrders(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    public static void acceptOrder(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().takeDiscOrders(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    /**
     * Lists through getDiscOrdersList; single orders come from getOrderByNo or getOrderHallDetail.
     */
    public static void getOrderHallList(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getDiscOrdersList(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    /**
     * Calls getGoodsEvaluateList; getEvaluateList further down calls the separate service method
     * getEvaluateList.
     */
    public static void requestEvaluates(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getGoodsEvaluateList(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    public static void getActivitySku(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getActivitySku(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    public static void getFree(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getFree(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    public static void ackFreeOrders(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().ackFreeOrders(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    /**
     * postWholesale makes this same jumpToWholesale call.
     */
    public static void jumpToWholesale(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().jumpToWholesale(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    public static void objectInformation(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().objectInformation(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    public static void getFreeList(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getFreeList(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    /**
     * Each wrapper from here to changeGroupOpenType passes the bean's body to the service method
     * of the same name.
     */
    public static void getGroup(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getGroup(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    public static void getGroupList(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getGroupList(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    public static void addGroup(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().addGroup(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    public static void addGroupOrders(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().addGroupOrders(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    public static void getOccupyTaskByActivityId(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getOccupyTaskByActivityId(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    public static void ackGroupOrders(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().ackGroupOrders(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    public static void createRedEnvelopes(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().createRedEnvelopes(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    public static void changeGroupOpenType(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().changeGroupOpenType(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    public static void getAllConfigInfo(ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getAllConfigInfo(), responseCallback, instanceId);
    }

    /**
     * Same addCart call as addCart above.
     */
    public static void addToCart(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().addCart(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    public static void postCart(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().addCart(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    public static void keepGoods(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().addCart(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    /**
     * Also calls addCart, not a group service method.
     */
    public static void submitGroupBuy(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().addCart(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    /**
     * aliPay, requestAliPay and requestAlipayParams are identical calls to payByAlipay with the
     * order number.
     */
    public static void aliPay(String ordersNo, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().payByAlipay(ordersNo), responseCallback, instanceId);
    }

    public static void requestAliPay(String ordersNo, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().payByAlipay(ordersNo), responseCallback, instanceId);
    }

    public static void requestAlipayParams(String ordersNo, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().payByAlipay(ordersNo), responseCallback, instanceId);
    }

    /**
     * wxPay, requestWxPay and requestWxPayParams are identical calls to payByWechat with the order
     * number.
     */
    public static void wxPay(String ordersNo, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().payByWechat(ordersNo), responseCallback, instanceId);
    }

    public static void requestWxPay(String ordersNo, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().payByWechat(ordersNo), responseCallback, instanceId);
    }

    public static void requestWxPayParams(String ordersNo, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().payByWechat(ordersNo), responseCallback, instanceId);
    }

    public static void cancelCollect(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().cancelGoodsCollect(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    public static void removeCollection(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().cancelGoodsCollect(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    /**
     * Makes no local check. It sends the same getUserInfo request as getUserInfo, and the result
     * goes to the callback through the usual observer.
     */
    public static void checkToken(ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getUserInfo(), responseCallback, instanceId);
    }

    /**
     * Calls removeOrders with the bean's body.
     */
    public static void confirmReceipt(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().removeOrders(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    /**
     * cartIds goes to deleteCartItems as one string.
     */
    public static void deleteCart(String cartIds, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().deleteCartItems(cartIds), responseCallback, instanceId);
    }

    public static void deleteEvaluate(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().deleteEvaluate(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    /**
     * Passes adCode to getUserInviteCode.
     */
    public static void getActivityUrl(String adCode, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getUserInviteCode(adCode), responseCallback, instanceId);
    }

    /**
     * requestAuthentication makes this same getWithdrawBindInfo call.
     */
    public static void getAuthenticationInfo(ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getWithdrawBindInfo(), responseCallback, instanceId);
    }

    public static void requestAuthentication(ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getWithdrawBindInfo(), responseCallback, instanceId);
    }

    /**
     * This bean overload and queryBanners send the body to getClassifyList. The two int overloads
     * below send positionId and classifyId to it instead.
     */
    public static void getBanners(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getClassifyList(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    public static void queryBanners(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getClassifyList(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    /**
     * getBanners(int, int) and postBanners both pass positionId, then classifyId.
     */
    public static void getBanners(int positionId, int classifyId, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getClassifyList(positionId, classifyId), responseCallback, instanceId);
    }

    public static void postBanners(int positionId, int classifyId, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getClassifyList(positionId, classifyId), responseCallback, instanceId);
    }

    /**
     * Same getGoodsClassifyList call as getClassifies.
     */
    public static void post(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getGoodsClassifyList(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    public static void getCollectionList(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getCollectList(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    /**
     * Calls getEvaluateList, separate from the getGoodsEvaluateList used by requestEvaluates.
     */
    public static void getEvaluateList(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getEvaluateList(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    /**
     * Calls getGoodsListForOne with the bean's body.
     */
    public static void getGoodsByClassify(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getGoodsListForOne(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    /**
     * Calls parseCommand with the bean's body.
     */
    public static void getHtmlCommand(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().parseCommand(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    public static void postLowerClassify(int classifyId, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getLowerClassifyList(classifyId), responseCallback, instanceId);
    }

    /**
     * getOrderHallDetail makes this same getDistOrdersInfo call with the order number.
     */
    public static void getOrderByNo(String ordersNo, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getDistOrdersInfo(ordersNo), responseCallback, instanceId);
    }

    public static void getOrderHallDetail(String ordersNo, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getDistOrdersInfo(ordersNo), responseCallback, instanceId);
    }

    /**
     * getPickPoint, getPointDetail and requestPointGoods all send the bean's body to
     * getIndexPoint.
     */
    public static void getPickPoint(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getIndexPoint(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    public static void getPointDetail(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getIndexPoint(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    public static void requestPointGoods(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getIndexPoint(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    /**
     * Calls getGgNewOrdersList with the bean's body.
     */
    public static void getProfitDetails(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getGgNewOrdersList(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    /**
     * Calls getHeadRefundList, unlike getRefundOrdersList.
     */
    public static void getRefundOrders(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getHeadRefundList(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    /**
     * Same getGoodsSigninList call as getRequest.
     */
    public static void getSignInList(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getGoodsSigninList(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    /**
     * Same getAccount call as getWalletInfo.
     */
    public static void requestWallet(ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getAccount(), responseCallback, instanceId);
    }

    /**
     * This bean overload of loginByCode calls bindPhone, not phoneCodeLogin.
     */
    public static void loginByCode(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().bindPhone(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    /**
     * orderBuyAgain makes this same addAgainGoods call.
     */
    public static void orderAgain(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().addAgainGoods(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    public static void orderBuyAgain(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().addAgainGoods(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    public static void postGoodsList(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getGoodsList(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    public static void searchGoods(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getGoodsList(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    public static void postWholesale(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().jumpToWholesale(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    public static void requestAssist(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().applyAssist(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    /**
     * Sends the bean's body, not a plain key, to getGetConfig.
     */
    public static void requestConfig(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getGetConfig(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    /**
     * Calls deleteMessage with the bean's body.
     */
    public static void requestDelete(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().deleteMessage(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    /**
     * Calls getGoodsOrdersInfo with the bean's body.
     */
    public static void requestGoodsPreOrder(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getGoodsOrdersInfo(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    public static void requestMessageList(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getMessageList(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    /**
     * This int overload calls getOrdersInfo, unlike requestOrderDetail(String), which calls
     * queryReturnOrders.
     */
    public static void requestOrderDetail(int orderId, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().getOrdersInfo(orderId), responseCallback, instanceId);
    }

    /**
     * event and phone fill the same two slots as sendSms's type and mobile.
     */
    public static void sendSmsCode(String event, String phone, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().sendSms(event, phone), responseCallback, instanceId);
    }

    /**
     * Calls bindPassword, whereas updatePassword and resetPassword use updatePassword and
     * forgetPassword.
     */
    public static void setPassword(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().bindPassword(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    /**
     * Sends the int pointId to oneClickReceipt.
     */
    public static void takeOrder(int pointId, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().oneClickReceipt(pointId), responseCallback, instanceId);
    }

    /**
     * Calls editCart with the bean's body.
     */
    public static void updateCartNum(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        subscribe(ApiClient.getApiService().editCart(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    /**
     * One call for both refund kinds: request code 20119 refunds a single item, any other code
     * returns the whole order.
     */
    public static void submitRefund(BaseRequestBean baseRequestBean, ResponseCallback responseCallback, int instanceId) {
        // The ternary builds only the chosen call, and the same instanceId is then passed on to
        // subscribe. So the observer is given 20119 for a single-item refund and, say, 20120 for a
        // whole-order return.
        subscribe(instanceId == 20119 ? ApiClient.getApiService().refundSingle(baseRequestBean.getBody()) : ApiClient.getApiService().returnOrders(baseRequestBean.getBody()), responseCallback, instanceId);
    }

    public static void uploadVideoFile(File file, ResponseCallback responseCallback, int instanceId) {
        uploadFile(file, responseCallback, instanceId);
    }
}
