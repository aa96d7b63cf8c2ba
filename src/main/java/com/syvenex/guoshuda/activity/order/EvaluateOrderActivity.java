/*
 * Lets the user rate an order's goods quality and delivery on two rating bars, write a review,
 * attach photos picked through Matisse, and submit. Photos are kept in imageBeans, which ends with
 * one placeholder item, marked by a positive icon id, that acts as the add button; new picks go to
 * the front. Submitting walks imageBeans by index and uploads one photo file at a time: each
 * upload's onSuccess stores the returned url and moves to the next item. Reaching the placeholder
 * sends the evaluation with the urls joined by commas.
 */
package com.syvenex.guoshuda.activity.order;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.syvenex.guoshuda.R;
import com.syvenex.guoshuda.adapter.EvaluateImageAdapter;
import com.syvenex.guoshuda.adapter.viewHolder.EvaluateImageViewHolder;
import com.syvenex.guoshuda.base.BaseActivity;
import com.syvenex.guoshuda.base.BaseRequestBean;
import com.syvenex.guoshuda.base.BaseResponseData;
import com.syvenex.guoshuda.base.ListOnItemClickListener;
import com.syvenex.guoshuda.bean.ImageBean;
import com.syvenex.guoshuda.bean.OrderBean;
import com.syvenex.guoshuda.common.http.HttpClient;
import com.syvenex.guoshuda.common.http.HttpInterface;
import com.syvenex.guoshuda.util.Glide4Engine;
import com.syvenex.guoshuda.util.ImageFrameUtils;
import com.syvenex.guoshuda.util.ToastHelper;
import com.syvenex.guoshuda.widget.TopBar;
import com.syvenex.guoshuda.widget.dialog.DialogMaker;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.listener.OnCheckedListener;
import com.zhihu.matisse.listener.OnSelectedListener;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.jsoup.helper.StringUtil;

