/*
 * Full-screen invitation dialog showing a friend's name, avatar and a single positive button.
 * Setters store values in fields and, when the views already exist, push them straight to those
 * views. onCreate reads the same fields after inflating, so setters work both before and after the
 * dialog is shown. Extra listeners from addListener are bound only in onCreate. Text color and
 * size use a sentinel meaning leave the layout's style.
 */
package app.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.example.common.R;
import com.example.common.widget.CircleImageView;

import app.common.ui.ImageLoader;
import app.common.ui.ScreenUtils;

import java.util.HashMap;
import java.util.Map;

public class InviteFriendDialog extends AppCompatDialog {

    /**
     * Sentinel values: a color or size equal to this is treated as not set and left to the layout.
     */
    public static final int UNSET_ID = -99999999;
    public static final int UNSET_COLOR = -99999999;

    public int layoutRes;
    public TextView positiveButton;
    public TextView friendNameView;
    public CircleImageView headView;


    public View.OnClickListener positiveListener;

    private int positiveColor = UNSET_COLOR;
    /**
     * The int sentinel is widened to float both when stored and when compared in
     * applyPositiveStyle, so the not-set check still matches.
     */
    private float positiveSize = UNSET_COLOR;

    public CharSequence friendName = "", positiveText = "";

    public String headUrl = "";

    public Context context;

    public HashMap<Integer, View.OnClickListener> listeners = new HashMap<Integer, View.OnClickListener>();


    public InviteFriendDialog(Context context) {
        this(context, R.style.dialog_default_style);
        this.layoutRes = R.layout.view_invite_friend_layout;
    }

    public InviteFriendDialog(Context context, int theme) {
        this(context, -1, theme);
        this.layoutRes = R.layout.view_invite_friend_layout;
    }

    public InviteFriendDialog(Context context, int contentLayoutId, int theme) {
        super(context, theme);
        this.context = context;
        if (contentLayoutId != -1) {
            setContentView(contentLayoutId);
            layoutRes = contentLayoutId;
        }
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = -1;
        params.height = -1;
        getWindow().setAttributes(params);
    }
    public void setPositiveButton(CharSequence positiveText, int color, float size, View.OnClickListener listener) {
        // Null or empty text falls back to the app's ok string.
        this.positiveText = TextUtils.isEmpty(positiveText) ? context.getString(R.string.ok) : positiveText;
        positiveListener = listener;
        positiveColor = color;
        positiveSize = size;
        // Before onCreate the button is null, so the values wait in fields until onCreate applies
        // them.
        if (positiveButton != null) {
            positiveButton.setText(this.positiveText);
            applyPositiveStyle();
            positiveButton.setOnClickListener(listener);
        }
    }
    public void setFriendName(CharSequence friendName) {
            // Null names are ignored; the view shows the name plus a fixed suffix, in the same
            // format onCreate uses.
            if (friendName != null) {
                this.friendName = friendName;
                if (friendNameView != null) {
                    friendNameView.setText(friendName + "邀请您加入示例商城");
                }
            }
        }

    public TextView getPositiveButton() {
        return positiveButton;
    }

    public int getLayoutRes() {
        return layoutRes;
    }

    public void setLayoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating here lets setLayoutRes called before show still take effect.
        setContentView(layoutRes);

        try {
            ViewGroup alert = findViewById(R.id.alert_dialog_layout);
            if (alert != null) {

                ViewGroup.LayoutParams layoutParams = alert.getLayoutParams();
                layoutParams.width = ScreenUtils.getDialogWidth();
                alert.setLayoutParams(layoutParams);
            }
            friendNameView = findViewById(R.id.tv_friend_name);
            if (friendNameView != null) {
                // friendName starts empty, so without setFriendName only the suffix is shown.
                friendNameView.setText(friendName + "邀请您加入示例商城");
            }
            headView = findViewById(R.id.iv_friend_head);
            if (headView != null){
                ImageLoader.loadImage(headView,headUrl);
            }

            positiveButton = findViewById(R.id.dialog_positive_btn);
            if (positiveButton != null) {
                // The button is forced visible even when setPositiveButton was never called; its
                // text is then empty and its listener null.
                positiveButton.setVisibility(View.VISIBLE);
                positiveButton.setText(positiveText);
                applyPositiveStyle();
                positiveButton.setOnClickListener(positiveListener);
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

    public void setPositiveButton(CharSequence positiveText, View.OnClickListener listener) {
        // Passes the sentinel for both color and size, so the layout's styling is kept.
        setPositiveButton(positiveText, UNSET_COLOR, UNSET_COLOR, listener);
    }

    /**
     * Called only where positiveButton has been checked non-null.
     */
    private void applyPositiveStyle() {
        if (positiveColor != UNSET_COLOR) {
            positiveButton.setTextColor(positiveColor);
        }
        if (positiveSize != UNSET_COLOR) {
            positiveButton.setTextSize(positiveSize);
        }
    }

    public void addListener(int id,View.OnClickListener listener){
        listeners.put(id, listener);
    }

    public void setHeadUrl(String headUrl) {
        // Empty URLs are ignored, keeping the previous avatar URL and image.
        if (!TextUtils.isEmpty(headUrl)) {
            this.headUrl = headUrl;
            //设置图像
            if (headView != null){
                ImageLoader.loadImage(headView,headUrl);
            }

        }
    }
}
