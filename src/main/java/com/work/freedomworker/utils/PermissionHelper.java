/*
 * Asks for a group of runtime permissions on the activity in front and reports the outcome through
 * a callback. requestPermission maps the type to permission names. It answers at once when no
 * activity is in front, when every permission is held, or when the activity is not a
 * FragmentActivity. Otherwise it adds a headless PermissionFragment that carries the callback and
 * the names. The fragment requests them in onCreate, then removes itself in
 * onRequestPermissionsResult and calls the callback at most once.
 */
package com.work.freedomworker.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.work.freedomworker.base.ActivityManager;

/**
 * Runtime permissions by type, asked for on the screen in front:
 * <ul>
 * <li>2: camera</li>
 * <li>3: storage (read and write external storage)</li>
 * <li>5: location (fine and coarse)</li>
 * <li>10: pictures (READ_MEDIA_IMAGES, Android 13 and later)</li>
 * </ul>
 * The callback gets onGranted when every permission of the type is held (at once when they are
 * already held), otherwise onDenied.
 */
public class PermissionHelper {

    private static final String FRAGMENT_TAG = "PermissionHelperFragment";
    /**
     * Lets onRequestPermissionsResult ignore results that belong to other requests.
     */
    private static final int REQUEST_CODE = 0x10;

    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }

    public static void requestPermission(int type, PermissionCallback callback) {
        String[] permissions = getPermissions(type);
        Activity activity = ActivityManager.getActivityManager().currentActivity();
        // With no activity in front there is nowhere to show the system prompt, so the request
        // counts as refused.
        if (activity == null) {
            callback.onDenied();
            return;
        }
        if (hasPermissions(activity, permissions)) {
            callback.onGranted();
            return;
        }
        // The request runs through a support fragment, so other activity types get onDenied.
        if (!(activity instanceof FragmentActivity)) {
            callback.onDenied();
            return;
        }
        FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
        PermissionFragment fragment = new PermissionFragment();
        // These are plain fields, not fragment arguments. A fragment recreated by the system has
        // them null, so its onCreate requests nothing.
        fragment.callback = callback;
        fragment.permissions = permissions;
        // Not committed at once: a fragment may ask while its own transaction runs (HomeFragment on start).
        fragmentManager.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
    }

    private static String[] getPermissions(int type) {
        switch (type) {
            case 2:
                return new String[]{Manifest.permission.CAMERA};
            case 3:
                return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
            case 5:
                return new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
            case 10:
                return new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            // An unknown type gives an empty array, which hasPermissions treats as all held, so
            // onGranted fires at once.
            default:
                return new String[0];
        }
    }

    private static boolean hasPermissions(Activity activity, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Headless fragment that receives the result of one request and removes itself.
     */
    public static class PermissionFragment extends Fragment {

        PermissionCallback callback;
        String[] permissions;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions != null) {
                requestPermissions(permissions, REQUEST_CODE);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode != REQUEST_CODE) {
                return;
            }
            // Granted requires as many results as names, and every result must be granted.
            boolean granted = grantResults.length == permissions.length;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }
            // The callback is taken and cleared before removal, so a repeated result cannot call
            // it twice. isAdded skips the removal once the fragment has left its manager.
            PermissionCallback permissionCallback = callback;
            callback = null;
            if (isAdded()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
            if (permissionCallback != null) {
                if (granted) {
                    permissionCallback.onGranted();
                } else {
                    permissionCallback.onDenied();
                }
            }
        }
    }
}
