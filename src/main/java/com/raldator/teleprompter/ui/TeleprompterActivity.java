/*
 * Opens a screen with its layout, a back button and the tvSecurity view, whose visibility depends
 * on the code that startActivity stores in the static securityCode before launching.
 */
package com.raldator.teleprompter.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.raldator.security.SecurityVerify;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.vr9.cv62.tvl.R;

/**
 * Teleprompter screen, showing its title.
 */
public class TeleprompterActivity extends BFYBaseActivity {
    /**
     * Holds the most recent code from startActivity; a screen opened any other way reads whatever
     * was stored last, or null.
     */
    public static String securityCode;

    public static void startActivity(Context context, String str) {
        Intent intent = new Intent(context, TeleprompterActivity.class);
        intent.putExtra("security", str);
        securityCode = str;
        context.startActivity(intent);
    }

    @Override
    public int getBaseLayout() {
        return R.layout.activity_teleprompter;
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        // View.GONE (8) when SecurityVerify accepts the package and code, otherwise View.VISIBLE
        // (0).
        findViewById(R.id.tvSecurity).setVisibility(SecurityVerify.securityPackageName(getPackageName(), securityCode) ? 8 : 0);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }
}
