/*
 * Static builders for the app's dialogs. Each builder creates a dialog and wraps the caller's
 * ButtonCallback in small click listeners that dismiss the dialog before calling onPositive or
 * onNegative. It applies optional text only when that text is non-empty, and for some dialogs
 * hides the title or message view instead. Methods named create return the configured dialog for
 * the caller to show. Methods named show display it immediately. Resource-based variants resolve
 * strings against the application context, with 0 standing for no string.
 */
package app.ui.dialog;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import app.base.AppApplication;
import app.common.ui.ActivityLifecycleManager;
import com.example.common.R;
import com.example.common.bean.BannerBean;
import com.example.common.bean.GoodsBean;
import com.example.common.bean.PickPositionBean;

import java.util.List;

public class DialogFactory {

    /**
     * Reported by the per-dialog listeners after the dialog has already been dismissed, so
     * implementations must not expect it to be showing.
     */
    public interface ButtonCallback {
        void onPositive();

        void onNegative();
    }

    /**
     * Single-action form. ButtonCallbackAdapter turns it into a ButtonCallback whose negative
     * branch is empty.
     */
    public interface SimpleCallback {
        void onConfirm();
    }

    /**
     * Builds a dialog with no title and icon id 0, using the clear_empty string as the positive
     * label, cancelable, then shows it. Only a positive click reaches callback.onConfirm.
     */
    public static void showNoticeDialog(Activity activity, SimpleCallback callback, String message) {
        ButtonCallback buttonCallback = new ButtonCallbackAdapter(callback);
        EasyAlertDialog dialog = createFullOptionDialog(
                activity,
                null,
                message,
                0,
                activity.getString(R.string.clear_empty),
                null,
                true,
                buttonCallback);
        dialog.show();
    }

    /**
     * Empty times or message text is skipped, so CommonDialog keeps its empty defaults. Empty
     * button labels become ok and cancel inside CommonDialog. The dialog is not cancelable, so
     * back does not close it.
     */
    public static CommonDialog createDrawDialog(Activity activity, CharSequence timesText, CharSequence messageText, CharSequence positiveText, CharSequence negativeText, ButtonCallback callback) {
        CommonDialog commonDialog = new CommonDialog(activity);
        CommonConfirmListener confirmListener = new CommonConfirmListener(commonDialog, callback);
        CommonCancelListener cancelListener = new CommonCancelListener(commonDialog, callback);

        if (!TextUtils.isEmpty(timesText)) {
            commonDialog.setTimesText(timesText);
        }
        if (!TextUtils.isEmpty(messageText)) {
            commonDialog.setMessageText(messageText);
        }

        commonDialog.setPositiveButton(positiveText, confirmListener);
        commonDialog.setNegativeButton(negativeText, cancelListener);
        commonDialog.setCancelable(false);
        return commonDialog;
    }

