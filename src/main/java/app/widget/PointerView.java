/*
 * Draws a semi-transparent stroked ring at a point that can be moved. setCurrentPoint moves the
 * ring and requests a redraw. setPointerRadius only stores the new size, which takes effect at the
 * next draw.
 */
package app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import com.cydavio.digitalclock.R;

import d0.a_2;

public final class PointerView extends View {
   public Paint paint;
   public float pointerRadius;
   public PointF currentPoint;

   @Override
   public void onDraw(Canvas canvas) {
      PointF point = this.currentPoint;
      // The drawn radius is 0.66 of pointerRadius, so the default 8 gives 5.28 px.
      canvas.drawCircle(point.x, point.y, this.pointerRadius * 0.66F, this.paint);
   }

   public final void setCurrentPoint(PointF point) {
      this.currentPoint = point;
      this.invalidate();
   }

   public final void setPointerRadius(float pointerRadius) {
      // No invalidate here, so the view does not redraw until something else triggers a draw.
      this.pointerRadius = pointerRadius;
   }

   // Bits 4 and 8 of mask mark the style arguments that fall back to 0.
   public PointerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, int mask) {
      super(context, (AttributeSet)null, (mask & 4) != 0 ? 0 : defStyleAttr, (mask & 8) != 0 ? 0 : defStyleRes);
      this.pointerRadius = 8.0F;
      // The point starts at (0,0), so until a point is set the ring is drawn at the view's
      // top-left corner.
      this.currentPoint = new PointF();
      // Alpha 0.5 applies to the whole view, on top of the paint's own color.
      this.setAlpha(0.5F);
      Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      strokePaint.setColor(a_2.b(context, R.color.colorPointer));
      strokePaint.setStyle(Paint.Style.STROKE);
      strokePaint.setStrokeWidth(8.0F);
      this.paint = strokePaint;
   }
}
