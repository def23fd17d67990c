// Stands in for the circleprogress library's DonutProgress: a ring filled to the progress (out of 100) around its text.
package com.github.lzyzsd.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class DonutProgress extends TextView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    private float progress;
    private int startingDegree;

    public DonutProgress(Context context) {
        this(context, null);
    }

    public DonutProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setStartingDegree(int startingDegree) {
        this.startingDegree = startingDegree;
        invalidate();
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        paint.setStrokeWidth(stroke);
        ring.set(stroke / 2, stroke / 2, getWidth() - stroke / 2, getHeight() - stroke / 2);
        paint.setColor(Color.parseColor("#DDDDDD"));
        canvas.drawArc(ring, 0, 360, false, paint);
        paint.setColor(Color.parseColor("#4CAF50"));
        // Progress is always read against a fixed maximum of 100 (50 sweeps 180 degrees), in fixed
        // colors; the library offers setMax and settable ring colors.
        canvas.drawArc(ring, startingDegree, progress * 3.6f, false, paint);
        super.onDraw(canvas);
    }
}
