/*
 * Tests the third tab's tiles, the article and long-image screens they open, and the settings
 * tab's texts and share chooser. It also tests two tile fragments that no screen hosts. Tiles are
 * clicked on one MainActivity through AppTest's helpers. Because Robolectric records starts
 * instead of performing them, each recorded intent is then fed to buildActivity to open the target
 * screen alone.
 */
package com.vr9.cv62.tvl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.vr9.cv62.tvl.base.BaseFragment;
import com.vr9.cv62.tvl.copy.tab3fragment.FragmentC8;
import com.vr9.cv62.tvl.copy.tab3fragment.FragmentC9;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import project.app.shared.core.SettingConstants;

@RunWith(RobolectricTestRunner.class)
public class TabThreeAndSettingsTest {

    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Takes the newest recorded start and removes it, so each tile's intent is read right after
     * its own click.
     */
    static Intent clickTile(MainActivity main, int id) {
        AppTest.click(main.findViewById(id));
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void tilesOpenTheirArticlesWhichShowTheirExtras() {
        MainActivity main = AppTest.start().get();
        AppTest.click(main.findViewById(R.id.tv_tab_three));
        Intent eu = clickTile(main, R.id.cl_function_one);
        // Article tiles pass the picture as a resource id under src and the body under text. The 0
        // default only appears if src is missing.
        assertEquals(R.mipmap.ic_eu, eu.getIntExtra("src", 0));
        assertEquals(main.getString(R.string.eu_content), eu.getStringExtra("text"));
        assertEquals(R.mipmap.ic_ten_travel, clickTile(main, R.id.cl_function_two).getIntExtra("src", 0));
        assertEquals(R.mipmap.ic_fun_history, clickTile(main, R.id.cl_function_four).getIntExtra("src", 0));
        // The third tile opens the long-image screen instead of an article.
        Intent long_ = clickTile(main, R.id.cl_function_three);
        assertEquals(EveryDayLongActivity.class.getName(), long_.getComponent().getClassName());

        EveryDayImageContentActivity article = Robolectric.buildActivity(EveryDayImageContentActivity.class, eu).setup().get();
        assertEquals("欧盟经济为何衰落", text(article, R.id.tv_title));
        assertEquals(eu.getStringExtra("text"), text(article, R.id.tv_text));
        // The ImageView keeps only the drawable, and getCreatedFromResId recovers which resource
        // it came from.
        assertEquals(R.mipmap.ic_eu, shadowOf(((ImageView) article.findViewById(R.id.iv_image)).getDrawable()).getCreatedFromResId());
        article.findViewById(R.id.iv_back).performClick();
        assertTrue(article.isFinishing());

        EveryDayLongActivity longImage = Robolectric.buildActivity(EveryDayLongActivity.class, long_).setup().get();
        View image = longImage.findViewById(R.id.iv_long);
        int width = longImage.getResources().getDisplayMetrics().widthPixels;
        assertEquals(width, image.getWidth());
        // The image fills the screen width with a 375 by 3866 aspect. At width 1080 the test
        // expects 1080 × 3866 / 375 = 11134 in integer division, so the screen must round down the
        // same way.
        assertEquals(width * 3866 / 375, image.getHeight());
    }

    @Test
    public void settingsShowTheAppAndShareTheText() {
        MainActivity main = AppTest.start().get();
        AppTest.click(main.findViewById(R.id.tv_tab_setting));
        assertEquals("随身工具箱", text(main, R.id.tv_app_name));
        assertEquals("保活文案", text(main, R.id.tv_keep_alive));
        // The settings tab shows the security view too.
        assertEquals(View.VISIBLE, main.findViewById(R.id.tvSecurity).getVisibility());
        AppTest.click(main.findViewById(R.id.tv_share));
        // Sharing goes through a chooser, whose inner ACTION_SEND intent sits under EXTRA_INTENT.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(SettingConstants.shareText, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** Hosts the fragment in a fresh process's state, as nothing in the app hosts it. */
    static void host(Fragment fragment) {
        // Reset as AppTest.start() does, since a bare host does not go through it.
        BaseFragment.lastClickTime = 0;
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views and fields exist when host
        // returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    @Test
    public void tileFragmentsToastTheirTile() {
        FragmentC8 c8 = new FragmentC8();
        host(c8);
        // The tile field is read straight off the fragment and must be set once commitNow has
        // returned.
        AppTest.click(c8.cl_function_three);
        // Each tile toasts its own number.
        assertEquals("点击功能3", ShadowToast.getTextOfLatestToast());
        FragmentC9 c9 = new FragmentC9();
        host(c9);
        AppTest.click(c9.cl_function_two);
        assertEquals("点击功能2", ShadowToast.getTextOfLatestToast());
    }
}
