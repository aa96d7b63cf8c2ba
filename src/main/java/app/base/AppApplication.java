package app.base;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.lang.reflect.Method;

import app.config2.AppPrefs;
import app.location.LocationManager2;

/**
 * The application: sets up preferences, routing and the location client before any screen starts.
 */
public class AppApplication extends Application {
    /**
     * The route tables that arouter-compiler generates for this app and that arouter-api ships.
     * ARouter finds them by scanning dex files; where there are none (a JVM host), they are
     * registered by name, as ARouter's register plug-in would do at build time.
     */
    public static final String[] routeTables = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Interceptors$$app"};

    public static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        AppPrefs.init(this);
        registerRouteTables();
        ARouter.init(this);
        LocationManager2.getInstance().start(this);
        // the pull-to-load lists' footer: SmartRefreshLayout ends a load-more only through one
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new BallPulseFooter(context));
    }

    public static void registerRouteTables() {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : routeTables) {
                try {
                    Class.forName(table);
                } catch (ClassNotFoundException absent) {
                    continue;
                }
                register.invoke(null, table);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("route tables not registered", e);
        }
    }
}
