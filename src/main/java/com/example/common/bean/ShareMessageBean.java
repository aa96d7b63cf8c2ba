/*
 * Pairs a share text with a ShareManager.ShareType in a serializable holder; the constructor sets
 * both, and the setters can replace either later.
 */
package com.example.common.bean;

import com.example.common.share.ShareManager;

import java.io.Serializable;

public class ShareMessageBean implements Serializable {
    public String messgae;
    /**
     * An enum value, so it serializes by constant name and never stops this bean from serializing.
     */
    public ShareManager.ShareType shareType;

    public ShareMessageBean(String messgae, ShareManager.ShareType shareType) {
        this.messgae = messgae;
        this.shareType = shareType;
    }

    public String getMessgae() {
        return messgae;
    }

    public ShareManager.ShareType getShareType() {
        return shareType;
    }

    public void setMessgae(String messgae) {
        this.messgae = messgae;
    }

    public void setShareType(ShareManager.ShareType shareType) {
        this.shareType = shareType;
    }
}
