package app.alarm.ui;

import android.text.InputFilter;
import android.text.Spanned;

/*
 * Accepts an edit only if the resulting text is a number between the two bounds,
 * in whichever order the bounds were given.
 * */

public class IntRangeInputFilter implements InputFilter {
    public int min, max;

    public IntRangeInputFilter(int min, int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            // Builds the text as it would read after the edit. For example, "1" with "5" typed at
            // the end gives 15. Empty text or a lone "-" fails to parse and is rejected.
            int temp = Integer.parseInt(dest.subSequence(0, dstart).toString() + source + dest.subSequence(dend, dest.length()));
            // Equal bounds fall to the else branch, which accepts only that one value.
            if (max > min) {
                if (temp >= min && temp <= max) {
                    return null;
                }
            } else if (temp >= max && temp <= min) {
                return null;
            }

        }
        catch(NumberFormatException e) {

        }
        // Returning "" discards the edit, so the field can never be cleared to empty.
        return "";
    }
}
