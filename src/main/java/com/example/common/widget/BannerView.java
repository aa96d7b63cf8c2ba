/*
 * Shows a list of image URIs as an auto-advancing, wrap-around image pager with either a row of
 * dot indicators or an "n/total" text indicator, chosen once from XML attributes. With two or more
 * images the adapter reports a near-endless page count, so every page position is reduced modulo
 * the image count to find the image it shows. setData replaces the images and rebuilds the pages
 * and indicators. startPolling schedules the BannerAutoScroller on the shared handler, a touch
 * release reschedules it, and stopPolling or detaching from the window cancels it. Page taps go to
 * a BannerItemClickListener built with the image index.
 */
package com.example.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.common.R;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import app.common.ui.ScreenUtils;
import app.ui.BannerAutoScroller;
import app.ui.BannerItemClickListener;
import app.ui.ImageLoaderHelper;

import java.util.ArrayList;
import java.util.List;

public class BannerView extends RelativeLayout implements ViewPager.OnPageChangeListener {

    public static final String TAG = "BannerView";

    public ViewPager viewPager;

    public BannerPagerAdapter adapter = new BannerPagerAdapter();

    public LinearLayout indicatorLayout;
    public TextView indicatorText;

    /**
     * Each page and each indicator takes its count from this list's size; setData replaces the
     * reference.
     */
    public List<Uri> images = new ArrayList<>();

    /**
     * Zero selects the dot row; any other value selects the text counter.
     */
    public int indicatorType;
    /**
     * Delay in milliseconds between automatic advances, also used as the pause after a touch ends.
     */
    public int pollingTime;
    public static final int DEFAULT_POLLING_TIME = 5000;
    public static final int DEFAULT_INDICATOR_TYPE = 0;

    // runnable things
    public Handler handler = new Handler();
    public Runnable pollingRunnable = new BannerAutoScroller(this);
    /**
     * Index of the dot currently marked selected, always an image index and never a raw pager
     * position.
     */
    public int currentPosition;
    /**
     * True between a finger going down and coming up, exposed through isTouching.
     */
    public boolean touching;

