// Stand-in for com.mikhaellopez.circularprogressbar.CircularProgressBar (v3, an AAR).
package com.mikhaellopez.circularprogressbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.cydavio.digitalclock.R;

public class CircularProgressBar extends View {
    /** The arc covers progress / progressMax of the ring. */
    public float progress;
    public float progressMax;
    public final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF ring = new RectF();

    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressBar);
        progressMax = a.getFloat(R.styleable.CircularProgressBar_cpb_progress_max, 100f);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setColor(a.getColor(R.styleable.CircularProgressBar_cpb_progressbar_color, Color.BLACK));
        progressPaint.setStrokeWidth(a.getDimension(R.styleable.CircularProgressBar_cpb_progressbar_width, 7 * density));
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setColor(a.getColor(R.styleable.CircularProgressBar_cpb_background_progressbar_color, Color.GRAY));
        backgroundPaint.setStrokeWidth(a.getDimension(R.styleable.CircularProgressBar_cpb_background_progressbar_width, 3 * density));
        a.recycle();
    }

    /** Sets the value at once; the duration is not used. */
    public void setProgressWithAnimation(float progress, Long duration) {
        // Not capped here, unlike the library, which stores at most progressMax; above it the
        // sweep passes 360 degrees and a full ring is drawn.
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = Math.max(progressPaint.getStrokeWidth(), backgroundPaint.getStrokeWidth()) / 2;
        ring.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawOval(ring, backgroundPaint);
        canvas.drawArc(ring, -90, 360 * progress / progressMax, false, progressPaint);
    }
}
