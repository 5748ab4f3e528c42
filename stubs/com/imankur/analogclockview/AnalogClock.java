// Stand-in for com.imankur.analogclockview.AnalogClock (imankur analogclockview, an AAR).
package com.imankur.analogclockview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.cydavio.digitalclock.R;

import java.util.Calendar;

public class AnalogClock extends View {
    public Drawable dial;
    public Drawable hourHand;
    public Drawable minuteHand;
    public Drawable secondHand;
    public int dialColor = Color.WHITE;
    public boolean showSecondHand;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Rect square = new Rect();
    // Redraws once a second while attached; onDraw reads the time itself.
    public final Runnable tick = new Runnable() {
        @Override
        public void run() {
            invalidate();
            postDelayed(this, 1000);
        }
    };

    public AnalogClock(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AnalogClock);
        // app:dial is a colour or a drawable reference.
        TypedValue dialValue = a.peekValue(R.styleable.AnalogClock_dial);
        if (dialValue != null && dialValue.type >= TypedValue.TYPE_FIRST_COLOR_INT
                && dialValue.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            dialColor = dialValue.data;
        } else if (dialValue != null) {
            dial = a.getDrawable(R.styleable.AnalogClock_dial);
        }
        hourHand = a.getDrawable(R.styleable.AnalogClock_hour);
        minuteHand = a.getDrawable(R.styleable.AnalogClock_minute);
        secondHand = a.getDrawable(R.styleable.AnalogClock_second);
        showSecondHand = a.getBoolean(R.styleable.AnalogClock_showSecondHand, true);
        a.recycle();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(tick);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int cx = getWidth() / 2;
        int cy = getHeight() / 2;
        int r = Math.min(cx, cy);
        square.set(cx - r, cy - r, cx + r, cy + r);
        if (dial != null) {
            dial.setBounds(square);
            dial.draw(canvas);
        } else {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(dialColor);
            canvas.drawCircle(cx, cy, r, paint);
        }
        // The time is read here, so a detached clock (the wallpaper's) is right when drawn.
        Calendar now = Calendar.getInstance();
        int seconds = now.get(Calendar.SECOND);
        float minutes = now.get(Calendar.MINUTE) + seconds / 60f;
        float hours = now.get(Calendar.HOUR) + minutes / 60f;
        hand(canvas, hourHand, hours * 30, r * 0.5f, r * 0.06f);
        hand(canvas, minuteHand, minutes * 6, r * 0.75f, r * 0.04f);
        if (showSecondHand) {
            hand(canvas, secondHand, seconds * 6, r * 0.9f, r * 0.02f);
        }
    }

    /** A hand drawable covers the dial square, turned about the centre; without one a line is drawn. */
    public void hand(Canvas canvas, Drawable drawable, float degrees, float length, float width) {
        canvas.save();
        canvas.rotate(degrees, square.exactCenterX(), square.exactCenterY());
        if (drawable != null) {
            drawable.setBounds(square);
            drawable.draw(canvas);
        } else {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeWidth(width);
            paint.setColor(Color.luminance(dialColor) > 0.5f ? Color.BLACK : Color.WHITE);
            canvas.drawLine(square.exactCenterX(), square.exactCenterY(),
                    square.exactCenterX(), square.exactCenterY() - length, paint);
        }
        canvas.restore();
    }
}
