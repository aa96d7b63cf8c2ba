/*
 * Turns share callbacks from the Umeng SDK into feedback for the user: toasts on cancel and on
 * failure, and an EventBus event on success. The ShareManager given to the constructor supplies
 * the context for the install checks and the share type carried by the success event.
 */
package app.share;

import android.app.Activity;

import com.example.common.bean.ShareMessageBean;
import com.example.common.share.ShareManager;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.common.ui.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class ShareResultListener implements UMShareListener{

	public final ShareManager shareManager;

	public ShareResultListener(ShareManager shareManager) {
		this.shareManager = shareManager;
	}

	@Override
	public void onCancel(SHARE_MEDIA platform) {
		ToastUtil.show("分享取消");
	}

	@Override
	public void onError(SHARE_MEDIA platform, Throwable t) {
		// All three install checks run on every error, and each one casts the manager's context to
		// Activity, so that context must be an Activity.
		boolean isInstalledWEIXIN = UMShareAPI.get(ShareManager.getContext(shareManager)).isInstall((Activity) ShareManager.getContext(shareManager), SHARE_MEDIA.WEIXIN);
		boolean isInstalledQQ = UMShareAPI.get(ShareManager.getContext(shareManager)).isInstall((Activity) ShareManager.getContext(shareManager), SHARE_MEDIA.QQ);
		boolean isInstalledQQZone = UMShareAPI.get(ShareManager.getContext(shareManager)).isInstall((Activity) ShareManager.getContext(shareManager), SHARE_MEDIA.QZONE);
		if (platform == SHARE_MEDIA.WEIXIN && !isInstalledWEIXIN) {
			ToastUtil.show("未安装微信客户端，无法分享");
		} else if (platform == SHARE_MEDIA.WEIXIN_CIRCLE && !isInstalledWEIXIN) {
			ToastUtil.show("未安装微信客户端，无法分享");
		} else if (platform == SHARE_MEDIA.QQ && !isInstalledQQ) {
			ToastUtil.show("未安装QQ客户端，无法分享");
		} else if (platform == SHARE_MEDIA.QZONE && !isInstalledQQZone) {
			ToastUtil.show("未安装QQ空间客户端，无法分享");
		} else {
			// Any other error, including one on a target whose client is installed, prints the
			// stack trace and shows a general failure toast.
			t.printStackTrace();
			ToastUtil.show("分享失败");
		}
	}

	@Override
	public void onResult(SHARE_MEDIA platform) {
		// The same SHARE_SUCCESS_WX tag is posted to the default EventBus for every platform,
		// together with the manager's share type.
		ShareMessageBean messageBean = new ShareMessageBean("SHARE_SUCCESS_WX", ShareManager.getShareType(this.shareManager));
		EventBus.getDefault().post(messageBean);
	}

	@Override
	public void onStart(SHARE_MEDIA platform) {
	}

}
