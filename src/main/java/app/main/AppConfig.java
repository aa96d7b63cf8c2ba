/*
 * Build-time constants for a release build: debug flag off, application id, distribution channel,
 * and the numeric and named version.
 */
package app.main;

public final class AppConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.syvenex.guoshuda";
  public static final String BUILD_TYPE = "release";
  public static final String CHANNEL = "xiaomi";
  public static final int VERSION_CODE = 10011;
  public static final String VERSION_NAME = "version2.2.0";
}
