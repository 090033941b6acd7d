/*
 * Tests the charging screen under Robolectric: it is opened from Home, fed battery broadcasts, and
 * then its texts, panel state, wave colours and bubbles are checked. Every test starts with
 * open(), which stores the screen in the activity field that battery() and text() then use.
 * battery() sends one broadcast, then runs the looper and a hundred simulated frames, so each
 * assertion after it sees the screen settled. Remaining-time cases show the minutes per percent
 * depending on the plug type.
 */
package com.raldator.charging_animation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.raldator.charging_animation.view.BubbleView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;
import com.vr9.cv62.tvl.AppTest;
import com.vr9.cv62.tvl.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import f.b.a.a.p;

/**
 * Robolectric runs these tests on a paused main looper, which the helpers advance by hand.
 */
@RunWith(RobolectricTestRunner.class)
public class ChargingMainActivityTest {
    /**
     * Set by open() and read by every helper below. It is null until open() runs.
     */
    ChargingMainActivity activity;

    /** Opens the screen from Home's first image. */
    ChargingMainActivity open() {
        // Going through Home's click gives the screen the same intent the app builds, extras
        // included.
        ActivityController<MainActivity> main = AppTest.start();
        AppTest.click(main.get().findViewById(com.vr9.cv62.tvl.R.id.iv_home_one));
        // Robolectric only records the start. The next line builds the screen from that recorded
        // intent.
        Intent intent = shadowOf(main.pause().get()).getNextStartedActivity();
        return activity = Robolectric.buildActivity(ChargingMainActivity.class, intent).setup().get();
    }

    void battery(int status, int level, int plugged) {
        Intent intent = new Intent(Intent.ACTION_BATTERY_CHANGED);
        // The extras use BatteryManager's values. Status 2 is charging, 3 discharging, 4 not
        // charging and 5 full. Plugged 1 is AC, 2 USB, 4 wireless and 0 on battery. A scale of 100
        // makes level a plain percent.
        intent.putExtra("status", status).putExtra("level", level).putExtra("scale", 100).putExtra("plugged", plugged);
        activity.sendBroadcast(intent);
        // 200 ms of looper time lets the receiver and anything it posts run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // the frames that a device draws, which settle the sliding panel
        for (int i = 0; i < 100; i++) {
            // Each step moves the clock one 16 ms frame and lets the panel advance its settle
            // scroll. A hundred steps, 1.6 s, are enough for any slide to finish.
            ShadowSystemClock.advanceBy(Duration.ofMillis(16));
            activity.slidingPanel.computeScroll();
        }
        // Runs whatever the finished frames queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void chargingExpandsTheDischargingCollapsesAndBackCloses() {
        open();
        // The security view is visible before any broadcast arrives.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvSecurity).getVisibility());
        battery(2, 57, 1);
        assertEquals("57", text(R.id.tvBatteryLevel));
        assertEquals("57", text(R.id.tvBatteryLevelCharging));
        assertEquals("正在充电", text(R.id.tvElectricStatus));
        // capacity 1000 mAh at 1500: 0.4 min a percent, 43 percent left
        assertEquals("预计17分钟充满", text(R.id.tvChargingTime));
        // Charging slides the panel fully open and shows the charging frame, whose wave takes the
        // colour for 57%.
        assertEquals(PanelState.EXPANDED, activity.slidingPanel.getPanelState());
        assertEquals(View.VISIBLE, activity.chargingStatusFrame.getVisibility());
        assertEquals(ContextCompat.getColor(activity, R.color.bg_FF4500), activity.chargingWaveHeader.startColor);

        // Discharging at 20% closes the panel, hides the charging frame and leaves the plain wave
        // header running.
        battery(3, 20, 0);
        assertEquals("20", text(R.id.tvBatteryLevel));
        assertEquals(PanelState.COLLAPSED, activity.slidingPanel.getPanelState());
        assertEquals(View.GONE, activity.chargingStatusFrame.getVisibility());
        assertEquals(ContextCompat.getColor(activity, R.color.bg_FD0093), activity.waveHeader.startColor);
        assertTrue(activity.waveHeader.isRunning());

        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void remainingTimeFollowsThePlugType() {
        open();
        battery(2, 40, 2);
        // USB at 40%: 60 percent left in 72 minutes, which is 1.2 minutes a percent, shown as
        // hours and minutes.
        assertEquals("预计1小时12分钟充满", text(R.id.tvChargingTime));
        battery(5, 40, 4);
        // Full status on wireless still shows a time: 60 percent in 24 minutes is 0.4 a percent,
        // the same rate as AC.
        assertEquals("预计24分钟充满", text(R.id.tvChargingTime));
        battery(2, 40, 0);
        // Charging status with nothing plugged gives zero minutes.
        assertEquals("预计0分钟充满", text(R.id.tvChargingTime));
        battery(2, 90, 1);
        // At 90% the charging wave takes a different colour from the one at 57%.
        assertEquals(ContextCompat.getColor(activity, R.color.bg_6BBDFF), activity.chargingWaveHeader.startColor);
    }

    @Test
    public void firstChargingLevelIsKeptUntilDischarging() {
        open();
        battery(2, 57, 1);
        battery(2, 60, 1);
        // After a second charging broadcast at 60, the value read through p is still the first
        // level, 57.
        assertEquals("57", p.c("battery").a("batteryPercent"));
        battery(4, 60, 0);
        // A not-charging, unplugged broadcast clears it.
        assertEquals("", p.c("battery").a("batteryPercent"));
    }

    @Test
    public void bubblesStopSpawningOnceDetached() {
        open();
        battery(2, 57, 1);
        ViewGroup panel = (ViewGroup) activity.chargingWaveHeader.getParent();
        // The bubble view is the sibling directly after the charging wave header in the same
        // parent.
        BubbleView bubbleView = (BubbleView) panel.getChildAt(panel.indexOfChild(activity.chargingWaveHeader) + 1);
        // One draw on a bare canvas, then three seconds of looper time, is enough for bubbles to
        // appear.
        bubbleView.draw(new Canvas());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(bubbleView.bubbles.size() > 0);
        // Removing the view detaches it. Ten further seconds then add no bubble, so spawning stops
        // on detach rather than merely slowing.
        panel.removeView(bubbleView);
        int count = bubbleView.bubbles.size();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(count, bubbleView.bubbles.size());
    }
}
