/*
 * Shows a battery screen that switches between a discharging view and a sliding charging panel,
 * driven by ACTION_BATTERY_CHANGED broadcasts. initBaseView finds the views and registers
 * BatteryReceiver. While the battery is charging or full, the receiver collects current samples
 * from a sysfs file into the static chargingSpeeds list; it clears the list on the unknown,
 * discharging and not-charging statuses, and in every case passes the intent to
 * handleBatteryIntent. handleBatteryIntent colors the waves by level band, estimates the time to
 * full, and either schedules expandChargingPanel or collapses the panel. The last intent is kept
 * so onResume can redraw, and onDestroy unregisters the receiver.
 */
package com.raldator.charging_animation.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.raldator.security.SecurityVerify;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.scwang.wave.MultiWaveHeader;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import f.a.a.a.b;
import f.b.a.a.a;
import f.b.a.a.p;
import f.e.a.h_2;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.itangqi.waveloadingview.WaveLoadingView;

public class ChargingMainActivity extends BFYBaseActivity implements View.OnClickListener {
    /**
     * Written by startActivity and read by initBaseView to choose tvSecurity's visibility. Because
     * it is static, the most recent startActivity call applies to every instance, and it stays
     * null if the activity is launched some other way.
     */
    public static String securityCode;
    public ImageView backButton;
    public ConstraintLayout chargingLayout;
    public AlphaAnimation pulseAnimation;
    public MultiWaveHeader waveHeader;
    public SlidingUpPanelLayout slidingPanel;
    public WaveLoadingView waveLoadingView;
    /**
     * Set only inside expandChargingPanel's guarded block and cleared when a non-charging status
     * collapses the panel. handleBatteryIntent schedules an expansion only while this is false, so
     * repeated charging broadcasts post nothing once the panel counts as expanded.
     */
    public boolean panelExpanded;
    public TextView batteryLevelText;
    public TextView batteryLevelChargingText;
    public TextView chargingTimeText;
    public TextView electricStatusText;
    public ImageView batteryStateIcon;
    public ImageView chargingStatusIcon;
    public ImageView chargingImage;
    public ConstraintLayout dischargingLayout;
    public FrameLayout chargingStatusFrame;
    public MultiWaveHeader chargingWaveHeader;
    /**
     * Most recent intent passed to handleBatteryIntent; onResume replays it.
     */
    public Intent lastIntent;
    public BatteryReceiver batteryReceiver;
    /**
     * Static, so samples outlive a single activity instance. BatteryReceiver checks the size
     * before adding, so it holds at most five readings, added while charging or full. It is
     * emptied when the status becomes unknown, discharging or not charging.
     */
    public static List<Integer> chargingSpeeds = new ArrayList<>();

    /**
     * The string goes both into the "security" extra and into the static securityCode.
     * initBaseView reads the static field, not the extra.
     */
    public static void startActivity(Context context, String str) {
        Intent intent = new Intent(context, ChargingMainActivity.class);
        intent.putExtra("security", str);
        securityCode = str;
        context.startActivity(intent);
    }

    @Override
    public void initAnylayerShow() {
    }

    @Override
    public void onPrepareCreate() {
    }

    /**
     * Every call starts a new alpha pulse on chargingImage, from 0.1 to 1.0 over one second,
     * repeating without end. The panel part runs only when a.a() is an instance of this class.
     * panelExpanded is set before the state check, so an already expanded panel is left alone but
     * still counts as expanded. If the instanceof test fails, panelExpanded stays false and the
     * next charging broadcast posts another call.
     */
    public final void expandChargingPanel() {
        this.pulseAnimation = new AlphaAnimation(0.1f, 1.0f);
        this.pulseAnimation.setDuration(1000L);
        this.pulseAnimation.setRepeatCount(Animation.INFINITE);
        this.pulseAnimation.setRepeatMode(Animation.RESTART);
        this.chargingImage.setAnimation(this.pulseAnimation);
        this.pulseAnimation.start();
        if (a.a() instanceof ChargingMainActivity) {
            this.panelExpanded = true;
            if (this.slidingPanel.getPanelState() != SlidingUpPanelLayout.PanelState.EXPANDED) {
                this.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                this.chargingStatusFrame.setVisibility(View.VISIBLE);
                this.waveLoadingView.d();
                this.chargingWaveHeader.start();
            }
        }
    }

