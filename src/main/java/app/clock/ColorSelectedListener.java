/*
 * Color picker callback shared by two fragments. Mode 0 paints the analog clock pager and stores
 * the color as bg_color in the analog_bg_color preferences. Mode 1 stores it as time_color in the
 * digital fragment's prefs and rebuilds its pages.
 */
package app.clock;

import android.app.Activity;

import app.colorpicker.ColorPickerListener;

public final class ColorSelectedListener implements ColorPickerListener {
    /**
     * Fixed by the constructor used; any value other than 0 takes the digital branch.
     */
    public final int mode;
    public final Object target;

    public ColorSelectedListener(AnalogClockFragment analogClockFragment) {
        this.mode = 0;
        this.target = analogClockFragment;
    }

    public ColorSelectedListener(DigitalClockFragment digitalClockFragment) {
        this.mode = 1;
        this.target = digitalClockFragment;
    }

    @Override
    public final void onColorSelected(int i, String str) {
        switch (mode) {
            case 0: {
                AnalogClockFragment fragment = (AnalogClockFragment) target;
                fragment.pager.setBackgroundColor(i);
                fragment.requireActivity().getSharedPreferences("analog_bg_color", Activity.MODE_PRIVATE).edit().putInt("bg_color", i).apply();
                return;
            }

            default: {
                DigitalClockFragment fragment = (DigitalClockFragment) target;
                fragment.prefs.edit().putInt("time_color", i).apply();
                fragment.populatePages();
            }
        }
    }
}
