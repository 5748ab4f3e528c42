// Stand-in for com.github.dhaval2404.colorpicker.model.ColorShape (Dhaval2404 colorpicker, an AAR).
package p2;

public enum a_2 {
    CIRCLE, SQAURE
}
