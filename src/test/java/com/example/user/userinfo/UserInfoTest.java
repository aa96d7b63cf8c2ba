/*
 * Exercises the profile screen opened from the mine page's avatar. A picked image is uploaded byte
 * for byte and then shown on the mine page. A nickname change is refused by the input rule before
 * an accepted one shows on both screens. The bound phone changes after the code sent to the new
 * number is entered. openUserInfo brings user 1 to the profile and waits for the phone number, and
 * colourOf samples an image view's centre pixel so the shown avatar can be matched to the picked
 * colour.
 */
package com.example.user.userinfo;

import static com.example.user.login.Accounts.cover;
import static com.example.user.login.Accounts.mine;
import static com.example.user.login.Accounts.smsCode;
import static com.example.user.login.Accounts.uncover;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.example.user.fragment.MineFragment;
import com.example.user.login.ChangePhoneActivity2;
import com.syvenex.guoshuda.AppTest;
import com.syvenex.guoshuda.MainActivity;
import com.zhihu.matisse.Matisse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Collections;

import app.config.AppConstants;
import shop.host.Phone;
import shop.server.AccountEndpoints;

/** The profile from the mine tab: avatar, nickname, bound phone. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoTest extends AppTest {

    /** Logged in as user 1, from the app's start: the mine tab, then the avatar. */
    UserInfoActivity openUserInfo(MainActivity main) {
        MineFragment mine = mine(main);
        // The nickname shows once the mine page has loaded the user, so the avatar tap waits for
        // it.
        assertTrue(Phone.waitFor(() -> Phone.shows(mine.getView(), "小果"), 10000));
        Phone.forgetStarts();
        mine.user_photo.performClick();
        UserInfoActivity info = (UserInfoActivity) Phone.follow(10000);
        assertNotNull(info);
        cover(main);
        // The phone number arrives after the profile loads, so each test starts only once it is
        // shown.
        assertTrue(Phone.waitFor(() -> Phone.shows(info.tv_user_phone, "13800000001"), 10000));
        return info;
    }

    static int colourOf(ImageView view) {
        // A missing drawable or one that is not a bitmap gives 0, which cannot equal the opaque
        // test colour.
        if (!(view.getDrawable() instanceof BitmapDrawable)) {
            return 0;
        }
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // Samples the middle pixel; for the 24x24 picked image that is (12, 12).
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    @Test
    public void pickedAvatarIsUploadedAndShownOnTheMinePage() throws Exception {
        // Alpha FF makes the colour opaque, so a pixel read back can match it exactly after the
        // PNG round trip.
        int colour = 0xFF2E7D32;
        Bitmap image = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888);
        image.eraseColor(colour);
        File picked = new File(Phone.app().getFilesDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The camera and storage permissions are granted up front, before the avatar tap.
        shadowOf(Phone.app()).grantPermissions(AppConstants.cameraStoragePermissions);
        loggedInAs(1);
        MainActivity main = startMain();
        UserInfoActivity info = openUserInfo(main);

        // The picked path is set before the tap, so the picker the click opens returns this file.
        Matisse.pickForTests(Collections.singletonList(picked.getPath()));
        info.user_photo.performClick();
        assertTrue(toasted("上传成功"));

        String avatar = server.find("users", "userId", 1).getString("avatar");
        assertTrue(avatar, avatar.startsWith("/files/uploads/"));
        // The stored avatar path starts with a slash, which is dropped before looking up the
        // uploaded bytes; they must equal the file's.
        assertArrayEquals(Files.readAllBytes(picked.toPath()), AccountEndpoints.uploaded(server, avatar.substring(1)));
        info.finish();
        uncover(main);
        MineFragment mine = mine(main);
        // The mine page is expected to show an image whose centre pixel has the picked colour.
        assertTrue(Phone.waitFor(() -> colourOf(mine.user_photo) == colour, 10000));
    }

    @Test
    public void changedNicknameShowsOnTheProfileAndMinePage() throws Exception {
        loggedInAs(1);
        MainActivity main = startMain();
        UserInfoActivity info = openUserInfo(main);
        Phone.forgetStarts();
        info.tv_user_name.performClick();
        ChangeNicknameActivity change = (ChangeNicknameActivity) Phone.follow(10000);
        cover(info);
        assertEquals("小果", change.edit_nickname.getText().toString());

        change.edit_nickname.setText("果果");
        change.btn_ok.performClick();
        // The two-character name is refused with the rule toast, while the longer name below
        // passes.
        assertTrue(toasted("请按规则输入昵称!"));
        change.edit_nickname.setText("爱吃苹果的小果");
        change.btn_ok.performClick();
        // An accepted nickname closes the change screen.
        assertTrue(Phone.waitFor(change::isFinishing, 10000));

        uncover(info);
        assertTrue(Phone.waitFor(() -> Phone.shows(info.tv_user_name, "爱吃苹果的小果"), 10000));
        info.finish();
        uncover(main);
        MineFragment mine = mine(main);
        assertTrue(Phone.waitFor(() -> Phone.shows(mine.tv_user_name, "爱吃苹果的小果"), 10000));
    }

    @Test
    public void boundPhoneIsChangedWithTheNewPhonesCode() throws Exception {
        loggedInAs(1);
        MainActivity main = startMain();
        UserInfoActivity info = openUserInfo(main);
        Phone.forgetStarts();
        info.tv_user_phone.performClick();
        ChangePhoneActivity2 change = (ChangePhoneActivity2) Phone.follow(10000);
        cover(info);
        assertTrue(Phone.shows(change.tv_old_phone, "当前手机号：13800000001"));

        change.edit_new_phone.setText("13966667777");
        change.btn_send_code_new.performClick();
        // The server records the SMS code by purpose and phone; the test waits for it, then types
        // it in.
        assertTrue(Phone.waitFor(() -> smsCode(server, "updPhone", "13966667777") != null, 10000));
        change.edit_new_code.setText(smsCode(server, "updPhone", "13966667777"));
        change.btn_next.performClick();
        assertTrue(Phone.waitFor(change::isFinishing, 10000));

        // The server must hold the new phone before the profile is checked for it.
        assertEquals("13966667777", server.find("users", "userId", 1).getString("phone"));
        uncover(info);
        assertTrue(Phone.waitFor(() -> Phone.shows(info.tv_user_phone, "13966667777"), 10000));
    }
}
