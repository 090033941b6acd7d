/*
 * Finds seventeen views by id in an already inflated layout and stores them in the fragment's
 * fields, then clears them again on unbind. The constructor can only run after the layout is
 * inflated into source, because every lookup searches that tree. The one piece of shared state is
 * target: the constructor sets it and unbind clears it first. That null then acts as the flag that
 * stops a second unbind.
 */
package com.vr9.cv62.tvl.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ms.banner.Banner;
import com.vr9.cv62.tvl.R;

/**
 * Wires TabTwoFragment's views: the date strip and the banner.
 */
public class TabTwoFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind. Unbind reads null here as "already
     * cleared".
     */
    public TabTwoFragment target;

    /**
     * Each lookup throws if source has no view with that id, or if the view found is of another
     * type. A layout that drops or retypes one of these ids therefore fails when the fragment
     * binds, not later when the field is used.
     */
    @UiThread
    public TabTwoFragment_ViewBinding(TabTwoFragment target, View source) {
        this.target = target;

        target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        // The week and day fields form a strip of seven slots: now, three before (last, last1,
        // last2) and three after (next, next1, next2). TabTwoTest checks that last2 is three days
        // back and next2 three days ahead.
        target.tv_week_now = Utils.findRequiredViewAsType(source, R.id.tv_week_now, "field 'tv_week_now'", TextView.class);
        target.tv_week_last = Utils.findRequiredViewAsType(source, R.id.tv_week_last, "field 'tv_week_last'", TextView.class);
        target.tv_week_last1 = Utils.findRequiredViewAsType(source, R.id.tv_week_last1, "field 'tv_week_last1'", TextView.class);
        target.tv_week_last2 = Utils.findRequiredViewAsType(source, R.id.tv_week_last2, "field 'tv_week_last2'", TextView.class);
        target.tv_week_next = Utils.findRequiredViewAsType(source, R.id.tv_week_next, "field 'tv_week_next'", TextView.class);
        target.tv_week_next1 = Utils.findRequiredViewAsType(source, R.id.tv_week_next1, "field 'tv_week_next1'", TextView.class);
        target.tv_week_next2 = Utils.findRequiredViewAsType(source, R.id.tv_week_next2, "field 'tv_week_next2'", TextView.class);
        target.tv_day_now = Utils.findRequiredViewAsType(source, R.id.tv_day_now, "field 'tv_day_now'", TextView.class);
        target.tv_day_last = Utils.findRequiredViewAsType(source, R.id.tv_day_last, "field 'tv_day_last'", TextView.class);
        target.tv_day_last1 = Utils.findRequiredViewAsType(source, R.id.tv_day_last1, "field 'tv_day_last1'", TextView.class);
        target.tv_day_last2 = Utils.findRequiredViewAsType(source, R.id.tv_day_last2, "field 'tv_day_last2'", TextView.class);
        target.tv_day_next = Utils.findRequiredViewAsType(source, R.id.tv_day_next, "field 'tv_day_next'", TextView.class);
        target.tv_day_next1 = Utils.findRequiredViewAsType(source, R.id.tv_day_next1, "field 'tv_day_next1'", TextView.class);
        target.tv_day_next2 = Utils.findRequiredViewAsType(source, R.id.tv_day_next2, "field 'tv_day_next2'", TextView.class);
        // The view at R.id.banner must be a com.ms.banner.Banner, or the typed lookup throws.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Read into a local so that the null check and the clearing below work on the same value
        // after the field is nulled.
        TabTwoFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the views, so a second unbind throws instead of nulling the fields again.
        this.target = null;

        // Dropping every view reference lets the old view tree be collected while the fragment
        // object lives on. Any use of these fields after unbind meets null.
        target.iv_screen = null;
        target.tv_date = null;
        target.tv_week_now = null;
        target.tv_week_last = null;
        target.tv_week_last1 = null;
        target.tv_week_last2 = null;
        target.tv_week_next = null;
        target.tv_week_next1 = null;
        target.tv_week_next2 = null;
        target.tv_day_now = null;
        target.tv_day_last = null;
        target.tv_day_last1 = null;
        target.tv_day_last2 = null;
        target.tv_day_next = null;
        target.tv_day_next1 = null;
        target.tv_day_next2 = null;
        target.banner = null;
    }
}
