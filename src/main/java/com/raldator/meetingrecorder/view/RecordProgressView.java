/*
 * Fills a rectangle from the left edge, as wide as progress times the view width.
 */
package com.raldator.meetingrecorder.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A bar filled to the fraction played.
 */
public class RecordProgressView extends View {
    /**
     * Expected to be between 0 and 1, and not clamped.
     */
    public float progress;
    public Paint paint = new Paint();

    public RecordProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF489E6B);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Example: a width of 400 with progress 0.25 fills 0 to 100 px at full height.
        canvas.drawRect(0, 0, getWidth() * progress, getHeight(), paint);
    }
}
