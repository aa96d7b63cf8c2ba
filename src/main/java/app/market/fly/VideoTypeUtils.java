/*
 * Decides whether a URL points to a video: it cuts off the query and fragment, lower-cases the
 * path and checks the end against a fixed list of extensions.
 */
package app.market.fly;

import java.util.Locale;

/**
 * Tells video URLs from picture URLs by the file extension of the path.
 */
public class VideoTypeUtils {
    public static final String[] VIDEO_EXTENSIONS = {
            ".mp4", ".3gp", ".mov", ".avi", ".mkv", ".flv", ".webm", ".m3u8", ".ts", ".mpeg", ".mpg", ".wmv"};

    public static boolean isVideo(String url) {
        if (url == null) {
            return false;
        }
        String path = url;
        int end = path.length();
        int query = path.indexOf('?');
        if (query >= 0) {
            end = query;
        }
        int fragment = path.indexOf('#');
        // A '#' cuts the path only if it comes before the query, e.g. "a.mp4#t?x" ends at '#',
        // giving "a.mp4".
        if (fragment >= 0 && fragment < end) {
            end = fragment;
        }
        // Locale.ROOT makes "CLIP.MP4" match under any default locale.
        path = path.substring(0, end).toLowerCase(Locale.ROOT);
        for (String extension : VIDEO_EXTENSIONS) {
            if (path.endsWith(extension)) {
                return true;
            }
        }
        return false;
    }
}
