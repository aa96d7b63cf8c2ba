package app.config;

import app.config2.AppPrefs;

/**
 * 接口地址。
 */
public class ApiPaths {
    /**
     * Retrofit base URL, read from the base-url setting (AppPrefs.setBaseUrl) when ApiClient first
     * builds Retrofit, e.g. "http://127.0.0.1:8080/". The endpoint paths start with "/prod-api/",
     * and a trailing '/' is added if the setting lacks one.
     */
    public static final String BASE_URL = readBaseUrl();

    private static String readBaseUrl() {
        String url = AppPrefs.getBaseUrl();
        if (url == null || url.trim().isEmpty()) {
            throw new IllegalStateException("No base URL set: call AppPrefs.setBaseUrl(\"http://host:port/\") first");
        }
        url = url.trim();
        return url.endsWith("/") ? url : url + "/";
    }
}
