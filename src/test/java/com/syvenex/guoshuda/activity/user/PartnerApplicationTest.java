/*
 * Fills in and submits the three partner forms from the mine page (agent, supplier and store
 * check-in) and reads what the fake server kept under its partners object. Each success test opens
 * the form through openFromMine, sets the fields, submits and checks the stored record field by
 * field. The validation tests submit incomplete forms, expect the toasts in the order the screen
 * checks its fields, then wait briefly and confirm nothing was stored. Supplier photos and videos
 * come from Matisse.pickForTests paths and the file helper.
 */
package com.syvenex.guoshuda.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.syvenex.guoshuda.PartnerTest;
import com.zhihu.matisse.Matisse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Collections;

import app.config.AppConstants;
import shop.host.Phone;

/** Applications from the mine page's entries: agent, supplier with photos and a video, store check-in. */
@RunWith(RobolectricTestRunner.class)
public class PartnerApplicationTest extends PartnerTest {

    /**
     * Each kind of application has its own array under partners: agencies, suppliers or leagues.
     */
    JSONArray kept(String list) {
        return server.state.getJSONObject("partners").getJSONArray(list);
    }

    @Test
    public void agentApplicationIsKept() throws Exception {
        BecomeAgentActivity agent = (BecomeAgentActivity) openFromMine("成为代理人");
        agent.etName.setText("王五");
        agent.etPhone.setText("13900000009");
        agent.etArea.setText("东城区");
        agent.radioHaveCar.setChecked(true);
        agent.btnBottom.performClick();

        assertNotNull(dialogShowing("提交成功"));
        JSONObject application = kept("agencies").getJSONObject(0);
        assertEquals("王五", application.getString("name"));
        assertEquals("13900000009", application.getString("phone"));
        assertEquals("东城区", application.getString("area"));
        assertEquals("10", application.getString("distFlag"));
        // With the car radio checked and no other choice touched, the record carries distFlag "10"
        // and storeFlag "20".
        assertEquals("20", application.getString("storeFlag"));
        // The application belongs to the logged-in user, LEADER.
        assertEquals(LEADER, application.getIntValue("userId"));
        tap(dialogShowing("提交成功"), "知道了");
        // Dismissing the success dialog also closes the form.
        assertTrue(agent.isFinishing());
    }

    @Test
    public void formsAreCheckedInTheCodesOrderBeforeSending() throws Exception {
        BecomeAgentActivity agent = (BecomeAgentActivity) openFromMine("成为代理人");
        agent.etPhone.setText("13900000009");
        agent.btnBottom.performClick();
        // With the name empty, the name toast comes first, even though a phone is filled in.
        assertEquals("请填写姓名!", lastToast());
        agent.etName.setText("王五");
        agent.etPhone.setText("");
        agent.btnBottom.performClick();
        assertEquals("请填写电话!", lastToast());
        agent.etPhone.setText("1390000000");
        agent.btnBottom.performClick();
        // A 10-digit number (1390000000) passes the empty check but fails the phone-format check.
        assertEquals("请输入正确的手机号码", lastToast());
        Phone.waitFor(() -> false, 500);
        // The wait gives any stray request time to arrive, and none did.
        assertTrue(kept("agencies").isEmpty());
    }

