package com.example.common.utils;

/**
 * Makes an HTML fragment (goods description, agreement text) into a page that fits a phone
 * screen in a WebView: a mobile viewport, pictures and tables no wider than the screen.
 */
public class HtmlUtil {
    public static final String HEAD = "<html><head>"
            + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\">"
            + "<style>body{margin:0;padding:0;word-wrap:break-word;}"
            + "img{max-width:100%;height:auto;display:block;}"
            + "table{max-width:100%;}</style>"
            + "</head><body>";
    public static final String TAIL = "</body></html>";

    public static String wrapHtml(String body) {
        return HEAD + (body == null ? "" : body) + TAIL;
    }

    public static String format(String html) {
        return wrapHtml(html);
    }
}
