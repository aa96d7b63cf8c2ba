/*
 * Collects a refund request, either refund only or return and refund, for one item or for a whole
 * order, and submits it. initViews reads the order and options from the intent, works out the most
 * that can be refunded, prefills the amount and fetches the reason list. The submit button checks
 * the form, then uploads the chosen photos one at a time; onData moves that upload chain forward
 * and, once the request succeeds, opens the refund detail route and closes the flow. The images
 * list is shared by the grid adapter, the picker result and the upload chain, and the add
 * placeholder is kept as its last item.
 */
package com.example.user.order;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.common.base.BaseActivity;
import com.example.common.bean.BaseRequestBean;
import com.example.common.bean.BaseResponseData;
import com.example.common.bean.GoodsBean;
import com.example.common.bean.ImageBean;
import com.example.common.bean.OrderBean;
import app.callback.PageLoadCallback;
import app.config.AppConstants;
import app.network.api.ApiRequests;
import app.network.api.ResponseCallback;
import app.ui.dialog.ProgressDialogManager;
import com.example.common.util.MathUtil;
import app.common.ui.MatisseImageEngine;
import app.common.ui.PhoneUtils;
import app.shop.common.util.ListUtil;
import app.common.ui.ToastUtil;
import com.example.common.widget.TopBar;
import com.example.common.widget.dialog.ReasonSelectDialog;
import com.example.user.R;
import com.example.user.adapter.holder.EvaluateImageViewHolder;
import app.adapter2.EvaluateImageAdapter;
import app.order.listener.ApplyRefundBackClickListener;
import app.order.listener.ApplyRefundCheckListener;
import app.order.listener.ApplyRefundReasonListener;
import app.order.listener.ApplyRefundSelectListener;
import com.example.user.listener.ApplyRefundTextWatcher;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class ApplyRefundActivity extends BaseActivity implements View.OnClickListener, PageLoadCallback<ImageBean>, EvaluateImageViewHolder.ImageClickListener, ResponseCallback {

    /**
     * Request code for the image picker; onActivityResult accepts a result only when it carries
     * this code.
     */
    public static final int REQUEST_PICK_IMAGE = 1223;
    @BindView(R.id.top_bar)
    public TopBar top_bar;
    @BindView(R.id.tv_refund_type)
    public TextView tv_refund_type;
    @BindView(R.id.tv_refund_reason)
    public TextView tv_refund_reason;
    @BindView(R.id.edit_refund_desc)
    public EditText edit_refund_desc;
    @BindView(R.id.rb_percent100)
    public RadioButton rb_percent100;
    @BindView(R.id.rb_percent80)
    public RadioButton rb_percent80;
    @BindView(R.id.rb_percent50)
    public RadioButton rb_percent50;
    @BindView(R.id.rb_percent30)
    public RadioButton rb_percent30;
    @BindView(R.id.rcv_image)
    public RecyclerView rcv_image;
    @BindView(R.id.tv_refund_price)
    public EditText tv_refund_price;
    @BindView(R.id.tv_refund_hint)
    public TextView tv_refund_hint;
    @BindView(R.id.tv_reason_length)
    public TextView tv_reason_length;
    @BindView(R.id.et_phone)
    public EditText et_phone;
    @BindView(R.id.btn_bottom)
    public Button btn_bottom;
    public OrderBean order;
    /**
     * Only "1" is treated as refund only; any other value is shown as return and refund. The value
     * is sent unchanged as "returnType".
     */
    public String returnType;
    public boolean singleGoods; //true-是退回该商品，false-退回整个订单
    /**
     * Index into the order's goods list. It is read even for whole-order refunds, so the list must
     * hold an item at this index.
     */
    public int goodsPosition;
    public EvaluateImageAdapter imageAdapter;
    public List<String> photoUrls = new ArrayList<>();
    /**
     * Picked photos come first, newest at index 0, and the add placeholder is the final item, so
     * size minus one is the photo count.
     */
    public List<ImageBean> images = new ArrayList<>();
    /**
     * Placeholder item that the code recognises by its positive icon id. Real photos are expected
     * to carry no icon.
     */
    public ImageBean addButton;
    public List<String> reasons;
    public int reasonIndex; //退货原因
    /**
     * Reason chosen in the dialog and sent as "reason". It stays empty until the dialog listener
     * sets it.
     */
    public String reason = "";

    public double totalRefundAmount; //订单金额
    public double singleRefundAmount; //单支商品金额
    /**
     * Reset to 0 on each submit and advanced only after an upload finishes or a photo with an
     * empty path is skipped.
     */
    public int uploadIndex = 0; //上传的图片位置

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_refund;
    }

    /**
     * The placeholder is added before the list goes to the adapter, so the grid opens with just
     * the add button. Amounts are calculated after all views are wired.
     */
    @Override
    public void initViews() {
        // The extra keys match the ones written by start().
        order = (OrderBean) getIntent().getSerializableExtra("ORDER_DATA");
        returnType = getIntent().getStringExtra("RETURN_TYPE");
        singleGoods = getIntent().getBooleanExtra("SINGLE_GOODS", false);
        goodsPosition = getIntent().getIntExtra("GOODS_POSITION", 0);
        top_bar.setTitle("申请退款");
        top_bar.setLeftIcon(R.mipmap.icon_back, new ApplyRefundBackClickListener(this));
        tv_refund_reason.setOnClickListener(this);
        imageAdapter = new EvaluateImageAdapter();
        imageAdapter.setClickListener(this);
        imageAdapter.setImageListener(this);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        rcv_image.setLayoutManager(layoutManager);
        rcv_image.setAdapter(imageAdapter);
        addAddButton();
        imageAdapter.setImages(images);
        imageAdapter.notifyDataSetChanged();
        rb_percent100.setOnClickListener(this);
        rb_percent80.setOnClickListener(this);
        rb_percent50.setOnClickListener(this);
        rb_percent30.setOnClickListener(this);
        btn_bottom.setOnClickListener(this);
        refreshRefundInfo();
        requestRefundReasons();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matisse returns a list of paths, but the picker allows only one selection, so only the
        // first path is taken. Inserting it at index 0 keeps the placeholder last.
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == RESULT_OK) {
            ImageBean imageBean = new ImageBean();
            imageBean.setImage(Matisse.obtainPathResult(data).get(0));
            images.add(0, imageBean);
            imageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_refund_reason) {
            // Reasons stay null until the config response with code 20018 arrives, so taps before
            // then do nothing.
            if (reasons == null || reasons.size() <= 0) {
                return;
            }
            ReasonSelectDialog dialog = new ReasonSelectDialog(this);
            // The last chosen index is preselected. The listener gets this activity so it can
            // store the choice through the static setters below.
            dialog.showReasons(reasons, reasonIndex, true);
            dialog.setListener(new ApplyRefundReasonListener(this));
            dialog.show();
        } else if (v.getId() == R.id.rb_percent100) {
            // This branch builds the decimal from the double's exact binary value, not from its
            // string, and then rounds to two places half up.
            tv_refund_price.setText(new BigDecimal(singleGoods ? singleRefundAmount : totalRefundAmount).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        } else if (v.getId() == R.id.rb_percent80) {
            // Each percentage applies to the current limit, the single item's amount or the order
            // total. For example, a limit of 12.5 times 0.8 gives 10.00, and 99.99 times 0.3 gives
            // 29.997, which rounds to 30.00.
            tv_refund_price.setText(new BigDecimal(Double.toString(singleGoods ? singleRefundAmount : totalRefundAmount)).multiply(new BigDecimal("0.8")).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        } else if (v.getId() == R.id.rb_percent50) {
            tv_refund_price.setText(new BigDecimal(Double.toString(singleGoods ? singleRefundAmount : totalRefundAmount)).multiply(new BigDecimal("0.5")).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        } else if (v.getId() == R.id.rb_percent30) {
            tv_refund_price.setText(new BigDecimal(Double.toString(singleGoods ? singleRefundAmount : totalRefundAmount)).multiply(new BigDecimal("0.3")).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        } else if (v.getId() == R.id.btn_bottom) {
            // The checks run in screen order and stop at the first failure, each with its own
            // toast.
            if (TextUtils.isEmpty(tv_refund_reason.getText().toString().trim())) {
                ToastUtil.show("请填写申请原因");
                return;
            }
            try{
                String price = tv_refund_price.getText().toString().trim();
                if (!PhoneUtils.isValidAmount(price)) {
                    ToastUtil.show("请输入正确金额");
                    return;
                }
                double currRefund = singleGoods ? singleRefundAmount : totalRefundAmount;
                // The entry is compared with the raw limit. With a limit of 21.0, an entry of 21
                // passes and 25 is rejected. A parse failure falls to the catch below and shows
                // the same message as a malformed amount.
                if (currRefund < Double.parseDouble(price)) {
                    ToastUtil.show("退款金额不能大于订单金额");
                    return;
                }
            } catch (Exception e) {
                ToastUtil.show("请输入正确金额");
                return;
            }
            if (TextUtils.isEmpty(edit_refund_desc.getText().toString().trim())) {
                ToastUtil.show("请填写申请说明");
                return;
            }
            // The placeholder always takes one slot, so a size of 1 means no photo was picked.
            if (images.size() <= 1) {
                ToastUtil.show("请上传商品照片");
                return;
            }
            if (!PhoneUtils.isValidPhone(et_phone.getText().toString().trim())) {
                ToastUtil.show("请输入正确的手机号码");
                return;
            }
            ProgressDialogManager.show(this, "上传图片中...");
            // Clearing both lets a repeat tap, for example after a failed upload, rebuild the URL
            // list from the first photo.
            uploadIndex = 0;
            photoUrls.clear();
            uploadImages();
        }
    }

    /**
     * Adds the placeholder only while there are fewer than 9 items. The contains check stops a
     * second copy being added if this is called again.
     */
    private void addAddButton() {
        if (images.size() < 9) {
            if (addButton == null) {
                addButton = new ImageBean();
                addButton.setIconId(R.mipmap.evaluate_btn_add);
            }
            if (!images.contains(addButton)) {
                images.add(addButton);
            }
        }
    }

    /**
     * The answer comes back in onData under code 20018 as a list of reason strings.
     */
    private void requestRefundReasons() {
        BaseRequestBean requestBean = new BaseRequestBean();
        requestBean.addParams("configKey", "sys.orders.returnReason");
        ApiRequests.requestConfig(requestBean, this, 20018);
    }

    /**
     * Without an order nothing is set, including the description text watcher attached below.
     */
    private void refreshRefundInfo() {
        if (order == null) {
            return;
        }
        // Chooses the refund type label from returnType.
        tv_refund_type.setText("1".equals(returnType) ? "我要退款（无需退货）" : "我要退货退款");
        BigDecimal calculation = new BigDecimal(Double.toString(0));
        for (GoodsBean goods : order.getGoodsList()) {
            // Items already in a separate after-sale are left out of the order total. For example,
            // 2 units at 10.5 plus an excluded item give 21.0.
            if (goods.getSingleItemRefund() == 0) { //0-不是单独售后
                calculation = calculation.add(new BigDecimal(Double.toString(MathUtil.multiply(new Double(goods.getGoodsNum()), goods.getGoodsPrice()).doubleValue())));
            }
        }
        totalRefundAmount = calculation.doubleValue();
        // The single-item limit is that item's unit price times its quantity, whatever its
        // individual after-sale flag.
        singleRefundAmount = new BigDecimal(Double.toString(order.getGoodsList().get(goodsPosition).getGoodsPrice()))
                .multiply(new BigDecimal(order.getGoodsList().get(goodsPosition).getGoodsNum())).doubleValue();
        // Shows the raw double, so 21.0 appears as "21.0", not "21.00".
        tv_refund_hint.setText("若退款成功，最多将退给您¥" + (singleGoods ? singleRefundAmount : totalRefundAmount) + "现金");
        edit_refund_desc.addTextChangedListener(new ApplyRefundTextWatcher(this));
        // Prefills the amount with 30% of the current limit, the same value the 30% button gives.
        // For example, 21.0 becomes 6.30.
        tv_refund_price.setText(new BigDecimal(Double.toString(singleGoods ? singleRefundAmount : totalRefundAmount)).multiply(new BigDecimal("0.3")).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
    }

    // 逐张上传图片，轮到添加按钮占位项时提交申请
    private void uploadImages() {
        // Reaching the placeholder means every earlier photo has been handled, so the request is
        // sent with the collected URLs joined by commas in upload order.
        if (images.get(uploadIndex).getIconId() > 0) {
            ProgressDialogManager.updateMessage("提交申请中...");
            BaseRequestBean requestBean = new BaseRequestBean();
            requestBean.addParams("ordersId", order.getOrdersId());
            requestBean.addParams("reason", reason);
            requestBean.addParams("photo", ListUtil.join(photoUrls, ","));
            requestBean.addParams("returnType", returnType);
            requestBean.addParams("description", edit_refund_desc.getText().toString().trim());
            requestBean.addParams("phonenumber", et_phone.getText().toString().trim());
            requestBean.addParams("payment", tv_refund_price.getText().toString().trim());
            // A single item sends its own id under code 20119. A whole order sends the ids of
            // goods not in a separate after-sale, the same filter as the total, under code 20019.
            if (singleGoods) { //退回该商品
                requestBean.addParams("orderGoodsIds", order.getGoodsList().get(goodsPosition).getOrdersGoodsId());
                ApiRequests.submitRefund(requestBean, this, 20119);
            } else { //退回整个订单
                List<String> goodsIds = new ArrayList<>();
                for (GoodsBean goods : order.getGoodsList()) {
                    if (goods.getSingleItemRefund() == 0) {
                        goodsIds.add(String.valueOf(goods.getOrdersGoodsId()));
                    }
                }
                requestBean.addParams("orderGoodsIds", ListUtil.join(goodsIds, ","));
                ApiRequests.submitRefund(requestBean, this, 20019);
            }
        } else {
            // A photo with an empty path starts no upload, so the chain moves on to the next item.
            if (!TextUtils.isEmpty(images.get(uploadIndex).getImage())) {
                // The result arrives in onData under code 11111, which stores the URL, moves the
                // index on and calls this method again, so uploads run one after another. On error
                // the chain stops where it is.
                ApiRequests.uploadImage(new File(images.get(uploadIndex).getImage()), this, 11111);
            } else {
                uploadIndex++;
                uploadImages();
            }
        }
    }

    // Accessors used by ApplyRefundReasonListener.
    public static List<String> getReasons(ApplyRefundActivity activity) {
        return activity.reasons;
    }

    public static String getReason(ApplyRefundActivity activity) {
        return activity.reason;
    }

    /**
     * Stores the text that is sent as "reason" on submit.
     */
    public static void setReason(ApplyRefundActivity activity, String reason) {
        activity.reason = reason;
    }

    /**
     * The stored index is preselected the next time the reason dialog opens.
     */
    public static void setReasonIndex(ApplyRefundActivity activity, int reasonIndex) {
        activity.reasonIndex = reasonIndex;
    }

    /**
     * With CLEAR_TOP and SINGLE_TOP, an existing instance in the task is brought forward and the
     * activities above it are closed, rather than a second copy being stacked.
     */
    public static void start(Context context, OrderBean data, boolean singleGoods, int goodsPosition, String returnType) {
        Intent intent = new Intent(context, ApplyRefundActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("ORDER_DATA", data);
        intent.putExtra("RETURN_TYPE", returnType);
        intent.putExtra("SINGLE_GOODS", singleGoods);
        intent.putExtra("GOODS_POSITION", goodsPosition);
        context.startActivity(intent);
    }

    /**
     * EasyPermissions calls this method again once the permissions requested with code 3 are
     * granted, so the picker opens after the user agrees.
     */
    @AfterPermissionGranted(3)
    private void permissionTask() {
        if(hasStoragePermission()){
            // The picker allows a single image with camera capture. Its result comes back to
            // onActivityResult under REQUEST_PICK_IMAGE.
            Matisse.from(this)
                    .choose(MimeType.ofImage(), false)
                    .countable(true)
                    .capture(true)
                    .captureStrategy(new CaptureStrategy(true, "com.example.shop.fileprovider", "fjjgj"))
                    .maxSelectable(1)
                    .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                    .restrictOrientation(1)
                    .thumbnailScale(0.85f)
                    .theme(R.style.Matisse_Dracula)
                    .imageEngine(new MatisseImageEngine())
                    .setOnSelectedListener(new ApplyRefundSelectListener(this))
                    .showSingleMediaType(true)
                    .maxOriginalSize(10)
                    .autoHideToolbarOnSingleTap(true)
                    .setOnCheckedListener(new ApplyRefundCheckListener(this))
                    .forResult(REQUEST_PICK_IMAGE);
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.hint_request_permission_denied),
                    3, AppConstants.cameraStoragePermissions);
        }
    }

    private boolean hasStoragePermission() {
        return EasyPermissions.hasPermissions(this, AppConstants.cameraStoragePermissions);
    }

    @Override
    public void onImageClick(ImageBean image) {
        // Taps on the placeholder are ignored here, because onPageLoaded opens the picker for
        // them. Tapping a photo removes it.
        if (image.getIconId() > 0) {
            return;
        }
        images.remove(image);
        imageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPageLoaded(int index, List<ImageBean> datas) {
        if (datas.get(index).getIconId() > 0) {
            // Four items means three photos plus the placeholder, so this limit is met before the
            // placeholder's limit of 9.
            if (images != null && images.size() >= 4) {
                ToastUtil.show("最多上传3张照片");
                return;
            }
            permissionTask();
        }
    }

    @Override
    public void onData(int requestCode, BaseResponseData responseData) {
        switch (requestCode) {
            case 20018:
                // The response data is turned back into JSON text and read as a list of strings.
                reasons = JSON.parseArray(JSON.toJSONString(responseData.getData()), String.class);
                break;
            case 11111: //上传照片
                JSONObject jsonObject = JSON.parseObject(JSON.toJSONString(responseData.getData()));
                String url = jsonObject.getString("url");
                photoUrls.add(url);
                uploadIndex ++;
                uploadImages();
                break;
            case 20019: //退回整个订单
            case 20119: //退回该商品
                // The detail route always takes the item at goodsPosition, even when the whole
                // order was refunded. finishAffinity then closes this activity and the activities
                // below it in the task that share its affinity.
                ARouter.getInstance().build("/user/refundorderdetailactivity")
                        .withString("orderGoodsId", String.valueOf(order.getGoodsList().get(goodsPosition).getOrdersGoodsId()))
                        .navigation();
                // 关闭申请退款流程列表
                finishAffinity();
                break;
        }
    }

    @Override
    public void onError(int requestCode, String errorMsg) {
        // No upload is retried, so the user has to submit again, and the chain restarts from the
        // first photo.
        ToastUtil.show(errorMsg);
    }

    @Override
    public void onComplete() {
        // Closes the progress dialog that was opened on submit.
        ProgressDialogManager.dismiss();
    }

}
