/*
 * Stand-in for BigImageViewPager (io.github.SherlockGougou:BigImageViewPager, not served by the package registry): only the members this project calls.
 */
package cc.shinichi.library;

import android.content.Context;

import java.util.List;

/**
 * Starts no preview screen and keeps nothing: the calls only chain.
 */
public class ImagePreview {

    private static final ImagePreview INSTANCE = new ImagePreview();

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        return this;
    }

    public ImagePreview setIndex(int index) {
        return this;
    }

    public ImagePreview setImageList(List<String> imageList) {
        return this;
    }

    public void start() {
    }
}
