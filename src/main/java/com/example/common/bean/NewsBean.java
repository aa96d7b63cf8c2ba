/*
 * Serializable holder of three independent strings (privacy agreement, protocol explanation and
 * user agreement text), each exposed both as a public field and through plain getters and setters
 * with no checks.
 */
package com.example.common.bean;

import java.io.Serializable;

public class NewsBean implements Serializable {



    public String privacyAgreement;
    public String protocolExplain;
    public String userAgreement;

    public String getPrivacyAgreement() {
        return privacyAgreement;
    }

    public void setPrivacyAgreement(String privacyAgreement) {
        this.privacyAgreement = privacyAgreement;
    }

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
