/*
 * Holds three settings: an ad-monitoring flag and two identifier strings. These are normally
 * assembled with the nested Builder, whose defaults are false and null. The fields are public and
 * not final, so a built instance can still be changed directly.
 */
package com.fm.openinstall;

/**
 * OpenInstall 参数配置
 */

public class Configuration {
    public boolean adEnabled;
    public String oaid;
    public String gaid;

    public Configuration(boolean adEnabled, String oaid, String gaid) {
        this.adEnabled = adEnabled;
        this.oaid = oaid;
        this.gaid = gaid;
    }

    /**
     * Builds from an untouched Builder, giving adEnabled false and both oaid and gaid null.
     */
    public static Configuration getDefault() {
        return new Builder().build();
    }

    public String getOaid() {
        return oaid;
    }

    public String getGaid() {
        return gaid;
    }

    public boolean isAdEnabled() {
        return adEnabled;
    }

    /**
     * Each setter stores its value and returns the same Builder, so calls can be chained, for
     * example new Builder().adEnabled(true).oaid(x).build().
     */
    public static class Builder {
        public boolean adEnabled = false;
        public String oaid = null;
        public String gaid = null;

        /**
         * 设置adEnabled来启用广告监测
         *
         * @param adEnabled 启用广告监测
         */
        public Builder adEnabled(boolean adEnabled) {
            this.adEnabled = adEnabled;
            return this;
        }

        /**
         * 设置oaid
         *
         * @param oaid oaid
         */
        public Builder oaid(String oaid) {
            this.oaid = oaid;
            return this;
        }

        /**
         * 设置gaid
         *
         * @param gaid gaid
         */
        public Builder gaid(String gaid) {
            this.gaid = gaid;
            return this;
        }

        /**
         * Copies the current values into a new Configuration, so setter calls made afterwards do
         * not affect instances already built.
         */
        public Configuration build() {
            return new Configuration(adEnabled, oaid, gaid);
        }
    }

}