    public OnBannerClickListener listener;

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CommonBannerView, 0, 0);

        // Both attributes fall back to the defaults when absent from the XML, and the TypedArray
        // is recycled once they are read.
        pollingTime = a.getInt(R.styleable.CommonBannerView_common_pollingTime, DEFAULT_POLLING_TIME);
        indicatorType = a.getInt(R.styleable.CommonBannerView_common_indicator_type, DEFAULT_INDICATOR_TYPE);
        a.recycle();

        // Zero or negative intervals from XML are replaced with the 5000 ms default.
        if (pollingTime <= 0) {
            pollingTime = DEFAULT_POLLING_TIME;
        }

        LayoutInflater.from(context).inflate(R.layout.common_banner_layout, this);

        viewPager = findViewById(R.id.banner_viewpager);
        viewPager.addOnPageChangeListener(this);

        indicatorLayout = findViewById(R.id.banner_indicator);
        indicatorText = findViewById(R.id.banner_text_indicator);

        // The indicator style is fixed here; only the matching view stays visible.
        if (this.indicatorType == 0) {
            indicatorLayout.setVisibility(VISIBLE);
            indicatorText.setVisibility(GONE);
        } else {
            indicatorLayout.setVisibility(GONE);
            indicatorText.setVisibility(VISIBLE);
        }

        viewPager.setAdapter(adapter);
    }

    public void setListener(OnBannerClickListener l) {
        this.listener = l;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        if (indicatorType == 0) {
            // Maps the raw pager position to an image index, so position 7 with 3 images selects
            // dot 1 after the previous dot is cleared.
            position %= images.size();
            indicatorLayout.getChildAt(currentPosition).setSelected(false);
            indicatorLayout.getChildAt(position).setSelected(true);
            currentPosition = position;
        } else {
            // Text mode rewrites the counter with a 1-based index, so position 7 with 3 images
            // shows "2/3".
            position %= images.size();
            indicatorLayout.setVisibility(GONE);
            indicatorText.setVisibility(VISIBLE);
            indicatorText.setText(((position + 1) + "/" + images.size()));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Null input is ignored and keeps the current images; an empty list leaves the pager with no
     * pages.
     */
    public void setData(List<Uri> data) {
        if (data == null)
            return;

        this.images = data;
        // Because getItemPosition returns POSITION_NONE, this makes the pager drop and re-create
        // every page.
        adapter.notifyDataSetChanged();

        // A pending auto-advance is cancelled and not rescheduled here, so callers restart it with
        // startPolling.
        handler.removeCallbacks(pollingRunnable);

        if (indicatorType == 0) {
            // One dot per image is rebuilt, so a child exists for every index onPageSelected can
            // compute.
            indicatorLayout.removeAllViews();
            // Follows the page the pager shows, matching the dot the loop below marks as selected.
            currentPosition = data.isEmpty() ? 0 : viewPager.getCurrentItem() % data.size();
            for (int i = 0; i != data.size(); i++) {
                ImageView imageView = new ImageView(getContext());
                imageView.setImageResource(R.drawable.common_selector_indicator);
                // Each dot slot is 14dp wide, converted to pixels for the current display density.
                int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getContext().getResources().getDisplayMetrics());
                ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
                imageView.setScaleType(ImageView.ScaleType.CENTER);

                if (i != currentPosition) {
                    imageView.setSelected(false);
                } else {
                    imageView.setSelected(true);
                }

                imageView.setLayoutParams(params);
                indicatorLayout.addView(imageView);
            }
        } else {
            indicatorLayout.setVisibility(GONE);
            indicatorText.setVisibility(VISIBLE);
            // The counter restarts at "1/" plus the total, whatever item the pager currently
            // shows.
            indicatorText.setText("1/" + data.size());
        }
    }

    /**
     * Common banner's item click callback interface
     */
    public interface OnBannerClickListener {
        void onBannerClick(int position);
    }

    /**
     * Removing first keeps at most one pending auto-advance even when this is called repeatedly.
     */
    public void startPolling() {
        handler.removeCallbacks(pollingRunnable);
        handler.postDelayed(pollingRunnable, pollingTime);
    }

    public void stopPolling() {
        handler.removeCallbacks(pollingRunnable);
    }

    // Accessors for BannerAutoScroller and BannerItemClickListener
    public static boolean isTouching(BannerView view) {
        return view.touching;
    }

    public static ViewPager getViewPager(BannerView view) {
        return view.viewPager;
    }

    public static Handler getHandler(BannerView view) {
        return view.handler;
    }

    public static Runnable getPollingRunnable(BannerView view) {
        return view.pollingRunnable;
    }

    public static int getPollingTime(BannerView view) {
        return view.pollingTime;
    }

    public static OnBannerClickListener getListener(BannerView view) {
        return view.listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Touch state is tracked before the event is passed on, so the pager still receives every
        // gesture.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touching = true;
                break;
            // Lifting the finger restarts the countdown, so the next automatic advance comes a
            // full pollingTime after release.
            case MotionEvent.ACTION_UP:
                touching = false;
                handler.removeCallbacks(pollingRunnable);
                handler.postDelayed(pollingRunnable, pollingTime);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dropping the pending runnable keeps the handler from advancing a pager that is no longer
        // attached.
        handler.removeCallbacks(pollingRunnable);
    }

    /**
     * Supplies the pager with one ImageView per page, creating a fresh view on each instantiation
     * and removing it on destruction.
     */
    public class BannerPagerAdapter extends PagerAdapter {
        public final BannerView bannerView = BannerView.this;
        public RequestOptions requestOptions;

        {
            // Every image is center-cropped, then rounded on all corners with a radius from the
            // common_2 dimension converted to whole pixels.
            requestOptions = new RequestOptions()
                    .transform(new MultiTransformation(new CenterCrop(), new RoundedCornersTransformation(ScreenUtils.toIntSize(getResources().getDimension(R.dimen.common_2)), 0, RoundedCornersTransformation.CornerType.ALL)));
        }

        @Override
        public int getCount() {
            // Two or more images give Integer.MAX_VALUE pages so the pager keeps scrolling forward
            // through them; one image gives a single page with no wrap-around.
            switch (images.size()) {
                case 1:
                    return 1;
                case 0:
                    return 0;
                default:
                    return Integer.MAX_VALUE;
            }
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            if (!images.isEmpty()) position %= images.size();
            // The object is the ImageView that instantiateItem returned, so removing it from the
            // container is the only cleanup.
            container.removeView((View) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Uses the same modulo mapping as onPageSelected; the click listener receives this
            // image index, not the raw page position.
            position %= images.size();
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);

            int clickPosition = position;

            imageView.setOnClickListener(new BannerItemClickListener(this, clickPosition));

            // Glide loads the URI into the new view with the shared crop-and-round options.
            ImageLoaderHelper.getRequestManager(getContext())
                    .load(images.get(position))
                    .apply(requestOptions)
                    .into(imageView);

            container.addView(imageView);

            return imageView;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Pages are rebuilt after every data change so they show the current images.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Identity comparison works because instantiateItem returns the page view itself as
            // its key object.
            return view == object;
        }
    }
}
