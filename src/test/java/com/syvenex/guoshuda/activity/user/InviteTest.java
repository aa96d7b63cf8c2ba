/*
 * Drives the main screen under Robolectric to check the invitation flows: sharing an invite
 * command to the clipboard, accepting a copied invite command, a campaign command that switches
 * tabs, and an OpenInstall wake-up link that opens a goods page. Each test puts its clipboard
 * text, wake-up data or server state in place before startMain, so they are already there when the
 * main screen first appears. It then asserts on the dialogs, toasts and clipboard, and on the JSON
 * the fake server recorded.
 */
package com.syvenex.guoshuda.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.example.user.fragment.MineFragment;
import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.model.AppData;
import com.syvenex.guoshuda.MainActivity;
import com.syvenex.guoshuda.activity.fragment.HomeFragment;
import com.syvenex.guoshuda.activity.goods.GoodsDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.config2.AppPrefs;
import app.ui.dialog.AssistanceDialog;
import app.ui.dialog.InviteFriendDialog;
import app.ui.dialog.PickPositionDialog;
import shop.host.Phone;
import shop.server.MessageEndpoints;

/** Inviting friends, accepting an invitation from a copied command, a campaign command, a shared goods link. */
@RunWith(RobolectricTestRunner.class)
public class InviteTest extends MessageAppTest {

    /**
     * Clears the wake-up link the goods-link test hands to OpenInstall, so later tests in the same
     * JVM start without it.
     */
    @After
    public void noMoreWakeUp() {
        OpenInstall.wakeUpForTests(null);
    }

    @Test
    public void inviteBannerCopiesTheInviteCommand() throws Exception {
        loggedInAs(1);
        server.state.getJSONObject("beat").put("open", "0");
        MainActivity main = startMain();
        main.rbMine.setChecked(true);
        MineFragment mine = fragment(main, MineFragment.class);
        // The banner's visibility is polled for up to 10000 ms instead of asserted at once, so a
        // banner that appears after the tab switch still passes.
        assertTrue(Phone.waitFor(() -> mine.ivActivity.isShown(), 10000));

        mine.ivActivity.performClick();
        AssistanceDialog share = (AssistanceDialog) dialogShowing(MessageEndpoints.MARKER);
        assertNotNull(share);
        String command = share.contentView.getText().toString();
        // The command itself is the assertion message, so a failure prints what the dialog
        // actually showed.
        assertTrue(command, command.startsWith("小果邀请你"));
        tap(share, "去微信粘贴给好友");
        // The copy button must put exactly the displayed command on the clipboard, not a shortened
        // or rebuilt one.
        assertEquals(command, clipboard());
    }

    @Test
    public void copiedInvitationIsAcceptedOnce() throws Exception {
        // User 1 owns the code carried in the copied command, so user 2, who logs in next, becomes
        // the invitee.
        server.find("users", "userId", 1).put("invitCode", "YQ00001");
        loggedInAs(2);
        clipboardManager().setText("小果邀请你一起买新鲜果蔬" + MessageEndpoints.MARKER + "YQ00001");
        MainActivity main = startMain();

        InviteFriendDialog invite = (InviteFriendDialog) dialogShowing("立即加入");
        assertNotNull(invite);
        assertTrue(Phone.shows(invite.getWindow().getDecorView(), "小果"));
        // The app must have emptied the clipboard by the time the invite dialog is up.
        assertNull(clipboard());
        tap(invite, "立即加入");
        assertTrue(Phone.waitFor(() -> "恭喜你成功加入品味生活!".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // Accepting writes one invitation row pairing invitee 2 with inviter 1.
        JSONObject invitation = server.state.getJSONArray("invitations").getJSONObject(0);
        assertEquals(2, invitation.getIntValue("userId"));
        assertEquals(1, invitation.getIntValue("inviterId"));

        // another friend's invitation, copied later, seen on the next resume
        server.find("users", "userId", 3).put("invitCode", "YQ00003");
        clipboardManager().setText("团长老王邀请你" + MessageEndpoints.MARKER + "YQ00003");
        Phone.comeBackTo(main);
        tap(dialogShowing("团长老王"), "立即加入");
        // A second acceptance by the same user is refused with the already-accepted toast, and no
        // second row is added.
        assertTrue(Phone.waitFor(() -> "您已经接受过邀请了".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertEquals(1, server.state.getJSONArray("invitations").size());
    }

    @Test
    public void copiedCampaignCommandOpensTheActivityTab() throws Exception {
        loggedInAs(2);
        // Same prefix, marker and code shape as an invite, but the code after the marker is not a
        // user's invite code.
        clipboardManager().setText("快来领红包" + MessageEndpoints.MARKER + "HB2026");
        startMain();
        Intent tab = nextStart(10000);
        assertEquals(MainActivity.class.getName(), tab.getComponent().getClassName());
        // The default of 0 makes a missing extra fail, so the restart must carry index 1
        // explicitly.
        assertEquals(1, tab.getIntExtra("currentIndex", 0));
    }

    @Test
    public void sharedGoodsLinkOpensTheGoodsAndOffersTheSharersPoint() throws Exception {
        loggedInAs(1);
        AppPrefs.saveAgreementRead(true);
        AppData link = new AppData();
        link.setData("{\"goodsId\":1,\"courierId\":2}");
        // The link's data JSON names goods 1 and sharer 2; it must be handed over before startMain
        // so the wake-up is delivered when the app opens.
        OpenInstall.wakeUpForTests(link);
        server.state.getJSONObject("beat").put("open", "0");
        MainActivity main = startMain();
        HomeFragment home = fragment(main, HomeFragment.class);

        GoodsDetailActivity detail = (GoodsDetailActivity) Phone.follow(10000);
        assertEquals(1, detail.goodsId);
        assertTrue(Phone.waitFor(() -> shown(PickPositionDialog.class) != null, 10000));
        PickPositionDialog pick = shown(PickPositionDialog.class);
        assertEquals("是否切换到西门自提点下单?", pick.hintView.getText().toString());
        // The chief id stays 0 while the dialog is only offered; switching happens only on
        // confirm.
        assertEquals(0, AppPrefs.getChiefId());

        pick.positiveButton.performClick();
        // Confirming switches the home tab's pickup point name to the sharer's point.
        assertTrue(Phone.waitFor(() -> "西门自提点".equals(home.tv_point_name.getText().toString()), 10000));
    }
}
