/*
 * Subclasses supply only a layout id and their view wiring; onCreate drives the steps in a fixed
 * order, and permission results are passed on to PermissionUtils.
 */
package com.raldator.zh.bafenyilib.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import me.imid.swipebacklayout.lib.SwipeBackLayout;
import project.app.shared.core.util.PermissionUtils;

/**
 * Base of every screen: onCreate runs onPrepareCreate, sets getBaseLayout(), then initBaseView and
 * initAnylayerShow.
 */
public abstract class BFYBaseActivity extends FragmentActivity {
    public SwipeBackLayout swipeBackLayout;

    public abstract int getBaseLayout();

    public abstract void initBaseView(Bundle savedInstanceState);

    public void onPrepareCreate() {
    }

    public void initAnylayerShow() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, for work that must happen before the layout exists.
        onPrepareCreate();
        setContentView(getBaseLayout());
        // Only created and kept for getSwipeBackLayout; it is not added to the view hierarchy
        // here.
        swipeBackLayout = new SwipeBackLayout(this);
        // Runs after setContentView, so findViewById in subclasses finds the layout's views.
        initBaseView(savedInstanceState);
        initAnylayerShow();
    }

    public SwipeBackLayout getSwipeBackLayout() {
        return swipeBackLayout;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards only the request code and the grant results; the permission names are dropped.
        PermissionUtils.onRequestPermissionsResult(requestCode, grantResults);
    }
}
