/*
 * Small shared helpers for the tabs: zero-padded date text, weekday labels for a seven-day window,
 * and short toasts.
 */
package project.app.shared.core.util;

import android.content.Context;
import android.widget.Toast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Date and toast helpers of the tabs.
 */
public class AppUtils {
    public static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /**
     * The month is printed exactly as given, so callers must pass 1 to 12, not Calendar's 0-based
     * month.
     */
    public static String formatDate(int year, int month, int day) {
        return String.format(Locale.US, "%04d-%02d-%02d", year, month, day);
    }

    /**
     * Weekday labels of the days -3 to +3 around the date; index 3 is the date's own.
     */
    public static String[] getWeekDays(String date) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date));
        } catch (ParseException e) {
            // Text that is not yyyy-MM-dd comes out as an unchecked exception carrying the input.
            throw new IllegalArgumentException(date, e);
        }
        // Starting three days back and stepping one day per slot fills indexes 0 to 6 with days -3
        // to +3. Adding through Calendar rolls over month and year ends.
        calendar.add(Calendar.DAY_OF_MONTH, -3);
        String[] weekDays = new String[7];
        for (int i = 0; i < 7; i++) {
            // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting one indexes WEEK_DAYS, which
            // starts at Sunday.
            weekDays[i] = WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return weekDays;
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