    @Override
    public int getBaseLayout() {
        return R.layout.activity_charging_main;
    }

    @Override
    public void initBaseView(Bundle bundle) {
        // tvSecurity is hidden when SecurityVerify.securityPackageName accepts this package name
        // together with securityCode, and shown otherwise.
        findViewById(R.id.tvSecurity).setVisibility(SecurityVerify.securityPackageName(getPackageName(), securityCode) ? View.GONE : View.VISIBLE);
        this.batteryReceiver = new BatteryReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering also delivers the current
        // battery state without waiting for a change. onDestroy undoes this registration.
        registerReceiver(this.batteryReceiver, intentFilter);
        getSwipeBackLayout().setEnableGesture(false);
        this.slidingPanel = findViewById(R.id.slidingLayout);
        this.chargingLayout = findViewById(R.id.clCharging);
        this.chargingWaveHeader = findViewById(R.id.waveHeaderCharging);
        this.electricStatusText = findViewById(R.id.tvElectricStatus);
        this.chargingStatusIcon = findViewById(R.id.ivChargingStatus);
        this.batteryLevelChargingText = findViewById(R.id.tvBatteryLevelCharging);
        this.chargingTimeText = findViewById(R.id.tvChargingTime);
        this.batteryLevelText = findViewById(R.id.tvBatteryLevel);
        this.batteryStateIcon = findViewById(R.id.ivBatteryState);
        this.waveLoadingView = findViewById(R.id.waveLoadingView);
        this.chargingStatusFrame = findViewById(R.id.flChargingStatus);
        this.chargingImage = findViewById(R.id.ivCharging);
        this.dischargingLayout = findViewById(R.id.clDischarging);
        this.backButton = findViewById(R.id.iv_back);
        this.chargingStatusFrame.setOnClickListener(this);
        this.backButton.setOnClickListener(this);
        this.waveHeader = findViewById(R.id.waveHeader);
        h_2 statusBar = h_2.b(this);
        statusBar.b(true);
        statusBar.d(true);
        statusBar.c(false);
        statusBar.v();
        this.slidingPanel.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View view, float slideOffset) {
                // Cross-fades the two layouts by slide offset: at 0.25 the charging layout sits at
                // alpha 0.25 and the discharging layout at 0.75.
                ChargingMainActivity.this.chargingLayout.setAlpha(slideOffset);
                ChargingMainActivity.this.dischargingLayout.setAlpha(1.0f - slideOffset);
            }

