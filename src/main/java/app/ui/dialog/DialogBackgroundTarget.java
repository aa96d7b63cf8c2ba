/*
 * Glide view target that sets a loaded drawable as a view's background inside an
 * ImageContentDialog. If that dialog's positive button is enabled and present, it then shows the
 * button, attaches the dialog's positive listener and sets the text produced by buildBoldText.
 */
package app.ui.dialog;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;

public class DialogBackgroundTarget extends ViewTarget {

    public final ImageContentDialog dialog;

    public DialogBackgroundTarget(ImageContentDialog dialog, View view) {
        super(view);
        this.dialog = dialog;
    }

    @Override
    public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
        view.setBackground((Drawable) resource);
        // 显示积极按钮
        if (ImageContentDialog.isPositiveEnabled(dialog) && ImageContentDialog.positiveButtonOf(dialog) != null) {
            ImageContentDialog.positiveButtonOf(dialog).setVisibility(View.VISIBLE);
            ImageContentDialog.positiveButtonOf(dialog).setOnClickListener(ImageContentDialog.positiveListenerOf(dialog));
            // positiveTextOf must be non-null here, since toString is called on it.
            ImageContentDialog.positiveButtonOf(dialog).setText(ImageContentDialog.buildBoldText(dialog, ImageContentDialog.positiveTextOf(dialog).toString()));
        }
    }
}
