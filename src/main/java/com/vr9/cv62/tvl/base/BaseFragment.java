/*
 * Subclasses have their views bound by ButterKnife before finishCreateView runs, and the binding
 * is released in onDestroyView. Besides that it offers a press-scale touch listener, a
 * status-bar-height spacer and a static click gate that all subclasses share.
 */
package com.vr9.cv62.tvl.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the tabs: inflates getLayoutId(), binds it with ButterKnife, then calls
 * finishCreateView.
 */
public abstract class BaseFragment extends Fragment {
    /** Clicks closer than this to the last accepted one are dropped. */
    public static final long FAST_CLICK_MS = 500L;
    /**
     * Shared by every subclass, so a tap in one tab can block a tap in another for 500 ms;
     * separate from AppUtils.lastClickTime.
     */
    public static long lastClickTime;
    public Unbinder unbinder;

    public abstract int getLayoutId();

    public abstract void finishCreateView(Bundle savedInstanceState);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // Runs before the view is returned, so getView() is still null here, while the bound
        // fields are already set.
        finishCreateView(savedInstanceState);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the fields that ButterKnife set, so they must not be used after the view is
        // destroyed.
        unbinder.unbind();
    }

    //状态栏高度
    public void setStatusHeight(View view) {
        // Looks up the platform's status_bar_height dimension by name; an id of 0 means none was
        // found, which gives a zero-height spacer.
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = id > 0 ? getResources().getDimensionPixelSize(id) : 0;
        view.setLayoutParams(params);
    }

    public void addScaleTouch(View view) {
        addScaleTouch(view, 0.9f);
    }

    public void addLightScaleTouch(View view) {
        addScaleTouch(view, 0.95f);
    }

    //按下缩小，松开还原，点击交给监听
    @SuppressLint("ClickableViewAccessibility")
    public void addScaleTouch(View view, float scale) {
        // Replaces any earlier touch listener on the view.
        view.setOnTouchListener((v, event) -> {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                v.setScaleX(scale);
                v.setScaleY(scale);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                v.setScaleX(1f);
                v.setScaleY(1f);
            }
            // false leaves the event to the view, so its click listener still fires after the
            // scale feedback.
            return false;
        });
    }

    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        // Same gate as AppUtils.isFastClick with a fixed 500 ms: a tap 300 ms after the last
        // accepted one is rejected and does not move the window.
        if (now - lastClickTime < FAST_CLICK_MS) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