public class EvaluateOrderActivity extends BaseActivity implements View.OnClickListener, ListOnItemClickListener<ImageBean>
        , EvaluateImageViewHolder.OnImageClick, HttpInterface {

    @BindView(R.id.top_bar)
    TopBar                 top_bar;
    @BindView(R.id.iv_current_order_image)
    ImageView              iv_current_order_image;
    @BindView(R.id.iv_current_order_title)
    TextView               iv_current_order_title;
    @BindView(R.id.edit_evaluate_desc)
    EditText               edit_evaluate_desc;
    @BindView(R.id.rb_1)
    RatingBar              rb_1;
    @BindView(R.id.rb_2)
    RatingBar              rb_2;
    @BindView(R.id.rcv_image)
    RecyclerView           rcv_image;
    @BindView(R.id.btn_bottom)
    Button                 btn_bottom;
    EvaluateImageAdapter   evaluateImageAdapter;
    /**
     * Passed to forResult in choosePhoto; onActivityResult tests the literal 1223, which is the
     * same value.
     */
    public static final int REQUEST_CODE_CHOOSE = 1223;
    /**
     * Urls returned by the uploads, in upload order; they are joined for evaluateImgs and cleared
     * at the start of each submit.
     */
    private             List<String>   uploadImage   = new ArrayList<>();
    private             List<ImageBean> imageBeans    = new ArrayList<>();
    /**
     * Position in imageBeans of the item the upload chain is handling; it is reset to 0 on each
     * submit.
     */
    private             int             index         = 0;
    OrderBean orderBean;

    /**
     * The order travels under the key ORDER_DATA, which initView reads back with
     * getSerializableExtra.
     */
    public static void start(Context context, OrderBean orderBean) {
        Intent intent = new Intent(context, EvaluateOrderActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("ORDER_DATA", orderBean);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        orderBean = (OrderBean) getIntent().getSerializableExtra("ORDER_DATA");
        top_bar.setTitle("评价");
        top_bar.setLeftButtonListener(R.mipmap.icon_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        evaluateImageAdapter = new EvaluateImageAdapter();
        evaluateImageAdapter.setOnImageClick(this);
        evaluateImageAdapter.setOnItemClickListener(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rcv_image.setLayoutManager(gridLayoutManager);
        rcv_image.setAdapter(evaluateImageAdapter);
        // Appends the placeholder before the list reaches the adapter, so the grid first shows
        // only the add button.
        addDefImage();
        evaluateImageAdapter.setImageBeans(imageBeans);
        evaluateImageAdapter.notifyDataSetChanged();
        // Only the first goods item is shown; an order with an empty goods list throws here, as
        // does a start without the extra, which leaves orderBean null.
        ImageFrameUtils.showImageToView_Round(iv_current_order_image, orderBean.getGoodsList().get(0).getGoodsImg(), 16);
        iv_current_order_title.setText(orderBean.getGoodsList().get(0).getGoodsName());
        btn_bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogMaker.showProgressDialog(EvaluateOrderActivity.this, "上传图片中...");
                // Resetting index and clearing the urls lets a second submit after a failed upload
                // start over without repeating urls from the first try.
                index = 0;
                uploadImage.clear();
                uploadFile();
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_evaluate_order;
    }

    /**
     * Asks for storage and camera permission together; RxPermissions emits true only when both are
     * granted. Matisse then opens a picker for one image, with camera capture, and its result
     * reaches onActivityResult.
     */
    public void choosePhoto() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            Matisse.from(EvaluateOrderActivity.this)
                                    .choose(MimeType.ofImage(), false)
                                    .countable(true)
                                    .capture(true)
                                    .captureStrategy(new CaptureStrategy(true, "com.syvenex.guoshuda.fileprovider", "fjjgj"))
                                    .maxSelectable(1) // 可选择的数量
                                    .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                    .thumbnailScale(0.85f)
                                    .imageEngine(new Glide4Engine())
                                    .setOnSelectedListener(new OnSelectedListener() {
                                        @Override
                                        public void onSelected(
                                                @NonNull List<Uri> uriList, @NonNull List<String> pathList) {
                                            Log.e("onSelected", "onSelected: pathList=" + pathList);
                                        }
                                    })
                                    .originalEnable(true)
                                    .maxOriginalSize(10)
                                    .autoHideToolbarOnSingleTap(true)
                                    .setOnCheckedListener(new OnCheckedListener() {
                                        @Override
                                        public void onCheck(boolean isChecked) {
                                            Log.e("isChecked", "onCheck: isChecked=" + isChecked);
                                        }
                                    })
                                    .forResult(REQUEST_CODE_CHOOSE);
                        } else {
                            ToastHelper.showToast(EvaluateOrderActivity.this, "=没有文件读写权限，无法选取图片");
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1223 && resultCode == RESULT_OK) {
            final ImageBean imageBean = new ImageBean();
            // Only the first path is used, matching maxSelectable(1).
            imageBean.setImage(Matisse.obtainPathResult(data).get(0));
            // Inserting at position 0 keeps the placeholder last, which uploadFile needs in order
            // to know when every photo is done.
            imageBeans.add(0, imageBean);
            evaluateImageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    /**
     * A positive icon id marks the placeholder, so the add button cannot be removed.
     */
    @Override
    public void onClose(ImageBean imageBean) {
        //刷新界面
        if (imageBean.getIconId() > 0) return;
        imageBeans.remove(imageBean);
        evaluateImageAdapter.notifyDataSetChanged();

    }

    @Override
    public void onItemClick(int Tag, List<ImageBean> tagBeans) {
        // Tag is the tapped position; only the placeholder opens the picker, and tapping a photo
        // does nothing.
        if (tagBeans.get(Tag).getIconId() > 0) {
            //添加图片
            choosePhoto();
        }
    }

    /**
     * One placeholder instance is reused so that the contains check in addDefImage can find it.
     */
    private ImageBean imageBeanDef;

    /**
     * Adds the placeholder only when the list holds fewer than 9 items and lacks it. For example,
     * an empty list at start gets the placeholder and becomes one item long.
     */
    private void addDefImage() {
        if (imageBeans.size() < 9) {
            if (imageBeanDef == null) {
                imageBeanDef = new ImageBean();
                imageBeanDef.setIconId(R.mipmap.evaluate_btn_add);
            }
            if (!imageBeans.contains(imageBeanDef)) {
                imageBeans.add(imageBeanDef);
            }
        }
    }

    /**
     * Each call handles imageBeans[index]. Trace for [photoA, photoB, add]: index 0 uploads A as
     * task 11111, its success stores urlA and calls again with index 1 to upload B, and index 2
     * reaches the placeholder and sends "urlA,urlB" as task 10053. Items with neither icon nor
     * path are skipped by advancing index.
     */
    private void uploadFile() {
        if (imageBeans.get(index).getIconId() > 0) {//icon 任务结束 可以提交
            DialogMaker.setMessage("提交评价中...");
            BaseRequestBean baseRequestBean = new BaseRequestBean();
            // The int cast drops any fraction, so a rating of 3.5 is sent as 3.
            baseRequestBean.addParams("goodsQuality", (int) rb_1.getRating());//商品质量
            baseRequestBean.addParams("distService", (int) rb_2.getRating());//配送服务
            baseRequestBean.addParams("evaluateDesc", edit_evaluate_desc.getText().toString().trim());//评价内容
            baseRequestBean.addParams("evaluateImgs", StringUtil.join(uploadImage, ","));//评价图片
            baseRequestBean.addParams("ordersId", orderBean.getOrdersId());//订单ID
            HttpClient.addEvaluate(baseRequestBean, this, 10053);
        } else if (!TextUtils.isEmpty(imageBeans.get(index).getImage())) {
            File file = new File(imageBeans.get(index).getImage());
            HttpClient.uploadFile(file, this, 11111);
        } else {
            index++;
            uploadFile();
        }
    }

    /**
     * TASK_ID tells the two requests apart: 10053 is the finished evaluation, which opens the
     * result screen with mode 2 and closes this one, and 11111 is one finished photo upload.
     */
    @Override
    public void onSuccess(int TASK_ID, BaseResponseData response) {
        switch (TASK_ID) {
            case 10053:
                OrderResultActivity.start(this, orderBean, 2);
                finish();
                break;
            case 11111:
                // Converting the response data to JSON text and parsing it back yields a
                // JSONObject whatever the data's type is, so the url field can be read by name.
                JSONObject data = JSON.parseObject(JSON.toJSONString(response.getData()));
                String url = data.getString("url");
                uploadImage.add(url);
                // Advancing index before calling again moves the chain to the next item; without
                // it the same photo would upload forever.
                index++;
                uploadFile();
                break;

        }
    }

    /**
     * The chain stops here because index does not advance; the next submit restarts it from the
     * first photo.
     */
    @Override
    public void onFailure(int TASK_ID, String code) {
        ToastHelper.showToast(this, code);
    }

    @Override
    public void onComplete() {
        DialogMaker.dismissProgressDialog();
    }
}
