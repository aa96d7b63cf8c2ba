/*
 * Feeds a banner carousel from a list of URL strings. Each URL is shown as a rounded,
 * center-cropped image or, when VideoTypeUtils classifies it as video, as a GSY video player that
 * starts on bind. onCreateHolder builds the holder for the view type, remembers the latest image
 * and video holders, and reports new video holders to VideoHolderListener. Binding a video
 * replaces the shared OrientationUtils, which the fullscreen and lock listeners read back through
 * orientationUtilsOf.
 */
package app.adapter3;

import android.content.Context;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.holder.ImageHolder;
import app.adapter.holder.VideoViewHolder;
import app.common.ui.ScreenUtils;
import app.market.fly.VideoTypeUtils;
import app.ui.ImageLoaderHelper;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.example.common.widget.RoundedCornersTransformation;
import com.example.user.R;
import com.syvenex.guoshuda.activity.goods.GoodsDetailActivity;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class VideoBannerAdapter extends BannerAdapter<String, RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Recreated on every video bind, so it belongs to the most recently bound player. It stays
     * null until the first video is bound.
     */
    public OrientationUtils orientationUtils;
    public VideoHolderListener videoCreatedListener;
    /**
     * Holds the last video holder created; each new one overwrites it.
     */
    public VideoViewHolder videoHolder;
    public ImageHolder imageHolder;
    /**
     * Built once in the constructor and applied to every image load.
     */
    public RequestOptions imageOptions;

    public VideoBannerAdapter(Context context, List<String> urls, VideoHolderListener videoCreatedListener) {
        super(urls);
        this.context = context;
        this.videoCreatedListener = videoCreatedListener;
        // Image options combine a center crop with rounded corners on all corners, sized from
        // the common_2 dimension through ScreenUtils.
        imageOptions = new RequestOptions()
                .transform(new MultiTransformation(new CenterCrop(),
                        new RoundedCornersTransformation(ScreenUtils.convertDimension(context.getResources().getDimension(R.dimen.common_2)), 0, RoundedCornersTransformation.CornerType.ALL)));
    }
    
    /**
     * Static accessors let the listener classes read state through the adapter instance they were
     * given.
     */
    public static OrientationUtils orientationUtilsOf(VideoBannerAdapter banner) {
        return banner.orientationUtils;
    }
    
    public static Context contextOf(VideoBannerAdapter banner) {
        return banner.context;
    }
    
    public OrientationUtils getOrientationUtils() {
        return orientationUtils;
    }
    
    public VideoViewHolder getVideoHolder() {
        return videoHolder;
    }
    
    public void setVideoCreatedListener(VideoHolderListener videoCreatedListener) {
        this.videoCreatedListener = videoCreatedListener;
    }
    
    @Override
    public int getItemViewType(int position) {
        // The adapter position is first converted with getRealPosition into an index in the URL
        // list. A URL that VideoTypeUtils reports as video gets type 2; any other URL gets type 1.
        int realPosition = getRealPosition(position);
        String data = getData(realPosition);
        return VideoTypeUtils.isVideo(data) ? 2 : 1;
    }
    
    @Override
    public void onBindView(RecyclerView.ViewHolder holder, String data, int position, int size) {
        // Branches on the type the holder was created for, so each cast matches the class
        // onCreateHolder returned for that type.
        int viewType = holder.getItemViewType();
        
        switch (viewType) {
            case 1:
                ImageHolder imageHolder = (ImageHolder) holder;
                ImageLoaderHelper.getRequestManager(context).load(data).apply(imageOptions).into(imageHolder.imageView);
                break;
            case 2:
                VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
                videoViewHolder.playerView.setUp(data, true, null);
                videoViewHolder.playerView.getBackButton().setVisibility(View.GONE);
                // A center-cropped launcher icon serves as the thumbnail shown before playback.
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageResource(R.mipmap.ic_launcher);
                videoViewHolder.playerView.setThumbImageView(imageView);
                // 初始化器，传入 activity 和播放器
                orientationUtils = new OrientationUtils((GoodsDetailActivity) context, videoViewHolder.playerView);
                // Orientation starts disabled; the lock listener enables it again when the player
                // is unlocked.
                orientationUtils.setEnable(false);
                // The builder applies these options to the same player: landscape locked in
                // fullscreen, fullscreen sized by the video, no automatic rotation, touch gestures
                // on and no play-while-caching. The playback, lock and progress callbacks all
                // refer back to this adapter.
                new GSYVideoOptionBuilder()
                        .setThumbImageView(imageView)
                        .setIsTouchWiget(true)
                        .setRotateViewAuto(false)
                        .setLockLand(true)
                        .setAutoFullWithSize(true)
                        .setShowFullAnimation(false)
                        .setNeedLockFull(true)
                        .setUrl(data)
                        .setCacheWithPlay(false)
                        .setVideoAllCallBack(new BannerVideoCallback(this, videoViewHolder)) // 注册播放回调接口
                        .setLockClickListener(new BannerVideoLockListener(this))
                        .setGSYVideoProgressListener(new BannerVideoProgressListener(this))
                        .build(videoViewHolder.playerView);                 // 传入播放器
                // 设置全屏按钮点击事件
                videoViewHolder.playerView.getFullscreenButton().setOnClickListener(new BannerVideoFullscreenListener(this, videoViewHolder));
                // The detector uses the application context and turns a confirmed single tap into
                // an item click.
                videoViewHolder.playerView.setGestureDetector(new GestureDetector(context.getApplicationContext(), new BannerVideoGestureListener(this, videoViewHolder)));
                // 开始播放
                videoViewHolder.playerView.startPlayLogic();
                break;
        }
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                imageHolder = new ImageHolder(BannerUtils.getView(parent, com.syvenex.guoshuda.R.layout.banner_image));
                return imageHolder;
            case 2:
                // The holder is stored for getVideoHolder and reported to the listener before
                // onBindView runs on it, so the player is not yet set up when the listener sees
                // it.
                videoHolder = new VideoViewHolder(BannerUtils.getView(parent, com.syvenex.guoshuda.R.layout.banner_video));
                if (videoCreatedListener != null) {
                    videoCreatedListener.onVideoHolderCreated(videoHolder);
                }
                return videoHolder;
        }
        // Fallback for any other view type; getItemViewType returns only 1 or 2.
        return new ImageHolder(BannerUtils.getView(parent, com.syvenex.guoshuda.R.layout.banner_image));
    }
    
    public interface VideoHolderListener {
        void onVideoHolderCreated(VideoViewHolder videoHolder);
    }
}
