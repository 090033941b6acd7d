/*
 * Provides the start and click helpers that the other test classes reuse, plus tests of tab
 * switching, Home's three entries, the fast-click guard and the charging base layout. Because
 * BaseFragment's click time is static, start() resets it before building MainActivity. click()
 * then moves the clock a second before each click, so clicks made through these helpers are never
 * swallowed by the guard. The fast-click test skips that clock step on purpose. The two nested
 * classes are found by ButterKnife through their names alone.
 */
package com.vr9.cv62.tvl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.raldator.charging_animation.base.BaseChargingAnimationConstraintLayout;
import com.raldator.charging_animation.ui.ChargingMainActivity;
import com.raldator.perpetual_calendar.ui.PerpetualCalendarActivity;
import com.raldator.teleprompter.ui.TeleprompterActivity;
import com.vr9.cv62.tvl.base.BaseFragment;
import com.vr9.cv62.tvl.fragment.HomeFragment;
import com.vr9.cv62.tvl.fragment.SettingFragment;
import com.vr9.cv62.tvl.fragment.TabThreeFragment;
import com.vr9.cv62.tvl.fragment.TabTwoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import butterknife.BindView;

/**
 * The start: MainActivity, its tabs and Home's three entries.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /** Starts the app as the launcher does, in a fresh process's state. */
    public static ActivityController<MainActivity> start() {
        // The field is static, so it keeps the previous test's value. Without the reset, a first
        // click could fall inside the guard window and be dropped.
        BaseFragment.lastClickTime = 0;
        // setup() runs create through resume, so the fragments are attached and their views wired
        // on return.
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** Clicks after the fast-click window and lets the main looper run. */
    public static void click(View view) {
        // The tests rely on one second being longer than the guard's window.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // Runs anything still queued, such as a pending fragment transaction, before the click.
        shadowOf(Looper.getMainLooper()).idle();
        // performClick returns false when the view has no click listener, so a view left unwired
        // fails here.
        assertTrue(view.performClick());
        // Runs what the click posted, such as a tab's fragment swap, before the caller checks the
        // result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Fragment shown(MainActivity activity) {
        // Tab clicks replace the fragment in this container, so it tells which tab is showing.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }

    @Test
    public void opensOnHomeAndTabsSwitch() {
        MainActivity activity = start().get();
        assertTrue(shown(activity) instanceof HomeFragment);
        assertEquals("随身工具箱", ((TextView) activity.findViewById(R.id.tv_app_name)).getText().toString());
        click(activity.findViewById(R.id.tv_tab_two));
        assertTrue(shown(activity) instanceof TabTwoFragment);
        // The clicked tab is marked selected.
        assertTrue(activity.findViewById(R.id.tv_tab_two).isSelected());
        click(activity.findViewById(R.id.tv_tab_three));
        assertTrue(shown(activity) instanceof TabThreeFragment);
        click(activity.findViewById(R.id.tv_tab_setting));
        assertTrue(shown(activity) instanceof SettingFragment);
        click(activity.findViewById(R.id.tv_tab_home));
        assertTrue(shown(activity) instanceof HomeFragment);
        // Going back to Home moves the selection off the settings tab.
        assertTrue(!activity.findViewById(R.id.tv_tab_setting).isSelected());
    }

    @Test
    public void homeEntriesOpenTheirScreensWithTheKey() {
        MainActivity activity = start().get();
        int[] ids = {R.id.iv_home_top, R.id.iv_home_one, R.id.iv_home_two};
        Class<?>[] screens = {PerpetualCalendarActivity.class, ChargingMainActivity.class, TeleprompterActivity.class};
        // All three clicks happen on one activity. getNextStartedActivity removes the start it
        // returns, so each step sees only its own.
        for (int i = 0; i < ids.length; i++) {
            click(activity.findViewById(ids[i]));
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // Every entry passes the same value under the security extra.
            assertEquals("YOUR_APP_KEY", started.getStringExtra("security"));
        }
    }

    @Test
    public void fastSecondClickIsDropped() {
        MainActivity activity = start().get();
        click(activity.findViewById(R.id.iv_home_two));
        assertNotNull(shadowOf(activity).getNextStartedActivity());
        // Idles without moving the clock, so the second click lands inside the guard window.
        shadowOf(Looper.getMainLooper()).idle();
        // A bare performClick, unlike click(), leaves the clock where it was.
        activity.findViewById(R.id.iv_home_two).performClick();
        // No recorded start means the second click was ignored.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    /**
     * A minimal subclass showing Home's layout. It checks that the base layout inflates
     * getLayout() and binds the subclass's fields.
     */
    public static class TestLayout extends BaseChargingAnimationConstraintLayout {
        @BindView(R.id.tv_app_name)
        public TextView name;

        public TestLayout() {
            // The base constructor only needs a Context, and a built but not set-up activity
            // supplies one.
            super(Robolectric.buildActivity(MainActivity.class).get(), null);
        }

        @Override
        public int getLayout() {
            return R.layout.fragment_home;
        }
    }

    /** The binding that ButterKnife finds by name for TestLayout. */
    public static class TestLayout_ViewBinding implements butterknife.Unbinder {
        /**
         * ButterKnife loads the class named after the target's binary name plus _ViewBinding, here
         * AppTest$TestLayout_ViewBinding. It calls a constructor taking (target, View), so both
         * this name and this signature must stay.
         */
        public TestLayout_ViewBinding(TestLayout target, View source) {
            target.name = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_app_name, "field 'name'", TextView.class);
        }

        @Override
        public void unbind() {
        }
    }

    @Test
    public void chargingBaseLayoutInflatesAndBindsItsSubclass() {
        TestLayout layout = new TestLayout();
        // The field holds the very view inside this layout, so binding ran against this instance.
        assertSame(layout.findViewById(R.id.tv_app_name), layout.name);
        // tv_app_name's parent is the inflated root, and that root's parent is the layout, so the
        // layout adds its inflated content as a child.
        assertSame(layout, ((View) layout.name.getParent()).getParent());
    }
}
