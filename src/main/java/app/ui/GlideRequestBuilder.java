package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import b.b.G;
import b.b.H;
import b.b.K;
import b.b.j_2;
import b.b.q_2;
import b.b.r;
import b.b.y;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import f.e.a.c_2;
import f.e.a.k_2;
import f.e.a.m_2;
import f.e.a.n_2;
import f.e.a.e.h_2;
import f.e.a.e.o_2;
import f.e.a.i.a_2;
import f.e.a.i.f_2;

import java.io.File;
import java.net.URL;

/**
 * Request builder whose builder methods all return this class.
 *
 * @param <TranscodeType> The type of
 * resource the RequestBuilder's method refer to.
 * @see GlideRequestManager
 * @see GlideRequestOptions
 */
public class GlideRequestBuilder<TranscodeType> extends k_2<TranscodeType>
  implements Cloneable {
  
  /**
   * Passes other to the super constructor with a new transcode class; R() uses this to get a
   * File-typed builder from this one.
   */
  public GlideRequestBuilder(@G Class<TranscodeType> transcodeClass, @G k_2<?> other) {
    super(transcodeClass, other);
  }
  
  /**
   * GlideRequestManager.a(Class) calls this, so every builder that manager creates there is of
   * this class.
   */
  public GlideRequestBuilder(@G c_2 imageLoader, @G m_2 requestManager,
                             @G Class<TranscodeType> transcodeClass, @G Context context) {
    super(imageLoader, requestManager, transcodeClass, context);
  }
  
  @Override
  @G
  @j_2
  public GlideRequestBuilder<TranscodeType> N() {
    // Each override here casts the super result to this class so calls can be chained without
    // losing the subtype. The cast succeeds only when super returns a GlideRequestBuilder; any
    // other type throws ClassCastException at runtime.
    return (GlideRequestBuilder<TranscodeType>) super.N();
  }
  
  @Override
  @G
  @j_2
  public GlideRequestBuilder<TranscodeType> O() {
    return (GlideRequestBuilder<TranscodeType>) super.O();
  }
  
  @Override
  @G
  @j_2
  public GlideRequestBuilder<TranscodeType> P() {
    return (GlideRequestBuilder<TranscodeType>) super.P();
  }
  
  @Override
  @G
  @j_2
  public GlideRequestBuilder<TranscodeType> Q() {
    return (GlideRequestBuilder<TranscodeType>) super.Q();
  }
  
  @Override
  @G
  @j_2
  public GlideRequestBuilder<File> R() {
    // The transcode type changes to File, so a new builder is made from this one instead of
    // casting this; the result of a(V) on that new builder is returned.
    return new GlideRequestBuilder<>(File.class, this).a(V);
  }
  
  @Override
  @G
  @j_2
  public GlideRequestBuilder<TranscodeType> g() {
    return (GlideRequestBuilder<TranscodeType>) super.g();
  }
  
  @Override
  @G
  @j_2
  public GlideRequestBuilder<TranscodeType> h() {
    return (GlideRequestBuilder<TranscodeType>) super.h();
  }
  
  @Override
  @G
  @j_2
  public GlideRequestBuilder<TranscodeType> e(@q_2 int value) {
    return (GlideRequestBuilder<TranscodeType>) super.e(value);
  }
  
  @Override
  @G
  @j_2
  public GlideRequestBuilder<TranscodeType> f(@y(from = 0L) int value) {
    // value is declared with a lower bound of 0.
    return (GlideRequestBuilder<TranscodeType>) super.f(value);
  }
  
  @Override
  @G
  @j_2
  public GlideRequestBuilder<TranscodeType> load(@H String model) {
    // The super result is ignored and this is returned, so the cast cannot fail and the caller
    // keeps the same instance; the other overrides that end in "return this" work the same way.
    super.load(model);
    return (GlideRequestBuilder<TranscodeType>) this;
  }
  
  @Override
  @j_2
  public GlideRequestBuilder<TranscodeType> clone() {
    // Declared with the covariant return type so a clone can be chained with GlideRequestBuilder
    // methods without a cast at the call site.
    return (GlideRequestBuilder<TranscodeType>) super.clone();
  }
  
  @Override
  @G
  @j_2
  public GlideRequestBuilder<TranscodeType> e() {
    return (GlideRequestBuilder<TranscodeType>) super.e();
  }
  
  @Override
  @G
  @j_2
  public GlideRequestBuilder<TranscodeType> f() {
    return (GlideRequestBuilder<TranscodeType>) super.f();
  }
  
  @Override
  @G
  @j_2
  public GlideRequestBuilder<TranscodeType> c(boolean flag) {
    return (GlideRequestBuilder<TranscodeType>) super.c(flag);
  }
  
  @Override
  @G
  @j_2
  public GlideRequestBuilder<TranscodeType> c(@H Drawable drawable) {
    return (GlideRequestBuilder<TranscodeType>) super.c(drawable);
  }
  
  @Override
  @G
  @j_2
  public GlideRequestBuilder<TranscodeType> d(boolean flag) {
    return (GlideRequestBuilder<TranscodeType>) super.d(flag);
  }
  
  @Override
  @G
  @j_2
  public GlideRequestBuilder<TranscodeType> c(@q_2 int value) {
    return (GlideRequestBuilder<TranscodeType>) super.c(value);
  }
  
  @Override
  @G
  @j_2
  public GlideRequestBuilder<TranscodeType> d(int value) {
    return (GlideRequestBuilder<TranscodeType>) super.d(value);
  }
  
  @Override
  @G
  @j_2
  public GlideRequestBuilder<TranscodeType> c() {
    return (GlideRequestBuilder<TranscodeType>) super.c();
  }
  
  @Override
  @G
  @j_2
  public GlideRequestBuilder<TranscodeType> d() {
    return (GlideRequestBuilder<TranscodeType>) super.d();
  }
  
  @Override
  @G
  @j_2
  public GlideRequestBuilder<TranscodeType> d(@H Drawable drawable) {
    return (GlideRequestBuilder<TranscodeType>) super.d(drawable);
  }
  
  @Override
  @G
  @j_2
  public GlideRequestBuilder<TranscodeType> b(@H Drawable drawable) {
    return (GlideRequestBuilder<TranscodeType>) super.b(drawable);
  }
  
  @Override
  @G
  @j_2
  public GlideRequestBuilder<TranscodeType> b(@q_2 int value) {
    return (GlideRequestBuilder<TranscodeType>) super.b(value);
  }
  
  @Override
  @G
  @j_2
  public GlideRequestBuilder<TranscodeType> b(boolean flag) {
    return (GlideRequestBuilder<TranscodeType>) super.b(flag);
  }
  
  @Override
  @G
  @j_2
  public GlideRequestBuilder<TranscodeType> b(int width, int height) {
    return (GlideRequestBuilder<TranscodeType>) super.b(width, height);
  }
  
  @Override
  @G
  @j_2
  public GlideRequestBuilder<TranscodeType> b() {
    return (GlideRequestBuilder<TranscodeType>) super.b();
  }
  
  @Override
  @G
  @j_2
  public GlideRequestBuilder<TranscodeType> b(@G o_2<Bitmap> transformation) {
    return (GlideRequestBuilder<TranscodeType>) super.b(transformation);
  }
  
  @Override
  @Deprecated
  @G
  @j_2
  public GlideRequestBuilder<TranscodeType> b(@G o_2<Bitmap>... transformations) {
    return (GlideRequestBuilder<TranscodeType>) super.b(transformations);
  }
  
  @Override
  @G
  @j_2
  public <Y> GlideRequestBuilder<TranscodeType> b(@G Class<Y> resourceClass,
                                                  @G o_2<Y> transformation) {
    return (GlideRequestBuilder<TranscodeType>) super.b(resourceClass, transformation);
  }
  
  @Override
  @G
  @j_2
  public GlideRequestBuilder<TranscodeType> b(@H f_2<TranscodeType> listener) {
    return (GlideRequestBuilder<TranscodeType>) super.b(listener);
  }
  
  @Override
  @G
  @j_2
  public GlideRequestBuilder<TranscodeType> b(@H k_2<TranscodeType> other) {
    super.b(other);
    return (GlideRequestBuilder<TranscodeType>) this;
  }
  
  @Override
  @G
  @j_2
  public GlideRequestBuilder<TranscodeType> b(float value) {
    super.b(value);
    return (GlideRequestBuilder<TranscodeType>) this;
  }
  
  @Override
  @G
  @j_2
  public GlideRequestBuilder<TranscodeType> a(
    @r(from = 0.0, to = 1.0) float value) {
    // value is declared in the range 0.0 to 1.0.
    return (GlideRequestBuilder<TranscodeType>) super.a(value);
  }
  
  @Override
  @G
  @j_2
  public GlideRequestBuilder<TranscodeType> a(boolean flag) {
    return (GlideRequestBuilder<TranscodeType>) super.a(flag);
  }
  
  @Override
  @G
  @j_2
  public GlideRequestBuilder<TranscodeType> a(@G f.e.a.e.b.s strategy) {
    return (GlideRequestBuilder<TranscodeType>) super.a(strategy);
  }
  
  @Override
  @G
  @j_2
  public GlideRequestBuilder<TranscodeType> a(@G Priority priority) {
    return (GlideRequestBuilder<TranscodeType>) super.a(priority);
  }
  
  @Override
  @G
  @j_2
  public GlideRequestBuilder<TranscodeType> a(@H Drawable drawable) {
    return (GlideRequestBuilder<TranscodeType>) super.a(drawable);
  }
  
  @Override
  @G
  @j_2
  public GlideRequestBuilder<TranscodeType> a(@H Resources.Theme theme) {
    return (GlideRequestBuilder<TranscodeType>) super.a(theme);
  }
  
  @Override
  @G
  @j_2
  public GlideRequestBuilder<TranscodeType> a(@G h_2 key) {
    return (GlideRequestBuilder<TranscodeType>) super.a(key);
  }
  
  @Override
  @G
  @j_2
  public <Y> GlideRequestBuilder<TranscodeType> a(@G f.e.a.e.k_2<Y> option,
                                                  @G Y value) {
    return (GlideRequestBuilder<TranscodeType>) super.a(option, value);
  }
  
  @Override
  @G
  @j_2
  public GlideRequestBuilder<TranscodeType> a(@G
                                                Class<?> resourceClass) {
    return (GlideRequestBuilder<TranscodeType>) super.a(resourceClass);
  }
  
  @Override
  @G
  @j_2
  public GlideRequestBuilder<TranscodeType> a(@G
                                                Bitmap.CompressFormat format) {
    return (GlideRequestBuilder<TranscodeType>) super.a(format);
  }
  
  @Override
  @G
  @j_2
  public GlideRequestBuilder<TranscodeType> a(@y(from = 0L, to =
    100L) int quality) {
    // quality is declared in the range 0 to 100.
    return (GlideRequestBuilder<TranscodeType>) super.a(quality);
  }
  
  @Override
  @G
  @j_2
  public GlideRequestBuilder<TranscodeType> a(@y(from = 0L) long value) {
    // value is declared with a lower bound of 0.
    return (GlideRequestBuilder<TranscodeType>) super.a(value);
  }
  
  @Override
  @G
  @j_2
  public GlideRequestBuilder<TranscodeType> a(@G DecodeFormat format) {
    return (GlideRequestBuilder<TranscodeType>) super.a(format);
  }
  
  @Override
  @G
  @j_2
  public GlideRequestBuilder<TranscodeType> a(@G DownsampleStrategy strategy) {
    return (GlideRequestBuilder<TranscodeType>) super.a(strategy);
  }
  
  @Override
  @G
  @j_2
  public GlideRequestBuilder<TranscodeType> a(@G o_2<Bitmap>... transformations) {
    return (GlideRequestBuilder<TranscodeType>) super.a(transformations);
  }
  
  @Override
  @G
  @j_2
  public GlideRequestBuilder<TranscodeType> a(@G o_2<Bitmap> transformation) {
    return (GlideRequestBuilder<TranscodeType>) super.a(transformation);
  }
  
  @Override
  @G
  @j_2
  public <Y> GlideRequestBuilder<TranscodeType> a(@G Class<Y> resourceClass,
                                                  @G o_2<Y> transformation) {
    return (GlideRequestBuilder<TranscodeType>) super.a(resourceClass, transformation);
  }
  
  @Override
  @G
  @j_2
  public GlideRequestBuilder<TranscodeType> a(@G a_2<?> options) {
    return (GlideRequestBuilder<TranscodeType>) super.a(options);
  }
  
  @Override
  @G
  @j_2
  public GlideRequestBuilder<TranscodeType> a(@G n_2<?,
    ? super TranscodeType> transition) {
    super.a(transition);
    return (GlideRequestBuilder<TranscodeType>) this;
  }
  
  @Override
  @G
  @j_2
  public GlideRequestBuilder<TranscodeType> a(
    @H f_2<TranscodeType> listener) {
    super.a(listener);
    return (GlideRequestBuilder<TranscodeType>) this;
  }
  
  @Override
  @G
  public GlideRequestBuilder<TranscodeType> a(
    @H k_2<TranscodeType> other) {
    super.a(other);
    return (GlideRequestBuilder<TranscodeType>) this;
  }
  
  @Override
  @SafeVarargs
  @G
  @j_2
  public final GlideRequestBuilder<TranscodeType> a(
    @H k_2<TranscodeType>... others) {
    // An instance method carrying @SafeVarargs must be final, so this override cannot be
    // overridden again.
    return (GlideRequestBuilder<TranscodeType>) super.a(others);
  }
  
  @Override
  @G
  @j_2
  public GlideRequestBuilder<TranscodeType> a(@H Object model) {
    super.a(model);
    return (GlideRequestBuilder<TranscodeType>) this;
  }
  
  @Override
  @G
  @j_2
  public GlideRequestBuilder<TranscodeType> a(@H Bitmap bitmap) {
    return (GlideRequestBuilder<TranscodeType>) super.a(bitmap);
  }
  
  @Override
  @G
  @j_2
  public GlideRequestBuilder<TranscodeType> a(@H Uri uri) {
    super.a(uri);
    return (GlideRequestBuilder<TranscodeType>) this;
  }
  
  @Override
  @G
  @j_2
  public GlideRequestBuilder<TranscodeType> a(@H File file) {
    super.a(file);
    return (GlideRequestBuilder<TranscodeType>) this;
  }
  
  @Override
  @G
  @j_2
  public GlideRequestBuilder<TranscodeType> a(@H @K @q_2 Integer resourceId) {
    return (GlideRequestBuilder<TranscodeType>) super.a(resourceId);
  }
  
  @Override
  @Deprecated
  @j_2
  public GlideRequestBuilder<TranscodeType> a(@H URL url) {
    super.a(url);
    return (GlideRequestBuilder<TranscodeType>) this;
  }
  
  @Override
  @G
  @j_2
  public GlideRequestBuilder<TranscodeType> a(@H byte[] bytes) {
    return (GlideRequestBuilder<TranscodeType>) super.a(bytes);
  }
}
