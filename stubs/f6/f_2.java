// Stand-in for com.google.android.material.shape.MaterialShapeDrawable (Material, obfuscated f6.f); compile only.
package f6;

public class f_2 {
    public void s(float interpolation) {
    }
}
