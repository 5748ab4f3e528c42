// Stand-in for com.google.android.material.shape.EdgeTreatment (Material); compile only, no job reaches it.
package app.shape;

public class ShapeTreatment {
    public ShapeTreatment(int unused) {
    }
}
