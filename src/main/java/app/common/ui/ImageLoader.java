/*
 * Every loading method ends in load, loadImageFit or loadResource. Each of these returns early on
 * a null view, then starts a request on ImageLoaderHelper bound to that view. Rounding is added
 * afterwards by clipRound or clipCircle, which shape the view's outline rather than transforming
 * the bitmap. The many same-argument aliases differ only in name.
 */
package app.common.ui;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import app.ui.ImageLoaderHelper;

/**
 * Loads pictures into image views through the app's Glide wrapper (app.ui.ImageLoaderHelper).
 * Rounded variants take the corner radius in dp and round the view itself (its outline), so the
 * corners stay round whatever image is shown; avatars are clipped to a circle.
 */
public class ImageLoader {

    public static void load(ImageView view, String url) {
        // A null view returns before any request is made.
        if (view == null) {
            return;
        }
        ImageLoaderHelper.with(view).load(url).into(view);
    }

    /**
     * The clip is set after the load has started. The outline is computed from the view's own
     * size, so it fits whatever picture arrives later.
     */
    public static void load(ImageView view, String url, int radiusDp) {
        load(view, url);
        clipRound(view, radiusDp);
    }

    public static void loadImage(ImageView view, String url) {
        load(view, url);
    }

    public static void loadImage(ImageView view, String url, int radiusDp) {
        load(view, url, radiusDp);
    }

    public static void loadUrl(ImageView view, String url) {
        load(view, url);
    }

    public static void showImage(ImageView view, String url) {
        load(view, url);
    }

    public static void displayImage(ImageView view, String url, int radiusDp) {
        load(view, url, radiusDp);
    }

    public static void loadGoodsImage(ImageView view, String url) {
        load(view, url);
    }

    public static void loadGoodsImage(ImageView view, String url, int radiusDp) {
        load(view, url, radiusDp);
    }

    public static void loadRounded(ImageView view, String url, int radiusDp) {
        load(view, url, radiusDp);
    }

    public static void loadRoundImage(ImageView view, String url, int radiusDp) {
        load(view, url, radiusDp);
    }

    public static void loadImageWithRadius(ImageView view, String url, int radiusDp) {
        load(view, url, radiusDp);
    }

    public static void loadThumbnail(ImageView view, String url, int radiusDp) {
        load(view, url, radiusDp);
    }

    /**
     * Shows the whole picture inside the view, scaled down to fit.
     */
    public static void loadImageFit(ImageView view, String url) {
        if (view == null) {
            return;
        }
        // fitCenter scales the whole picture to fit inside the view without cropping; the other
        // loads apply no explicit transform.
        ImageLoaderHelper.with(view).load(url).fitCenter().into(view);
    }

    public static void loadAvatar(ImageView view, String url) {
        load(view, url);
        clipCircle(view);
    }

    public static void loadHeadImage(ImageView view, String url) {
        loadAvatar(view, url);
    }

    public static void loadResource(ImageView view, int resId) {
        if (view == null) {
            return;
        }
        ImageLoaderHelper.with(view).load(resId).into(view);
    }

    public static void loadRoundResource(ImageView view, int resId, int radiusDp) {
        loadResource(view, resId);
        clipRound(view, radiusDp);
    }

    /**
     * A radius of zero or less returns early, so any outline provider the view already had is left
     * unchanged.
     */
    public static void clipRound(View view, int radiusDp) {
        if (view == null || radiusDp <= 0) {
            return;
        }
        // The conversion from dp happens once, here: on a density-3.0 screen, 8 dp becomes a 24 px
        // corner radius.
        final float radius = radiusDp * view.getResources().getDisplayMetrics().density;
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                // The outline uses v's current width and height each time it is computed, so the
                // rounding follows later resizes of the view.
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        // Without clipToOutline the outline would only shape the shadow, and the picture would
        // still be drawn into square corners.
        view.setClipToOutline(true);
    }

    public static void clipCircle(View view) {
        if (view == null) {
            return;
        }
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                // An oval over the full bounds is a circle only when the view is square; a
                // non-square avatar view is clipped to an ellipse.
                outline.setOval(0, 0, v.getWidth(), v.getHeight());
            }
        });
        view.setClipToOutline(true);
    }
}
