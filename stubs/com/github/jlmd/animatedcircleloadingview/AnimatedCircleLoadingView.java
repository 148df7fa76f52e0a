/*
 * Stand-in for com.github.jlmd:AnimatedCircleLoadingView (not served here): a circle that fills
 * with the percent of a determinate progress and tells its listener when it ends.
 */
package com.github.jlmd.animatedcircleloadingview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class AnimatedCircleLoadingView extends View {

    /** Hears the end of the loading. */
    public abstract static class AnimationListener {
        public abstract void onAnimationEnd(boolean success);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF circle = new RectF();
    private AnimationListener listener;
    private int percent;

    public AnimatedCircleLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setAnimationListener(AnimationListener listener) {
        this.listener = listener;
    }

    /** Starts the determinate progress at 0 percent. */
    public void startDeterminate() {
        setPercent(0);
    }

    public void setPercent(int percent) {
        this.percent = percent;
        setContentDescription(percent + "%");
        invalidate();
    }

    /** Ends the progress with success, then tells the listener. */
    public void stopOk() {
        setPercent(100);
        if (listener != null) {
            // Calls the listener at once, unlike the library, which calls it when its closing
            // animation ends.
            listener.onAnimationEnd(true);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = getWidth() / 20f;
        circle.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.LTGRAY);
        canvas.drawOval(circle, paint);
        paint.setColor(Color.rgb(0x2E, 0x7D, 0x32));
        canvas.drawArc(circle, -90, percent * 3.6f, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(getHeight() / 5f);
        canvas.drawText(percent + "%", getWidth() / 2f, getHeight() / 2f + paint.getTextSize() / 3, paint);
    }
}
