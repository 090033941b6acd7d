/*
 * Shows a screen with its layout, a back button and the tvSecurity view; the code that decides
 * that view's visibility reaches it through the static securityCode, which startActivity sets
 * before launching.
 */
package com.raldator.perpetual_calendar.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.raldator.security.SecurityVerify;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.vr9.cv62.tvl.R;

/**
 * Perpetual calendar screen, showing a month calendar.
 */
public class PerpetualCalendarActivity extends BFYBaseActivity {
    /**
     * Static, so it holds the last code passed in; initBaseView reads this field, not the
     * "security" extra.
     */
    public static String securityCode;

    public static void startActivity(Activity activity, String str) {
        Intent intent = new Intent(activity, PerpetualCalendarActivity.class);
        intent.putExtra("security", str);
        securityCode = str;
        activity.startActivity(intent);
    }

    @Override
    public int getBaseLayout() {
        return R.layout.activity_perpetual_calendar;
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        // 8 is View.GONE and 0 is View.VISIBLE: the view is hidden when SecurityVerify accepts the
        // package name with the code.
        findViewById(R.id.tvSecurity).setVisibility(SecurityVerify.securityPackageName(getPackageName(), securityCode) ? 8 : 0);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }
}
