/*
 * Wraps one ShareAction bound to an Activity and turns share requests for SHARE_MEDIA.QZONE, SINA,
 * WEIXIN, QQ and WEIXIN_CIRCLE into media shares. Each shareTo method switches on an int type and
 * calls an image share, a web-link share or, for WEIXIN only, a mini-program share. Each of those
 * builds its media, sets the platform and the shared listener on the same ShareAction, and calls
 * share(). The manager owns that single ShareAction and reconfigures it on every call, and the
 * listener is created once per manager with a reference to it.
 */
package com.example.common.share;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.example.common.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import app.share.ShareResultListener;

public class ShareManager {

    /**
     * Used both as the Activity for the ShareAction and as the context for every UMImage built
     * here.
     */
    public final Context context;
    public final ShareAction shareAction;

    public enum ShareType {
        ACTIVITY, GOODS_DETAIL, CART
    }

    public ShareType shareType;

    /**
     * Field initializers run before the constructor body, so ShareResultListener receives this
     * while context and shareType are still null; it has to read them later, not at construction.
     * The same listener is attached to every share.
     */
    public UMShareListener listener = new ShareResultListener(this);

    public ShareManager(Context context, ShareType shareType) {
        this.context = context;
        this.shareType = shareType;
        // The cast makes an Activity a precondition: passing any other Context throws
        // ClassCastException here.
        shareAction = new ShareAction((Activity) context);
    }

    /**
     * The static accessors read the given manager's fields at call time; a null argument throws
     * NullPointerException.
     */
    public static ShareType getShareType(ShareManager shareManager) {
        return shareManager.shareType;
    }

    public static Context getContext(ShareManager shareManager) {
        return shareManager.context;
    }

    /**
     * @param shareImg:分享图片网络地址
     * @param type:1--分享Qzone图片
     */
    public void shareToQzone(String shareTitle, String shareDesc, String shareImg, String shareUrl, int type) {
        // type 1 shares shareImg alone as an image; any other value, for example 0 or 2, shares a
        // web link with title, description and thumbnail.
        switch (type) {
            case 1:
                shareQzoneImage(shareImg);
                break;
            default:
                shareQzoneWeb(shareTitle, shareDesc, shareImg, shareUrl);
                break;
        }
    }

    /**
     * @param shareImg:分享图片网络地址
     * @param type:1--分享新浪图片
     */
    public void shareToSina(String shareTitle, String shareDesc, String shareImg, String shareUrl, int type) {
        // Same split as shareToQzone: 1 gives an image-only share on SHARE_MEDIA.SINA, every other
        // value a web share.
        switch (type) {
            case 1:
                shareSinaImage(shareImg);
                break;
            default:
                shareSinaWeb(shareTitle, shareDesc, shareImg, shareUrl);
                break;
        }
    }

    /**
     * Desc:分享微信,默认是分享网页
     *
     * @param shareTitle：分享的主题
     * @param shareDesc：分享网页描述
     * @param shareImg：分享图片/网络地址
     * @param shareUrl：分享网页的链接
     * @param pagePath:小程序页面路径
     * @param type：    1-分享微信图片,2-分享程序
     */
    public void shareToWeixin(String shareTitle, String shareDesc, String shareImg, String shareUrl, String pagePath, int type) {
        // Three-way split: 1 shares an image, 2 shares a mini program, and any other value, say 0,
        // shares a web page; pagePath is used only in case 2.
        switch (type) {
            case 1:
                shareWeixinImage(shareImg);
                break;
            case 2:
                shareWeixinMiniProgram(shareTitle, shareDesc, shareImg, shareUrl, pagePath);
                break;
            default:
                shareWeixinWeb(shareTitle, shareDesc, shareImg, shareUrl);
                break;
        }
    }


    /**
     * @param type:1--分享QQ图片
     */
    public void shareToQQ(String shareTitle, String shareDesc, String shareImg, String shareUrl, int type) {
        // For 1 only shareImg is used; shareTitle, shareDesc and shareUrl matter only in the
        // default web branch.
        switch (type) {
            case 1:
                shareQqImage(shareImg);
                break;
            default:
                shareQqWeb(shareTitle, shareDesc, shareImg, shareUrl);
                break;
        }
    }

    /**
     * Desc:分享微信朋友圈
     *
     * @param type:1--分享微信朋友圈图片
     */
    public void shareToWeixinCircle(String shareTitle, String shareDesc, String shareImg, String shareUrl, int type) {
        // Same pattern for SHARE_MEDIA.WEIXIN_CIRCLE: 1 means image only, anything else a web
        // link.
        switch (type) {
            case 1:
                shareWeixinCircleImage(shareImg);
                break;
            default:
                shareWeixinCircleWeb(shareTitle, shareDesc, shareImg, shareUrl);
                break;
        }
    }

    /**
     * Desc:分享微信朋友圈图片
     *
     * @param shareImg:分享图片的url
     */
    public void shareWeixinCircleImage(String shareImg) {
        // Image shares pass shareImg straight to UMImage with no empty check, unlike the web
        // shares, which fall back to the launcher icon.
        UMImage image = new UMImage(context, shareImg);
        shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(listener).withMedia(image).share();
    }

    /**
     * Desc:分享微信朋友圈WEB
     */
    public void shareWeixinCircleWeb(String shareTitle, String shareDesc, String shareImg, String shareUrl) {
        UMImage image;
        UMImage survyImage = new UMImage(context, R.mipmap.ic_launcher);
        // TextUtils.isEmpty is true for both null and "", so either makes the thumbnail
        // R.mipmap.ic_launcher; a non-empty shareImg such as an https URL becomes a network image
        // instead.
        if (!TextUtils.isEmpty(shareImg))
            image = new UMImage(context, shareImg);
        else
            image = survyImage;
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(shareTitle);
        web.setThumb(image);
        web.setDescription(shareDesc);
        // withText sends shareDesc as plain text alongside the UMWeb, which also carries it as its
        // description; the callback is set on the shared ShareAction before share() so that this
        // share reports to listener.
        shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(listener)
                .withText(shareDesc)
                .withMedia(web)
                .share();
    }