    /**
     * An empty message hides the message view instead of showing a blank one. An empty title
     * leaves the dialog's own title untouched.
     */
    public static CommonAlertDialog createPlainDialog(Activity activity, CharSequence title, CharSequence message, CharSequence positiveText, CharSequence negativeText, ButtonCallback callback) {
        CommonAlertDialog dialog = new CommonAlertDialog(activity);
        TipDialogPositiveListener positiveListener = new TipDialogPositiveListener(dialog, callback);
        TipDialogNegativeListener negativeListener = new TipDialogNegativeListener(dialog, callback);

        if (!TextUtils.isEmpty(title)) {
            dialog.setTitle(title);
        }
        if (TextUtils.isEmpty(message)) {
            dialog.setMessageVisible(false);
        } else {
            dialog.setMessage(message);
        }
        dialog.setPositiveButton(positiveText, positiveListener);
        dialog.setNegativeButton(negativeText, negativeListener);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    /**
     * The highlight text is set only when non-empty. The message follows the same hide-if-empty
     * rule as createPlainDialog.
     */
    public static HighlightMessageDialog createConfirmDialog(Activity activity, CharSequence message, CharSequence highlightText,
                                                             CharSequence positiveText, CharSequence negativeText, ButtonCallback callback) {
        HighlightMessageDialog dialog = new HighlightMessageDialog(activity);
        DismissConfirmClickListener confirmListener = new DismissConfirmClickListener(dialog, callback);
        DismissCancelClickListener cancelListener = new DismissCancelClickListener(dialog, callback);

        if (!TextUtils.isEmpty(highlightText)) {
            dialog.setHighlightText(highlightText);
        }
        if (TextUtils.isEmpty(message)) {
            dialog.setMessageVisible(false);
        } else {
            dialog.setMessage(message);
        }

        dialog.setPositiveButton(positiveText, confirmListener);
        dialog.setNegativeButton(negativeText, cancelListener);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    /**
     * Each resource id of 0 becomes null through getStringOrNull. For example, titleRes 0 hides
     * the title, and positiveRes 0 makes showDialog use the iknow string.
     */
    public static void showResourceDialog(Activity activity, int titleRes, int messageRes, int positiveRes, boolean cancelable, View.OnClickListener listener) {
        String title = getStringOrNull(titleRes);
        String message = getStringOrNull(messageRes);
        String positiveText = getStringOrNull(positiveRes);
        showDialog(activity, title, message, positiveText, cancelable, listener);
    }

    /**
     * Same as showDialog (ChangeActivity's name for it).
     */
    public static void showTipDialog(Activity activity, CharSequence title, CharSequence message, CharSequence positiveText, boolean cancelable, View.OnClickListener listener) {
        showDialog(activity, title, message, positiveText, cancelable, listener);
    }

    /**
     * Builds a single-button alert. DismissDelegatingClickListener closes it and then forwards the
     * click to listener, which may be null. No negative button is configured here.
     */
    public static void showDialog(Activity activity, CharSequence title, CharSequence message, CharSequence positiveText, boolean cancelable, View.OnClickListener listener) {
        EasyAlertDialog dialog = new EasyAlertDialog(activity);
        View.OnClickListener dismissListener = new DismissDelegatingClickListener(dialog, listener);

        if (TextUtils.isEmpty(title)) {
            dialog.setTitleViewVisible(false);
        } else {
            dialog.setTitle(title);
        }
        if (!TextUtils.isEmpty(message)) {
            dialog.setMessage(message);
        } else {
            dialog.setMessageVisible(false);
        }
        dialog.setCancelable(cancelable);

        // An empty label falls back to the localized iknow string from the application context.
        CharSequence text = positiveText;
        if (TextUtils.isEmpty(positiveText)) {
            text = AppApplication.getContext().getString(R.string.iknow);
        }

        dialog.setPositiveButton(text, -99999999, -1E08F, dismissListener);
        dialog.show();
    }

    /**
     * Only a positive listener is attached, so callback.onNegative is never reached from this
     * dialog. Cancelability is left to the caller.
     */
    public static WithdrawDialog createSingleActionDialog(Activity activity, CharSequence title, CharSequence positiveText, boolean cancelable, ButtonCallback callback) {
        WithdrawDialog dialog = new WithdrawDialog(activity);
        SingleActionConfirmListener confirmListener = new SingleActionConfirmListener(dialog, callback);

        if (!TextUtils.isEmpty(title)) {
            dialog.setTitle(title);
        }

        dialog.setPositiveButton(positiveText, confirmListener);
        dialog.setCancelable(cancelable);
        return dialog;
    }

    /**
     * Same as createFullOptionDialog with no message, icon id 0 and null button labels. For
     * example, title "T" gives a visible title, a hidden message and setTitleIcon(0).
     */
    public static EasyAlertDialog createOptionDialog(Activity activity, CharSequence title, boolean cancelable, ButtonCallback callback) {
        return createFullOptionDialog(activity, title, null, 0, null, null, cancelable, callback);
    }

    /**
     * Like createOptionDialog but passes resId through to setTitleIcon.
     */
    public static EasyAlertDialog createOptionDialogByResId(Activity activity, CharSequence title, int resId, boolean cancelable, ButtonCallback callback) {
        return createFullOptionDialog(activity, title, null, resId, null, null, cancelable, callback);
    }

    public static EasyAlertDialog createOptionDialogWithButtons(Activity activity, CharSequence title, int resId, CharSequence positiveText, CharSequence negativeText, boolean cancelable, ButtonCallback callback) {
        return createFullOptionDialog(activity, title, null, resId, positiveText, negativeText, cancelable, callback);
    }

    /**
     * Like createOptionDialog but with a message, which is shown when non-empty and hidden when
     * empty.
     */
    public static EasyAlertDialog createOptionDialogWithMessage(Activity activity, CharSequence title, CharSequence message, boolean cancelable, ButtonCallback callback) {
        return createFullOptionDialog(activity, title, message, 0, null, null, cancelable, callback);
    }

    /**
     * The general option builder used by the overloads above. An empty title or message hides its
     * view. setTitleIcon is always called, even with 0. Both buttons are always set, even with
     * null labels, and what a null label shows depends on EasyAlertDialog.
     */
    public static EasyAlertDialog createFullOptionDialog(Activity activity, CharSequence title, CharSequence message, int resId, CharSequence positiveText, CharSequence negativeText, boolean cancelable, ButtonCallback callback) {
        EasyAlertDialog dialog = new EasyAlertDialog(activity);
        OptionConfirmListener confirmListener = new OptionConfirmListener(dialog, callback);
        OptionCancelListener cancelListener = new OptionCancelListener(dialog, callback);

        if (TextUtils.isEmpty(title)) {
            dialog.setTitleViewVisible(false);
        } else {
            dialog.setTitle(title);
        }
        if (TextUtils.isEmpty(message)) {
            dialog.setMessageVisible(false);
        } else {
            dialog.setMessage(message);
        }
        dialog.setTitleIcon(resId);
        dialog.setPositiveButton(positiveText, confirmListener);
        dialog.setNegativeButton(negativeText, cancelListener);
        dialog.setCancelable(cancelable);
        return dialog;
    }

    /**
     * The image resource goes to the button together with its label. The dialog is not cancelable,
     * so a positive click is the way this builder closes it.
     */
    public static AssistanceDialog createScoreDialog(Activity activity, CharSequence content, CharSequence buttonText, int imageRes, ButtonCallback callback) {
        AssistanceDialog dialog = new AssistanceDialog(activity);
        ScoreConfirmListener confirmListener = new ScoreConfirmListener(dialog, callback);

        if (!TextUtils.isEmpty(content)) {
            dialog.setContent(content);
        }

        dialog.setPositiveButton(buttonText, imageRes, confirmListener);
        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * A null goods object is skipped rather than passed on. The dialog is shown before it is
     * returned.
     */
    public static PurchasePriceDialog showGoodsDialog(Activity activity, GoodsBean goods) {
        PurchasePriceDialog dialog = new PurchasePriceDialog(activity);
        if (goods != null) {
            dialog.setGoods(goods);
        }
        dialog.setCancelable(true);
        dialog.show();
        return dialog;
    }

    /**
     * When ActivityLifecycleManager asks for an overlay window, the window type is set before the
     * dialog is ever shown. TYPE_SYSTEM_ALERT is used below API 26 and TYPE_APPLICATION_OVERLAY
     * from API 26 on, as Android requires. Displaying either type needs the overlay permission.
     */
    public static InviteFriendDialog createOverlayDialog(Activity activity, CharSequence friendName, String headUrl, CharSequence buttonText, ButtonCallback callback) {
        InviteFriendDialog dialog = new InviteFriendDialog(activity);
        if (ActivityLifecycleManager.getInstance().needsOverlayWindow(activity)) {
            if (Build.VERSION.SDK_INT < 26) {
                dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
            } else {
                dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
            }
        }
        OverlayConfirmListener confirmListener = new OverlayConfirmListener(dialog, callback);
        if (!TextUtils.isEmpty(friendName)) {
            dialog.setFriendName(friendName);
        }
        if (!TextUtils.isEmpty(headUrl)) {
            dialog.setHeadUrl(headUrl);
        }
        dialog.setPositiveButton(buttonText, confirmListener);
        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * Uses the same overlay window selection as createOverlayDialog. Each of the five optional
     * fields is applied only when non-empty. Not cancelable.
     */
    public static FriendGoodsDialog createOverlayFormDialog(Activity activity, CharSequence friendName, CharSequence goodsName, CharSequence goodsPrice,
                                                            String goodsImageUrl, String friendHeadUrl, CharSequence buttonText, ButtonCallback callback) {
        FriendGoodsDialog dialog = new FriendGoodsDialog(activity);
        if (ActivityLifecycleManager.getInstance().needsOverlayWindow(activity)) {
            if (Build.VERSION.SDK_INT < 26) {
                dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
            } else {
                dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
            }
        }
        OverlayFormConfirmListener confirmListener = new OverlayFormConfirmListener(dialog, callback);
        if (!TextUtils.isEmpty(friendName)) {
            dialog.setFriendName(friendName);
        }
        if (!TextUtils.isEmpty(goodsName)) {
            dialog.setGoodsName(goodsName);
        }
        if (!TextUtils.isEmpty(goodsPrice)) {
            dialog.setGoodsPrice(goodsPrice);
        }
        if (!TextUtils.isEmpty(goodsImageUrl)) {
            dialog.setGoodsImageUrl(goodsImageUrl);
        }
        if (!TextUtils.isEmpty(friendHeadUrl)) {
            dialog.setFriendHeadUrl(friendHeadUrl);
        }
        dialog.setPositiveButton(buttonText, confirmListener);
        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * The callback is tied to the dialog's close control instead of a positive button. Not
     * cancelable, so back does not close it.
     */
    public static RuleDialog createListDialog(Activity activity, String contentHtml, ButtonCallback callback) {
        RuleDialog dialog = new RuleDialog(activity);
        ConfirmDialogPositiveListener closeListener = new ConfirmDialogPositiveListener(dialog, callback);
        if (!TextUtils.isEmpty(contentHtml)) {
            dialog.setContentHtml(contentHtml);
        }
        dialog.setCloseListener(closeListener);
        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * Both buttons are always set and the message only when non-empty. Not cancelable.
     */
    public static FullScreenDialog createTwoItemDialog(Activity activity, CharSequence message, CharSequence positiveText, CharSequence negativeText, ButtonCallback callback) {
        FullScreenDialog dialog = new FullScreenDialog(activity);
        FullScreenPositiveListener positiveListener = new FullScreenPositiveListener(dialog, callback);
        FullScreenNegativeListener negativeListener = new FullScreenNegativeListener(dialog, callback);

        if (!TextUtils.isEmpty(message)) {
            dialog.setMessage(message);
        }
        dialog.setPositiveButton(positiveText, positiveListener);
        dialog.setNegativeButton(negativeText, negativeListener);
        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * The icon resource is set unconditionally. Only a positive listener is attached.
     */
    public static TitledDialog createIconTextDialog(Activity activity, CharSequence title, int iconRes, CharSequence positiveText, boolean cancelable, ButtonCallback callback) {
        TitledDialog dialog = new TitledDialog(activity);
        LoadingDialogPositiveListener positiveListener = new LoadingDialogPositiveListener(dialog, callback);

        if (!TextUtils.isEmpty(title)) {
            dialog.setTitle(title);
        }
        dialog.setIconResource(iconRes);
        dialog.setPositiveButton(positiveText, positiveListener);
        dialog.setCancelable(cancelable);
        return dialog;
    }

    /**
     * Follows the same title and message rules as createPlainDialog, and is cancelable by back or
     * by an outside tap.
     */
    public static TitleMessageDialog createPromptDialog(Activity activity, CharSequence title, CharSequence message, CharSequence positiveText, CharSequence negativeText, ButtonCallback callback) {
        TitleMessageDialog dialog = new TitleMessageDialog(activity);
        BottomSheetPositiveListener positiveListener = new BottomSheetPositiveListener(dialog, callback);
        BottomSheetNegativeListener negativeListener = new BottomSheetNegativeListener(dialog, callback);

        if (!TextUtils.isEmpty(title)) {
            dialog.setTitle(title);
        }
        if (TextUtils.isEmpty(message)) {
            dialog.setMessageVisible(false);
        } else {
            dialog.setMessage(message);
        }

        dialog.setPositiveButton(positiveText, positiveListener);
        dialog.setNegativeButton(negativeText, negativeListener);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    /**
     * Neither back nor an outside tap closes it, so only the two listeners dismiss it. It is shown
     * before being returned.
     */
    public static PickPositionDialog showPickDialog(Activity activity, PickPositionBean position, ButtonCallback callback) {
        PickPositionDialog dialog = new PickPositionDialog(activity);
        PickDialogConfirmListener confirmListener = new PickDialogConfirmListener(dialog, callback);
        PickDialogCancelListener cancelListener = new PickDialogCancelListener(dialog, callback);
        dialog.setPosition(position);
        dialog.setPositiveListener(confirmListener);
        dialog.setNegativeListener(cancelListener);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }

    /**
     * The button is configured before the image URL. Neither back nor an outside tap closes the
     * dialog.
     */
    public static ImageContentDialog createSingleInputDialog(Activity activity, String imageUrl, CharSequence buttonText, ButtonCallback callback) {
        ImageContentDialog dialog = new ImageContentDialog(activity);
        SingleInputConfirmListener confirmListener = new SingleInputConfirmListener(dialog, callback);
        dialog.setPositiveButton(buttonText, confirmListener);
        dialog.setImageUrl(imageUrl);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * The banner list is passed as given. The dialog is cancelable by back or outside tap and
     * shown before being returned.
     */
    public static BannerDialog showBannerDialog(Activity activity, List<BannerBean> banners) {
        BannerDialog dialog = new BannerDialog(activity);
        dialog.setBanners(banners);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        return dialog;
    }

    /**
     * 0 is never a valid Android resource id, so it serves as a no-string marker here and yields
     * null. Any other id is resolved against the application context.
     */
    public static String getStringOrNull(int resId) {
        if (resId == 0) {
            return null;
        }
        return AppApplication.getContext().getString(resId);
    }
}
