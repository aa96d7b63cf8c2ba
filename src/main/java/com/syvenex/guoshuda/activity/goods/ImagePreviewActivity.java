/*
 * Shows a full-screen banner of the media URLs passed through start, opening at a given index. It
 * also manages a video player that the banner's adapter callback and page listener record through
 * the static accessors. The holder and videoPlayer fields are shared state: those helpers write
 * them, and the lifecycle methods here read them to pause, resume, detach callbacks and release
 * video.
 */
package com.syvenex.guoshuda.activity.goods;

import android.content.Context;
import android.content.Intent;

import butterknife.BindView;

import com.example.common.base.BaseActivity;
import com.example.common.widget.NumIndicator;
import com.syvenex.guoshuda.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.youth.banner.Banner;

import app.goods.listener.ImagePreviewCallback;
import app.goods.listener.ImagePreviewBannerListener;
import app.goods.listener.ImagePreviewPageListener;
import app.adapter.holder.VideoViewHolder;
import app.adapter3.BannerMediaAdapter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

public class ImagePreviewActivity extends BaseActivity {
    public BannerMediaAdapter adapter;
    public int position;
    public static final String KICK_OUT = "KICK_OUT";
    public int currentPage = 1;
    public StandardGSYVideoPlayer videoPlayer;
    public VideoViewHolder holder;
    public ArrayList<String> imageList;
    @BindView(R.id.banner)
    public Banner banner;

    /**
     * SINGLE_TOP with CLEAR_TOP reuses an instance already on top and clears any screens above an
     * existing one. imageList is cast to ArrayList, so a caller passing another List type gets a
     * ClassCastException.
     */
    public static void start(Context context, List<String> imageList, int position) {
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.addFlags (Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("POSITION", position);
        intent.putStringArrayListExtra("IMAGELIST", (ArrayList<String>) imageList);
        context.startActivity(intent);
    }

    // Accessors for ImagePreviewCallback and ImagePreviewPageListener
    public static VideoViewHolder getHolder(ImagePreviewActivity activity) {
        return activity.holder;
    }

    public static void setHolder(ImagePreviewActivity activity, VideoViewHolder holder) {
        activity.holder = holder;
    }

    public static StandardGSYVideoPlayer getVideoPlayer(ImagePreviewActivity activity) {
        return activity.videoPlayer;
    }

    public static void setVideoPlayer(ImagePreviewActivity activity, StandardGSYVideoPlayer videoPlayer) {
        activity.videoPlayer = videoPlayer;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_image_previrw;
    }

    @Override
    public void initViews() {
        position = getIntent().getIntExtra("POSITION", 0);
        imageList = getIntent().getStringArrayListExtra("IMAGELIST");
        // A missing or empty list finishes the screen.
        if (imageList == null || imageList.size() == 0) {
            finish();
        }
        initBanner();
    }

    private void initBanner() {
        adapter = new BannerMediaAdapter(this, imageList, new ImagePreviewCallback(this));
        banner.addBannerLifecycleObserver(this)
                .setAdapter(adapter)
                .setCurrentItem(position,false)
                .setIndicator(new NumIndicator(this))
                .setIndicatorGravity(2)
                .addOnPageChangeListener(new ImagePreviewPageListener(this))
                .setOnBannerListener(new ImagePreviewBannerListener(this));
    }

    @Override
    public void onBackPressed() {
        // When backFromWindowFull returns true, the back press is consumed and the screen stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        // The player's callbacks are cleared before leaving, so it no longer reports to this
        // closing screen.
        if (null != videoPlayer) {
            videoPlayer.setVideoAllCallBack(null);
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every video held by GSYVideoManager when this screen is destroyed.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The player is paused and resumed only while item 0 is showing; when any other page is
        // visible it is left alone.
        if (videoPlayer != null && banner.getCurrentItem() == 0) {
            videoPlayer.onVideoPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (videoPlayer != null && banner.getCurrentItem() == 0) {
            videoPlayer.onVideoResume();
        }
    }
}
