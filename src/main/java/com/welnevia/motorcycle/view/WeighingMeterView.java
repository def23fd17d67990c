/*
 * Draws a gauge as two stroked arcs in a square view: a fixed background arc, and a progress arc
 * whose length scales with progress. onMeasure forces the view square, sets the stroke width to 3%
 * of the width and builds the arc rectangle. Drawing therefore relies on a measure pass having run
 * first. The configure methods replace both paints and reset progress to 0. animateProgress then
 * moves progress toward a target and redraws on every frame.
 */
package com.welnevia.motorcycle.view;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class WeighingMeterView extends View {
    private Paint backgroundPaint;
    private Paint progressPaint;
    private float progress;
    /**
     * Angles are in degrees, clockwise from the 3 o'clock direction. With start 130 and sweep 280
     * the arc ends at 410, which is 50, leaving an 80-degree gap centered at the bottom.
     */
    private float sweepAngle = 280;
    private float startAngle = 130;

    private RectF arcRect;

    public WeighingMeterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(Color.parseColor("#ab178fff"));
        backgroundPaint.setStyle(Paint.Style.STROKE);

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setColor(Color.parseColor("#178fff"));
        progressPaint.setStyle(Paint.Style.STROKE);

        progress = 0;

        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * 绘制画弧
     *
     * @param canvas {@link Canvas}画布
     */
    private void drawProgress(Canvas canvas) {
        canvas.save();

        // A progress of 300 fills the whole sweep. For example, with sweep 280 and progress 150
        // the arc spans 140 degrees.
        float angle = sweepAngle * progress / 300;

        // With useCenter false, only the arc stroke is drawn, with no lines back to the center.
        canvas.drawArc(arcRect,startAngle, angle, false, progressPaint);
        canvas.restore();
    }

    private void drawBackground(Canvas canvas) {
        canvas.save();
        canvas.drawArc(arcRect,startAngle, sweepAngle, false, backgroundPaint);
        canvas.restore();
    }

    /**
     * Color.parseColor throws IllegalArgumentException for an unrecognized color string.
     * getMeasuredWidth is 0 before the first measure, but the next onMeasure sets the stroke width
     * again.
     */
    public void configureColorsAndSweep(String backgroundColor, String progressColor, int sweep) {
//         background
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(Color.parseColor(backgroundColor));
        backgroundPaint.setStyle(Paint.Style.STROKE);

//         progress
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setColor(Color.parseColor(progressColor));
        progressPaint.setStyle(Paint.Style.STROKE);

        progress = 0;

        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        sweepAngle = sweep;
        backgroundPaint.setStrokeWidth(getMeasuredWidth() * 0.03f);
        progressPaint.setStrokeWidth(getMeasuredWidth() * 0.03f);

        invalidate();
    }

    /**
     * 设置背景和进度颜色, 弧的角度以及起始角度
     */
    public void configureColorsSweepAndStart(String backgroundColor, String progressColor, int sweep, float start) {
//         background
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(Color.parseColor(backgroundColor));
        backgroundPaint.setStyle(Paint.Style.STROKE);

//         progress
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setColor(Color.parseColor(progressColor));
        progressPaint.setStyle(Paint.Style.STROKE);

        // Progress jumps back to 0 without animation, so a following animateProgress starts from
        // an empty arc.
        progress = 0;

        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        sweepAngle = sweep;
        startAngle = start;
        backgroundPaint.setStrokeWidth(getMeasuredWidth() * 0.03f);
        progressPaint.setStrokeWidth(getMeasuredWidth() * 0.03f);

        invalidate();
    }

    /**
     * 设置动画
     */
    public void animateProgress(final float progressVal, TimeInterpolator interpolator) {
        ValueAnimator progressAnimator = ValueAnimator.ofFloat(progress, progressVal);
        // Duration is 10 ms per unit travelled. Going from 0 to 150 takes 1500 ms, and a target
        // equal to the current value gives a zero-length run.
        progressAnimator.setDuration((long) (Math.abs(progress - progressVal) * 10));
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animUpdateVal = (float) animation.getAnimatedValue();
                // Rounds to one decimal place, for example 42.37 becomes 423.7, then 424, then
                // 42.4.
                progress = (float) Math.round(animUpdateVal * 10) / 10;
                invalidate();
            }
        });
        progressAnimator.setInterpolator(interpolator);
        progressAnimator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The background is drawn first so the progress arc paints over it.
        drawBackground(canvas);
        drawProgress(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only the width spec is read, and the height is set equal to it, so the view is always
        // square.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        backgroundPaint.setStrokeWidth(width * 0.03f);
        progressPaint.setStrokeWidth(width * 0.03f);
        // The rectangle is inset 20% on each side. A 500-pixel width gives 100 to 400, an arc 300
        // pixels across, drawn with a 15-pixel stroke.
        arcRect = new RectF(width * 0.20f, width * 0.20f, width * 0.80f, width * 0.80f);
        setMeasuredDimension(width, width);
    }
}
