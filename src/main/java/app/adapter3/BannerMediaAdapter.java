/*
 * Shows a banner of strings, each as an image page or a video page. getItemViewType maps the
 * banner's position to a data index and asks VideoTypeUtils.isVideo about that string, giving type
 * 2 for a video and 1 for an image. onCreateHolder builds the matching holder and reports each
 * video holder through OnVideoCreatedListener. onBindView then either loads the image with Glide
 * or sets up and starts the player. FullscreenClickListener, TapGestureListener, VideoEventLogger
 * and VideoProgressLogger handle the player's fullscreen button, single taps and playback
 * callbacks, each holding this adapter and, where needed, the holder.
 */
package app.adapter3;

import android.content.Context;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.request.RequestOptions;
import com.example.user.R;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import app.adapter.holder.ImageHolder;
import app.adapter.holder.VideoViewHolder;
import app.market.fly.VideoTypeUtils;
import app.ui.ImageLoaderHelper;

import java.util.List;

public class BannerMediaAdapter extends BannerAdapter<String, RecyclerView.ViewHolder> {

    /**
     * Holds only the most recently created video holder; each new type-2 holder replaces it.
     */
    public VideoViewHolder videoHolder;

    public VideoViewHolder getVideoHolder() {
        return videoHolder;
    }

    public Context context;


    public interface OnVideoCreatedListener {
        void onVideoCreated(VideoViewHolder holder);
    }

    /**
     * Called once for each created video holder, before that holder is first bound.
     */
    public OnVideoCreatedListener listener;

    public void setListener(OnVideoCreatedListener listener) {
        this.listener = listener;
    }

    /**
     * Like videoHolder, keeps only the last image holder created for type 1.
     */
    public ImageHolder imageHolder;
    public RequestOptions requestOptions;

    public BannerMediaAdapter(Context context, List<String> items, OnVideoCreatedListener listener) {
        super(items);
        this.context = context;
        this.listener = listener;

        // CenterInside scales each image down to fit its view without cropping; these options are
        // reused on every image bind.
        requestOptions = new RequestOptions()
                .transform(new MultiTransformation(new CenterInside()));
    }

    /**
     * Static accessor that FullscreenClickListener uses to reach the adapter's context.
     */
    public static Context getContext(BannerMediaAdapter adapter) {
        return adapter.context;
    }

    @Override
    public int getItemViewType(int position) {
        // getRealPosition turns the banner's adapter position into an index into the data list
        // before the lookup.
        int realPosition = getRealPosition(position);
        String data = getData(realPosition);
        return VideoTypeUtils.isVideo(data) ? 2 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                imageHolder = new ImageHolder(BannerUtils.getView(parent, com.syvenex.guoshuda.R.layout.banner_image));
                return imageHolder;
            case 2:
                videoHolder = new VideoViewHolder(BannerUtils.getView(parent, com.syvenex.guoshuda.R.layout.banner_video));
                // The listener may be null here, because it can be passed as null and only set
                // later with setListener.
                if (listener != null) {
                    listener.onVideoCreated(videoHolder);
                }
                return videoHolder;
            default:
                // Unknown types fall back to an image holder, which is not stored in imageHolder.
                return new ImageHolder(BannerUtils.getView(parent, com.syvenex.guoshuda.R.layout.banner_image));
        }
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, String data, int position, int size) {
        int type = holder.getItemViewType();
        switch (type) {
            case 1:
                ImageHolder imageHolder = (ImageHolder) holder;
                // Glide loads the string into the holder's image view, using the shared
                // CenterInside options.
                ImageLoaderHelper.getRequestManager(context).load(data).apply(requestOptions).into(imageHolder.imageView);
                break;
            case 2:
                VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
                videoViewHolder.playerView.setUp(data, true, null);

                videoViewHolder.playerView.getBackButton().setVisibility(View.GONE);

                // A new ImageView showing the launcher icon is created on every bind and becomes
                // the player's thumbnail.
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageResource(R.mipmap.ic_launcher);
                videoViewHolder.playerView.setThumbImageView(imageView);

                // Every bind builds a fresh option set for this player: touch gestures on, no
                // auto-rotation, landscape locked in fullscreen, fullscreen size chosen from the
                // video, and the two logger callbacks attached.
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
                        .setVideoAllCallBack(new VideoEventLogger(this, videoViewHolder))
                        .setGSYVideoProgressListener(new VideoProgressLogger(this))
                        .build(videoViewHolder.playerView);

                // The fullscreen button opens this holder's player full screen through
                // FullscreenClickListener.
                videoViewHolder.playerView.getFullscreenButton().setOnClickListener(new FullscreenClickListener(this, videoViewHolder));

                // 单击视频时转为条目点击
                videoViewHolder.playerView.setGestureDetector(new GestureDetector(context.getApplicationContext(), new TapGestureListener(this, videoViewHolder)));

                // Playback starts as soon as a video page is bound, not when that page becomes
                // visible.
                videoViewHolder.playerView.startPlayLogic();
                break;
        }
    }


}
