package app.config;

import android.Manifest;

/**
 * Permission groups that screens ask for before a job that needs them.
 */
public class AppConstants {
    /**
     * Location, asked for at start; the splash closes only when both are denied.
     */
    public static final String[] requiredPermissions = {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    /**
     * Phone calls, for calling a shop or a courier.
     */
    public static final String[] callPermissions = {Manifest.permission.CALL_PHONE};
    public static final String[] CALL_PERMISSIONS = callPermissions;

    /**
     * Camera and storage, for taking or picking pictures to upload.
     */
    public static final String[] cameraStoragePermissions = {Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
}
