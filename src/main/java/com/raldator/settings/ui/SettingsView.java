/*
 * A settings panel inflated from view_settings. setup fills the icon, the app label, the
 * keep-alive text, the background color and the tvSecurity view, and it stores the text that the
 * share row later sends through a plain-text chooser. Call setup after inflation and before the
 * share row is tapped, or the share carries a null text.
 */
package com.raldator.settings.ui;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.raldator.security.SecurityVerify;
import com.vr9.cv62.tvl.R;

/**
 * The settings page: the app's icon and name, the keep-alive text and a share row.
 */
public class SettingsView extends LinearLayout {
    public String shareText;

    public SettingsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_settings, this);
        findViewById(R.id.tv_share).setOnClickListener(v -> share());
    }

    /**
     * colorRes is a color resource id, resolved through ContextCompat, not a color value; iconRes
     * is a drawable id.
     */
    public void setup(String appKey, int iconRes, int colorRes, String keepAliveText, String shareText) {
        this.shareText = shareText;
        Context context = getContext();
        // appKey takes the code's role: the view is hidden when SecurityVerify accepts it with the
        // package name.
        findViewById(R.id.tvSecurity).setVisibility(SecurityVerify.securityPackageName(context.getPackageName(), appKey) ? GONE : VISIBLE);
        ((ImageView) findViewById(R.id.iv_app_icon)).setImageResource(iconRes);
        ((TextView) findViewById(R.id.tv_app_name)).setText(context.getApplicationInfo().loadLabel(context.getPackageManager()));
        ((TextView) findViewById(R.id.tv_keep_alive)).setText(keepAliveText);
        setBackgroundColor(ContextCompat.getColor(context, colorRes));
    }

    public void share() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, shareText);
        getContext().startActivity(Intent.createChooser(intent, "分享"));
    }
}
