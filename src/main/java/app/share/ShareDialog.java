/*
 * Shows a share sheet anchored to the bottom of the screen, with rows for Weibo, WeChat, WeChat
 * Moments, QQ and QQ Zone, and passes a tap to the matching ShareManager method. Callers set the
 * text, image, link, page path and channel codes through the setters before the dialog is first
 * shown, because onCreate copies the strings into the click listeners and reads channels only
 * once. Each row's layout, icon and label use one listener type, which routes by view id, starts
 * the share and then closes the dialog.
 */
package app.share;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.common.R;
import com.example.common.share.ShareManager;

import java.util.List;

public class ShareDialog extends Dialog {
	/**
	 * Display mode values are passed unchanged to every ShareManager call, and this class never
	 * branches on them.
	 */
	public static final int SHARE_STYLE_DEFAULT = 0;
	public static final int SHARE_STYLE_ALT = 1;
	public static final int SHARE_STYLE_COMPACT = 2;
	
	public String title;
	public String content;
	public String shareImg;
	/**
	 * Channel codes decide which rows onCreate makes visible: wx, pyq, qq, qqkj and wb.
	 */
	public List<String> channels;
	
	public Context context;
	public View rootView;
	public ShareDialog ownerDialog;
	public String shareUrl;
	public String pagePath;
	
	public Button cancelButton;
	public RelativeLayout sinaLayout;
	public ImageView sinaImage;
	public TextView sinaText;
	public RelativeLayout weixinLayout;
	public ImageView weixinImage;
	public TextView weixinText;
	public RelativeLayout pengyouquanLayout;
	public ImageView pengyouquanImage;
	public TextView pengyouquanText;
	public RelativeLayout qqLayout;
	public ImageView qqImage;
	public TextView qqText;
	public RelativeLayout qqkongjianLayout;
	public ImageView qqkongjianImage;
	public TextView qqkongjianText;
	
	/**
	 * Read from the dialog at click time rather than copied, so a change after onCreate still
	 * reaches the share call; it stays null with the one-argument constructor.
	 */
	public ShareManager.ShareType shareType;
	public int displayMode = SHARE_STYLE_DEFAULT;

	/**
	 * Leaves shareType null and displayMode at SHARE_STYLE_DEFAULT, and uses the platform's
	 * default dialog theme.
	 */
	public ShareDialog(Context context) {
		super(context);
		this.context = context;
	}

	/**
	 * The theme goes to Dialog, while shareType and the display mode are kept for every later
	 * share call.
	 */
	public ShareDialog(Context context, ShareManager.ShareType shareType, int theme,
			int dispalyMode) {
		super(context, theme);
		this.context = context;
		this.shareType = shareType;
		this.displayMode = dispalyMode;
	}
	
	public void setTitle(String title) {
		this.title = title;
	}
	
	public void setContent(String content) {
		this.content = content;
	}
	
	public void setShareImg(String shareImg) {
		this.shareImg = shareImg;
	}
	
	public void setChannels(List<String> channels) {
		this.channels = channels;
	}
	
	public void setShareUrl(String shareUrl) {
		this.shareUrl = shareUrl;
	}
	
