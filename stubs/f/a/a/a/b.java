package f.a.a.a;

import android.content.Context;

/**
 * Replacement for the library's battery helper: values of the hidden PowerProfile, read by
 * reflection.
 */
public class b {

    /** Battery capacity in mAh. */
    public static double a(Context context) {
        try {
            Object profile = profile(context);
            return (double) profile.getClass().getMethod("getBatteryCapacity").invoke(profile);
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /** The power profile's average value for the named item. */
    public static double a(Context context, String type) {
        try {
            Object profile = profile(context);
            return (double) profile.getClass().getMethod("getAveragePower", String.class).invoke(profile, type);
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static Object profile(Context context) throws ReflectiveOperationException {
        return Class.forName("com.android.internal.os.PowerProfile").getConstructor(Context.class).newInstance(context);
    }
}
