package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import b.b.G;
import b.b.H;
import b.b.K;
import b.b.j_2;
import b.b.q_2;

import f.e.a.c_2;
import f.e.a.m_2;
import f.e.a.i.f_2;
import f.e.a.i.g_2;

import java.io.File;
import java.net.URL;

/**
 * Request manager whose load methods return {@link GlideRequestBuilder}.
 *
 * @see GlideRequestBuilder
 */
public class GlideRequestManager extends m_2 {
  
  /**
   * Passes all four arguments straight to m_2; this class adds no state of its own.
   */
  public GlideRequestManager(@G c_2 glide,
                             @G f.e.a.f.i_2 lifecycle,
                             @G f.e.a.f.o_2 treeNode,
                             @G Context context) {
    super(glide, lifecycle, treeNode, context);
  }
  
  @Override
  @G
  @j_2
  public GlideRequestBuilder<Drawable> c() {
    // These casts succeed only when super returns a GlideRequestBuilder; a(Class) below makes
    // every builder created through it of that class, and any other type throws
    // ClassCastException.
    return (GlideRequestBuilder<Drawable>) super.c();
  }
  
  @Override
  @G
  @j_2
  public GlideRequestBuilder<f.e.a.e.d.e.c_2> e() {
    return (GlideRequestBuilder<f.e.a.e.d.e.c_2>) super.e();
  }
  
  @Override
  @G
  @j_2
  public GlideRequestBuilder<File> f() {
    return (GlideRequestBuilder<File>) super.f();
  }
  
  /**
   * Applies the given options, wrapping them in {@link GlideRequestOptions} first
   * when they are of another type.
   *
   * @param requestOptions The options to apply to all loads started with this request manager.
   */
  @Override
  public void c(@G g_2 requestOptions) {
    // Options already of this type are passed on unchanged; any other g_2 is copied into a new
    // GlideRequestOptions, so super always receives a GlideRequestOptions.
    if (requestOptions instanceof GlideRequestOptions) {
      super.c(requestOptions);
    } else {
      super.c(new GlideRequestOptions().a(requestOptions));
    }
  }
  
  @Override
  @G
  @j_2
  public GlideRequestBuilder<Drawable> load(@H String model) {
    return (GlideRequestBuilder<Drawable>) super.load(model);
  }
  
  @Override
  @G
  public synchronized GlideRequestManager b(
    @G g_2 requestOptions) {
    // The super call runs while holding this manager's lock; returning this keeps the manager
    // chainable.
    super.b(requestOptions);
    return this;
  }
  
  @Override
  @G
  @j_2
  public GlideRequestBuilder<Drawable> d(@H
                                           Drawable drawable) {
    return (GlideRequestBuilder<Drawable>) super.d(drawable);
  }
  
  @Override
  @G
  @j_2
  public GlideRequestBuilder<Bitmap> b() {
    return (GlideRequestBuilder<Bitmap>) super.b();
  }
  
  @Override
  @G
  @j_2
  public GlideRequestBuilder<File> d() {
    return (GlideRequestBuilder<File>) super.d();
  }
  
  @Override
  @G
  @j_2
  public GlideRequestBuilder<File> b(@H Object model) {
    return (GlideRequestBuilder<File>) super.b(model);
  }
  
  @Override
  @G
  @j_2
  public <ResourceType> GlideRequestBuilder<ResourceType> a(
    @G Class<ResourceType> resourceClass) {
    // Builds the builder directly instead of calling super, so every builder made here is a
    // GlideRequestBuilder.
    return new GlideRequestBuilder<>(d,
      this, resourceClass, e);
  }
  
  @Override
  @G
  public synchronized GlideRequestManager a(@G g_2
                                                     requestOptions) {
    super.a(requestOptions);
    return this;
  }
  
  @Override
  @G
  public GlideRequestManager a(
    f_2<Object> requestListener) {
    super.a(requestListener);
    return this;
  }
  
  @Override
  @G
  @j_2
  public GlideRequestBuilder<Drawable> a(@H Bitmap bitmap) {
    return (GlideRequestBuilder<Drawable>) super.a(bitmap);
  }
  
  @Override
  @G
  @j_2
  public GlideRequestBuilder<Drawable> a(@H Uri uri) {
    return (GlideRequestBuilder<Drawable>) super.a(uri);
  }
  
  @Override
  @G
  @j_2
  public GlideRequestBuilder<Drawable> a(@H File file) {
    return (GlideRequestBuilder<Drawable>) super.a(file);
  }
  
  @Override
  @G
  @j_2
  public GlideRequestBuilder<Drawable> a(@H @K @q_2 Integer resourceId) {
    return (GlideRequestBuilder<Drawable>) super.a(resourceId);
  }
  
  @Override
  @Deprecated
  @j_2
  public GlideRequestBuilder<Drawable> a(@H URL url) {
    return (GlideRequestBuilder<Drawable>) super.a(url);
  }
  
  @Override
  @G
  @j_2
  public GlideRequestBuilder<Drawable> a(@H byte[] bytes) {
    return (GlideRequestBuilder<Drawable>) super.a(bytes);
  }
  
  @Override
  @G
  @j_2
  public GlideRequestBuilder<Drawable> a(@H Object model) {
    return (GlideRequestBuilder<Drawable>) super.a(model);
  }
}
