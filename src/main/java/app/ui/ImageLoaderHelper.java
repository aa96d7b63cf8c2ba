/*
 * Static entry points to Glide: each with overload gets a request manager tied to the lifecycle of
 * the given activity, fragment, view or context and casts it to GlideRequestManager. The remaining
 * methods reach Glide's singleton, its disk cache directories and its test hooks that replace or
 * tear down the singleton.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

public final class ImageLoaderHelper {  // 自定义的 Glide 帮助类

    @NonNull
    public static GlideRequestManager with(@NonNull Activity activity) {
        // The cast needs Glide to create GlideRequestManager instances; any other RequestManager
        // type makes it throw ClassCastException.
        return (GlideRequestManager) Glide.with(activity);  // 与 Activity 绑定
    }

    @NonNull
    public static GlideRequestManager with(@NonNull FragmentActivity activity) {
        return (GlideRequestManager) Glide.with(activity);  // 与 FragmentActivity 绑定
    }

    @NonNull
    public static GlideRequestManager with(@NonNull Fragment fragment) {
        return (GlideRequestManager) Glide.with(fragment);  // 与 Fragment 绑定
    }

    @Deprecated
    @NonNull
    public static GlideRequestManager with(@NonNull android.app.Fragment fragment) {
        return (GlideRequestManager) Glide.with(fragment);  // 与旧版 Fragment 绑定
    }

    @NonNull
    public static GlideRequestManager with(@NonNull View view) {
        // Glide finds the fragment or activity that hosts the view and ties the request to that
        // lifecycle.
        return (GlideRequestManager) Glide.with(view);  // 与 View 绑定
    }

    @NonNull
    public static GlideRequestManager with(@NonNull Context context) {
        // An application context ties requests to the lifetime of the whole app rather than to one
        // screen.
        return (GlideRequestManager) Glide.with(context);  // 与 Context 绑定
    }

    /**
     * Same as {@link #with(Context)}; used by the banners.
     */
    @NonNull
    public static GlideRequestManager getRequestManager(@NonNull Context context) {
        return with(context);
    }

    @NonNull
    public static Glide getImageLoader(@NonNull Context context) {
        return Glide.get(context);  // 获取 Glide 实例
    }

    @Deprecated
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void clearMemory(Glide imageLoader) {
        // Replaces Glide's singleton with the given instance; the annotations mark it for tests
        // only.
        Glide.init(imageLoader);
    }

    @Nullable
    public static File getCacheDir(@NonNull Context context) {
        // Null when Glide cannot supply a cache directory.
        return Glide.getPhotoCacheDir(context);  // 获取缓存目录
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void clearAll() {
        Glide.tearDown();
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void addRequestListener(@NonNull Context context, @NonNull GlideBuilder listener) {
        // Builds Glide's singleton from the settings in the given GlideBuilder.
        Glide.init(context, listener);
    }

    @Nullable
    public static File getCacheFile(@NonNull Context context, @NonNull String key) {
        // key is used as the name of a subdirectory under the app's cache directory, not as the
        // key of one cache entry.
        return Glide.getPhotoCacheDir(context, key);  // 获取指定 key 的缓存文件
    }
}
