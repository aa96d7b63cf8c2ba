/*
 * Sizes a disk cache from the app's heap class. calculateDiskCacheSize reads the memory class in
 * MB, using the large-heap value when the manifest flag is set. It divides that by a caller-chosen
 * divisor and clamps the result to 5–20 MB. The two getters only fix the divisor at 20 or 40.
 */
package app.common.ui;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;

public class GlideCacheConfig {
    public static final String DISK_CACHE_NAME = "glide_cache"; // 磁盘缓存的文件名
    public static final int MAX_CACHE_SIZE = 20 * 1024 * 1024; // 最大缓存为 20M
    public static final int MIN_CACHE_SIZE = 5 * 1024 * 1024; // 最小缓存为 5M

    public static int getSmallCacheSize(Context context) {
        // 根据手机内存大小，选择合适的缓存大小
        return calculateDiskCacheSize(context, 20); // 20 表示根据内存大小的 1/20 进行缓存
    }

    public static int getLargeCacheSize(Context context) {
        // 根据手机内存大小，选择合适的缓存大小
        return calculateDiskCacheSize(context, 40); // 40 表示根据内存大小的 1/40 进行缓存
    }

    public static int getMaxCacheSize() {
        return MAX_CACHE_SIZE;
    }

    public static int calculateDiskCacheSize(Context context, int divisor) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        // 获取应用可用的堆内存大小
        int memoryClass = 0;
        // FLAG_LARGE_HEAP reflects android:largeHeap in the manifest; only then is
        // getLargeMemoryClass the applicable limit.
        boolean isLargeHeap = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0;
        if (isLargeHeap) {
            memoryClass = activityManager.getLargeMemoryClass();
        } else {
            memoryClass = activityManager.getMemoryClass();
        }

        // 将应用可用的堆内存大小转换为缓存大小（乘以1024*1024是因为memoryClass的单位是MB，而我们希望结果的单位是byte）
        int size = (int) (1024L * 1024L * memoryClass / divisor);
        // Clamping example: 64 MB / 40 gives 1,677,721 bytes, raised to 5,242,880. 512 MB / 20
        // gives about 26.8 MB, capped at 20,971,520.
        return Math.min(MAX_CACHE_SIZE, Math.max(MIN_CACHE_SIZE, size));
    }
}
