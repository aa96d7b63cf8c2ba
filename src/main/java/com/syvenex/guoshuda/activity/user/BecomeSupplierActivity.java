/*
 * Runs a supplier application form: name, phone, specification, supply type, price, up to six
 * photos and one video picked through Matisse. Submitting first validates the fields, then uploads
 * the video, then uploads each photo in list order, and finally posts the form with the returned
 * URLs. onData drives these steps: the video response starts submitInfo(), and each image response
 * advances uploadIndex and calls it again. The add-button tile at the end of imageBeans marks
 * where the form is posted. onError halts the chain by issuing no next request.
 */
package com.syvenex.guoshuda.activity.user;

import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSONObject;
import com.example.common.base.BaseActivity;
import com.example.common.bean.BaseRequestBean;
import com.example.common.bean.BaseResponseData;
import com.example.common.bean.ImageBean;
import com.example.user.adapter.holder.EvaluateImageViewHolder;
import com.syvenex.guoshuda.R;
import com.syvenex.guoshuda.video.LandLayoutVideo;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.utils.PhotoMetadataUtils;

import app.network.api.ApiRequests;
import app.network.api.ResponseCallback;
import app.common.ui.PhoneUtils;
import app.shop.common.util.ListUtil;
import app.common.ui.MatisseImageEngine;
import app.common.ui.ToastUtil;
import app.ui.dialog.DialogFactory;
import app.ui.dialog.ProgressDialogManager;
import app.adapter2.EvaluateImageAdapter;
import app.callback.PageLoadCallback;
import app.config.AppConstants;
import app.user.listener2.BecomeSupplierCheckListener;
import app.user.listener2.BecomeSupplierSelectListener;
import app.user.listener2.BecomeSupplierSecondCheckListener;
import app.user.listener2.SupplierSelectListener;
import app.user.listener2.SupplierProgressListener;
import app.user.listener2.SupplierVideoCallback;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.entity.IncapableCause;

import java.io.File;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Registered under an ARouter path so it can be opened by route. It acts as its own click listener
 * and network callback, and it implements the two adapter callback interfaces registered in
 * initViews.
 */
@Route(path = "/app/becomesupplieractivity")
public class BecomeSupplierActivity extends BaseActivity implements View.OnClickListener, ResponseCallback, PageLoadCallback<ImageBean>, EvaluateImageViewHolder.ImageClickListener {
    /**
     * CLEAR_TOP together with SINGLE_TOP brings an instance already in the task to the front and
     * finishes the activities above it, instead of stacking a second form.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, BecomeSupplierActivity.class);
        starter.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(starter);
    }


    /**
     * Request codes passed to Matisse.forResult and matched in onActivityResult to tell a photo
     * pick from a video pick.
     */
    public final static int IMAGE_REQUEST_CODE = 10001;
    public final static int VIDEO_REQUEST_CODE = 10002;

