// Stand-in for androidx.appcompat.graphics.drawable.DrawerArrowDrawable (AndroidX AppCompat): the
// three-bar drawer icon in paint's colour, turned by the drawer's position.
package graphics;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class DrawerArrowDrawable extends Drawable {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int size;
    private float progress;

    public DrawerArrowDrawable(float density) {
        size = Math.round(24 * density);
        paint.setStrokeWidth(2 * density);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float gap = b.height() / 4f;
        canvas.save();
        // Only turns the three bars; AppCompat's drawable also bends them into an arrow as
        // progress nears 1.
        canvas.rotate(progress * 180, b.exactCenterX(), b.exactCenterY());
        for (int i = 1; i <= 3; i++) {
            canvas.drawLine(b.left + gap, b.top + i * gap, b.right - gap, b.top + i * gap, paint);
        }
        canvas.restore();
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
