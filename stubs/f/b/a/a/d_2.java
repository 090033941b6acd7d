package f.b.a.a;

import android.app.ActivityThread;
import android.app.Application;

/**
 * Replacement for the library's app-info helper: a() gives the running app's label.
 */
public class d_2 {

    public static String a() {
        Application app = ActivityThread.currentApplication();
        return app.getApplicationInfo().loadLabel(app.getPackageManager()).toString();
    }
}