    @BindView(R.id.iv_bg)
    public ImageView iv_bg;
    @BindView(R.id.tv_name_icon)
    public TextView tvNameIcon;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.csl_name)
    public ConstraintLayout cslName;
    @BindView(R.id.tv_phone_icon)
    public TextView tvPhoneIcon;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.csl_phone)
    public ConstraintLayout cslPhone;
    @BindView(R.id.tv_specifications_icon)
    public TextView tvSpecificationsIcon;
    @BindView(R.id.tv_specifications)
    public TextView tvSpecifications;
    @BindView(R.id.et_specifications)
    public EditText etSpecifications;
    @BindView(R.id.csl_specifications)
    public ConstraintLayout cslSpecifications;
    @BindView(R.id.tv_supply_type_icon)
    public TextView tvSupplyTypeIcon;
    @BindView(R.id.tv_supply_type)
    public TextView tvSupplyType;
    @BindView(R.id.et_supply_type)
    public EditText etSupplyType;
    @BindView(R.id.csl_supply_type)
    public ConstraintLayout cslSupplyType;
    @BindView(R.id.tv_price_icon)
    public TextView tvPriceIcon;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.et_price)
    public EditText etPrice;
    @BindView(R.id.csl_price)
    public ConstraintLayout cslPrice;
    @BindView(R.id.rcv_image)
    public RecyclerView rcv_image;
    @BindView(R.id.iv_video)
    public ImageView iv_video;
    @BindView(R.id.player)
    public LandLayoutVideo player;
    @BindView(R.id.btn_bottom)
    public Button btnBottom;


    public EvaluateImageAdapter adapter;
    /**
     * Filled in upload order by response 11111 and joined with commas for the "images" parameter.
     * It is cleared at each submit so a retry does not repeat URLs.
     */
    public List<String> imageUrls = new ArrayList<>(); //图片url列表
    /**
     * Holds the picked photos followed by the single add-button tile. New photos are inserted at
     * index 0, so the tile stays last, which submitInfo() relies on to know that uploading is
     * done.
     */
    public List<ImageBean> imageBeans = new ArrayList<>();     //图片集合
    /**
     * This count includes the add tile, so only six photos fit: the check in onPageLoaded fires at
     * size 7, which is six photos plus the tile.
     */
    public int maxImageCount = 7; //设置最大照片数量
    /**
     * The one add-tile instance, created lazily; reusing it lets contains() keep it from being
     * added twice.
     */
    public ImageBean addButtonBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_become_supplier;
    }


    /**
     * Appends the add tile only while the list has fewer than 9 entries.
     */
    private void ensureAddButton() {
        if (imageBeans.size() < 9) {
            if (addButtonBean == null) {
                addButtonBean = new ImageBean();
                // An icon id greater than zero is the marker that distinguishes the add tile from
                // photo entries throughout this class.
                addButtonBean.setIconId(R.mipmap.evaluate_btn_add);
            }
            if (!imageBeans.contains(addButtonBean)) {
                imageBeans.add(addButtonBean);
            }
        }
    }

    @Override
    public void initViews() {

        adapter = new EvaluateImageAdapter();
        adapter.setClickListener(this);
        adapter.setImageListener(this);
        // Three-column grid of photo tiles.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rcv_image.setLayoutManager(gridLayoutManager);
        rcv_image.setAdapter(adapter);

        // The tile must be in the list before setImages so the grid opens with something to tap.
        ensureAddButton();
        adapter.setImages(imageBeans);
        adapter.notifyDataSetChanged();


        iv_video.setOnClickListener(this);
        btnBottom.setOnClickListener(this);

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK result with at least one path changes state; a cancelled picker leaves
        // the photos and the video untouched.
        if (requestCode == IMAGE_REQUEST_CODE && resultCode == RESULT_OK) {
            List<String> mSelected = Matisse.obtainPathResult(data);
            if (mSelected != null && mSelected.size() > 0) {
                for (String image : mSelected) {
                    ImageBean imageBean = new ImageBean();
                    imageBean.setImage(image);
                    // Inserting each path at index 0 keeps the add tile last but reverses the
                    // picked order: picking A, then B, yields [B, A, tile].
                    imageBeans.add(0, imageBean);
                }
                adapter.notifyDataSetChanged();
            }
        } else if (requestCode == VIDEO_REQUEST_CODE && resultCode == RESULT_OK) {
            List<String> mSelected = Matisse.obtainPathResult(data);
            if (mSelected != null && mSelected.size() > 0) {
                // The bare local path is kept for upload and for submit validation; the player
                // receives it with a file:/ prefix as its URL.
                videoPath = mSelected.get(0);
                playVideo("file:/" + mSelected.get(0));
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the normal back handling, finishAffinity() also finishes the activities below this
        // one in the task that share its affinity.
        finishAffinity();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_bottom:
                // Checks run in this order and stop at the first failure with a toast: name
                // present, phone present, phone format, at least one photo, then a picked video.
                if (TextUtils.isEmpty(etName.getText().toString().trim())) {

                    ToastUtil.show("请填写姓名!");
                    return;
                } else if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {

                    ToastUtil.show("请填写电话!");
                    return;
                } else if (!PhoneUtils.isMobileNumber(etPhone.getText().toString().trim())) {

                    ToastUtil.show("请输入正确的手机号码");
                    return;

                } else if (imageBeans.size() <= 1) {
                    ToastUtil.show("请上传商品照片");
                    return;
                } else if (TextUtils.isEmpty(videoPath)) {
                    ToastUtil.show("请上传商品视频");
                    return;
                } else {
                    ProgressDialogManager.show(BecomeSupplierActivity.this, "上传视频中...");
                    // Resetting the index and the URL list makes a retry after an error start
                    // again from the first photo. The video goes up first, and its response starts
                    // the image uploads.
                    uploadIndex = 0;
                    imageUrls.clear();
                    uploadVideo();
                }
                break;
            case R.id.iv_video:
                permissionTaskVideo();
                break;

        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the GSY player resources used by the preview started in playVideo.
        GSYVideoManager.releaseAllVideos();
    }

    /**
     * Index into imageBeans of the entry submitInfo() handles next; it advances after each
     * uploaded photo.
     */
    public int uploadIndex = 0;
    /**
     * Local path of the picked video. While it is null, TextUtils.isEmpty blocks submission.
     */
    public String videoPath;

    /**
     * Handles one step of the chain per call. At the add tile it posts the form with every
     * collected URL. At a photo with a path it uploads that file and waits for response 11111. At
     * an entry with neither, it moves on recursively. Example: [B, A, tile] uploads B, then A,
     * then posts images as "urlB,urlA".
     */
    private void submitInfo() {

        if (imageBeans.get(uploadIndex).getIconId() > 0) {
            ProgressDialogManager.updateMessage("提交信息中...");

            BaseRequestBean baseRequestBean = new BaseRequestBean();

            baseRequestBean.addParams("category", etSupplyType.getText().toString().trim());
            baseRequestBean.addParams("images", ListUtil.join(imageUrls, ","));
            baseRequestBean.addParams("name", etName.getText().toString().trim());
            baseRequestBean.addParams("phone", etPhone.getText().toString().trim());
            baseRequestBean.addParams("price", etPrice.getText().toString().trim());
            baseRequestBean.addParams("spec", etSpecifications.getText().toString().trim());
            baseRequestBean.addParams("video", videoUrl);
            // Code 2000012 routes the submit response to the success dialog in onData.
            ApiRequests.submitBean(baseRequestBean, this, 2000012);

        } else if (!TextUtils.isEmpty(imageBeans.get(uploadIndex).getImage())) {
            // Response 11111 advances uploadIndex and re-enters this method, so images go up one
            // at a time in list order.
            ApiRequests.uploadImage(new File(imageBeans.get(uploadIndex).getImage()), this, 11111);
        } else {
            uploadIndex++;
            submitInfo();
        }

    }

    private void uploadVideo() {

        // Response 11112 carries the video URL and starts the image chain.
        ApiRequests.uploadVideoFile(new File(videoPath), this, 11112);
    }


    @Override
    public void onComplete() {

    }

    @Override
    public void onData(int requestCode, BaseResponseData data) {

        switch (requestCode) {
            case 11111:
                // The payload is serialized back to JSON text and re-parsed, so its "url" entry
                // can be read whatever object getData() returns.
                String result = JSONObject.toJSONString(data.getData());
                JSONObject jsonObject = JSONObject.parseObject(result);

                String url = jsonObject.getString("url");
                imageUrls.add(url);

                uploadIndex++;

                submitInfo();

                break;
            case 11112:

                String result2 = JSONObject.toJSONString(data.getData());
                JSONObject jsonObject2 = JSONObject.parseObject(result2);

                videoUrl = jsonObject2.getString("url");

                // The dialog is shown again with the image-upload message before the photo chain
                // begins.
                ProgressDialogManager.show(BecomeSupplierActivity.this, "上传图片中...");
                submitInfo();

                break;
            case 2000012:
                ProgressDialogManager.dismiss();
                // The dialog's button finishes the activity, so the form closes only after the
                // user acknowledges success.
                DialogFactory.showDialog(this, "提交成功", "您的信息已提交成功,我们将在24小时内联系您!", "知道了", false, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                break;

        }


    }

    public String videoUrl;

    @Override
    public void onError(int requestCode, String errorMsg) {

        // A failed request of any kind shows its message and hides the progress dialog. Nothing
        // further is requested, so the chain stops at the failing step until the user submits
        // again.
        ToastUtil.show(errorMsg);
        ProgressDialogManager.dismiss();
    }


    @Override
    public void onImageClick(ImageBean bean) {


        // The add tile cannot be removed; a click on any photo entry removes that entry and
        // refreshes the grid.
        if (bean.getIconId() > 0) {
            return;
        }
        imageBeans.remove(bean);
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onPageLoaded(int position, List<ImageBean> results) {


        // Photo tiles are ignored here; they are handled by onImageClick.
        if (results.get(position).getIconId() > 0) { //为添加的按钮

            // Six photos plus the tile reach the limit of 7 and block further picking.
            if (imageBeans != null && imageBeans.size() >= maxImageCount) {
                ToastUtil.show("最多上传6张照片");
                return;
            }

            permissionTaskImage();
        }


    }


    /**
     * Matisse filter that rejects videos larger than maxSize bytes. It returns an IncapableCause
     * with a message for a rejected item, or null to accept it.
     */
    public class VideoSizeFilter extends Filter {
        public int maxSize;

        public VideoSizeFilter(int maxSize) {
            this.maxSize = maxSize;
        }

        @Override
        public Set<MimeType> constraintTypes() {
            // The video MIME types this filter applies to.
            return EnumSet.of(MimeType.MPEG, MimeType.MP4, MimeType.QUICKTIME,
                    MimeType.THREEGPP, MimeType.THREEGPP2, MimeType.MKV, MimeType.WEBM,
                    MimeType.TS, MimeType.AVI);
        }

        @Override
        public IncapableCause filter(Context context, Item item) {
            // Items for which needFiltering() is false are passed with null and no further check.
            if (!needFiltering(context, item)) {
                return null;
            }
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                // If the duration key is absent, extractMetadata gives null and parsing is skipped.
                retriever.setDataSource(context, item.getContentUri());
                // the duration is parsed but its value is not used
                String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                if (duration != null) {
                    Integer.parseInt(duration);
                }
            } finally {
                try {
                    // A failure while releasing the retriever is swallowed, so it cannot stop the
                    // size check below.
                    retriever.release();
                } catch (Exception ignored) {
                }
            }

            // Example: with maxSize 20 * 1024 * 1024 = 20971520 bytes, a 25 MB file is rejected,
            // and the message quotes the limit converted to megabytes by PhotoMetadataUtils.
            if (item.size > maxSize) {
                return new IncapableCause(0,
                        context.getString(R.string.choose_video_error,
                                String.valueOf(PhotoMetadataUtils.getSizeInMB(maxSize))));
            }

            return null;
        }
    }


    /**
     * Shows the player and sets it up to play the given URL, with a launcher-icon thumbnail and
     * the back button hidden. The callback and progress listener are built around this activity.
     */
    private void playVideo(String url) {

        player.setVisibility(View.VISIBLE);
        player.setUp(url, true, null);

        player.getBackButton().setVisibility(View.GONE);

        ImageView imageView = new ImageView(BecomeSupplierActivity.this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(R.mipmap.ic_launcher);
        player.setThumbImageView(imageView);
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        gsyVideoOption.setThumbImageView(imageView)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(true)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(url)
                .setCacheWithPlay(false)
                .setVideoAllCallBack(new SupplierVideoCallback(this))
                .setGSYVideoProgressListener(new SupplierProgressListener(this))
                .build(player);
        // Playback starts as soon as build(player) has applied the options.
        player.startPlayLogic();

    }


    /**
     * EasyPermissions calls the methods with this annotation once request code 3 is granted.
     * permissionTaskVideo() uses its own code 4.
     */
    @AfterPermissionGranted(3)
    private void permissionTaskImage() {
        // With the permissions granted, opens the image picker. maxSelectable is the room left:
        // for example, 7 - 4 = 3 when three photos and the tile are listed.
        if (hasStoragePermission()) {

            Matisse.from(this)
                    .choose(MimeType.ofImage(), false)
                    .originalEnable(true)
                    .countable(true)
                    .capture(true)
                    .captureStrategy(new CaptureStrategy(true, "com.syvenex.guoshuda.fileprovider", "fjjgj"))
                    .maxSelectable(maxImageCount - imageBeans.size())
                    .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                    .restrictOrientation(1)
                    .thumbnailScale(0.85f)
                    .theme(R.style.Matisse_Dracula)
                    .imageEngine(new MatisseImageEngine())
                    .setOnSelectedListener(new BecomeSupplierSelectListener(BecomeSupplierActivity.this))
                    .showSingleMediaType(true)
                    .maxOriginalSize(10)
                    .autoHideToolbarOnSingleTap(true)
                    .setOnCheckedListener(new BecomeSupplierCheckListener(BecomeSupplierActivity.this))
                    .forResult(IMAGE_REQUEST_CODE);

        } else {
            // Without the permissions, shows the denied hint and requests the camera and storage
            // set; the picker is not opened on this call.
            EasyPermissions.requestPermissions(this, getString(R.string.hint_request_permission_denied), 3,
                    AppConstants.cameraStoragePermissions);
        }
    }


    /**
     * Same permission pattern as the image picker, but the separate code keeps a grant here from
     * re-running the image picker.
     */
    @AfterPermissionGranted(4)
    private void permissionTaskVideo() {
        if (hasStoragePermission()) {

            Matisse.from(this)
                    .choose(MimeType.ofVideo(), false)
                    .originalEnable(true)
                    .countable(true)
                    .capture(true)
                    .captureStrategy(new CaptureStrategy(true, "com.syvenex.guoshuda.fileprovider", "fjjgj"))
                    .maxSelectable(1)
                    .addFilter(new VideoSizeFilter(20 * 1024 * 1024))
                    .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                    .restrictOrientation(1)
                    .thumbnailScale(0.85f)
                    .theme(R.style.Matisse_Dracula)
                    .imageEngine(new MatisseImageEngine())
                    .setOnSelectedListener(new SupplierSelectListener(BecomeSupplierActivity.this))
                    .showSingleMediaType(true)
                    .maxOriginalSize(10)
                    .autoHideToolbarOnSingleTap(true)
                    .setOnCheckedListener(new BecomeSupplierSecondCheckListener(BecomeSupplierActivity.this))
                    .forResult(VIDEO_REQUEST_CODE);

        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.hint_request_permission_denied), 4,
                    AppConstants.cameraStoragePermissions);
        }
    }

    /**
     * True only when every permission in AppConstants.cameraStoragePermissions is granted, since
     * both pickers can capture with the camera as well as read storage.
     */
    private boolean hasStoragePermission() {

        return EasyPermissions.hasPermissions(this, AppConstants.cameraStoragePermissions);

    }

}
