/*
 * Stand-in for the "wavy dots" loading indicator of Android-Loading-Dots (not served by any
 * registry): three dots that rise and fall in turn while the view is shown.
 */
package com.razzaghimahdi78.dotsloading.linear;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class LoadingWavy extends View {
    private static final int DOTS = 3;
    private static final long PERIOD_MS = 900;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LoadingWavy(Context context) {
        this(context, null);
    }

    public LoadingWavy(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingWavy(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.GRAY);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (48 * density), widthMeasureSpec),
                resolveSize((int) (24 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth() / (DOTS * 3f), getHeight() / 4f);
        float phase = (System.currentTimeMillis() % PERIOD_MS) / (float) PERIOD_MS;
        for (int i = 0; i < DOTS; i++) {
            // Each dot follows the same wave, a third of a period after the one before it.
            double angle = 2 * Math.PI * (phase - i / (float) DOTS);
            float lift = (float) Math.sin(angle) * (getHeight() / 2f - radius);
            canvas.drawCircle(getWidth() * (i + 0.5f) / DOTS, getHeight() / 2f - lift, radius, paint);
        }
        if (getVisibility() == VISIBLE) postInvalidateOnAnimation();
    }
}
