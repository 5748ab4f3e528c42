/*
 * Draws a color wheel. A sweep gradient across all hues fills the circle, and a white radial
 * gradient drawn over it fades from the center to the rim. Both shaders depend on the view size,
 * so they are built in onSizeChanged, and until that runs the paints have no shader.
 */
package app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

public final class GradientCircleView extends View {
   public float centerX;
   public float centerY;
   public float radius;
   public Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
   public Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
   /**
    * The list ends with red again, so the sweep's last color matches its first at the 0° seam.
    */
   public int[] gradientColors = new int[]{
      Color.RED, Color.MAGENTA, Color.BLUE, Color.CYAN, Color.GREEN, Color.YELLOW, Color.RED
   };

   // Bits 4 and 8 of mask mark the style arguments that fall back to 0.
   public GradientCircleView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, int mask) {
      super(context, (AttributeSet)null, (mask & 4) != 0 ? 0 : defStyleAttr, (mask & 8) != 0 ? 0 : defStyleRes);
   }

   @Override
   public void onDraw(Canvas canvas) {
      canvas.drawCircle(this.centerX, this.centerY, this.radius, this.fillPaint);
      // The ring paint is drawn second, so its white overlay lightens the center of the hue fill.
      canvas.drawCircle(this.centerX, this.centerY, this.radius, this.ringPaint);
   }

   @Override
   public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
      int contentWidth = width - this.getPaddingLeft() - this.getPaddingRight();
      int contentHeight = height - this.getPaddingTop() - this.getPaddingBottom();
      // The radius is half the smaller content side. For example, a 300x200 view with 10 px
      // padding on every side gives 280x180 and a radius of 90.
      this.radius = (float)(contentWidth > contentHeight ? contentHeight : contentWidth) * 0.5F;
      // When the padding is larger than the view, the radius is negative and the center and
      // shaders are not rebuilt.
      if (this.radius < 0) {
         return;
      }

      // The center uses the full view size, not the padded content area.
      this.centerX = (float)width * 0.5F;
      this.centerY = (float)height * 0.5F;
      this.fillPaint.setShader(new SweepGradient(this.centerX, this.centerY, this.gradientColors, (float[])null));
      // -1 is opaque white and 16777215 (0x00FFFFFF) is white at zero alpha, so the overlay goes
      // from solid white at the center to transparent at the radius.
      this.ringPaint.setShader(new RadialGradient(this.centerX, this.centerY, this.radius, -1, 16777215, Shader.TileMode.CLAMP));
   }
}
