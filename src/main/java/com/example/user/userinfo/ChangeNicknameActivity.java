/*
 * Lets the user edit their nickname: the current nickname arrives as the "nickname" intent extra,
 * pre-fills the edit field, and is kept in a field so an unchanged entry can be detected. Pressing
 * the OK button validates the trimmed input and, if it passes, shows a progress dialog and sends a
 * request tagged with id 1. A response for id 1 shows a success toast and closes the screen, while
 * errors show the server message and dismiss the dialog. The view fields are filled by the
 * companion binding class.
 */
package com.example.user.userinfo;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.example.common.base.BaseActivity;
import com.example.common.bean.BaseRequestBean;
import com.example.common.bean.BaseResponseData;
import com.example.common.widget.TopBar;
import com.example.user.R;
import com.example.user.R2;

import app.common.ui.ToastUtil;
import app.network.api.ApiRequests;
import app.network.api.ResponseCallback;
import app.ui.dialog.ProgressDialogManager;

public class ChangeNicknameActivity extends BaseActivity implements View.OnClickListener, ResponseCallback {

    @BindView(R2.id.top_bar)
    public TopBar top_bar;
    @BindView(R2.id.edit_nickname)
    public EditText edit_nickname;


    @BindView(R2.id.btn_ok)
    public Button btn_ok;

    /**
     * Holds the nickname passed in by start, read in initViews; the OK handler compares the edited
     * text against it to skip requests that change nothing.
     */
    public String nickname = "";

    /**
     * The extra key "nickname" must match the key initViews reads. CLEAR_TOP together with
     * SINGLE_TOP lets Android reuse an instance already on top instead of stacking a new one.
     */
    public static void start(Context context, String nickname) {
        Intent intent = new Intent(context, ChangeNicknameActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("nickname", nickname);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_nickname;
    }

    @Override
    public void initViews() {
        // getStringExtra returns null when the extra is absent, so this field can be null and the
        // equality check below would then never match.
        nickname = getIntent().getStringExtra("nickname");
        top_bar.setTitle("个人资料");
        top_bar.setLeftIcon(R.mipmap.icon_back, v -> finish());
        top_bar.hideDivider();
        edit_nickname.setText(nickname);
        btn_ok.setOnClickListener(this);
    }

    public static final int REQUEST_CODE_PICK_IMAGE = 1223;

    @Override
    public void onClick(View v) {

        int i = v.getId();
        if (i == R.id.btn_ok) {
            // This local shadows the field; the input is trimmed first, so "  abcd " becomes
            // "abcd" with length 4.
            String nickname = edit_nickname.getText().toString().trim();

            // Accepts only 4 to 12 characters inclusive after trimming: "abc" (3) is rejected and
            // a 13-character name is rejected, and an empty entry (length 0) is rejected here too.
            if (nickname.length() > 12 || nickname.length() < 4) {
                ToastUtil.show("请按规则输入昵称!");
                return;
            }
            if (TextUtils.isEmpty(nickname)) {
                ToastUtil.show("请输入昵称");
                return;
            }
            if (nickname.equals(this.nickname)) {
                ToastUtil.show("没有更改");
                return;
            }
            // The dialog stays up until onComplete or onError dismisses it.
            ProgressDialogManager.show(this, "保存中...");
            BaseRequestBean bean = new BaseRequestBean();
            bean.addParams("nickName", nickname);
            // Id 1 is the tag that onData checks before treating the response as a successful
            // save.
            ApiRequests.sendRequest(bean, this, 1);
        }
    }

    @Override
    public void onComplete() {
        ProgressDialogManager.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onData(int id, BaseResponseData data) {
        // Finishing returns to the previous screen; UserInfoActivity refetches the profile in
        // onResume, so the new nickname appears there.
        if (id == 1) {
            ToastUtil.show("保存成功");
            finish();
        }
    }

    /**
     * Dismisses the dialog here too, so a failed save does not leave the screen blocked.
     */
    @Override
    public void onError(int id, String errorMsg) {
        ToastUtil.show(errorMsg);
        ProgressDialogManager.dismiss();
    }

}
