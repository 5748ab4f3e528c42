// Stand-in for com.github.dhaval2404.colorpicker.ColorPickerDialog (Dhaval2404 colorpicker, an AAR); a_3 is its Builder.
package m2;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import app.colorpicker.ColorPickerListener;
import app.widget.GradientCircleView;
import app.widget.PointerView;

public final class a_2 {

    /** The Builder: a title, d listener, e start colour ("#RRGGBB"), f shape (not drawn here). */
    public static final class a_3 {
        public final Context context;
        public String a;
        public ColorPickerListener d;
        public String e;
        public p2.a_2 f;

        public a_3(Context context) {
            this.context = context;
        }

        public a_3 d(String title) {
            a = title;
            return this;
        }

        public a_3 b(p2.a_2 shape) {
            f = shape;
            return this;
        }

        public a_3 c(String defaultColor) {
            e = defaultColor;
            return this;
        }

        public a_3 a(ColorPickerListener listener) {
            d = listener;
            return this;
        }

        /** Shows the picker. OK hands the wheel's colour to d; Cancel only closes. */
        public void e() {
            Wheel wheel = new Wheel(context, Color.parseColor(e));
            new AlertDialog.Builder(context)
                    .setTitle(a)
                    .setView(wheel)
                    .setPositiveButton("OK", (dialog, which) ->
                            d.onColorSelected(wheel.color, String.format("#%06X", 0xFFFFFF & wheel.color)))
                    .setNegativeButton("Cancel", null)
                    .show();
        }
    }

    /** The library's ColorPickerView: the first commit's palette with its pointer on top. */
    public static final class Wheel extends FrameLayout {
        public final GradientCircleView palette;
        public final PointerView pointer;
        /** The colour OK reports: the start colour until the wheel is touched. */
        public int color;

        public Wheel(Context context, int color) {
            super(context);
            this.color = color;
            float pointerRadius = 8 * getResources().getDisplayMetrics().density;
            palette = new GradientCircleView(context, null, 0, 0, 0xE);
            // Padding of one pointer radius keeps the pointer inside the view at the rim.
            palette.setPadding((int) pointerRadius, (int) pointerRadius, (int) pointerRadius, (int) pointerRadius);
            pointer = new PointerView(context, null, 0, 0, 0xE);
            pointer.setPointerRadius(pointerRadius);
            addView(palette, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            addView(pointer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Square, as wide as the dialog allows but at most 280dp.
            int max = (int) (280 * getResources().getDisplayMetrics().density);
            int size = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                    ? max : Math.min(max, MeasureSpec.getSize(widthMeasureSpec));
            int spec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
            super.onMeasure(spec, spec);
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            // The pointer sits on the current colour: hue gives the angle, saturation the distance.
            float[] hsv = new float[3];
            Color.colorToHSV(color, hsv);
            double angle = Math.toRadians(-hsv[0]);
            float distance = hsv[1] * palette.radius;
            pointer.setCurrentPoint(new PointF(palette.centerX + (float) Math.cos(angle) * distance,
                    palette.centerY + (float) Math.sin(angle) * distance));
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            pick(event.getX(), event.getY());
            return true;
        }

        /** Takes the colour under (x, y); outside the circle, the rim colour in that direction. */
        public void pick(float x, float y) {
            float dx = x - palette.centerX;
            float dy = y - palette.centerY;
            float distance = (float) Math.hypot(dx, dy);
            float radius = palette.radius;
            if (distance > radius) {
                dx = dx * radius / distance;
                dy = dy * radius / distance;
                distance = radius;
            }
            // The sweep runs red, magenta, blue, ... clockwise on screen, so hue grows
            // counter-clockwise; the white centre fades to full saturation at the rim.
            float hue = (float) ((360 - Math.toDegrees(Math.atan2(dy, dx))) % 360);
            color = Color.HSVToColor(new float[]{hue, radius > 0 ? distance / radius : 0, 1});
            pointer.setCurrentPoint(new PointF(palette.centerX + dx, palette.centerY + dy));
        }
    }
}
