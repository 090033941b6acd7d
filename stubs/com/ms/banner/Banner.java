/*
 * Keeps every page as a child and toggles their visibility, with one posted Runnable doing the
 * turning. g() starts it, and detaching cancels it.
 */
package com.ms.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

/**
 * Replacement for the banner library's view: one page per item, shown one at a time, turning
 * every three seconds from the first page up to the last index and wrapping.
 */
public class Banner extends FrameLayout {
    public static final long DELAY = 3000L;
    public int firstPage;
    public int lastIndex;
    public int current;
    public Runnable turn = new Runnable() {
        @Override
        public void run() {
            show(current >= lastIndex ? 0 : current + 1);
            postDelayed(this, DELAY);
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public <T> void a(List<T> items, BannerAdapter<T> adapter) {
        removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            addView(adapter.createView(getContext(), i, items.get(i)));
        }
        lastIndex = items.size() - 1;
    }

    public void a(int page) {
        firstPage = page;
    }

    public void b(int index) {
        lastIndex = index;
    }

    public void g() {
        show(firstPage);
        removeCallbacks(turn);
        postDelayed(turn, DELAY);
    }

    public void show(int page) {
        current = page;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == page ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(turn);
    }
}
