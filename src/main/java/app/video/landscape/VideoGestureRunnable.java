/*
 * Wraps the static LandLayoutVideo.attachGestureDetector call in a Runnable, so a player and
 * detector captured at construction can be handed over later, on whatever thread runs it.
 */
package app.video.landscape;

import android.view.GestureDetector;

import com.syvenex.guoshuda.video.LandLayoutVideo;

/**
 * VideoGestureRunnable 是一个 Runnable 接口实现类，
 * 执行时将手势检测器（GestureDetector）交给视频播放器（LandLayoutVideo）处理。
 */
public class VideoGestureRunnable implements Runnable {

    public final LandLayoutVideo video;
    public final GestureDetector detector;

    /**
     * 构造函数，传入视频播放器引用和构造好的手势识别器
     *
     * @param video 视频播放器
     * @param detector 手势识别器
     */
    public VideoGestureRunnable(LandLayoutVideo video, GestureDetector detector) {
        this.video = video;
        this.detector = detector;
    }

    /**
     * 运行回调，把手势识别器交给播放器
     */
    @Override
    public void run() {
        LandLayoutVideo.attachGestureDetector(video, detector);
    }
}
