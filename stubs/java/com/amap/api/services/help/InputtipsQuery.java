/*
 * Stand-in for the AMap search SDK (not served by the package registry): only the members this project calls.
 */
package com.amap.api.services.help;

public class InputtipsQuery {

    final String keyword;
    final String city;

    public InputtipsQuery(String keyword, String city) {
        this.keyword = keyword == null ? "" : keyword.trim();
        this.city = city == null ? "" : city;
    }
}
