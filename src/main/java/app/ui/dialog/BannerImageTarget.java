/*
 * Glide view target for the first banner load in onCreate. It puts the loaded drawable into the
 * image view and then shows the dialog's sure button, if the layout has one.
 */
package app.ui.dialog;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;

public class BannerImageTarget extends ViewTarget {

    public final BannerDialog dialog;

    public BannerImageTarget(BannerDialog dialog, View view) {
        super(view);
        this.dialog = dialog;
    }

    @Override
    public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
        ((ImageView) view).setImageDrawable((Drawable) resource);
        if (BannerDialog.getSureView(dialog) != null)
            BannerDialog.getSureView(dialog).setVisibility(View.VISIBLE);
    }
}
