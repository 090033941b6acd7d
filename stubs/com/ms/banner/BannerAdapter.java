package com.ms.banner;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the banner library's page adapter: makes the view of one page.
 */
public interface BannerAdapter<T> {

    View createView(Context context, int position, T data);
}