            @Override
            public void onPanelStateChanged(View view, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                // Only one wave header runs at a time: the expanded state runs chargingWaveHeader
                // and the collapsed state runs waveHeader. Intermediate states such as dragging
                // change nothing. Each start or stop is skipped when that wave is already in the
                // wanted state.
                if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                    Log.i("onPanelStateChanged", "onPanelStateChanged: EXPANDED");
                    if (ChargingMainActivity.this.waveHeader.isRunning()) {
                        ChargingMainActivity.this.waveHeader.stop();
                    }
                    if (!ChargingMainActivity.this.chargingWaveHeader.isRunning()) {
                        ChargingMainActivity.this.chargingWaveHeader.start();
                    }
                } else if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    Log.i("onPanelStateChanged", "onPanelStateChanged: COLLAPSED");
                    if (!ChargingMainActivity.this.waveHeader.isRunning()) {
                        ChargingMainActivity.this.waveHeader.start();
                    }
                    if (ChargingMainActivity.this.chargingWaveHeader.isRunning()) {
                        ChargingMainActivity.this.chargingWaveHeader.stop();
                    }
                }
            }
        });
        this.waveHeader.setWaves("0,0,1.5,0.5,45\n0,0,2,0.5,90");
        this.chargingWaveHeader.setWaves("0,0,1.5,0.5,90\n0,0,2,0.5,45");
    }

    @Override
    public void onClick(View view) {
        // The two id checks are independent, and a view matches at most one. Clicking the status
        // frame expands the panel; clicking the back icon finishes the activity.
        if (view.getId() == R.id.flChargingStatus) {
            this.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
        }
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // batteryReceiver is null only if initBaseView never ran, in which case nothing was
        // registered.
        if (this.batteryReceiver != null) {
            unregisterReceiver(this.batteryReceiver);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Replaying lastIntent redraws the texts, colors and panel state from the last battery
        // broadcast seen before the pause.
        this.waveHeader.start();
        if (this.lastIntent != null) {
            handleBatteryIntent(this.lastIntent);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the start in onResume, so waveHeader is stopped whenever the activity stops.
        this.waveHeader.stop();
    }

    public void handleBatteryIntent(Intent intent) {
        double hours;
        double minutes;
        float chargingSpeed;
        // Saved before the action check, so onResume can redraw from it.
        this.lastIntent = intent;
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        if (action.equals(Intent.ACTION_BATTERY_CHANGED)) {
            // Integer percentage of level over scale. Level 45 with scale 50 gives 4500 / 50 = 90,
            // and the division truncates, so 199 of 1000 gives 19.
            int level = (intent.getIntExtra("level", 0) * 100) / intent.getIntExtra("scale", 0);
            int plugged = intent.getIntExtra("plugged", 0);
            this.batteryLevelText.setText(String.valueOf(level));
            b.a(this);
            b.a(this, "screen.on");
            b.a(this, "screen.full");
            int brightness = -1;
            try {
                brightness = Settings.System.getInt(getContentResolver(), "screen_brightness");
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }
            Math.min(brightness, 255);
            // These level bands are used throughout the method: below 30, 30 to 79, and every
            // other value (including 80 and above) in the last branch. For example, 29 takes the
            // first branch and 80 the last.
            if (level >= 0 && level < 30) {
                this.waveHeader.setStartColor(ContextCompat.getColor(this, R.color.bg_FF489E));
                this.waveHeader.setCloseColor(ContextCompat.getColor(this, R.color.bg_FD0093));
                this.batteryStateIcon.setImageResource(R.mipmap.ic_charging_empty);
                this.waveLoadingView.setWaveColor(ContextCompat.getColor(this, R.color.bg_FF489E));
            } else if (level >= 30 && level < 80) {
                this.waveHeader.setStartColor(ContextCompat.getColor(this, R.color.bg_FF4500));
                this.waveHeader.setCloseColor(ContextCompat.getColor(this, R.color.bg_FFAC00));
                this.batteryStateIcon.setImageResource(R.mipmap.ic_charging_middle);
                this.waveLoadingView.setWaveColor(ContextCompat.getColor(this, R.color.bg_FFAC00));
            } else {
                this.waveHeader.setStartColor(ContextCompat.getColor(this, R.color.bg_6BBDFF));
                this.waveHeader.setCloseColor(ContextCompat.getColor(this, R.color.bg_00FFAE));
                this.batteryStateIcon.setImageResource(R.mipmap.ic_charging_full);
                this.waveLoadingView.setWaveColor(ContextCompat.getColor(this, R.color.bg_00FFAE));
            }
            int status = intent.getIntExtra("status", -1);
            // A status outside the five BatteryManager values, such as the -1 default when the
            // extra is missing, stops here with only the level text, wave colors and icon above
            // updated.
            if (status == BatteryManager.BATTERY_STATUS_UNKNOWN || status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_DISCHARGING
                    || status == BatteryManager.BATTERY_STATUS_NOT_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL) {
                // The other known states show the discharging view.
                if (status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL) {
                    Log.i("chargingSpeed", "result: " + chargingSpeeds);
                    // Collections.max picks the largest signed sample before abs is applied.
                    // Samples -2500 and -1800 give -1800, so the speed is 1.8. With no samples the
                    // speed is 0.
                    if (chargingSpeeds.size() > 0) {
                        chargingSpeed = Math.abs(Collections.max(chargingSpeeds) / 1000.0f);
                        Log.i("chargingSpeed", "chargingSpeed: " + chargingSpeed);
                    } else {
                        chargingSpeed = 0.0f;
                    }
                    // Labels by speed: exactly 0 shows 正在充电, below 1 shows 慢充, 2.5 or more shows
                    // 快充, and from 1 up to below 2.5 shows 正常充电. For example, 1.8 gives 正常充电 and
                    // 3.0 gives 快充.
                    if (chargingSpeed == 0.0f) {
                        this.electricStatusText.setText("正在充电");
                    } else if (chargingSpeed < 1.0f) {
                        this.electricStatusText.setText("慢充");
                    } else if (chargingSpeed < 1.0f || chargingSpeed >= 2.5d) {
                        this.electricStatusText.setText("快充");
                    } else {
                        this.electricStatusText.setText("正常充电");
                    }
                    this.batteryLevelChargingText.setText(String.valueOf(level));
                    // Progress is the level as a fraction, so 57 gives 0.57.
                    this.chargingWaveHeader.setProgress(level / 100.0f);
                    if (level >= 0 && level < 30) {
                        this.chargingWaveHeader.setStartColor(ContextCompat.getColor(this, R.color.bg_FD0093));
                        this.chargingWaveHeader.setCloseColor(ContextCompat.getColor(this, R.color.bg_FF489E));
                        this.chargingStatusIcon.setImageResource(R.mipmap.ic_charging_empty);
                    } else if (level >= 30 && level < 80) {
                        this.chargingWaveHeader.setStartColor(ContextCompat.getColor(this, R.color.bg_FF4500));
                        this.chargingWaveHeader.setCloseColor(ContextCompat.getColor(this, R.color.bg_FFAC00));
                        this.chargingStatusIcon.setImageResource(R.mipmap.ic_charging_middle);
                    } else {
                        this.chargingWaveHeader.setStartColor(ContextCompat.getColor(this, R.color.bg_6BBDFF));
                        this.chargingWaveHeader.setCloseColor(ContextCompat.getColor(this, R.color.bg_00FFAE));
                        this.chargingStatusIcon.setImageResource(R.mipmap.ic_charging_full);
                    }
                    this.waveHeader.setProgress(level / 100.0f);
                    if (level >= 0 && level < 30) {
                        this.waveHeader.setStartColor(ContextCompat.getColor(this, R.color.bg_FD0093));
                        this.waveHeader.setCloseColor(ContextCompat.getColor(this, R.color.bg_FF489E));
                        this.batteryStateIcon.setImageResource(R.mipmap.ic_charging_empty);
                    } else if (level >= 30 && level < 80) {
                        this.waveHeader.setStartColor(ContextCompat.getColor(this, R.color.bg_FF4500));
                        this.waveHeader.setCloseColor(ContextCompat.getColor(this, R.color.bg_FFAC00));
                        this.chargingStatusIcon.setImageResource(R.mipmap.ic_charging_middle);
                    } else {
                        this.waveHeader.setStartColor(ContextCompat.getColor(this, R.color.bg_6BBDFF));
                        this.waveHeader.setCloseColor(ContextCompat.getColor(this, R.color.bg_00FFAE));
                        this.batteryStateIcon.setImageResource(R.mipmap.ic_charging_full);
                    }
                    // Minutes per percent are b.a(this) / rate * 60 / 100, multiplied by the
                    // remaining percent (100 - level); hours divide that total by 60, and minutes
                    // take it modulo 60. If b.a(this) returns 3000 on AC with speed below 2 (rate
                    // 1500) at level 50: 3000 / 1500 * 60 / 100 = 1.2, times 50 gives 60, so hours
                    // is 1.0 and minutes is 0. AC uses rate 2000 once speed reaches 2.0, USB uses
                    // 500 and wireless 1500. Any other plugged value, including 0, gives zero time
                    // and leaves the velocity unchanged.
                    if (plugged == BatteryManager.BATTERY_PLUGGED_AC) {
                        double rate = chargingSpeed >= 2.0f ? 2000 : 1500;
                        hours = ((((b.a(this) / rate) * 60.0d) / 100.0d) * (100 - level)) / 60.0d;
                        minutes = (((b.a(this) / rate) * 60.0d) / 100.0d) * (100 - level) % 60.0d;
                        this.waveHeader.setVelocity(2.5f);
                    } else if (plugged != BatteryManager.BATTERY_PLUGGED_USB) {
                        if (plugged != BatteryManager.BATTERY_PLUGGED_WIRELESS) {
                            hours = 0.0d;
                            minutes = 0.0d;
                        } else {
                            double perPercent = ((b.a(this) / 1500.0d) * 60.0d) / 100.0d;
                            minutes = (((b.a(this) / 1500.0d) * 60.0d) / 100.0d) * (100 - level) % 60.0d;
                            this.waveHeader.setVelocity(1.5f);
                            hours = (perPercent * (100 - level)) / 60.0d;
                        }
                    } else {
                        hours = ((((b.a(this) / 500.0d) * 60.0d) / 100.0d) * (100 - level)) / 60.0d;
                        minutes = (((b.a(this) / 500.0d) * 60.0d) / 100.0d) * (100 - level) % 60.0d;
                        this.waveHeader.setVelocity(1.5f);
                    }
                    // Under one hour, only the minutes go into charging_time. Otherwise both
                    // values are truncated to int and go into charging_time_1, so 1.9 hours and
                    // 54.6 minutes show as 1 and 54.
                    if (hours < 1.0d) {
                        this.chargingTimeText.setText(String.format(getString(R.string.charging_time), String.valueOf((int) minutes)));
                    } else {
                        this.chargingTimeText.setText(String.format(getString(R.string.charging_time_1), String.valueOf((int) hours), String.valueOf((int) minutes)));
                    }
                    Log.e("rrr", "receiveBroad11: ");
                    if (!this.panelExpanded) {
                        // expandChargingPanel runs 100 ms later on a Handler bound to the calling
                        // thread's looper. This happens only while panelExpanded is false.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ChargingMainActivity.this.expandChargingPanel();
                            }
                        }, 100L);
                        return;
                    }
                    return;
                }
                // Discharging path (unknown, discharging or not charging): after the waveHeader
                // colors are set, the panel collapses, the status frame is hidden, the pulse is
                // cancelled if one was created, and only waveHeader is left running. Clearing
                // panelExpanded lets the next charging broadcast expand the panel again.
                this.waveHeader.setProgress(level / 100.0f);
                if (level >= 0 && level < 30) {
                    this.waveHeader.setStartColor(ContextCompat.getColor(this, R.color.bg_FD0093));
                    this.waveHeader.setCloseColor(ContextCompat.getColor(this, R.color.bg_FF489E));
                    this.batteryStateIcon.setImageResource(R.mipmap.ic_charging_empty);
                } else if (level >= 30 && level < 80) {
                    this.waveHeader.setStartColor(ContextCompat.getColor(this, R.color.bg_FF4500));
                    this.waveHeader.setCloseColor(ContextCompat.getColor(this, R.color.bg_FFAC00));
                    this.chargingStatusIcon.setImageResource(R.mipmap.ic_charging_middle);
                } else {
                    this.waveHeader.setStartColor(ContextCompat.getColor(this, R.color.bg_6BBDFF));
                    this.waveHeader.setCloseColor(ContextCompat.getColor(this, R.color.bg_00FFAE));
                    this.batteryStateIcon.setImageResource(R.mipmap.ic_charging_full);
                }
                this.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                this.panelExpanded = false;
                this.chargingStatusFrame.setVisibility(View.GONE);
                if (this.pulseAnimation != null) {
                    this.pulseAnimation.cancel();
                }
                this.chargingWaveHeader.stop();
                this.waveHeader.start();
            }
        }
    }

    /**
     * Handles each received battery broadcast. Unknown, discharging and not-charging statuses
     * empty chargingSpeeds before redrawing. Charging and full fall through to the sample
     * recording below, and any other status only redraws.
     */
    public class BatteryReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null) {
                return;
            }
            if (action.equals(Intent.ACTION_BATTERY_CHANGED)) {
                int status = intent.getIntExtra("status", -1);
                // Computed the same way as in handleBatteryIntent; here it is used only when
                // storing the first percentage.
                int level = (intent.getIntExtra("level", 0) * 100) / intent.getIntExtra("scale", 0);
                if (status == BatteryManager.BATTERY_STATUS_UNKNOWN) {
                    p.c("battery").a();
                    ChargingMainActivity.chargingSpeeds.clear();
                    ChargingMainActivity.this.handleBatteryIntent(intent);
                    return;
                } else if (status != BatteryManager.BATTERY_STATUS_CHARGING) {
                    if (status == BatteryManager.BATTERY_STATUS_DISCHARGING || status == BatteryManager.BATTERY_STATUS_NOT_CHARGING) {
                        p.c("battery").a();
                        ChargingMainActivity.chargingSpeeds.clear();
                        ChargingMainActivity.this.handleBatteryIntent(intent);
                        return;
                    } else if (status != BatteryManager.BATTERY_STATUS_FULL) {
                        ChargingMainActivity.this.handleBatteryIntent(intent);
                        return;
                    }
                }
                // When p.c("battery").a("batteryPercent") is empty, the current level as text is
                // passed under "batteryPercent" and System.currentTimeMillis() under
                // "chargingTime". Later charging broadcasts skip this until the unknown,
                // discharging or not-charging branches call p.c("battery").a() again.
                if (TextUtils.isEmpty(p.c("battery").a("batteryPercent"))) {
                    p.c("battery").b("batteryPercent", String.valueOf(level));
                    p.c("battery").b("chargingTime", System.currentTimeMillis());
                }
                // keep up to five current samples while charging
                if (!TextUtils.isEmpty(ChargingMainActivity.this.readBatteryCurrent()) && ChargingMainActivity.chargingSpeeds.size() < 5) {
                    // Quotes and newlines are stripped first. Any other non-numeric text makes
                    // Integer.parseInt throw NumberFormatException.
                    String currentText = ChargingMainActivity.this.readBatteryCurrent().replace("\"", "").replace("\n", "");
                    // A leading minus is handled by parsing the digits after it and negating, so
                    // "-1200" is stored as -1200 and "850" as 850.
                    if (currentText.charAt(0) == '-') {
                        ChargingMainActivity.chargingSpeeds.add(-Integer.parseInt(currentText.substring(1)));
                    } else {
                        ChargingMainActivity.chargingSpeeds.add(Integer.parseInt(currentText));
                    }
                }
            }
            // Charging and full statuses reach this call after sampling, as do broadcasts with any
            // other action. handleBatteryIntent itself ignores actions other than
            // ACTION_BATTERY_CHANGED.
            ChargingMainActivity.this.handleBatteryIntent(intent);
        }
    }

    /**
     * Reads the sysfs file and returns its whole text. An IOException gives an empty string.
     */
    public String readBatteryCurrent() {
        // Reads the file in chunks of up to 4096 chars until read returns -1 or 0, appending each
        // chunk. The text keeps any quotes and trailing newline, which BatteryReceiver strips. On
        // a device without this path, the FileReader constructor throws FileNotFoundException, so
        // BatteryReceiver records no sample.
        try {
            BufferedReader bufferedReader = new BufferedReader(new FileReader("/sys/class/power_supply/battery/BatteryAverageCurrent"));
            char[] buffer = new char[4096];
            StringBuilder sb = new StringBuilder();
            while (true) {
                int read = bufferedReader.read(buffer);
                if (read <= 0) {
                    break;
                }
                sb.append(buffer, 0, read);
            }
            bufferedReader.close();
            return sb.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
