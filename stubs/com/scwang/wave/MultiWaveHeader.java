package com.scwang.wave;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Replacement for the wave header view: waves filled with a gradient from the start to the close
 * colour, up to the progress, moving while it runs.
 */
public class MultiWaveHeader extends View {
    /** One wave a row: offset x, offset y, length scale, height scale, velocity. */
    public List<float[]> waves = new ArrayList<>();
    public int startColor = 0xFF6BBDFF;
    public int closeColor = 0xFF00FFAE;
    public float velocity = 1f;
    public float progress = 1f;
    public boolean running;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Path path = new Path();

    public MultiWaveHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setWaves(String text) {
        waves.clear();
        for (String line : text.split("\n")) {
            String[] parts = line.split(",");
            float[] wave = new float[5];
            for (int i = 0; i < 5; i++) {
                wave[i] = Float.parseFloat(parts[i].trim());
            }
            waves.add(wave);
        }
        invalidate();
    }

    public void start() {
        running = true;
        invalidate();
    }

    public void stop() {
        running = false;
    }

    public boolean isRunning() {
        return running;
    }

    public void setStartColor(int color) {
        startColor = color;
        invalidate();
    }

    public void setCloseColor(int color) {
        closeColor = color;
        invalidate();
    }

    public void setVelocity(float velocity) {
        this.velocity = velocity;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        float top = height * (1 - progress);
        paint.setShader(new LinearGradient(0, top, 0, height, startColor, closeColor, Shader.TileMode.CLAMP));
        float time = running ? SystemClock.uptimeMillis() / 1000f * velocity : 0;
        for (float[] wave : waves) {
            float length = width * wave[2];
            float amplitude = height * 0.1f * wave[3];
            float phase = time * wave[4] / 45f + wave[0];
            path.reset();
            path.moveTo(0, height);
            for (int x = 0; x <= width; x += 8) {
                path.lineTo(x, top + wave[1] + amplitude * (float) Math.sin(2 * Math.PI * (x / length + phase)));
            }
            path.lineTo(width, height);
            path.close();
            paint.setAlpha(255 / waves.size());
            canvas.drawPath(path, paint);
        }
        if (running) {
            postInvalidateOnAnimation();
        }
    }
}
