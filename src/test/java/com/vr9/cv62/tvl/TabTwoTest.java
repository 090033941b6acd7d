/*
 * Tests the second tab and the recorder it leads to. The date strip is checked against today's
 * calendar. Banner pages are clicked to see which screen each starts. The meeting recorder is run
 * once with all permissions granted and once with some denied. Then the saved-recording screen
 * plays, pauses, shares and closes. Each later screen is built from the intent the previous one
 * tried to start. Permissions are set on the shadow application before the recorder is built, so
 * its first check already sees them.
 */
package com.vr9.cv62.tvl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.raldator.meetingrecorder.ui.MeetingRecordSaveSuccessActivity;
import com.raldator.meetingrecorder.ui.MeetingRecorderActivity;
import com.raldator.teleprompter.ui.TeleprompterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.Calendar;

import project.app.shared.core.util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class TabTwoTest {
    /**
     * The three permissions involved. With all granted, recording starts without a dialog, which
     * the granted test relies on.
     */
    static final String[] PERMISSIONS = {Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Set by tabTwo(), and read by text() and banner().
     */
    MainActivity main;

    MainActivity tabTwo() {
        main = AppTest.start().get();
        AppTest.click(main.findViewById(R.id.tv_tab_two));
        return main;
    }

    String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /** Clicks banner page N and gives the screen it starts. */
    Intent banner(int page) {
        // Banner adds one child per item in order, so child N is page N. performClick works on it
        // whether or not that page is showing.
        AppTest.click(((ViewGroup) main.findViewById(R.id.banner)).getChildAt(page));
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void dateStripCentresOnToday() {
        tabTwo();
        Calendar today = Calendar.getInstance();
        // The header is the year, a dot and the 1-based month without padding.
        assertEquals(today.get(Calendar.YEAR) + "." + (today.get(Calendar.MONTH) + 1), text(R.id.tv_date));
        assertEquals(String.valueOf(today.get(Calendar.DAY_OF_MONTH)), text(R.id.tv_day_now));
        assertEquals(AppUtils.WEEK_DAYS[today.get(Calendar.DAY_OF_WEEK) - 1], text(R.id.tv_week_now));
        // Steps through Calendar so month ends roll over as in getWeekDays. Going back 3 gives the
        // last2 slot, and adding 6 from there gives next2, three days ahead.
        today.add(Calendar.DAY_OF_MONTH, -3);
        assertEquals(String.valueOf(today.get(Calendar.DAY_OF_MONTH)), text(R.id.tv_day_last2));
        assertEquals(AppUtils.WEEK_DAYS[today.get(Calendar.DAY_OF_WEEK) - 1], text(R.id.tv_week_last2));
        today.add(Calendar.DAY_OF_MONTH, 6);
        assertEquals(String.valueOf(today.get(Calendar.DAY_OF_MONTH)), text(R.id.tv_day_next2));
        assertEquals(AppUtils.WEEK_DAYS[today.get(Calendar.DAY_OF_WEEK) - 1], text(R.id.tv_week_next2));
    }

    @Test
    public void bannerOpensTeleprompterAndRecorder() {
        tabTwo();
        // Page 0 starts the teleprompter and page 1 the recorder.
        assertEquals(TeleprompterActivity.class.getName(), banner(0).getComponent().getClassName());
        assertEquals(MeetingRecorderActivity.class.getName(), banner(1).getComponent().getClassName());
    }

    @Test
    public void grantedRecorderRecordsAndOpensTheSavedScreen() {
        tabTwo();
        // Granted before the recorder exists, so its check passes at once.
        shadowOf(main.getApplication()).grantPermissions(PERMISSIONS);
        MeetingRecorderActivity recorder = Robolectric.buildActivity(MeetingRecorderActivity.class, banner(1)).setup().get();
        // The first click starts recording and the second stops it, which starts the saved screen.
        AppTest.click(recorder.findViewById(R.id.tv_record));
        AppTest.click(recorder.findViewById(R.id.tv_record));
        Intent saved = shadowOf(recorder).getNextStartedActivity();
        assertEquals(MeetingRecordSaveSuccessActivity.class.getName(), saved.getComponent().getClassName());
        // The saved screen gets the recording's path, which lies under the app's private files
        // directory.
        assertEquals(recorder.filePath, saved.getStringExtra("filePath"));
        assertTrue(recorder.filePath.startsWith(recorder.getFilesDir().getPath()));
    }

    @Test
    public void deniedRecorderToastsTheMissingGroups() {
        tabTwo();
        // Only read storage is granted, so the missing ones make the explanation dialog appear.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        MeetingRecorderActivity recorder = Robolectric.buildActivity(MeetingRecorderActivity.class, banner(1)).setup().get();
        AppTest.click(recorder.findViewById(R.id.tv_record));
        // OK on the dialog starts the system request, which Robolectric records instead of
        // answering.
        AppTest.click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        ShadowActivity.PermissionsRequest asked = shadowOf(recorder).getLastRequestedPermission();
        int denied = PackageManager.PERMISSION_DENIED;
        // Answers by hand in the order asked: the first two denied, the third granted (0 is
        // PERMISSION_GRANTED).
        recorder.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{denied, denied, 0});
        assertEquals("请到设置-应用-权限管理中开启存储录音权限", ShadowToast.getTextOfLatestToast());
        // After the denial no media recorder exists.
        assertEquals(null, recorder.mediaRecorder);
    }

    @Test
    public void savedScreenPlaysPausesAndCloses() {
        String path = org.robolectric.RuntimeEnvironment.getApplication().getFilesDir() + "/meeting.m4a";
        // Registering media info lets ShadowMediaPlayer prepare this path without a real file:
        // 5000 ms long, with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(5000, 0));
        MeetingRecordSaveSuccessActivity saved = Robolectric.buildActivity(MeetingRecordSaveSuccessActivity.class,
                new Intent().putExtra("filePath", path)).setup().get();
        ImageView play = saved.recordItemView.ivPlay;
        // The item shows the file name taken from the path.
        assertEquals("meeting.m4a", saved.recordItemView.tvName.getText().toString());
        AppTest.click(play);
        // Playing swaps the icon to pause, and a second tap swaps it back.
        assertEquals(R.mipmap.icon_record_pause, shadowOf(play.getDrawable()).getCreatedFromResId());
        AppTest.click(play);
        assertEquals(R.mipmap.icon_record_play, shadowOf(play.getDrawable()).getCreatedFromResId());
        AppTest.click(saved.recordItemView.ivShare);
        Intent share = shadowOf(saved).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared stream is a FileProvider content URI under the files root, not a raw file
        // path.
        assertEquals("content://com.vr9.cv62.tvl.fileprovider/files/meeting.m4a", share.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        AppTest.click(saved.doneButton);
        assertTrue(saved.isFinishing());
    }
}
