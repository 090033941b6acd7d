/*
 * Built by ButterKnife.bind for a TabThreeFragment. The constructor finds the screen image and
 * four ConstraintLayout tiles, stores them in the fragment's fields, and gives each tile a
 * debouncing listener that forwards the tapped view to onViewClicked. The tile views are also kept
 * in this object, so unbind can detach their listeners after nulling the fragment's fields; unbind
 * may run only once.
 */
package com.vr9.cv62.tvl.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vr9.cv62.tvl.R;

/**
 * Wires TabThreeFragment's tiles; every listener forwards to onViewClicked.
 */
public class TabThreeFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind is detected.
     */
    public TabThreeFragment target;

    /**
     * The four tile views are held so their listeners can be removed even after the fragment's
     * fields are nulled.
     */
    public View functionOneView;
    public View functionTwoView;
    public View functionThreeView;
    public View functionFourView;

    @UiThread
    public TabThreeFragment_ViewBinding(final TabThreeFragment target, View source) {
        this.target = target;

        // The findRequired calls throw IllegalStateException naming the field when an id is
        // missing from the layout or the view has another type.
        target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
        View view = Utils.findRequiredView(source, R.id.cl_function_one, "field 'cl_function_one' and method 'onViewClicked'");
        target.cl_function_one = Utils.castView(view, R.id.cl_function_one, "field 'cl_function_one'", ConstraintLayout.class);
        functionOneView = view;
        // DebouncingOnClickListener drops a click that comes before the main thread has handled
        // the previous one, and that gate is shared across all such listeners, so two tiles tapped
        // together do not both fire.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // One handler for all four tiles; onViewClicked tells them apart by the view it
                // gets.
                target.onViewClicked(clicked);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.cl_function_two, "field 'cl_function_two' and method 'onViewClicked'");
        target.cl_function_two = Utils.castView(view2, R.id.cl_function_two, "field 'cl_function_two'", ConstraintLayout.class);
        functionTwoView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.cl_function_three, "field 'cl_function_three' and method 'onViewClicked'");
        target.cl_function_three = Utils.castView(view3, R.id.cl_function_three, "field 'cl_function_three'", ConstraintLayout.class);
        functionThreeView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The fourth tile is wired the same way as the first three, so onViewClicked must handle
        // cl_function_four too.
        View view4 = Utils.findRequiredView(source, R.id.cl_function_four, "field 'cl_function_four' and method 'onViewClicked'");
        target.cl_function_four = Utils.castView(view4, R.id.cl_function_four, "field 'cl_function_four'", ConstraintLayout.class);
        functionFourView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TabThreeFragment target = this.target;
        if (target == null) {
            // A second unbind fails here instead of touching views that were already released.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Overrides must call super, as @CallSuper requires, so these fields and listeners are
        // always cleared.
        this.target = null;

        target.iv_screen = null;
        target.cl_function_one = null;
        target.cl_function_two = null;
        target.cl_function_three = null;
        target.cl_function_four = null;

        // iv_screen never had a listener, so only the four tiles are detached.
        functionOneView.setOnClickListener(null);
        functionOneView = null;
        functionTwoView.setOnClickListener(null);
        functionTwoView = null;
        functionThreeView.setOnClickListener(null);
        functionThreeView = null;
        functionFourView.setOnClickListener(null);
        functionFourView = null;
    }
}
