/*
 * Tapping any page of the preview banner closes the image preview by finishing its activity,
 * whichever page was tapped.
 */
package app.goods.listener;

import com.syvenex.guoshuda.activity.goods.ImagePreviewActivity;
import com.youth.banner.listener.OnBannerListener;

public class ImagePreviewBannerListener implements OnBannerListener {

    private final ImagePreviewActivity activity;

    public ImagePreviewBannerListener(ImagePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        activity.finish();
    }
}
