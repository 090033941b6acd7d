package f.b.a.a;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Replacement for the library's SharedPreferences helper: c(name) opens the file of that name.
 */
public class p {
    public SharedPreferences preferences;

    public p(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static p c(String name) {
        return new p(ActivityThread.currentApplication().getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    public void a() {
        preferences.edit().clear().apply();
    }

    public String a(String key) {
        return preferences.getString(key, "");
    }

    public void b(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void b(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }
}
