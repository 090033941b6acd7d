/*
 * Connects HomeFragment's views and click handling. The constructor looks up each view in source,
 * stores it in the fragment's fields and in this binder's own view fields, and installs a listener
 * that forwards to target.onViewClicked. unbind reverses this by clearing the fragment fields,
 * removing the listeners and dropping its own references, and it may run only once.
 */
package com.vr9.cv62.tvl.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vr9.cv62.tvl.R;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected and rejected.
     */
    public HomeFragment target;

    public View homeTopView;
    public View homeOneView;
    public View homeTwoView;

    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        target.tv_app_name = Utils.findRequiredViewAsType(source, R.id.tv_app_name, "field 'tv_app_name'", TextView.class);
        // findRequiredView throws if the layout lacks this id, so a layout missing any of the
        // three images fails when binding rather than on click.
        View view = Utils.findRequiredView(source, R.id.iv_home_one, "field 'iv_home_one' and method 'onViewClicked'");
        target.iv_home_one = Utils.castView(view, R.id.iv_home_one, "field 'iv_home_one'", ImageView.class);
        homeOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.iv_home_two, "field 'iv_home_two' and method 'onViewClicked'");
        target.iv_home_two = Utils.castView(view2, R.id.iv_home_two, "field 'iv_home_two'", ImageView.class);
        homeTwoView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        // The top image is looked up only for its click listener; no fragment field receives it,
        // which is why unbind clears no fragment field for it.
        View view3 = Utils.findRequiredView(source, R.id.iv_home_top, "method 'onViewClicked'");
        homeTopView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

    }
    @Override
    @CallSuper
    public void unbind() {
        HomeFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tv_app_name = null;
        target.iv_home_one = null;
        target.iv_home_two = null;

        // Each anonymous listener captures target, so removing the listeners before dropping the
        // view references keeps the views from still pointing at the fragment.
        homeOneView.setOnClickListener(null);
        homeOneView = null;
        homeTwoView.setOnClickListener(null);
        homeTwoView = null;
        homeTopView.setOnClickListener(null);
        homeTopView = null;


    }

}