    /**
     * Desc:分享微信主页面图片
     *
     * @param shareImg:分享图片的url
     */
    public void shareWeixinImage(String shareImg) {
        UMImage image = new UMImage(context, shareImg);
        shareAction.setPlatform(SHARE_MEDIA.WEIXIN).setCallback(listener).withMedia(image).share();
    }

    /**
     * Desc:分享微信主页面WEB
     */
    public void shareWeixinWeb(String shareTitle, String shareDesc, String shareImg, String shareUrl) {
        UMImage survyImage = new UMImage(context, R.mipmap.ic_launcher);
        UMImage image;
        // Same thumbnail fallback: a null or empty shareImg uses the launcher icon.
        if (!TextUtils.isEmpty(shareImg))
            image = new UMImage(context, shareImg);
        else
            image = survyImage;
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(shareTitle);
        web.setThumb(image);
        web.setDescription(shareDesc);
        shareAction.setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(listener)
                .withText(shareDesc)
                .withMedia(web)
                .share();
    }

    /**
     * Desc:分享新浪图片
     * @param shareImg:分享图片的url
     */
    public void shareSinaImage(String shareImg) {
        UMImage image = new UMImage(context, shareImg);
        shareAction.setPlatform(SHARE_MEDIA.SINA).setCallback(listener).withMedia(image).share();
    }

    /**
     * Desc:分享新浪WEB
     */
    public void shareSinaWeb(String shareTitle, String shareDesc, String shareImg, String shareUrl) {
        UMImage image;
        UMImage survyImage = new UMImage(context, R.mipmap.ic_launcher);
        if (!TextUtils.isEmpty(shareImg))
            image = new UMImage(context, shareImg);
        else
            image = survyImage;
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(shareTitle);
        web.setThumb(image);
        web.setDescription(shareDesc);
        shareAction.setPlatform(SHARE_MEDIA.SINA)
                .setCallback(listener)
                .withText(shareDesc)
                .withMedia(web)
                .share();
    }

    /**
     * Desc:分享qq图片
     *
     * @param shareImg:分享图片的url
     */
    public void shareQqImage(String shareImg) {
        UMImage image = new UMImage(context, shareImg);
        shareAction.setPlatform(SHARE_MEDIA.QQ).setCallback(listener).withMedia(image).share();
    }

    /**
     * Desc:分享qq WEB
     */
    public void shareQqWeb(String shareTitle, String shareDesc, String shareImg, String shareUrl) {
        UMImage image;
        UMImage survyImage = new UMImage(context, R.mipmap.ic_launcher);
        if (!TextUtils.isEmpty(shareImg))
            image = new UMImage(context, shareImg);
        else
            image = survyImage;
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(shareTitle);
        web.setThumb(image);
        web.setDescription(shareDesc);
        // The five web variants build the UMWeb identically and differ only in the SHARE_MEDIA
        // constant passed here.
        shareAction.setPlatform(SHARE_MEDIA.QQ)
                .setCallback(listener)
                .withText(shareDesc)
                .withMedia(web)
                .share();
    }

    /**
     * Desc:分享微信小程序
     */
    public void shareWeixinMiniProgram(String shareTitle, String shareDesc, String shareImg, String shareUrl, String pagePath) {
        UMImage image;
        UMImage survyImage = new UMImage(context, R.mipmap.ic_launcher);
        if (!TextUtils.isEmpty(shareImg))
            image = new UMImage(context, shareImg);
        else
            image = survyImage;
        // The mini-program media is built from shareUrl with the same thumbnail fallback, then
        // takes the title, description, pagePath and a fixed user name.
        UMMin umMin = new UMMin(shareUrl);
        umMin.setThumb(image);  //小程序消息封面图片
        //小程序名称
        umMin.setTitle(shareTitle);
        //小程序描述
        umMin.setDescription(shareDesc);

        //小程序页面路径
        umMin.setPath(pagePath);

        // A fixed string set on every mini-program share; this method takes no parameter for it.
        umMin.setUserName("gh_placeholder");
        // Unlike the web shares, no withText is added; only the UMMin is attached before share().
        shareAction.setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(listener)
                .withMedia(umMin)
                .share();
    }

    /**
     * Desc:分享QZone WEB
     */
    public void shareQzoneWeb(String title, String desc, String imgPath, String webPath) {
        // Behaves like the other web shares under the parameter names title, desc, imgPath and
        // webPath; a null or empty imgPath gives the launcher-icon thumbnail.
        UMImage image;
        UMImage surviveImage = new UMImage(context, R.mipmap.ic_launcher);
        if (!TextUtils.isEmpty(imgPath))
            image = new UMImage(context, imgPath);
        else
            image = surviveImage;
        UMWeb web = new UMWeb(webPath);
        web.setTitle(title);
        web.setThumb(image);
        web.setDescription(desc);
        shareAction.setPlatform(SHARE_MEDIA.QZONE)
                .setCallback(listener)
                .withText(desc)
                .withMedia(web)
                .share();
    }

    /**
     * Desc:分享QZone
     * @param shareImg:分享图片的url
     */
    public void shareQzoneImage(String shareImg) {
        // Image share to SHARE_MEDIA.QZONE; shareToQzone reaches it only when type is 1.
        UMImage image = new UMImage(context, shareImg);
        shareAction.setPlatform(SHARE_MEDIA.QZONE).setCallback(listener).withMedia(image).share();
    }
}
