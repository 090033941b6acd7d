/*
 * Animates translucent white bubbles that rise from the bottom centre of the view and drift
 * sideways. A CountDownTimer ticks once a second and adds one or two bubbles with random size,
 * rise speed and drift. Each onDraw moves every bubble, drops those that reach the top, draws the
 * rest and ends by calling invalidate, so frames keep following each other. The timer is started
 * by the first onDraw after creation or re-attach and is cancelled on detach.
 */
package com.raldator.charging_animation.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class BubbleView extends View {
    /**
     * Live bubbles. The timer callback appends to this list and onDraw moves and removes its
     * entries.
     */
    public List<BubbleParticle> bubbles = new ArrayList<>();
    public Random random = new Random();
    public boolean started = false;
    /**
     * Cleared at the start of onDraw and set by invalidate(). It is false before any redraw has
     * been requested.
     */
    public boolean invalidated = false;
    /**
     * Size taken from the last onDraw. New bubbles use it as their start point.
     */
    public int width, height;
    public Paint paint = new Paint();
    public int tickCount = 0;
    public CountDownTimer spawnTimer;

    public BubbleView(Context context) {
        super(context);
        // Runs for 10,000,000 ms (about 2.8 hours), with one tick every 1000 ms. onFinish does
        // nothing, so spawning stops when that time runs out.
        spawnTimer = new CountDownTimer(10000000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tickCount++;
                if (tickCount % 1 != 0) return;
                // No bubbles are spawned until a redraw has been requested.
                if (!invalidated) return;
                // nextInt(2) gives 0 or 1, so each tick adds 1 or 2 bubbles.
                int particles = random.nextInt(2) + 1;
                for (int i = 0; i < particles; i++) {
                    BubbleParticle particle = new BubbleParticle();
                    // nextInt(50) gives 0 to 49, and a 0 is redrawn, so the radius is 1 to 49.
                    int diff = random.nextInt(50);
                    while (diff == 0) {
                        diff = random.nextInt(50);
                    }
                    particle.radius = diff;
                    // nextFloat()*4 lies in [0,4), and values below 1 are redrawn, so a bubble
                    // rises 1 to under 4 pixels per frame.
                    float speed = random.nextFloat() * 4;
                    while (speed < 1) {
                        speed = random.nextFloat() * 4;
                    }
                    particle.speed = speed;
                    // Bubbles start at the bottom centre. For example, a 300x600 view gives (150,
                    // 600).
                    particle.x = width / 2;
                    particle.y = height;
                    // Redrawn while exactly 0 and then doubled, so the drift lies in [-1, 1) and
                    // is never zero.
                    float xSpeed = random.nextFloat() - 0.5f;
                    while (xSpeed == 0) {
                        xSpeed = random.nextFloat() - 0.5f;
                    }
                    particle.drift = xSpeed * 2;
                    bubbles.add(particle);
                }
            }

            @Override
            public void onFinish() {

            }
        };
    }

    /**
     * Same timer setup as the one-argument constructor.
     */
    public BubbleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        spawnTimer = new CountDownTimer(10000000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tickCount++;
                if (tickCount % 1 != 0) return;
                if (!invalidated) return;
                int particles = random.nextInt(2) + 1;
                for (int i = 0; i < particles; i++) {
                    BubbleParticle particle = new BubbleParticle();
                    int diff = random.nextInt(50);
                    while (diff == 0) {
                        diff = random.nextInt(50);
                    }
                    particle.radius = diff;
                    float speed = random.nextFloat() * 4;
                    while (speed < 1) {
                        speed = random.nextFloat() * 4;
                    }
                    particle.speed = speed;
                    particle.x = width / 2;
                    particle.y = height;
                    float xSpeed = random.nextFloat() - 0.5f;
                    while (xSpeed == 0) {
                        xSpeed = random.nextFloat() - 0.5f;
                    }
                    particle.drift = xSpeed * 2;
                    bubbles.add(particle);
                }
            }

            @Override
            public void onFinish() {

            }
        };
    }

    public class BubbleParticle {
        public int radius;
        public float x, y, speed, drift;
    }

    /**
     * Same timer setup again, used when a default style attribute is passed.
     */
    public BubbleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.spawnTimer = new CountDownTimer(10000000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tickCount++;
                if (tickCount % 1 != 0) return;
                if (!invalidated) return;
                int particles = random.nextInt(2) + 1;
                for (int i = 0; i < particles; i++) {
                    BubbleParticle particle = new BubbleParticle();
                    int diff = random.nextInt(50);
                    while (diff == 0) {
                        diff = random.nextInt(50);
                    }
                    particle.radius = diff;
                    float speed = random.nextFloat() * 4;
                    while (speed < 1) {
                        speed = random.nextFloat() * 4;
                    }
                    particle.speed = speed;
                    particle.x = width / 2;
                    particle.y = height;
                    float xSpeed = random.nextFloat() - 0.5f;
                    while (xSpeed == 0) {
                        xSpeed = random.nextFloat() - 0.5f;
                    }
                    particle.drift = xSpeed * 2;
                    bubbles.add(particle);
                }
            }

            @Override
            public void onFinish() {

            }
        };
    }

    /**
     * Records that a frame is pending, so the spawn timer may add bubbles.
     */
    @Override
    public void invalidate() {
        super.invalidate();
        invalidated = true;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The next onDraw after a re-attach starts the timer again.
        spawnTimer.cancel();
        started = false;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Cleared here and set again by the invalidate() call at the end of this method.
        invalidated = false;
        width = getWidth();
        height = getHeight();
        // started makes the timer start only once per attach.
        if (!started) {
            started = true;
            Log.e("a1", "onDraw1: ");
            spawnTimer.start();
        }
        paint.setColor(0xffffffff);
        // Set after setColor because setColor also sets alpha. 70 of 255 is about 27% opacity.
        paint.setAlpha(70);
        // Iterate over a copy so bubbles can be removed while drawing
        for (BubbleParticle particle : new ArrayList<>(bubbles)) {
            if (particle == null) continue;
            // A bubble is removed when its next step would reach or pass the top. For example, y=3
            // with speed 3.5 gives -0.5, so it is removed and not drawn.
            if (particle.y - particle.speed <= 0) {
                bubbles.remove(particle);
                continue;
            }
            int index = bubbles.indexOf(particle);
            float x = particle.x + particle.drift;
            // Keeps the centre at least one radius from each side. For example, radius 20 in a
            // 300-wide view clamps x to [20, 280].
            if (x <= particle.radius) particle.x = particle.radius;
            else if (x >= width - particle.radius) particle.x = width - particle.radius;
            else particle.x = x;
            particle.y = particle.y - particle.speed;
            bubbles.set(index, particle);
            canvas.drawCircle(particle.x, particle.y, particle.radius, paint);
        }
        // Schedules the next frame, so the animation runs for as long as the view is drawn.
        invalidate();
    }
}
