// Stand-in for TUICore's PermissionRequester (TUIKit not served here). TUICore asks for a permission
// group through its own transparent activity; here the group's permissions are checked: granted ones
// answer onGranted, anything else answers onDenied (no prompt is shown).
package com.tencent.qcloud.tuicore.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class PermissionRequester {
    private final String[] permissions;
    private SimpleCallback callback;

    private PermissionRequester(String... permissions) {
        this.permissions = permissions;
    }

    public static PermissionRequester permission(String... permissions) {
        return new PermissionRequester(permissions);
    }

    public PermissionRequester callback(SimpleCallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        Context context = Utils.getApp();
        boolean granted = true;
        for (String permission : expand(permissions)) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                break;
            }
        }
        if (callback == null) {
            return;
        }
        if (granted) {
            callback.onGranted();
        } else {
            callback.onDenied();
        }
    }

    private static List<String> expand(String[] names) {
        List<String> list = new ArrayList<>();
        for (String name : names) {
            if ("android.permission-group.MICROPHONE".equals(name)) {
                list.add(Manifest.permission.RECORD_AUDIO);
            } else if ("android.permission-group.CAMERA".equals(name)) {
                list.add(Manifest.permission.CAMERA);
            } else if ("android.permission-group.STORAGE".equals(name)) {
                list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            } else {
                list.add(name);
            }
        }
        return list;
    }

    public interface SimpleCallback {
        void onGranted();

        void onDenied();
    }
}
