// Stand-in for the Dhaval2404 colorpicker ColorPickerDialog under readable names; hands over to m2.a_2.a_3.
package colorpicker;

import android.content.Context;

import app.colorpicker.ColorPickerListener;
import colorshape.ShapeType;

public final class ColorPicker {
    public static final class ColorPickerBuilder {
        public final Context context;
        public String title;
        public ShapeType colorShape;
        public String defaultColor;
        public ColorPickerListener colorListener;

        public ColorPickerBuilder(Context context) {
            this.context = context;
        }

        // Same builder under its other name, so both names open the one picker.
        public void show() {
            m2.a_2.a_3 builder = new m2.a_2.a_3(context);
            builder.a = title;
            builder.f = p2.a_2.valueOf(colorShape.name());
            builder.e = defaultColor;
            builder.d = colorListener;
            builder.e();
        }
    }
}
