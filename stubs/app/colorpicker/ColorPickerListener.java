// Stand-in for com.github.dhaval2404.colorpicker.listener.ColorListener (Dhaval2404 colorpicker, an AAR).
package app.colorpicker;

public interface ColorPickerListener {
    void onColorSelected(int color, String colorHex);
}
