package app.market.fly;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用市场跳转与扫描工具
 *
 * <p>该类主要用于提供跳转到 Android 应用市场的快捷通道，以及查询本机已安装的应用市场。</p>
 */
public class MarketUtils {

    /**
     * 无跳转目标指定，直接进入用户默认的 Android 应用市场
     *
     * @param context 执行上下文
     * @param pkg     目标应用包名
     */
    public static void openMarket(Context context, String pkg) {
        try {
            Uri uri = Uri.parse("market://details?id=" + pkg);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // The new-task flag allows this to start from a context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(context, "您的手机没有安装Android应用市场", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 定点跳转到腾讯应用宝客户端的 LinkProxyActivity
     *
     * @param context 执行上下文
     * @param pkg     想要跳转的目标应用包名
     */
    public static void openTencentStore(Context context, String pkg) {
        try {
            Uri uri = Uri.parse("market://details?id=" + pkg);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // Pinning the component sends the link to one named activity in one specific store
            // package. If that package or activity is absent, the toast below is shown instead of
            // some other store opening.
            intent.setClassName("com.tencent.android.qqdownloader", "com.tencent.pangu.link.LinkProxyActivity");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(context, "您的手机没有安装应用宝", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 扫描并列出本地已安装的主流应用市场包名列表
     *
     * @param context 调用上下文
     * @return 预设市场中已安装在此设备上的包名集合；context 为空或查不到已安装应用时返回空列表
     */
    public static ArrayList<String> getInstalledMarkets(Context context) {
        // The result is this fixed candidate list filtered by what is installed, so only these
        // seven packages can ever be returned.
        ArrayList<String> installedPkgs = new ArrayList<>();

        // 预设常规符合市场包名范围
        installedPkgs.add("com.xiaomi.market");
        installedPkgs.add("com.oppo.market");
        installedPkgs.add("com.tencent.android.qqdownloader");
        installedPkgs.add("com.qihoo.appstore");
        installedPkgs.add("com.baidu.appsearch");
        installedPkgs.add("com.huawei.appmarket");
        installedPkgs.add("com.wandoujia.phoenix2");

        ArrayList<String> realInstalled = new ArrayList<>();

        if (context == null) {
            return realInstalled;
        }

        PackageManager pm = context.getPackageManager();
        List<PackageInfo> installedPkgList = pm.getInstalledPackages(0);

        // A null or empty installed list returns the empty list, not the candidates.
        if (installedPkgList != null && installedPkgList.size() != 0) {
            int size = installedPkgList.size();
            for (int i = 0; i < size; i++) {
                String packageName = "";
                try {
                    packageName = installedPkgList.get(i).packageName;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (!TextUtils.isEmpty(packageName)) {
                    realInstalled.add(packageName);
                }
            }
            // 最后取交集获得用户实际安装的市场
            installedPkgs.retainAll(realInstalled);
            // retainAll keeps the candidate order and drops candidates not found on the device.
            // For example, if two of the seven are installed, those two come back in preset order.
            return installedPkgs;
        }

        return realInstalled;
    }

    /**
     * 通过 Action + Category 的标准系统隐式 Intent API
     * 反向匹配设备中支持 APP_MARKET 这一类安装属性的组件列表
     *
     * @param context 上下文
     * @return 此设备中可以被调用来唤起市场的组件包名集合
     */
    public static ArrayList<String> getMarketApps(Context context) {
        ArrayList<String> appMarkets = new ArrayList<>();
        if (context == null) {
            return appMarkets;
        }

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_MAIN);
        // The result is not deduplicated, so a package with several matching activities appears
        // once for each of them.
        intent.addCategory(Intent.CATEGORY_APP_MARKET);

        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> resolveInfoList = pm.queryIntentActivities(intent, 0);

        if (resolveInfoList != null && resolveInfoList.size() != 0) {
            String packageName;
            int size = resolveInfoList.size();
            for (int i = 0; i < size; i++) {
                packageName = "";
                try {
                    packageName = resolveInfoList.get(i).activityInfo.packageName;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (!TextUtils.isEmpty(packageName)) {
                    appMarkets.add(packageName);
                }
            }
        }
        return appMarkets;
    }

    /**
     * 根据给定的包名筛除出真正安装在本地设备环境的应用
     *
     * @param context    控制上下文
     * @param appMarkets 需要进行系统匹配的探测包名清单
     * @return 实际已被安装的软件包名单
     */
    public static ArrayList<String> filterInstalled(Context context, ArrayList<String> appMarkets) {
        ArrayList<String> appStores = new ArrayList<>();
        // Returns an empty list for a null context or null or empty candidates. Otherwise each
        // candidate, in order, is checked against every installed package.
        if (context != null && appMarkets != null && appMarkets.size() != 0) {
            PackageManager pm = context.getPackageManager();
            List<PackageInfo> installedPkgs = pm.getInstalledPackages(0);
            int installedSize = installedPkgs.size();
            int marketSize = appMarkets.size();

            for (int i = 0; i < marketSize; i++) {
                for (int j = 0; j < installedSize; j++) {
                    String target = appMarkets.get(i);
                    String pkg = "";

                    try {
                        pkg = installedPkgs.get(j).applicationInfo.packageName;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (!TextUtils.isEmpty(pkg) && pkg.equals(target)) {
                        appStores.add(pkg);
                        // The inner loop stops at the first match, so each candidate is added at
                        // most once. A candidate repeated in the input is also repeated in the
                        // output.
                        break;
                    }
                }
            }
        }
        return appStores;
    }

    /**
     * 强制指定并唤起特定包名应用的市场打开动作
     *
     * @param context  调用的 UI 上下文
     * @param pkg      想要打开的应用主包名
     * @param appStore 用来呈现这个应用页面的指定容器应用市场包名 (如 com.qihoo.appstore 等)
     */
    public static void openMarketWithPackage(Context context, String pkg, String appStore) {
        try {
            // An empty package name returns without doing anything. Any failure to start,
            // including a missing store, is only logged.
            if (TextUtils.isEmpty(pkg)) {
                return;
            }
            Uri uri = Uri.parse("market://details?id=" + pkg);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // With no store given, the intent stays open, so the system resolves any handler of
            // market links, the same way openMarket does.
            if (!TextUtils.isEmpty(appStore)) {
                intent.setPackage(appStore);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
