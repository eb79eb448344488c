package app.base.util.common;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import app.common.AppContextHolder;
import app.lifecycle.ActivityStack;

/**
 * Asks the user, from the activity on top, for the permissions of the named groups ("STORAGE").
 */
public class PermissionRequest {
    private final String[] groups;

    public PermissionRequest(String[] groups) {
        this.groups = groups;
    }

    public static boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(AppContextHolder.appContext, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public void request() {
        List<String> permissions = new ArrayList<>();
        for (String group : groups) {
            if ("STORAGE".equals(group)) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }
        List<Activity> activities = ActivityStack.getInstance().activities;
        if (!permissions.isEmpty() && activities != null && !activities.isEmpty()) {
            ActivityCompat.requestPermissions(activities.get(activities.size() - 1), permissions.toArray(new String[0]), 0);
        }
    }
}
