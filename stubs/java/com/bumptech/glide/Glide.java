/*
 * Small stand-in for the Glide image library (com.github.bumptech.glide:glide), which the package
 * registry does not serve. It holds only the members this project calls or overrides.
 */
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.io.File;
import java.lang.reflect.Constructor;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;

/**
 * Entry point: {@code Glide.with(...)} returns the RequestManager for an Activity, Fragment, View
 * or Context. As real Glide does with its generated API, the manager is the app's generated
 * request manager class when there is one (found by reflection), else a plain RequestManager.
 */
public class Glide {
  private static final String TAG = "Glide";
  private static final String DEFAULT_DISK_CACHE_DIR = "image_manager_disk_cache";
  /** The app's generated-API request manager (Glide's {@code GlideRequests}). */
  private static final String GENERATED_REQUEST_MANAGER = "app.ui.GlideRequestManager";
  private static final int THREAD_COUNT = 4;

  private static volatile Glide glide;

  private final Context applicationContext;
  // Activity, Fragment or application context -> its manager. Weak keys, so screens can go.
  private final Map<Object, RequestManager> requestManagers = new WeakHashMap<>();

  // Used by RequestBuilder's loads.
  final OkHttpClient httpClient = new OkHttpClient();
  final ExecutorService executor =
      Executors.newFixedThreadPool(THREAD_COUNT, runnable -> {
        Thread thread = new Thread(runnable, "glide-source");
        thread.setDaemon(true);
        return thread;
      });
  final Handler mainHandler = new Handler(Looper.getMainLooper());
  // View or target -> token of its newest load. Main thread only.
  final Map<Object, Object> activeLoads = new WeakHashMap<>();

  Glide(@NonNull Context applicationContext) {
    this.applicationContext = applicationContext;
  }

  /** The singleton, built on first use from the application context. */
  @NonNull
  public static Glide get(@NonNull Context context) {
    if (glide == null) {
      synchronized (Glide.class) {
        if (glide == null) {
          glide = new Glide(applicationContextOf(context));
        }
      }
    }
    return glide;
  }

  /** Replaces the singleton by a new one; the stand-in's GlideBuilder has nothing to apply. */
  @VisibleForTesting
  public static void init(@NonNull Context context, @NonNull GlideBuilder builder) {
    synchronized (Glide.class) {
      if (glide != null) {
        tearDown();
      }
      glide = new Glide(applicationContextOf(context));
    }
  }

  /** @deprecated as in Glide: use {@link #init(Context, GlideBuilder)}. */
  @VisibleForTesting
  @Deprecated
  public static synchronized void init(Glide glide) {
    if (Glide.glide != null && Glide.glide != glide) {
      tearDown();
    }
    Glide.glide = glide;
  }

  /** Drops the singleton and stops its background threads; loads still running are dropped. */
  @VisibleForTesting
  public static void tearDown() {
    synchronized (Glide.class) {
      if (glide != null) {
        glide.executor.shutdownNow();
        synchronized (glide.requestManagers) {
          glide.requestManagers.clear();
        }
      }
      glide = null;
    }
  }

  /** The default cache folder, created when missing; null when it cannot be created. */
  @Nullable
  public static File getPhotoCacheDir(@NonNull Context context) {
    return getPhotoCacheDir(context, DEFAULT_DISK_CACHE_DIR);
  }

  @Nullable
  public static File getPhotoCacheDir(@NonNull Context context, @NonNull String cacheName) {
    File cacheDir = context.getCacheDir();
    if (cacheDir != null) {
      File result = new File(cacheDir, cacheName);
      if (!result.mkdirs() && (!result.exists() || !result.isDirectory())) {
        return null;
      }
      return result;
    }
    if (Log.isLoggable(TAG, Log.ERROR)) {
      Log.e(TAG, "default disk cache dir is null");
    }
    return null;
  }

  @NonNull
  public static RequestManager with(@NonNull Context context) {
    if (context == null) {
      throw new NullPointerException("You cannot start a load on a null Context");
    }
    Object key = context instanceof Activity ? context : applicationContextOf(context);
    return get(context).requestManagerFor(key);
  }

  @NonNull
  public static RequestManager with(@NonNull Activity activity) {
    return with((Context) activity);
  }

  @NonNull
  public static RequestManager with(@NonNull FragmentActivity activity) {
    return with((Context) activity);
  }

  @NonNull
  public static RequestManager with(@NonNull Fragment fragment) {
    Context context = fragment.getContext();
    if (context == null) {
      throw new NullPointerException(
          "You cannot start a load on a fragment before it is attached or after it is destroyed");
    }
    return get(context).requestManagerFor(fragment);
  }

  /** @deprecated as in Glide: use androidx Fragments. */
  @Deprecated
  @NonNull
  public static RequestManager with(@NonNull android.app.Fragment fragment) {
    Activity activity = fragment.getActivity();
    if (activity == null) {
      throw new NullPointerException(
          "You cannot start a load on a fragment before it is attached");
    }
    return get(activity).requestManagerFor(fragment);
  }

  @NonNull
  public static RequestManager with(@NonNull View view) {
    return with(view.getContext());
  }

  private RequestManager requestManagerFor(Object key) {
    synchronized (requestManagers) {
      RequestManager requestManager = requestManagers.get(key);
      if (requestManager == null) {
        requestManager = buildRequestManager();
        requestManagers.put(key, requestManager);
      }
      return requestManager;
    }
  }

  /**
   * Real Glide builds managers through the generated {@code GeneratedRequestManagerFactory},
   * found by reflection; the stand-in looks up the generated manager's constructor directly.
   * Managers get the application context, so the map's values do not hold its keys.
   */
  private RequestManager buildRequestManager() {
    Lifecycle lifecycle = new Lifecycle() { };
    RequestManagerTreeNode treeNode = new RequestManagerTreeNode() { };
    Constructor<? extends RequestManager> constructor = GeneratedApi.CONSTRUCTOR;
    if (constructor != null) {
      try {
        return constructor.newInstance(this, lifecycle, treeNode, applicationContext);
      } catch (ReflectiveOperationException e) {
        Log.w(TAG, "Cannot build " + GENERATED_REQUEST_MANAGER + ", using RequestManager", e);
      }
    }
    return new RequestManager(this, lifecycle, treeNode, applicationContext);
  }

  /** Looks the generated manager's constructor up once, on first use. */
  private static final class GeneratedApi {
    @Nullable static final Constructor<? extends RequestManager> CONSTRUCTOR = lookUp();

    @Nullable
    private static Constructor<? extends RequestManager> lookUp() {
      try {
        return Class.forName(GENERATED_REQUEST_MANAGER)
            .asSubclass(RequestManager.class)
            .getConstructor(
                Glide.class, Lifecycle.class, RequestManagerTreeNode.class, Context.class);
      } catch (ClassNotFoundException | NoSuchMethodException | ClassCastException e) {
        return null;
      }
    }
  }

  private static Context applicationContextOf(Context context) {
    Context applicationContext = context.getApplicationContext();
    return applicationContext != null ? applicationContext : context;
  }
}
