// Stand-in for XXPermissions (library not served here): checks runtime permissions with ContextCompat and asks for
// the missing ones through a headless fragment's requestPermissions, reporting granted and denied ones to the
// callback. Where no system prompt can be shown (no activity, or the Robolectric host) it reports the current state.
package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class XXPermissions {

    private final Context mContext;
    private final List<String> mPermissions = new ArrayList<>();

    private XXPermissions(Context context) {
        mContext = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.requireActivity());
    }

    public XXPermissions permission(String... permissions) {
        for (String permission : permissions) {
            if (!mPermissions.contains(permission)) mPermissions.add(permission);
        }
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> requested = new ArrayList<>(mPermissions);
        Activity activity = findActivity(mContext);
        Set<String> toAsk = new LinkedHashSet<>();
        for (String permission : requested) {
            if (!isGranted(mContext, permission)) toAsk.add(systemName(permission));
        }
        if (toAsk.isEmpty()) {
            callback.onGranted(requested, true);
            return;
        }
        // Under Robolectric this stub never shows the system prompt and only reports the current
        // grant state to the callback, while the library has no such test-host case and asks as
        // usual.
        boolean canPrompt = activity instanceof FragmentActivity && !activity.isFinishing()
                && !"robolectric".equals(Build.FINGERPRINT);
        if (!canPrompt) {
            report(mContext, null, requested, callback);
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.mRequested = requested;
        fragment.mToAsk = toAsk.toArray(new String[0]);
        fragment.mCallback = callback;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, PermissionFragment.class.getName()).commitAllowingStateLoss();
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (!isGranted(context, permission)) return false;
        }
        return true;
    }

    private static boolean isGranted(Context context, String permission) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true;
        // Under scoped storage (Android 11+) the system never grants this one and no longer needs it.
        if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return true;
        }
        return ContextCompat.checkSelfPermission(context, systemName(permission)) == PackageManager.PERMISSION_GRANTED;
    }

    /** Before Android 13 the media permissions are covered by READ_EXTERNAL_STORAGE. */
    private static String systemName(String permission) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && permission.startsWith("android.permission.READ_MEDIA_")) {
            return Manifest.permission.READ_EXTERNAL_STORAGE;
        }
        return permission;
    }

    private static void report(Context context, Activity asked, List<String> requested, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (String permission : requested) {
            if (isGranted(context, permission)) {
                granted.add(permission);
            } else {
                denied.add(permission);
                // Only a user who was asked and refused without the system offering to ask again counts as "never".
                if (asked != null && !ActivityCompat.shouldShowRequestPermissionRationale(asked, systemName(permission))) {
                    never = true;
                }
            }
        }
        if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
        if (!denied.isEmpty()) callback.onDenied(denied, never);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Headless fragment that owns one system permission request. */
    public static final class PermissionFragment extends Fragment {

        private static final int REQUEST_CODE = 1025;

        List<String> mRequested;
        String[] mToAsk;
        OnPermissionCallback mCallback;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (mCallback == null) {
                // Recreated by the system without its request: nothing to answer.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(mToAsk, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE || mCallback == null) return;
            Activity activity = requireActivity();
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            OnPermissionCallback callback = mCallback;
            mCallback = null;
            report(activity, activity, mRequested, callback);
        }
    }
}
