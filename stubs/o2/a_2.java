// Stand-in for the Dhaval2404 colorpicker ColorListener under its obfuscated name; bridges to ColorPickerListener.
package o2;

import app.colorpicker.ColorPickerListener;

public interface a_2 extends ColorPickerListener {
    void a(int color, String colorHex);

    // The picker calls onColorSelected, so listeners written against a(..) are reached through it.
    @Override
    default void onColorSelected(int color, String colorHex) {
        a(color, colorHex);
    }
}
