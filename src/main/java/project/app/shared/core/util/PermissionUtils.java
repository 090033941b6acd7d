/*
 * Keeps at most one permission request waiting, in two static fields. They are filled only when
 * the user presses OK on the explanation dialog. The host activity's result handler must pass the
 * system's answer to onRequestPermissionsResult, which matches the request code and fires the
 * waiting callback once. If everything is already granted, nothing waits: the callback runs at
 * once.
 */
package project.app.shared.core.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Asks for permissions: a dialog tells why, then the system request runs, and its result, which
 * BFYBaseActivity hands on, goes to the waiting callback.
 */
public class PermissionUtils {
    /**
     * Global state shared by every caller. A request confirmed before the previous answer arrives
     * overwrites both fields, and the earlier callback then never fires.
     */
    public static int pendingRequestCode;
    public static PermissionResultCallback pendingCallback;

    public interface PermissionResultCallback {
        void onResult(boolean isAllGranted);
    }

    public static boolean hasPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requestPermission(Activity activity, String title, int requestCode, String content, String[] permissions, PermissionResultCallback callback) {
        // Already granted: the callback gets true synchronously and no dialog is shown.
        if (hasPermissions(activity, permissions)) {
            callback.onResult(true);
            return;
        }
        // The dialog cannot be cancelled and has no negative button, so OK is the only way out.
        // The callback does not run until the system answers.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(content)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // Stored only when OK is pressed, just before the system request, so the
                    // answer finds this request's code and callback.
                    pendingRequestCode = requestCode;
                    pendingCallback = callback;
                    ActivityCompat.requestPermissions(activity, permissions, requestCode);
                })
                .show();
    }

    public static void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        PermissionResultCallback callback = pendingCallback;
        // An answer for another request code, or one arriving with nothing waiting, is ignored.
        if (callback == null || requestCode != pendingRequestCode) {
            return;
        }
        // Cleared before the call, so each callback fires at most once, even if it starts a new
        // request itself.
        pendingCallback = null;
        // An empty result array counts as denied. Otherwise every entry must be granted: {0, -1}
        // gives false.
        boolean allGranted = grantResults.length > 0;
        for (int result : grantResults) {
            allGranted &= result == PackageManager.PERMISSION_GRANTED;
        }
        callback.onResult(allGranted);
    }
}
