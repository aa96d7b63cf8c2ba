/*
 * Lets a user rate an order, write a description and attach up to six photos, then uploads the
 * photos one at a time before posting the evaluation. Photos come from a Matisse picker after
 * camera and storage permissions are checked. Each new photo is inserted at the front of
 * imageList, so the add tile, an ImageBean with an icon id, stays last. Submission walks imageList
 * through imageUploadIndex: each upload reply appends its URL to uploadedImageUrls and advances
 * the index, and reaching the add tile posts the evaluation. Both network steps report back
 * through onData, onError and onComplete of this activity.
 */
package com.example.user.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.common.base.BaseActivity;
import com.example.common.bean.BaseRequestBean;
import com.example.common.bean.BaseResponseData;
import com.example.common.bean.ImageBean;
import com.example.common.bean.OrderBean;
import com.example.common.widget.TopBar;
import com.example.user.R;
import com.example.user.R2;
import com.example.user.adapter.holder.EvaluateImageViewHolder;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import app.config.AppConstants;
import app.network.api.ResponseCallback;
import app.network.api.ApiRequests;
import app.callback.PageLoadCallback;
import app.common.ui.MatisseImageEngine;
import app.shop.common.util.ListUtil;
import app.common.ui.ToastUtil;
import app.ui.dialog.ProgressDialogManager;
import app.adapter2.EvaluateImageAdapter;
import app.order.listener.CheckChangeLogger;
import app.order.listener.SelectedPathLogger;
import app.order.listener.EvaluateOrderCloseListener;
import app.order.listener.EvaluateOrderSubmitListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class EvaluateOrderActivity extends BaseActivity implements
        View.OnClickListener,
        PageLoadCallback<ImageBean>,
        EvaluateImageViewHolder.ImageClickListener,
        ResponseCallback {
    /**
     * Request code for the picker, matched in onActivityResult.
     */
    public static final int REQUEST_PICK_IMAGE = 1223;

    @BindView(R2.id.top_bar)
    public TopBar top_bar;
    @BindView(R2.id.edit_evaluate_desc)
    public EditText edit_evaluate_desc;
    @BindView(R2.id.rb_1)
    public RatingBar rb_1;
    @BindView(R2.id.rcv_image)
    public RecyclerView rcv_image;
    @BindView(R2.id.btn_bottom)
    public Button btn_bottom;


    /**
     * Read from the ORDER_DATA extra in initViews; its ids are sent with the evaluation.
     */
    public OrderBean order;
    public EvaluateImageAdapter adapter;
    /**
     * Shared by the grid adapter and the upload chain; it holds the picked photos first and the
     * add tile last.
     */
    public List<ImageBean> imageList = new ArrayList<ImageBean>();
    /**
     * Filled in upload order by onData, with one URL per photo that was sent.
     */
    public List<String> uploadedImageUrls = new ArrayList<String>();
    /**
     * Position in imageList of the entry that uploadAndSubmit handles next. onData and the
     * empty-path branch each move it forward by one.
     */
    public int imageUploadIndex = 0;
    /**
     * Created once and reused, so the contains check in addPlaceholderImage can recognise it and
     * does not add a second tile.
     */
    public ImageBean addImageBean;

    /**
     * Both starters pass the order under ORDER_DATA, and the flags bring an existing instance of
     * this activity to the top instead of stacking another.
     */
    public static void start(Context context, OrderBean order) {
        Intent starter = new Intent(context, EvaluateOrderActivity.class);
        starter.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        starter.putExtra("ORDER_DATA", order);
        context.startActivity(starter);
    }
    /**
     * context must be an Activity, because it is cast to one to start for a result; the caller
     * receives RESULT_OK after a successful post.
     */
    public static void startForResult(Context context, OrderBean order, int requestCode) {
        Intent starter = new Intent(context, EvaluateOrderActivity.class);
        starter.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        starter.putExtra("ORDER_DATA", order);
        ((Activity) context).startActivityForResult(starter, requestCode);
    }

    // Accessors used by EvaluateOrderSubmitListener.
    public static List<ImageBean> getImageList(EvaluateOrderActivity activity) {
        return activity.imageList;
    }

    /**
     * uploadAndSubmit resumes from the index stored here, so this value decides which entry of
     * imageList the chain starts with.
     */
    public static void setImageUploadIndex(EvaluateOrderActivity activity, int index) {
        activity.imageUploadIndex = index;
    }

    /**
     * Starts or continues the chain at the current imageUploadIndex.
     */
    public static void submitEvaluate(EvaluateOrderActivity activity) {
        activity.uploadAndSubmit();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluate_order;
    }

    @Override
    public void initViews() {
        // Read first, because the submission later needs its ids.
        order = (OrderBean) getIntent().getSerializableExtra("ORDER_DATA");
        top_bar.setTitle("评价");
        top_bar.setLeftIcon(R.mipmap.icon_back, new EvaluateOrderCloseListener(this));
        adapter = new EvaluateImageAdapter();
        adapter.setClickListener(this);
        adapter.setImageListener(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rcv_image.setLayoutManager(gridLayoutManager);
        rcv_image.setAdapter(adapter);
        // The add tile goes in before the list is handed to the adapter, so the three-column grid
        // opens with a single add cell.
        addPlaceholderImage();
        adapter.setImages(imageList);
        adapter.notifyDataSetChanged();

        btn_bottom.setOnClickListener(new EvaluateOrderSubmitListener(this));
    }

    /**
     * 根据当前图片列表，添加到添加图标适配器
     */
    private void addPlaceholderImage() {
        // Caps the list at nine entries. Below that, the tile is added unless it is already
        // present.
        if (imageList.size() < 9) {
            if (addImageBean == null) {
                addImageBean = new ImageBean();
                addImageBean.setIconId(R.mipmap.evaluate_btn_add);
            }
            if (!imageList.contains(addImageBean))
                imageList.add(addImageBean);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick from this screen's picker is handled; a cancelled pick leaves the
        // list unchanged.
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == RESULT_OK) {
            List<String> selectPaths = Matisse.obtainPathResult(data);
            ImageBean imageBean = new ImageBean();
            // The picker allows one selection, so only the first path is used.
            imageBean.setImage(selectPaths.get(0));
            // Inserting at index 0 keeps the add tile at the end, which the upload chain relies on
            // to know when to stop.
            imageList.add(0, imageBean);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }


    @Override
    public void onImageClick(ImageBean imageBean) {
        // 添加图标不可删除
        if (imageBean.getIconId() > 0) {
            return;
        }
        // Tapping a photo removes it at once. The add tile was excluded above, so it stays in the
        // list.
        imageList.remove(imageBean);
        adapter.notifyDataSetChanged();
    }

    /**
     * 附加图片点击
     *
     * @param position
     * @param pageDataList
     */
    @Override
    public void onPageLoaded(int position, List<ImageBean> pageDataList) {
        // Only a tap on the add tile, which is the entry with an icon id, opens the picker; taps
        // on photos are ignored here.
        if (pageDataList.get(position).getIconId() > 0) {
            // 已经有6张图片时，不能继续添加
            if (imageList != null && imageList.size() >= 7) {
                ToastUtil.show("最多上传6张照片");
            } else {
                permissionTask();
            }
        }
    }

    /**
     * Annotated with the same request code 3 used below, so EasyPermissions can call this method
     * again once the user grants the permissions.
     */
    @AfterPermissionGranted(3)
    private void permissionTask() {
        if (hasStoragePermission()) {
            // Opens the picker for a single image with camera capture enabled; its result arrives
            // in onActivityResult under REQUEST_PICK_IMAGE.
            Matisse.from(EvaluateOrderActivity.this)
                    .choose(MimeType.ofImage(), false)
                    .countable(true)
                    .capture(true)
                    .captureStrategy(new CaptureStrategy(true, "com.example.mall.fileprovider", "fjjgj"))
                    .maxSelectable(1)
                    .gridExpectedSize(
                            getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                    .restrictOrientation(1)
                    .thumbnailScale(0.85f)
                    .theme(R.style.Matisse_Dracula)
                    .imageEngine(new MatisseImageEngine())
                    .setOnSelectedListener(new SelectedPathLogger(this))
                    .showSingleMediaType(true)
                    .maxOriginalSize(10)
                    .autoHideToolbarOnSingleTap(true)
                    .setOnCheckedListener(new CheckChangeLogger(this))
                    .forResult(REQUEST_PICK_IMAGE);
        } else {
            EasyPermissions.requestPermissions(EvaluateOrderActivity.this, getString(R.string.hint_request_permission_denied),
                    3, AppConstants.cameraStoragePermissions);
        }
    }

    @Override
    public void onComplete() {
        // Called by the request callback; it closes the shared progress dialog.
        ProgressDialogManager.dismiss();
    }

    /**
     * 检测存储、拍照功能权限
     *
     * @return
     */
    private boolean hasStoragePermission() {
        return EasyPermissions.hasPermissions(this, AppConstants.cameraStoragePermissions);
    }

    /**
     * 图片全部上传成功后，提交评价
     */
    private void uploadAndSubmit() {
        // An entry with an icon id is the add tile, which sits after every photo, so reaching it
        // means all photos have been handled. For example, with photos B and A in the list, index
        // 0 uploads B, index 1 uploads A, and index 2 posts the evaluation with both URLs. The add
        // tile must still be in the list, or the index runs past its end.
        if (imageList.get(imageUploadIndex).getIconId() > 0) {
            ProgressDialogManager.updateMessage("提交评价中...");
            // 已将所有图片上传完，开始提供评价
            BaseRequestBean requestBean = new BaseRequestBean();
            // The rating is truncated to a whole number, so 4.5 stars are sent as 4.
            requestBean.addParams("goodsQuality", (int) rb_1.getRating());
            requestBean.addParams("evaluateDesc", edit_evaluate_desc.getText().toString().trim());
            // The URLs go in the order their uploads returned, passed to ListUtil.join with a
            // comma.
            requestBean.addParams("evaluateImgs", ListUtil.join(uploadedImageUrls, ","));
            requestBean.addParams("ordersId", order.getOrdersId());
            requestBean.addParams("ordersGoodsId", order.getOrdersGoodsId());
            ApiRequests.postEvaluate(requestBean, this, 10053);
        } else {
            String imagePath = imageList.get(imageUploadIndex).getImage();
            // An entry with an empty path sends no request, so the chain moves on to the next item.
            if (!TextUtils.isEmpty(imagePath)) {
                // Type 11111 routes the reply to the upload branch of onData, which continues the
                // chain.
                ApiRequests.uploadImage(new File(imagePath), this, 11111);
            } else {
                imageUploadIndex++;
                uploadAndSubmit();
            }
        }
    }


    @Override
    public void onData(int type, BaseResponseData data) {
        switch (type) {
            case 11111:
                // 图片上传成功，记录返回的图片地址
                JSONObject jsonObject = JSON.parseObject(JSON.toJSONString(data.getData()));
                uploadedImageUrls.add(jsonObject.getString("url"));
                // 继续上传下一张图片
                imageUploadIndex++;
                uploadAndSubmit();
                break;
            // The evaluation was accepted: show the result screen, report RESULT_OK to a caller
            // that used startForResult, and close.
            case 10053:
                OrderResultActivity.start(this, order, 2);
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    @Override
    public void onError(int type, String message) {
        // Only the message is shown. The chain is not resumed, so imageUploadIndex stays at the
        // failed entry until it is set again.
        ToastUtil.show(message);
    }
}
