package com.telvovio.libcommon.utils;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Runtime permissions. The answers come back to the activity's onRequestPermissionsResult with
 * these request codes: camera scan 1, storage (update download) and picture picking 4.
 */
public class PermissionUtil {

    public static final int REQUEST_CAMERA_SCAN = 1;
    public static final int REQUEST_STORAGE = 4;

    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static final String[] PICTURE = {Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private static boolean granted(AppCompatActivity activity, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean checkExternalStoragePermission(AppCompatActivity activity) {
        return granted(activity, STORAGE);
    }

    public static void requestExternalStoragePermission(AppCompatActivity activity) {
        ActivityCompat.requestPermissions(activity, STORAGE, REQUEST_STORAGE);
    }

    public static boolean checkPicturePickerPermission(AppCompatActivity activity) {
        return granted(activity, PICTURE);
    }

    public static void requestPicturePickerPermission(AppCompatActivity activity) {
        ActivityCompat.requestPermissions(activity, PICTURE, REQUEST_STORAGE);
    }

    /** true when the camera may be used now; else asks for it (request code 1) and returns false. */
    public static boolean checkCameraScanPermission(AppCompatActivity activity) {
        String[] camera = {Manifest.permission.CAMERA};
        if (granted(activity, camera)) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, camera, REQUEST_CAMERA_SCAN);
        return false;
    }
}
