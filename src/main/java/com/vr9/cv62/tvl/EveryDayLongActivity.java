/*
 * Sizes an image to the screen width and to a height that keeps the proportion given by the
 * extras, then loads the drawable from the "src" extra.
 */
package com.vr9.cv62.tvl;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

/**
 * A long image in a vertical scroll, at the screen's width and scaled by the extras height / width.
 */
public class EveryDayLongActivity extends BFYBaseActivity {

    @Override
    public int getBaseLayout() {
        return R.layout.activity_every_day_long;
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        ImageView image = findViewById(R.id.iv_long);
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams params = image.getLayoutParams();
        params.width = screenWidth;
        // Multiplies before dividing, so integer truncation happens only once: a width of 1080
        // with height 3000 and width 750 gives 4320 px. A missing width extra defaults to 1.
        params.height = screenWidth * getIntent().getIntExtra("height", 0) / getIntent().getIntExtra("width", 1);
        image.setLayoutParams(params);
        image.setImageResource(getIntent().getIntExtra("src", 0));
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }
}
