/*
 * Holds five public float measurements, all zero until assigned, on a ShapeTreatment constructed
 * with argument 0.
 */
package app.bottombar;

import app.shape.ShapeTreatment;

public class BottomAppBarSavedState extends ShapeTreatment implements Cloneable {

    public float cornerRadius;
    public float margin;
    public float diameter;
    public float verticalOffset;
    public float horizontalOffset;

    protected BottomAppBarSavedState() {
        super(0);
    }
}
