/*
 * Holds the custom permission string for JPush messages, nested in a JPush holder class.
 */
package app.main;

/**
 * Permissions.
 */
public final class PermissionConstants {

  public static final class JPush {
    public static final String JPUSH_MESSAGE_PERMISSION = "com.syvenex.guoshuda.permission.JPUSH_MESSAGE";
  }
}
