/*
 * Carries two text properties, userAgreement and protocolExplain; AppPreferences.saveAgreement
 * stores an instance as JSON and getAgreement parses it back into this class.
 */
package com.syvenex.guoshuda.bean;

import com.syvenex.guoshuda.base.BaseBean;

public class NewsBean extends BaseBean {

    /**
     * userAgreement : 用户协议
     * protocolExplain : 协议说明
     */

    private String protocolExplain;
    /**
     * Both strings stay null until set.
     */
    private String userAgreement;
    public String getProtocolExplain() {
        return protocolExplain;
    }

    public void setProtocolExplain(String protocolExplain) {
        this.protocolExplain = protocolExplain;
    }

    public String getUserAgreement() {
        return userAgreement;
    }

    public void setUserAgreement(String userAgreement) {
        this.userAgreement = userAgreement;
    }
}
