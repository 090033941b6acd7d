package me.imid.swipebacklayout.lib;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the swipe-back layout behind BFYBaseActivity.getSwipeBackLayout(): it only keeps
 * whether the back gesture is enabled.
 */
public class SwipeBackLayout extends FrameLayout {
    public boolean enableGesture = true;

    public SwipeBackLayout(Context context) {
        super(context);
    }

    public void setEnableGesture(boolean enable) {
        enableGesture = enable;
    }
}
