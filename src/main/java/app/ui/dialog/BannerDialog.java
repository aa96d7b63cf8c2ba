/*
 * Shows a queue of banner images one at a time in a full-screen dialog. Callers set the banner
 * list and any extra click listeners before the dialog is created. onCreate inflates the layout,
 * binds views and starts a Glide load of the head banner. Tapping the image runs that banner's
 * action, while the sure button or BannerDismissListener calls dismiss. dismiss pops the head and
 * reopens the dialog with the next image, loaded through BannerPreviewTarget. Both image targets
 * make the sure button visible once an image arrives.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.common.R;
import com.example.common.bean.BannerBean;

import app.common.ui.ScreenUtils;
import app.ui.GradientTextSpan;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BannerDialog extends Dialog {

    public int layoutRes;
    public ImageView bannerImage;
    public ImageView sureView;

    public CharSequence text = "";
    public View.OnClickListener clickListener;
    /**
     * Shared listener whose click calls dismiss(), which advances to the next banner.
     */
    public View.OnClickListener dismissListener = new BannerDismissListener(this);

    /**
     * Extra view-id to listener pairs; they are applied only in onCreate, so entries added after
     * creation are never bound.
     */
    public HashMap<Integer, View.OnClickListener> listeners = new HashMap<Integer, View.OnClickListener>();
    /**
     * Banner queue held by reference from setBanners: dismiss removes entries from the caller's
     * own list in place, so it must be a mutable list.
     */
    public List<BannerBean> banners;

    public Context context;

    /**
     * Static accessors let the listener and target classes in this package reach the dialog's
     * fields.
     */
    public static ImageView getSureView(BannerDialog dialog) {
        return dialog.sureView;
    }

    public static Context contextOf(BannerDialog dialog) {
        return dialog.context;
    }

    public static List getBanners(BannerDialog dialog) {
        return dialog.banners;
    }

    // Each dismissal drops the current banner and shows the dialog again for the next one
    @Override
    public void dismiss() {
        super.dismiss();
        if (banners != null && banners.size() > 0) {
            // Example: with three banners, the first dismiss leaves two and reshows with the
            // second, the second leaves one, and the third empties the list so the dialog stays
            // closed.
            banners.remove(0);
        }
        if (bannerImage != null && banners != null && banners.size() > 0){
            // Clearing the old drawable keeps the previous banner from showing while Glide loads
            // the next one.
            bannerImage.setImageDrawable(null);
            Glide.with(context).load(banners.get(0).getUrl()).into(new BannerPreviewTarget(BannerDialog.this, bannerImage));
            show();
        }
    }

    public BannerDialog(Context context) {
        this(context, R.style.dialog_default_style);
        // Assigned after the delegated constructor ran with -1, so the default layout is what
        // onCreate inflates.
        this.layoutRes = R.layout.view_activity_dialog2_layout;
    }

    public BannerDialog(Context context, int theme) {
        this(context, -1, theme);
        this.layoutRes = R.layout.view_activity_dialog2_layout;
    }

    public BannerDialog(Context context, int contentLayoutId, int theme) {
        super(context, theme);
        this.context = context;

        // -1 means no content layout; otherwise it is set now and inflated again in onCreate.
        if (contentLayoutId != -1) {
            setContentView(contentLayoutId);
            layoutRes = contentLayoutId;
        }
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // -1 is MATCH_PARENT, so the window fills the screen and the inner alert layout sets the
        // visible width.
        params.width = -1;
        params.height = -1;
        getWindow().setAttributes(params);

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating here rather than in the constructor lets setLayoutRes called before show still
        // take effect.
        setContentView(layoutRes);

        // Any exception while binding views is swallowed, leaving the dialog shown with whatever
        // was bound before it.
        try {
            ViewGroup alert = findViewById(R.id.alert_dialog_layout);
            if (alert != null) {

                ViewGroup.LayoutParams layoutParams = alert.getLayoutParams();
                layoutParams.width = ScreenUtils.getDialogWidth();
                alert.setLayoutParams(layoutParams);
            }

            bannerImage = findViewById(R.id.iv_activity_image);
            sureView = findViewById(R.id.iv_sure);
            // Banners must be set before the dialog is first shown, or no image loads here.
            if (bannerImage != null && banners != null && banners.size() > 0){
                Glide.with(context).load(banners.get(0).getUrl()).into(new BannerImageTarget(this,bannerImage));
            }

            if (bannerImage != null) {
                bannerImage.setOnClickListener(new BannerClickListener(this));
            }
            if (sureView != null) {
                sureView.setOnClickListener(new BannerSureListener(this));
            }

            if (listeners != null && listeners.size() != 0) {
                for (Map.Entry<Integer, View.OnClickListener> id : listeners.entrySet()) {
                    View view = findViewById(id.getKey());
                    if (view != null && id.getValue() != null) {
                        view.setOnClickListener(id.getValue());
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    private SpannableString buildSpannable(String s) {
        SpannableString spannableString = new SpannableString(s);
        GradientTextSpan textSpan = new GradientTextSpan(0);
        spannableString.setSpan(textSpan, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public void setLayoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    public int getLayoutRes() {
        return layoutRes;
    }

    public void addListener(int id,View.OnClickListener listener){
        listeners.put(id, listener);
    }

    public void setBanners(List<BannerBean> banners) {
        this.banners = banners;
    }
}
