/*
 * Static helpers that share one piece of state, lastClickTime, which isFastClick reads and moves
 * forward to gate rapid taps; handleClick and shareFile keep no state.
 */
package app.recorder.common.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Click and share helpers of the recorder screens.
 */
public class AppUtils {
    /**
     * SystemClock.elapsedRealtime of the last click that isFastClick accepted, shared by every
     * caller; it is separate from BaseFragment.lastClickTime.
     */
    public static long lastClickTime;

    /** True for a click within ms of the last accepted one. */
    public static boolean isFastClick(int ms) {
        long now = SystemClock.elapsedRealtime();
        // Example with ms 500: the last accepted click was at 1000 and this tap is at 1300, so 300
        // < 500 returns true and lastClickTime stays 1000; a rejected tap never extends the
        // window.
        if (now - lastClickTime < ms) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /** Press feedback: the view shrinks a little and springs back. */
    public static void handleClick(View view) {
        view.animate().scaleX(0.9f).scaleY(0.9f).setDuration(100)
                .withEndAction(() -> view.animate().scaleX(1f).scaleY(1f).setDuration(100));
    }

    public static void shareFile(Context context, String path) {
        // The authority must match a FileProvider declared in the manifest, or getUriForFile
        // throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("audio/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Lets the app picked in the chooser read the content URI without any storage permission
        // of its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, "分享录音"));
    }
}
