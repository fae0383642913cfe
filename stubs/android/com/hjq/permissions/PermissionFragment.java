// Stand-in for the hjq XXPermissions library: a headless fragment that asks for permissions and reports the result.
package com.hjq.permissions;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public final class PermissionFragment extends Fragment {
    private static final int REQUEST_CODE = 1025;

    private ArrayList<String> permissions;
    private OnPermissionCallback callback;

    static void request(FragmentActivity activity, ArrayList<String> permissions, OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = permissions;
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (callback == null) {
            remove();
            return;
        }
        // Only the overlay permission goes through a settings screen here; the library also sends
        // other special permissions, such as all-files access or installing packages, to their own
        // settings pages.
        String overlay = Manifest.permission.SYSTEM_ALERT_WINDOW;
        if (permissions.contains(overlay) && !XXPermissions.granted(requireContext(), overlay)) {
            List<String> list = new ArrayList<>();
            list.add(overlay);
            startActivityForResult(XXPermissions.settingsIntent(requireContext(), list), REQUEST_CODE);
        } else {
            requestRuntime();
        }
    }

    private void requestRuntime() {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (!Manifest.permission.SYSTEM_ALERT_WINDOW.equals(permission) && !XXPermissions.granted(requireContext(), permission)) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            finish();
        } else {
            requestPermissions(denied.toArray(new String[0]), REQUEST_CODE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE && callback != null) {
            requestRuntime();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] names, int[] results) {
        if (requestCode == REQUEST_CODE && callback != null) {
            finish();
        }
    }

    private void finish() {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (String permission : permissions) {
            if (XXPermissions.granted(requireContext(), permission)) {
                granted.add(permission);
            } else {
                denied.add(permission);
                never |= !Manifest.permission.SYSTEM_ALERT_WINDOW.equals(permission) && !shouldShowRequestPermissionRationale(permission);
            }
        }
        OnPermissionCallback result = callback;
        callback = null;
        remove();
        if (!granted.isEmpty()) {
            result.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            result.onDenied(denied, never);
        }
    }

    private void remove() {
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