	public void setPagePath(String pagePath) {
		this.pagePath = pagePath;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout is inflated with no parent, and this root is kept so that every view lookup
		// below searches it.
		rootView = View.inflate(context, R.layout.dialog_share, null);
		setContentView(rootView);
		// 1.加载View
		// 按钮
		cancelButton = (Button) rootView.findViewById(R.id.cancelButton);
		// Each listener takes its own copy of title, content, image, link and page path at this
		// point. Values set after onCreate never reach a click.
		cancelButton.setOnClickListener(new ShareClickListener(title, content, shareImg, shareUrl, pagePath));
		
		// 新浪
		sinaLayout = (RelativeLayout) rootView
				.findViewById(R.id.sinaRelativeLayout);
		// A row's layout, icon and label each get a listener, so a tap on any of them reaches the
		// same branch in onClick through its id.
		sinaLayout.setOnClickListener(new ShareClickListener(title, content, shareImg, shareUrl, pagePath));
		sinaImage = (ImageView) rootView.findViewById(R.id.sinaImageView);
		sinaImage.setOnClickListener(new ShareClickListener(title, content, shareImg, shareUrl, pagePath));
		
		sinaText = (TextView) rootView.findViewById(R.id.sinaTextView);
		sinaText.setOnClickListener(new ShareClickListener(title, content, shareImg, shareUrl, pagePath));
		
		// 微信
		weixinLayout = (RelativeLayout) rootView
				.findViewById(R.id.weixinRelativeLayout);
		weixinLayout.setOnClickListener(new ShareClickListener(title, content, shareImg, shareUrl, pagePath));
		weixinImage = (ImageView) rootView.findViewById(R.id.weixinImageView);
		weixinImage.setOnClickListener(new ShareClickListener(title, content, shareImg, shareUrl, pagePath));
		
		weixinText = (TextView) rootView.findViewById(R.id.weixinTextView);
		weixinText.setOnClickListener(new ShareClickListener(title, content, shareImg, shareUrl, pagePath));

		// 朋友圈
		pengyouquanLayout = (RelativeLayout) rootView
				.findViewById(R.id.pengyouquanRelativeLayout);
		pengyouquanLayout.setOnClickListener(new ShareClickListener(title, content, shareImg, shareUrl, pagePath));
		
		pengyouquanImage = (ImageView) rootView
				.findViewById(R.id.pengyouquanImageView);
		pengyouquanImage.setOnClickListener(new ShareClickListener(title, content, shareImg, shareUrl, pagePath));
		
		pengyouquanText = (TextView) rootView.findViewById(R.id.pengyouquanTextView);
		pengyouquanText.setOnClickListener(new ShareClickListener(title, content, shareImg, shareUrl, pagePath));

		// QQ
		qqLayout = (RelativeLayout) rootView.findViewById(R.id.qqRelativeLayout);
		qqLayout.setOnClickListener(new ShareClickListener(title, content, shareImg, shareUrl, pagePath));
		
		qqImage = (ImageView) rootView.findViewById(R.id.qqImageView);
		qqImage.setOnClickListener(new ShareClickListener(title, content, shareImg, shareUrl, pagePath));
		
		qqText = (TextView) rootView.findViewById(R.id.qqTextView);
		qqText.setOnClickListener(new ShareClickListener(title, content, shareImg, shareUrl, pagePath));

		// QQ空间
		qqkongjianLayout = (RelativeLayout) rootView
				.findViewById(R.id.qqkongjianRelativeLayout);
		qqkongjianLayout.setOnClickListener(new ShareClickListener(title, content, shareImg, shareUrl, pagePath));
		
		qqkongjianImage = (ImageView) rootView
				.findViewById(R.id.qqkongjianImageView);
		qqkongjianImage.setOnClickListener(new ShareClickListener(title, content, shareImg, shareUrl, pagePath));
		qqkongjianText = (TextView) rootView
				.findViewById(R.id.qqkongjianTextView);
		qqkongjianText.setOnClickListener(new ShareClickListener(title, content, shareImg, shareUrl, pagePath));
		
		// Rows are only ever made visible here, never hidden: a row missing from channels keeps
		// the visibility the inflated layout gives it, and a null or empty list leaves every row
		// as inflated. Codes must match exactly, and a repeated code just sets the same row
		// visible again.
		if (channels != null && channels.size() > 0) {
            for (final String channel : channels) {
                if (TextUtils.equals(channel, "wx"))
                    weixinLayout.setVisibility(View.VISIBLE);
                if (TextUtils.equals(channel, "pyq"))
                    pengyouquanLayout.setVisibility(View.VISIBLE);
                if (TextUtils.equals(channel, "qq"))
                    qqLayout.setVisibility(View.VISIBLE);
                if (TextUtils.equals(channel, "qqkj"))
                    qqkongjianLayout.setVisibility(View.VISIBLE);
                if (TextUtils.equals(channel, "wb"))
                    sinaLayout.setVisibility(View.VISIBLE);
            }
        }
	}

	@Override
	public void show() {
		// On the first call, super.show() runs onCreate, so the content view is already set before
		// the window attributes are changed.
		super.show();
		WindowManager.LayoutParams params = getWindow().getAttributes();
		// Bottom gravity, full width and wrapped height make a sheet that spans the screen width
		// at the bottom, and clearing the decor view padding lets the content reach both side
		// edges.
		params.gravity = Gravity.BOTTOM;
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		params.height= WindowManager.LayoutParams.WRAP_CONTENT;
		getWindow().getDecorView().setPadding(0, 0, 0, 0);
		getWindow().setAttributes(params);
	}
	
	/**
	 * Keeps the strings copied in onCreate, but reads context, shareType and displayMode from the
	 * enclosing dialog when a click happens.
	 */
	class ShareClickListener implements View.OnClickListener {
		public String title;
		public String content;
		public String shareImg;
		public String shareUrl;
		public String pagePath;
		public ShareClickListener(String title, String content, String shareImg, String shareUrl, String pagePath) {
			this.title = title;
			this.content = content;
			this.shareImg = shareImg;
			this.shareUrl = shareUrl;
			this.pagePath = pagePath;
		}
		
		@Override
		public void onClick(View v) {
			// An id that matches none of the branches starts nothing and leaves the dialog open.
			int id = v.getId();
			// library R ids are not constants, so no switch here
			if (id == R.id.cancelButton) {
				if (isShowing())
					dismiss();
			} else if (id == R.id.sinaRelativeLayout || id == R.id.sinaImageView || id == R.id.sinaTextView) {
				// Each tap builds a fresh ShareManager, and once the call returns the dialog
				// closes if it is still showing, whatever the share outcome.
				new ShareManager(context, shareType).shareToSina(title, content, shareImg, shareUrl, displayMode);
				if (isShowing())
					dismiss();
			} else if (id == R.id.weixinRelativeLayout || id == R.id.weixinImageView || id == R.id.weixinTextView) {
				// WeChat is the only target that also gets pagePath.
				new ShareManager(context, shareType).shareToWeixin(title, content, shareImg, shareUrl, pagePath, displayMode);
				if (isShowing())
					dismiss();
			} else if (id == R.id.pengyouquanRelativeLayout || id == R.id.pengyouquanImageView || id == R.id.pengyouquanTextView) {
				new ShareManager(context, shareType).shareToWeixinCircle(title, content, shareImg, shareUrl, displayMode);
				if (isShowing())
					dismiss();
			} else if (id == R.id.qqRelativeLayout || id == R.id.qqImageView || id == R.id.qqTextView) {
				new ShareManager(context, shareType).shareToQQ(title, content, shareImg, shareUrl, displayMode);
				if (isShowing())
					dismiss();
			} else if (id == R.id.qqkongjianRelativeLayout || id == R.id.qqkongjianImageView || id == R.id.qqkongjianTextView) {
				new ShareManager(context, shareType).shareToQzone(title, content, shareImg, shareUrl, displayMode);
				if (isShowing())
					dismiss();
			}
			
		}
	}
}