    @Test
    public void supplierApplicationUploadsPhotosAndVideo() throws Exception {
        shadowOf(Phone.app()).grantPermissions(AppConstants.cameraStoragePermissions);
        BecomeSupplierActivity supplier = (BecomeSupplierActivity) openFromMine("成为供应商");
        supplier.etName.setText("李四");
        supplier.etPhone.setText("13900000008");
        supplier.etSupplyType.setText("水果");
        supplier.etPrice.setText("5.5");

        // The queued path is what the picker returns on the next pick.
        Matisse.pickForTests(Collections.singletonList(file("photo.png").getPath()));
        supplier.rcv_image.getChildAt(0).performClick();
        // Tapping the grid's only cell adds the photo, so the grid goes from one cell to two.
        assertTrue(Phone.waitFor(() -> supplier.rcv_image.getChildCount() == 2, 10000));
        File video = file("video.mp4");
        Matisse.pickForTests(Collections.singletonList(video.getPath()));
        supplier.iv_video.performClick();
        // The player becomes visible once the picked video is accepted.
        assertTrue(Phone.waitFor(() -> supplier.player.getVisibility() == View.VISIBLE, 10000));
        supplier.btnBottom.performClick();

        assertNotNull(dialogShowing("提交成功"));
        JSONObject application = kept("suppliers").getJSONObject(0);
        assertEquals("李四", application.getString("name"));
        assertEquals("水果", application.getString("category"));
        // One photo gives a single entry in the comma-joined images field; both paths contain
        // /files/, so both were uploaded.
        assertEquals(1, application.getString("images").split(",").length);
        assertTrue(application.getString("images").contains("/files/"));
        assertTrue(application.getString("video").contains("/files/"));
    }

    @Test
    public void supplierNeedsPhotosAndAVideo() throws Exception {
        shadowOf(Phone.app()).grantPermissions(AppConstants.cameraStoragePermissions);
        BecomeSupplierActivity supplier = (BecomeSupplierActivity) openFromMine("成为供应商");
        supplier.etName.setText("李四");
        supplier.etPhone.setText("13900000008");
        supplier.btnBottom.performClick();
        // With no photos, the photo toast comes before the video check.
        assertEquals("请上传商品照片", lastToast());
        Matisse.pickForTests(Collections.singletonList(file("photo.png").getPath()));
        supplier.rcv_image.getChildAt(0).performClick();
        assertTrue(Phone.waitFor(() -> supplier.rcv_image.getChildCount() == 2, 10000));
        supplier.btnBottom.performClick();
        // With a photo but no video, the video toast follows.
        assertEquals("请上传商品视频", lastToast());
        // a tapped photo is taken off again
        supplier.rcv_image.getChildAt(0).findViewById(com.syvenex.guoshuda.R.id.iv_close).performClick();
        assertTrue(Phone.waitFor(() -> supplier.rcv_image.getChildCount() == 1, 10000));
        Phone.waitFor(() -> false, 300);
        assertTrue(kept("suppliers").isEmpty());
    }

    @Test
    public void storeCheckInIsKept() throws Exception {
        StoreCheckInActivity store = (StoreCheckInActivity) openFromMine("门店入驻");
        store.etName.setText("赵六");
        store.etPhone.setText("13900000007");
        store.etEmail.setText("zl@example.com");
        store.etArea.setText("西城区");
        store.btnBottom.performClick();

        assertNotNull(dialogShowing("提交成功"));
        JSONObject application = kept("leagues").getJSONObject(0);
        // Store fields are kept under league-prefixed keys.
        assertEquals("赵六", application.getString("leagueName"));
        assertEquals("13900000007", application.getString("leaguePhone"));
        assertEquals("zl@example.com", application.getString("leagueEmail"));
        assertEquals("西城区", application.getString("leagueArea"));
    }

    /** A file on the phone: a copy of a placeholder picture (any name), or some bytes for a video. */
    static File file(String name) throws Exception {
        // Files go in the app's cache directory, so the pickers get a real path on the test phone.
        File file = new File(Phone.app().getCacheDir(), name);
        if (name.endsWith(".png")) {
            // Every .png name gets a copy of the same bundled apple picture, whatever the name.
            try (InputStream in = PartnerApplicationTest.class.getResourceAsStream("/files/goods-apple.png")) {
                assertNotNull(in);
                Files.write(file.toPath(), in.readAllBytes());
            }
        } else {
            // Any other name gets a 2048-byte file of zeros.
            Files.write(file.toPath(), new byte[2048]);
        }
        return file;
    }
}
