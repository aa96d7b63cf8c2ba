/*
 * Stand-in for BigImageViewPager (io.github.SherlockGougou:BigImageViewPager, not served by the package registry): only the members this project calls.
 */
package cc.shinichi.library;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts no preview screen: start() only records the list and the index.
 */
public class ImagePreview {

    private static final ImagePreview INSTANCE = new ImagePreview();

    private Context context;
    private int index;
    private List<String> imageList = new ArrayList<>();

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    /** Same as {@link #getInstance()}. */
    public static ImagePreview k() {
        return getInstance();
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    /** Same as {@link #setContext(Context)}. */
    public ImagePreview a(Context context) {
        return setContext(context);
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    /** Same as {@link #setIndex(int)}. */
    public ImagePreview e(int index) {
        return setIndex(index);
    }

    public ImagePreview setImageList(List<String> imageList) {
        this.imageList = imageList == null ? new ArrayList<String>() : new ArrayList<>(imageList);
        return this;
    }

    /** Same as {@link #setImageList(List)}. */
    public ImagePreview b(List<String> imageList) {
        return setImageList(imageList);
    }

    public void start() {
        // The context is not kept past the call.
        context = null;
    }

    /** Same as {@link #start()}. */
    public void A() {
        start();
    }

    public int getIndex() {
        return index;
    }

    public List<String> getImageList() {
        return new ArrayList<>(imageList);
    }
}
