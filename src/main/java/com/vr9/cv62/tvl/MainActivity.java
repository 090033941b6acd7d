/*
 * The tabs array holds the four tab views, and every tap goes to showTab. showTab picks a fragment
 * by the view's id, marks only that tab as selected, and replaces the container's content before
 * returning.
 */
package com.vr9.cv62.tvl;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.vr9.cv62.tvl.fragment.HomeFragment;
import com.vr9.cv62.tvl.fragment.SettingFragment;
import com.vr9.cv62.tvl.fragment.TabThreeFragment;
import com.vr9.cv62.tvl.fragment.TabTwoFragment;

/**
 * The app's start: four tabs over one fragment container, opening on Home.
 */
public class MainActivity extends BFYBaseActivity {
    public View[] tabs;

    @Override
    public int getBaseLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        tabs = new View[]{findViewById(R.id.tv_tab_home), findViewById(R.id.tv_tab_two),
                findViewById(R.id.tv_tab_three), findViewById(R.id.tv_tab_setting)};
        for (View tab : tabs) {
            // The listener gets the tapped view, which showTab matches by id.
            tab.setOnClickListener(this::showTab);
        }
        showTab(tabs[0]);
    }

    public void showTab(View tab) {
        Fragment fragment;
        int id = tab.getId();
        // tv_tab_home and any unknown id fall through to HomeFragment.
        if (id == R.id.tv_tab_two) {
            // A new fragment is made on every tap, so a tab's fragment state is not kept across
            // switches.
            fragment = new TabTwoFragment();
        } else if (id == R.id.tv_tab_three) {
            fragment = new TabThreeFragment();
        } else if (id == R.id.tv_tab_setting) {
            fragment = new SettingFragment();
        } else {
            fragment = new HomeFragment();
        }
        for (View view : tabs) {
            view.setSelected(view == tab);
        }
        // commitNow applies the replace before returning, not on a later frame.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commitNow();
    }
}
